// Stands in for a renamed Gson type token: the type that JsonMapper parses into.
package typing;

import java.lang.reflect.Type;

public final class TypeRef<T> {
   public final Type type;

   public TypeRef(Type type) {
      this.type = type;
   }
}
