package app.core;

import java.util.Collections;

/** A shared iterable with no entries. */
final class EmptyEntries {
  /**
   * Immutable and shared; adding to it throws UnsupportedOperationException.
   */
  static final Iterable<?> ITERABLE = Collections.emptySet();
}
