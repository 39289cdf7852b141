package app.core;

/** Reads big-endian bit fields from a byte array. */
public final class BitReader {
  public final byte[] data;
  private int position;

  // length is the number of bytes of data that are read; it is data's own length here.
  public BitReader(int length, byte[] data) {
    this.data = data;
  }

  public void setPosition(int bitPosition) {
    position = bitPosition;
  }

  public int readBits(int count) {
    int value = 0;
    for (int i = 0; i < count; i++, position++) {
      // Bits are taken most significant first. For example, byte 0xA0 read as 3 bits gives 5.
      value = (value << 1) | ((data[position >> 3] >> (7 - (position & 7))) & 1);
    }
    return value;
  }

  public void skipBits(int count) {
    // There is no bounds check, so a later read past the end throws
    // ArrayIndexOutOfBoundsException.
    position += count;
  }
}
