/*
 * Both checks return their argument when non-null, so they can be used inline; null throws
 * NullPointerException or IllegalStateException respectively.
 */
package app.common;

/** Argument and state checks. */
public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkStateNotNull(T reference) {
    if (reference == null) {
      throw new IllegalStateException();
    }
    return reference;
  }
}
