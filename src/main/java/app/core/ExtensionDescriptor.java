package app.core;

/** Describes an extension field. */
public interface ExtensionDescriptor {
  /**
   * True when the extension field holds a list of values, not a single one.
   */
  boolean isRepeated();
}
