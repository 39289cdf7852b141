package app.core;

/** Reads bytes from an array, from {@code position} up to {@code limit}. */
public final class ByteReader {
  public byte[] data;
  public int position;
  public int limit;

  public ByteReader(byte[] data) {
    this.data = data;
    limit = data.length;
  }

  public int readUnsignedByte() {
    // The mask gives 0 to 255. For example, byte -1 reads as 255.
    return data[position++] & 0xFF;
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    // Reads never check limit. arraycopy throws if data holds fewer than length bytes from
    // position.
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
