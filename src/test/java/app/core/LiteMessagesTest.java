/*
 * Tests lite message machinery: a message's dispatch operations and builder setter, freezing of an
 * extension field map, and small helpers for field defaults, a chain of message-info sources and a
 * range verifier. Each test builds its own objects, and private fields are read through reflection
 * where needed.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import java.lang.reflect.Field;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LiteMessagesTest {
  @Test
  public void messagesDispatchAndBuild() throws Exception {
    StringPairMessage pair = StringPairMessage.getDefaultInstance();
    // Each operation number returns a different kind of result: op 1 returns the byte 1, op 3
    // returns info bound to the default instance, op 4 returns a fresh instance, op 5 returns a
    // builder, and op 6 returns the default instance itself.
    assertEquals((byte) 1, pair.dispatchMethod(pair, 1));
    assertSame(pair, ((MessageInfo) pair.dispatchMethod(pair, 3)).defaultInstance);
    assertNotSame(pair, pair.dispatchMethod(pair, 4));
    assertTrue(pair.dispatchMethod(pair, 5) instanceof StringPairMessageBuilder);
    assertSame(pair, pair.dispatchMethod(pair, 6));
    TimingMessageBuilder builder = TimingMessage.newBuilder();
    // The setter writes into the builder's own instance; the private field is read by reflection,
    // and the default instance stays at 0.
    TimingMessage.setEventCount(builder.instance, 7);
    Field count = TimingMessage.class.getDeclaredField("eventCount_");
    count.setAccessible(true);
    assertEquals(7L, count.get(builder.instance));
    assertEquals(0L, count.get(TimingMessage.getDefaultInstance()));
  }

  @Test
  public void makeImmutableWrapsRepeatedListsOnce() {
    // The descriptors differ only in whether they report a repeated field.
    ExtensionDescriptor repeated = () -> true;
    ExtensionDescriptor single = () -> false;
    List<Integer> value = new ArrayList<>(Arrays.asList(1));
    ImmutableFieldMap map = new ImmutableFieldMap(2);
    // Repeated entries get their own copies, while the single entry shares the caller's list.
    map.entryList.add(new SimpleEntry<>(repeated, new ArrayList<>(value)));
    map.entryList.add(new SimpleEntry<>(single, value));
    map.overflowEntries.put(repeated, new ArrayList<>(value));
    map.makeImmutable();
    List<?> wrapped = (List<?>) map.entryList.get(0).getValue();
    // A second call must not wrap again, so the first wrapped list is still the same object
    // afterward.
    map.makeImmutable();
    assertTrue(map.isImmutable);
    assertSame(wrapped, map.entryList.get(0).getValue());
    // Non-repeated values are left untouched and keep their identity.
    assertSame(value, map.entryList.get(1).getValue());
    assertThrows(UnsupportedOperationException.class, () -> ((List<Integer>) wrapped).add(2));
    // Overflow entries are frozen as well as the sorted entry list.
    assertThrows(UnsupportedOperationException.class,
        () -> ((List<Integer>) map.overflowEntries.get(repeated)).add(2));
  }

  @Test
  public void defaultsChainAndRange() {
    assertSame(ByteString.EMPTY, FieldType.BYTE_STRING.defaultValue);
    MessageLayout a = new MessageLayout() {};
    MessageLayout b = new MessageLayout() {};
    MessageFactoryChain chain = new MessageFactoryChain(
        source(String.class, a), source(Integer.class, b), source(Long.class, b));
    assertTrue(chain.isSupported(Integer.class));
    // Although the third source matches Long, the chain reports it unsupported, and messageInfoFor
    // throws.
    assertFalse(chain.isSupported(Long.class));
    assertSame(b, chain.messageInfoFor(Integer.class));
    assertThrows(UnsupportedOperationException.class, () -> chain.messageInfoFor(Long.class));
    // Running from -1 to 5 checks both edges of the inclusive range 0 to 4.
    for (int i = -1; i <= 5; i++) {
      assertEquals(i >= 0 && i <= 4, SmallRangeVerifier.INSTANCE.isInRange(i));
    }
  }

  private static MessageInfoSource source(Class<?> type, MessageLayout layout) {
    return new MessageInfoSource() {
      public boolean isSupported(Class<?> t) {
        return t == type;
      }

      public MessageLayout messageInfoFor(Class<?> t) {
        return layout;
      }
    };
  }
}
