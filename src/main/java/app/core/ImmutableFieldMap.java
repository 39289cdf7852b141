/*
 * Before the map is frozen, replaces the value of every entry with a repeated descriptor, in both
 * the sorted array part and the overflow map, with an unmodifiable view of its list, then defers
 * to the base class.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A field map whose repeated-field lists become unmodifiable when it is made immutable.
 */
public final class ImmutableFieldMap extends SortedFieldMap {
  @Override
  public void makeImmutable() {
    // Skipped once the map is immutable, so lists are not wrapped a second time.
    if (!isImmutable) {
      // Wrap each repeated field's list in an unmodifiable view.
      for (int i = 0; i < getNumArrayEntries(); i++) {
        Map.Entry<ExtensionDescriptor, Object> entry = (Map.Entry<ExtensionDescriptor, Object>) entryList.get(i);
        if (!((ExtensionDescriptor) entry.getKey()).isRepeated()) continue;
        entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
      }
      // An empty overflow map is walked through the shared empty iterable rather than its entry
      // set.
      for (Map.Entry<ExtensionDescriptor, Object> entry : overflowEntries.isEmpty()
          ? (Iterable<Map.Entry<ExtensionDescriptor, Object>>) EmptyEntries.ITERABLE
          : (Iterable<Map.Entry<ExtensionDescriptor, Object>>) overflowEntries.entrySet()) {
        if (!((ExtensionDescriptor) entry.getKey()).isRepeated()) continue;
        entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
      }
    }
    // Runs whether or not the map was already immutable.
    super.makeImmutable();
  }

  public ImmutableFieldMap(int arraySize) {
    super(arraySize);
  }
}
