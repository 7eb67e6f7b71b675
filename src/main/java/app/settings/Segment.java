/*
 * Wraps one required int32 at field 1, used as the element type of Config's items, with a presence
 * bit governing both serialization and the required check. Parsing runs from PARSER to the private
 * stream constructor; building runs through SegmentBuilder.buildPartial, which fills value_ and
 * bitField after the builder constructor returns. isInitialized and getSerializedSize both cache
 * their first answer, so the fields must be settled by then. toBuilder seeds a new SegmentBuilder
 * from this instance.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * Immutable nested message, the type of Config's repeated items. Its one field is required.
 */
public final class Segment extends GeneratedMessageLite {
  Segment(GeneratedMessageLite.Builder<app.settings.Segment, ?> builder) {
    super(builder);
  }
  private Segment() {}

  /**
   * Default instance: bit clear, value 0, so it fails isInitialized and serializes to no bytes.
   */
  private static final Segment defaultInstance;
  public static Segment getDefaultInstance() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits: value 0x1.
   */
  int bitField;
  int value_;
  /**
   * <code>required int32 value = 1;</code>
   */
  public final boolean hasValue() {
    // Set-ness is tracked by the bit, not by a nonzero value.
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 value = 1;</code>
   */
  public final int getValue() {
    return value_;
  }

  /**
   * Cache of the check result: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasValue()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect of filling the size cache.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, value_);
    }
  }

  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      // Example: value 300 takes a one-byte tag plus a two-byte varint, 3 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static com.google.protobuf.Parser<Segment> PARSER =
      new com.google.protobuf.AbstractParser<Segment>() {
    public Segment parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Returns the message unchecked; a missing value is caught only when isInitialized runs, as
      // in parseFrom.
      return new Segment(input, extensionRegistry);
    }
  };

  @java.lang.Override
  public final com.google.protobuf.Parser<Segment> getParserForType() {
    return PARSER;
  }

  /**
   * Parsing constructor: reads value (tag 8) and skips unknown fields.
   */
  private Segment(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    try {
      boolean done = false;
      while (!done) {
        // Tag 0 means end of input; 8 is field 1 shifted left three bits with varint wire type 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField |= 0x00000001;
            // If tag 8 repeats, this keeps the later value.
            value_ = input.readInt32();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Callers reach the fields parsed so far through getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Wraps plain I/O errors so callers see only InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    }
  }

  static {
    defaultInstance = new Segment();
  }

  public final MessageLite.Builder newBuilderForType() { return new SegmentBuilder(); }
  public final MessageLite.Builder toBuilder() { return new SegmentBuilder().mergeFrom(this); }
}
