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
      Server serverCode1 = (Server)first;
      Server serverCode2 = (Server)second;
      String serverCode1Uppercase = serverCode1.getAbbrCountry();
      int order = 1;
      // Servers whose country matches the given code sort before those that do not.
      if (StringsKt.equals(countryCode, serverCode1Uppercase, true) && !StringsKt.equals(countryCode, serverCode2.getAbbrCountry(), true)) {
         order = -1;
      } else if (!StringsKt.equals(countryCode, serverCode1.getAbbrCountry(), true) && StringsKt.equals(countryCode, serverCode2.getAbbrCountry(), true)) {
         order = 1;
      } else {
         // When both servers match or neither does, they are ordered by country code in descending
         // order, so Z comes before A.
         order = serverCode2.getAbbrCountry().compareTo(serverCode1.getAbbrCountry());
      }

      return order;
   }
}
