// Stands in for a renamed kotlin.jvm.internal.PropertyReference1Impl whose owner class isn't given.
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.Property;

public class ReadOnlyPropertyRef extends PropertyReference1Impl implements Property {
   public ReadOnlyPropertyRef(String name, String signature) {
      super(Object.class, name, signature, 0);
   }
}
