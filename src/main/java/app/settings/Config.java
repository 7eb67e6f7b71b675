/*
 * Holds one immutable settings message of eleven numbered fields plus extensions, and converts it
 * to and from the protocol buffer wire format. Instances come from ConfigParser, which runs the
 * parsing constructor, or from ConfigBuilder, which fills the package-private fields and bitField
 * right after the builder constructor returns. Presence of each singular field is a bit in
 * bitField, and the has* methods test it; getters return the stored value, which is the default
 * when the bit is clear. isInitialized and getSerializedSize cache their results, which relies on
 * the fields not changing once the instance is handed out.
 */
package app.settings;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

public final class Config extends GeneratedMessageLite.ExtendableMessage<Config>
    implements ConfigOrBuilder {
  /**
   * Used by ConfigBuilder.buildPartialInternal, which assigns every field and bitField after this
   * returns; initFields is not run here.
   */
  Config(GeneratedMessageLite.ExtendableBuilder<app.settings.Config, ?> builder) {
    super(builder);

  }
  /**
   * Only used for the default instance; the static block runs initFields on it and leaves bitField
   * at zero, so every has* method returns false.
   */
  private Config() {}

  private static final Config defaultInstance;
  public static Config getDefaultInstance() {
    return defaultInstance;
  }

  public final MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits follow declaration order, not field number: width 0x1, height 0x2, offset 0x4,
   * origin 0x8, scale 0x10, border 0x20, opacity 0x40, style 0x80, top 0x100, left 0x200; the item
   * list has no bit.
   */
  int bitField;
  int width_;
  /**
   * <code>optional int32 width = 11 [default = 518];</code>
   */
  public final boolean hasWidth() {
    // For example, a bitField of 0x5 means width and offset are present, so this returns true
    // while hasHeight returns false.
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 width = 11 [default = 518];</code>
   */
  public final int getWidth() {
    // Returns 518 when width was never set, so only hasWidth tells an explicit 518 apart from an
    // absent value.
    return width_;
  }

  int height_;
  /**
   * <code>optional int32 height = 1 [default = 2054];</code>
   */
  public final boolean hasHeight() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int32 height = 1 [default = 2054];</code>
   */
  public final int getHeight() {
    return height_;
  }

  int offset_;
  /**
   * <code>required int32 offset = 2;</code>
   */
  public final boolean hasOffset() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required int32 offset = 2;</code>
   */
  public final int getOffset() {
    // Reads 0 when unset, but isInitialized then rejects the whole message because offset is
    // required.
    return offset_;
  }

  app.settings.Dimensions origin_;
  /**
   * <code>optional .app.settings.Dimensions origin = 3;</code>
   */
  public final boolean hasOrigin() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional .app.settings.Dimensions origin = 3;</code>
   */
  public final app.settings.Dimensions getOrigin() {
    // Holds the Dimensions default instance rather than null when unset.
    return origin_;
  }

  int scale_;
  /**
   * <code>optional int32 scale = 9;</code>
   */
  public final boolean hasScale() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int32 scale = 9;</code>
   */
  public final int getScale() {
    return scale_;
  }

  /**
   * Repeated field 4, whose presence is non-emptiness rather than a bit; it starts as an empty
   * immutable list and is wrapped as unmodifiable after parsing or building.
   */
  java.util.List<app.settings.Segment> items_;

  app.settings.Dimensions border_;
  /**
   * <code>optional .app.settings.Dimensions border = 5;</code>
   */
  public final boolean hasBorder() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional .app.settings.Dimensions border = 5;</code>
   */
  public final app.settings.Dimensions getBorder() {
    return border_;
  }

  int opacity_;
  /**
   * <code>optional int32 opacity = 10;</code>
   */
  public final boolean hasOpacity() {
    return ((bitField & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional int32 opacity = 10;</code>
   */
  public final int getOpacity() {
    return opacity_;
  }

  app.settings.Style style_;
  /**
   * <code>optional .app.settings.Style style = 6;</code>
   */
  public final boolean hasStyle() {
    return ((bitField & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional .app.settings.Style style = 6;</code>
   */
  public final app.settings.Style getStyle() {
    return style_;
  }

  int top_;
  /**
   * <code>optional int32 top = 7;</code>
   */
  public final boolean hasTop() {
    return ((bitField & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional int32 top = 7;</code>
   */
  public final int getTop() {
    return top_;
  }

  int left_;
  /**
   * <code>optional int32 left = 8;</code>
   */
  public final boolean hasLeft() {
    return ((bitField & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional int32 left = 8;</code>
   */
  public final int getLeft() {
    return left_;
  }

  /**
   * Sets every field to its default without touching bitField; the parsing constructor calls it
   * first so fields absent from the stream keep these values.
   */
  private void initFields() {
    width_ = 518;
    height_ = 2054;
    offset_ = 0;
    origin_ = app.settings.Dimensions.getDefaultInstance();
    scale_ = 0;
    items_ = java.util.Collections.emptyList();
    border_ = app.settings.Dimensions.getDefaultInstance();
    opacity_ = 0;
    style_ = app.settings.Style.getDefaultInstance();
    top_ = 0;
    left_ = 0;
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Offset is the one required field, so its absence alone fails the check.
    if (!hasOffset()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Nested messages are checked only when present; an unset one holds a default instance that is
    // not inspected.
    if (hasOrigin()) {
      if (!getOrigin().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Every element is checked, since repeated messages have no presence bit to skip them by.
    for (int i = 0; i < items_.size(); i++) {
      if (!items_.get(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasBorder()) {
      if (!getBorder().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasStyle()) {
      if (!getStyle().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    // Extension values must pass their own initialization check as well.
    if (!extensionsAreInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Called for its side effect of computing and caching sizes before any bytes are written,
    // since each writeMessage writes a length prefix taken from the nested message's size.
    getSerializedSize();
    com.google.protobuf.GeneratedMessageLite
      .ExtendableMessage<app.settings.Config>.ExtensionWriter extensionWriter =
        newExtensionWriter();
    // Fields go out in ascending field number, from height (1) to width (11), not in bit order;
    // width, bit 0x1, is written last as field 11.
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeInt32(1, height_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeInt32(2, offset_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeMessage(3, origin_);
    }
    // Each element becomes its own field 4 entry; an empty list writes nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(4, items_.get(i));
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeMessage(5, border_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      output.writeMessage(6, style_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      output.writeInt32(7, top_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      output.writeInt32(8, left_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeInt32(9, scale_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      output.writeInt32(10, opacity_);
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeInt32(11, width_);
    }
    // Extensions numbered below 200 are written after the regular fields, since every regular
    // field number is lower.
    extensionWriter.writeUntil(200, output);
  }

  /**
   * -1 means not yet computed; the total is cached because writeTo requests it on every call.
   */
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts the tag plus the encoded value; for example computeInt32Size(1, 2054) is
    // one tag byte plus two varint bytes, which gives 3, while a negative int32 takes ten value
    // bytes.
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, height_);
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, offset_);
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, origin_);
    }
    for (int i = 0; i < items_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, items_.get(i));
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, border_);
    }
    if (((bitField & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, style_);
    }
    if (((bitField & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, top_);
    }
    if (((bitField & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(8, left_);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, scale_);
    }
    if (((bitField & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(10, opacity_);
    }
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(11, width_);
    }
    // Extension bytes are counted too, so the cached size matches what writeTo emits.
    size += extensionsSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected final java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    // Java serialization goes through the superclass's replacement object rather than through
    // these fields.
    return super.writeReplace();
  }

  /**
   * Shared parser whose parsePartialFrom runs the parsing constructor below; getParserForType
   * returns it.
   */
  public static com.google.protobuf.Parser<Config> PARSER = new ConfigParser();

  @java.lang.Override
  public final com.google.protobuf.Parser<Config> getParserForType() {
    return PARSER;
  }

  /**
   * Each tag is the field number times 8 plus the wire type, so 8 is field 1 as a varint and 26 is
   * field 3 as a length-delimited message.
   */
  Config(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    // Records which list fields this constructor has replaced with its own mutable list; only bit
    // 0x20 is used, for items_.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields and extensions go to the superclass; a false return means an
            // end-group tag, which ends this message.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField |= 0x00000002;
            // A repeated occurrence of a scalar overwrites the earlier value, so the last one read
            // wins.
            height_ = input.readInt32();
            break;
          }
          case 16: {
            bitField |= 0x00000004;
            offset_ = input.readInt32();
            break;
          }
          case 26: {
            app.settings.DimensionsBuilder subBuilder = null;
            // If origin already appeared earlier in the stream, the new occurrence is merged into
            // the old one instead of replacing it, as the wire format does for singular message
            // fields.
            if (((bitField & 0x00000008) == 0x00000008)) {
              subBuilder = app.settings.Dimensions.newBuilder(origin_);
            }
            origin_ = input.readMessage(app.settings.Dimensions.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(origin_);
              origin_ = subBuilder.buildPartial();
            }
            bitField |= 0x00000008;
            break;
          }
          case 34: {
            // The first element swaps the shared empty list for a fresh ArrayList; later elements
            // append to it.
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              items_ = new java.util.ArrayList<app.settings.Segment>();
              mutable_bitField0_ |= 0x00000020;
            }
            items_.add(input.readMessage(app.settings.Segment.PARSER, extensionRegistry));
            break;
          }
          case 42: {
            app.settings.DimensionsBuilder subBuilder = null;
            if (((bitField & 0x00000020) == 0x00000020)) {
              subBuilder = app.settings.Dimensions.newBuilder(border_);
            }
            border_ = input.readMessage(app.settings.Dimensions.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(border_);
              border_ = subBuilder.buildPartial();
            }
            bitField |= 0x00000020;
            break;
          }
          case 50: {
            app.settings.StyleBuilder subBuilder = null;
            if (((bitField & 0x00000080) == 0x00000080)) {
              subBuilder = app.settings.Style.newBuilder(style_);
            }
            style_ = input.readMessage(app.settings.Style.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(style_);
              style_ = subBuilder.buildPartial();
            }
            bitField |= 0x00000080;
            break;
          }
          case 56: {
            bitField |= 0x00000100;
            top_ = input.readInt32();
            break;
          }
          case 64: {
            bitField |= 0x00000200;
            left_ = input.readInt32();
            break;
          }
          case 72: {
            bitField |= 0x00000010;
            scale_ = input.readInt32();
            break;
          }
          case 80: {
            bitField |= 0x00000040;
            opacity_ = input.readInt32();
            break;
          }
          case 88: {
            bitField |= 0x00000001;
            width_ = input.readInt32();
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly read message travels with the exception, so callers such as
      // ConfigBuilder.parseAndMerge can still use the fields read so far.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is rethrown as the parse exception type, with the same partial
      // message attached.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the list is made unmodifiable even on the
      // unfinished message attached to an exception.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        items_ = java.util.Collections.unmodifiableList(items_);
      }
      makeExtensionsImmutable();
    }
  }

  static {
    // The default instance has every field at its initFields default and no presence bits set.
    defaultInstance = new Config();
    defaultInstance.initFields();
  }

  public static ConfigBuilder newBuilder() { return new ConfigBuilder(); }
  public final MessageLite.Builder newBuilderForType() { return new ConfigBuilder(); }
  /**
   * Starts from an empty builder and copies in every present field and the extensions of this
   * message.
   */
  public final MessageLite.Builder toBuilder() { return new ConfigBuilder().mergeFromConfig(this); }
}
