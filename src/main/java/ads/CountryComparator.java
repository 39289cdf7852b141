/*
 * Sorts Server objects so those whose country abbreviation matches the given code, ignoring case,
 * come first. All other pairs fall back to reverse alphabetical order of abbreviation.
 */
package ads;

import com.obrenia.proxy.http.Server;

import java.util.Comparator;

import kotlin.text.StringsKt;

public final class CountryComparator implements Comparator {
   public final String countryCode;

   public CountryComparator(String countryCode) {
      this.countryCode = countryCode;
   }

   @Override
   public final int compare(Object first, Object second) {
      String countryCode = this.countryCode;
      Server firstServer = (Server)first;
      Server secondServer = (Server)second;
      int order = 1;
      // With code "us", a first server "US" and a second server "DE" give -1, so the matching
      // server sorts ahead.
      if (StringsKt.equals(countryCode, firstServer.getAbbrCountry(), true) && !StringsKt.equals(countryCode, secondServer.getAbbrCountry(), true)) {
         order = -1;
      } else if (!StringsKt.equals(countryCode, firstServer.getAbbrCountry(), true) && StringsKt.equals(countryCode, secondServer.getAbbrCountry(), true)) {
         order = 1;
      } else {
         // Reached when both servers match or neither does. Comparing second to first reverses
         // natural order, so "US" precedes "DE", and two matches differing only in letter case are
         // ordered case-sensitively.
         order = secondServer.getAbbrCountry().compareTo(firstServer.getAbbrCountry());
      }

      return order;
   }
}
