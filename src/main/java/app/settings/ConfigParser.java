/*
 * Parses a Config from a coded stream by running its parsing constructor, without checking
 * required fields.
 */
package app.settings;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ConfigParser extends AbstractParser<Config>
{
  public final Config parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return new Config(input, extensionRegistry);
  }
}
