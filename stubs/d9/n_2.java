// Stands in for an obfuscated consumer interface.
package d9;

public interface n_2 {
   void d_5(Object o);
}
