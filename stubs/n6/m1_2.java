// Stands in for the measurement SDK's flag registry: the list of declared flags.
package n6;

import java.util.ArrayList;
import java.util.List;

public final class m1_2 {
   public static final List a_5 = new ArrayList();
}
