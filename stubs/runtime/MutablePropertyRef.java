// Stands in for the renamed kotlin.jvm.internal.MutablePropertyReference1Impl.
package runtime;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import reflect.Property;

public class MutablePropertyRef extends MutablePropertyReference1Impl implements Property {
   public MutablePropertyRef(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
