/*
 * Replacement for the description-page entry of a simulation runtime that no registry serves.
 * Written from what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.utils;

/**
 * One description page of a class, for one locale.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url, filename;

  public HtmlPageInfo(LocaleItem localeItem, String url, String filename) {
    this.localeItem = localeItem;
    this.url = url;
    this.filename = filename;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
}
