// Stands in for an obfuscated supplier interface.
package app.core2;

public interface f_2 {
   Object J();
}
