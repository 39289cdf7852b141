// Stands in for the renamed kotlin.jvm.internal.PropertyReference1Impl (a property reference with an owner class).
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.Property;

public class PropertyRef extends PropertyReference1Impl implements Property {
   public PropertyRef(Class owner, String name, String signature) {
      super(owner, name, signature, 0);
   }
}
