// Stands in for Google's UMP consent SDK: the error a failed consent request reports.
package com.google.android.ump;

public final class FormError {
   private final String message;

   public FormError(String message) {
      this.message = message;
   }

   public String getMessage() {
      return message;
   }
}
