// Stands in for the consent SDK's form load failure listener.
package o9;

public interface a_2 {
   void h(s7.e error);
}
