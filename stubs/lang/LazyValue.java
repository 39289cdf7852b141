// Stands in for the renamed Kotlin lazy value (kotlin.Lazy); hands on to kotlin.LazyKt.lazy.
package lang;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue<T> implements Lazy<T> {
   private final Lazy<T> lazy;

   public LazyValue(functions.Function0<T> initializer) {
      lazy = LazyKt.lazy(initializer);
   }

   @Override
   public T getValue() {
      return lazy.getValue();
   }

   @Override
   public boolean isInitialized() {
      return lazy.isInitialized();
   }
}
