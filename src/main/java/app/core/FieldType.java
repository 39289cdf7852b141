package app.core;

import com.google.protobuf.ByteString;

import java.io.Serializable;

/**
 * The Java type of a field, with its default value.
 */
public enum FieldType {
  INT(Integer.valueOf(0)),
  LONG(Long.valueOf(0)),
  FLOAT(Float.valueOf(0)),
  DOUBLE(Double.valueOf(0)),
  BOOLEAN(Boolean.valueOf(false)),
  STRING(""),
  BYTE_STRING((Serializable) ByteString.EMPTY),
  /**
   * ENUM and MESSAGE have a null default, so callers of defaultValue must handle null.
   */
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  /**
   * Every non-null default must be Serializable to match this parameter.
   */
  private FieldType(Serializable defaultValue) {
    this.defaultValue = defaultValue;
  }

}
