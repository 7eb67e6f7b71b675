/*
 * Hand-encodes Config wire bytes with CodedOutputStream, parses them, merges a second partial
 * message into the parsed one through its builder, and prints selected fields after each step. The
 * second bytes lack offset, field 2, so they parse only through parsePartialFrom, and the final
 * parseFrom of them throws.
 */
import app.settings.Config;
import app.settings.ConfigBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Parses a Config, merges a second one into it through its builder, and shows the offset check. */
public class ConfigExample {
  public static void main(String[] args) throws IOException {
    // Origin bytes: a nested message holding field 1 = 12, embedded below as field 3.
    ByteArrayOutputStream origin = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(origin);
    out.writeInt32(1, 12);
    out.flush();

    ByteArrayOutputStream first = new ByteArrayOutputStream();
    out = CodedOutputStream.newInstance(first);
    out.writeInt32(2, 40);
    out.writeBytes(3, ByteString.copyFrom(origin.toByteArray()));
    out.writeInt32(11, 800);
    out.flush();
    Config config = Config.PARSER.parseFrom(first.toByteArray());
    print("parsed", config);

    ByteArrayOutputStream second = new ByteArrayOutputStream();
    out = CodedOutputStream.newInstance(second);
    // Height 600 and top 5, but no offset.
    out.writeInt32(1, 600);
    out.writeInt32(7, 5);
    out.flush();
    // The builder starts from config, so offset 40 and origin 12 survive the merge and build()
    // passes its required check.
    ConfigBuilder builder = (ConfigBuilder) config.toBuilder();
    builder.mergeFrom(Config.PARSER.parsePartialFrom(second.toByteArray()));
    print("merged", (Config) builder.build());

    try {
      Config.PARSER.parseFrom(second.toByteArray());
    } catch (InvalidProtocolBufferException e) {
      System.out.println("without offset: " + e.getMessage());
    }
  }

  private static void print(String label, Config config) {
    System.out.println(label + ": width=" + config.getWidth() + " height=" + config.getHeight()
        + " offset=" + config.getOffset() + " origin=" + config.getOrigin().getValue()
        + " top=" + config.getTop() + (config.hasTop() ? "" : " (top unset)")
        + " bytes=" + config.getSerializedSize());
  }
}
