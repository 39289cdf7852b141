// Stands in for the renamed Kotlin lazy value (kotlin.Lazy); hands on to kotlin.LazyKt.lazy.
package lang;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyValue<T> {
   private final Lazy<T> lazy;

   public LazyValue(kotlin.jvm.functions.Function0<T> initializer) {
      lazy = LazyKt.lazy(initializer);
   }

   public T getValue() {
      return lazy.getValue();
   }
}
