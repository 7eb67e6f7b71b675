/*
 * Exercises Config on hand-encoded wire bytes: parsing with defaults, field-ordered output, the
 * required offset and nested checks, builder merging and cloning, extensions, truncated input,
 * Java serialization and clear. encode turns a lambda of CodedOutputStream writes into bytes,
 * nested builds a one-field sub-message, sample yields a fixed message that assertSample checks,
 * and fieldNumbers lists the field numbers in written order. The numbers used throughout are
 * height 1, offset 2, origin 3, items 4, border 5, style 6, top 7, left 8, scale 9, opacity 10 and
 * width 11.
 */
package app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ConfigTest {
  /**
   * Lets the write lambdas throw IOException, which the standard functional interfaces don't
   * allow.
   */
  private interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  private static byte[] encode(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    // CodedOutputStream buffers its writes, so without flush the returned array could be short or
    // empty.
    out.flush();
    return bytes.toByteArray();
  }

  /** A nested message's bytes: with its value, or empty when none is given. */
  private static ByteString nested(int... value) throws IOException {
    return ByteString.copyFrom(encode(out -> {
      // No arguments writes nothing, giving a sub-message whose required value is absent.
      for (int v : value) out.writeInt32(1, v);
    }));
  }

  /** Every field but width and height, out of field-number order. */
  private static byte[] sample() throws IOException {
    // The two item writes (field 4) are separated by origin, so the parser must append repeated
    // items in arrival order.
    return encode(out -> {
      out.writeInt32(2, 7);
      out.writeBytes(4, nested(10));
      out.writeBytes(3, nested(1));
      out.writeInt32(9, 3);
      out.writeBytes(4, nested(20));
      out.writeBytes(5, nested(2));
      out.writeInt32(10, 90);
      out.writeBytes(6, nested(4));
      out.writeInt32(7, 5);
      out.writeInt32(8, 6);
    });
  }

  private static void assertSample(Config config) {
    assertTrue(config.hasOffset() && config.hasOrigin() && config.hasScale() && config.hasBorder()
        && config.hasOpacity() && config.hasStyle() && config.hasTop() && config.hasLeft());
    assertEquals(7, config.getOffset());
    assertEquals(1, config.getOrigin().getValue());
    assertEquals(3, config.getScale());
    assertEquals(2, config.getBorder().getValue());
    assertEquals(90, config.getOpacity());
    assertEquals(4, config.getStyle().getValue());
    assertEquals(5, config.getTop());
    assertEquals(6, config.getLeft());
    assertEquals(10, config.items_.get(0).getValue());
    assertEquals(20, config.items_.get(1).getValue());
    assertTrue(config.isInitialized());
  }

  private static List<Integer> fieldNumbers(byte[] bytes) throws IOException {
    List<Integer> numbers = new ArrayList<Integer>();
    CodedInputStream input = CodedInputStream.newInstance(bytes);
    // skipField moves past each payload so the next readTag lands on a tag; readTag returns 0 at
    // the end.
    for (int tag; (tag = input.readTag()) != 0; input.skipField(tag)) {
      numbers.add(WireFormat.getTagFieldNumber(tag));
    }
    return numbers;
  }

  /**
   * Default 0, no message default or enum map, field number 100, wire type int32.
   */
  private static final GeneratedMessageLite.GeneratedExtension<Config, Integer> NOTE =
      GeneratedMessageLite.newSingularGeneratedExtension(
          Config.getDefaultInstance(), 0, null, null, 100, WireFormat.FieldType.INT32);

  private static Config withNote() throws IOException {
    ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
    registry.add(NOTE);
    // The registry is passed so that field 100 is read as NOTE.
    return Config.PARSER.parseFrom(encode(out -> {
      out.writeInt32(100, 42);
      out.writeInt32(2, 1);
      out.writeInt32(11, 5);
    }), registry);
  }

  @Test
  public void parsesEveryFieldAndDefaultsTheAbsentOnes() throws IOException {
    Config config = Config.PARSER.parseFrom(sample());
    assertSample(config);
    assertEquals(2, config.items_.size());
    assertFalse(config.hasWidth() || config.hasHeight());
    // Unset width and height read as 518 and 2054 while hasWidth and hasHeight stay false.
    assertEquals(518, config.getWidth());
    assertEquals(2054, config.getHeight());

    // A second origin without a value merges into the first rather than replacing it.
    Config twice = Config.PARSER.parseFrom(encode(out -> {
      out.writeInt32(2, 7);
      out.writeBytes(3, nested(1));
      out.writeBytes(3, nested());
    }));
    assertEquals(1, twice.getOrigin().getValue());
    assertTrue(twice.isInitialized());
  }

  @Test
  public void writesFieldsInAscendingNumberAndParsesBack() throws IOException {
    byte[] bytes = encode(out -> {
      out.writeInt32(11, 640);
      // writeRawBytes splices sample in without a tag, so the input runs width, sample fields,
      // height.
      out.writeRawBytes(sample());
      out.writeInt32(1, 480);
    });
    byte[] written = Config.PARSER.parseFrom(bytes).toByteArray();
    // Output is in ascending field number whatever the input order; the two items give two 4s.
    assertEquals(Arrays.asList(1, 2, 3, 4, 4, 5, 6, 7, 8, 9, 10, 11), fieldNumbers(written));
    Config back = Config.PARSER.parseFrom(written);
    assertSample(back);
    assertEquals(640, back.getWidth());
    assertEquals(480, back.getHeight());
  }

  @Test
  public void checksRequiredOffsetAndPresentNestedMessages() throws IOException {
    byte[] noOffset = encode(out -> out.writeInt32(11, 1));
    try {
      Config.PARSER.parseFrom(noOffset);
      fail();
    } catch (InvalidProtocolBufferException expected) {
    }
    // parsePartialFrom accepts the same bytes; only isInitialized reports the gap.
    assertFalse(Config.PARSER.parsePartialFrom(noOffset).isInitialized());

    // An absent nested message is not checked, a present one lacking its value fails, in the
    // message and in its builder alike: origin 3, item 4, border 5, style 6.
    assertTrue(Config.PARSER.parseFrom(encode(out -> out.writeInt32(2, 0))).isInitialized());
    // Each pass sets offset 0, which counts as present, so only the empty nested field can fail
    // the check.
    for (int number = 3; number <= 6; number++) {
      final int field = number;
      Config config = Config.PARSER.parsePartialFrom(encode(out -> {
        out.writeInt32(2, 0);
        out.writeBytes(field, nested());
      }));
      assertFalse(config.isInitialized());
      // The builder made by toBuilder must report the same failure.
      assertFalse(((ConfigBuilder) config.toBuilder()).isInitialized());
    }
  }

  @Test
  public void builderMergesConfigsAndBytes() throws IOException {
    ConfigBuilder builder = (ConfigBuilder) Config.PARSER.parseFrom(sample()).toBuilder();
    // Top goes from 5 to 50, the empty origin merges into origin 1 and keeps it, and item 30 is
    // appended as the third item.
    builder.mergeFrom(Config.PARSER.parsePartialFrom(encode(out -> {
      out.writeInt32(7, 50);
      out.writeBytes(3, nested());
      out.writeBytes(4, nested(30));
    })));
    // Bytes merge too: offset 7 becomes 8.
    builder.mergeFrom(encode(out -> out.writeInt32(2, 8)));
    // The clone is taken at three items; item 40 then reaches only the original, leaving copy at 3
    // and builder at 4.
    ConfigBuilder copy = builder.clone();
    builder.mergeFrom(encode(out -> out.writeBytes(4, nested(40))));

    Config merged = (Config) builder.build();
    assertEquals(8, merged.getOffset());
    assertEquals(50, merged.getTop());
    assertEquals(1, merged.getOrigin().getValue());
    assertEquals(6, merged.getLeft());
    assertEquals(4, merged.items_.size());
    assertEquals(30, merged.items_.get(2).getValue());
    assertEquals(3, ((Config) copy.buildPartial()).items_.size());

    ConfigBuilder empty = Config.newBuilder();
    assertFalse(((Config) empty.buildPartial()).hasOffset());
    try {
      // Unset offset makes build throw, though buildPartial above succeeded.
      empty.build();
      fail();
    } catch (UninitializedMessageException expected) {
    }
  }

  @Test
  public void carriesExtensions() throws IOException {
    Config config = withNote();
    assertEquals(42, (int) config.getExtension(NOTE));
    // The extension is written after the regular fields 2 and 11.
    assertEquals(Arrays.asList(2, 11, 100), fieldNumbers(config.toByteArray()));
    // A toBuilder and build round trip keeps the extension value.
    assertEquals(42, (int) ((Config) config.toBuilder().build()).getExtension(NOTE));
  }

  @Test
  public void truncatedInputKeepsWhatWasRead() throws IOException {
    // Encodes as 0x10 7, 0x38 5, then 0x40 with 300 as the two-byte varint 0xAC 0x02, seven bytes;
    // dropping the last leaves 0xAC, whose continuation bit sends the reader past the end.
    byte[] whole = encode(out -> {
      out.writeInt32(2, 7);
      out.writeInt32(7, 5);
      out.writeInt32(8, 300);
    });
    byte[] truncated = Arrays.copyOf(whole, whole.length - 1);
    try {
      Config.PARSER.parseFrom(truncated);
      fail();
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message holds offset 7 and top 5, both read before the failure.
      Config partial = (Config) e.getUnfinishedMessage();
      assertEquals(7, partial.getOffset());
      assertEquals(5, partial.getTop());
    }
    ConfigBuilder builder = Config.newBuilder();
    try {
      builder.mergeFrom(truncated);
      fail();
    } catch (InvalidProtocolBufferException expected) {
    }
    // Fields merged before the failure stay in the builder.
    assertEquals(5, ((Config) builder.buildPartial()).getTop());
  }

  private static Config roundTrip(Config config) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Round trips through Java object serialization rather than the protobuf parser.
    new ObjectOutputStream(bytes).writeObject(config);
    return (Config) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
  }

  @Test
  public void javaSerializationReadsBack() throws Exception {
    Config config = Config.PARSER.parseFrom(sample());
    Config back = roundTrip(config);
    assertSample(back);
    assertArrayEquals(config.toByteArray(), back.toByteArray());
    // A message missing the required offset also round-trips, still without offset.
    assertFalse(roundTrip(Config.PARSER.parsePartialFrom(encode(out -> out.writeInt32(7, 1))))
        .hasOffset());
  }

  @Test
  public void clearResetsABuilderThatHasBuilt() throws IOException {
    // clear on a fresh builder that has never built must not throw.
    Config.newBuilder().clear();
    Config config = withNote();
    ConfigBuilder builder = Config.newBuilder().mergeFrom(config);
    builder.mergeFrom(encode(out -> out.writeBytes(4, nested(1))));
    // built captures width 5, one item and NOTE 42 before the clear.
    Config built = (Config) builder.build();
    // clear drops every field, the item list and the extension, while built keeps its values, as
    // checked below.
    Config cleared = (Config) builder.clear().buildPartial();
    assertFalse(cleared.hasWidth() || cleared.hasHeight() || cleared.hasOffset()
        || cleared.hasOrigin() || cleared.hasScale() || cleared.hasBorder() || cleared.hasOpacity()
        || cleared.hasStyle() || cleared.hasTop() || cleared.hasLeft());
    assertTrue(cleared.items_.isEmpty());
    assertFalse(cleared.hasExtension(NOTE));
    assertEquals(518, cleared.getWidth());
    assertEquals(2054, cleared.getHeight());
    assertFalse(cleared.isInitialized());
    assertEquals(5, built.getWidth());
    assertEquals(1, built.items_.size());
    assertEquals(42, (int) built.getExtension(NOTE));
    // After clear the builder takes a new merge and builds again.
    assertEquals(1, ((Config) builder.mergeFrom(config).build()).getOffset());
  }
}
