/*
 * Replacement for the locale item of a simulation runtime that no registry serves. Written from
 * what this project's code calls; it is not the runtime's own code.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A locale a simulation can be shown in, or the default one.
 */
public class LocaleItem {
  private final Locale locale; // null for the default item

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * "_default_" gives the default item, a language code with an optional "_COUNTRY" gives its
   * item, anything else null.
   */
  static public LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name)) return new LocaleItem(null);
    if (name==null) return null;
    String[] parts = name.split("_",-1);
    if (parts.length>2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length==1) return new LocaleItem(new Locale(parts[0]));
    if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(new Locale(parts[0],parts[1]));
  }

  public boolean isDefaultItem() { return locale==null; }

  @Override
  public boolean equals(Object object) {
    return object instanceof LocaleItem && java.util.Objects.equals(locale,((LocaleItem) object).locale);
  }

  @Override
  public int hashCode() { return java.util.Objects.hashCode(locale); }
}
