// Stands in for the ads SDK's shaded charset constants.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class lt {
   public static final Charset a = StandardCharsets.UTF_8;
}
