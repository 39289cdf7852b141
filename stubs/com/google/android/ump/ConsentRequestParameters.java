// Stands in for Google's UMP consent SDK: the parameters of a consent information update.
package com.google.android.ump;

public final class ConsentRequestParameters {
   public static final class Builder {
      public ConsentRequestParameters build() {
         return new ConsentRequestParameters();
      }
   }
}
