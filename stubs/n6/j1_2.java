// Stands in for the measurement SDK's flag supplier interface.
package n6;

public interface j1_2 {
   Object a_8();
}
