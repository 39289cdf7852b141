// Stands in for the key-value store library's property delegate: the property's name is its key.
package kv;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Pair;

public class KvProperty<T> {
   private final Function1<String, T> reader;
   private final Consumer<Pair<String, T>> writer;

   public KvProperty(Function1<String, T> reader, Consumer<Pair<String, T>> writer) {
      this.reader = reader;
      this.writer = writer;
   }

   public T getValue(Object thisRef, KProperty<?> property) {
      return reader.invoke(property.getName());
   }

   public void setValue(Object thisRef, KProperty<?> property, T value) {
      writer.accept(new Pair<>(property.getName(), value));
   }
}
