package app.types;

/** An option holding an int value. */
public final class IntOption {
  /**
   * Immutable; any int is accepted, negative values included.
   */
  public final int value;

  public IntOption(int value) {
    this.value = value;
  }
}
