// Stands in for a renamed androidx.lifecycle-runtime-ktx helper (LifecycleOwnerKt); hands on to it.
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleUtils {
   private LifecycleUtils() {
   }

   public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
      return LifecycleOwnerKt.getLifecycleScope(owner);
   }
}
