package app.settings;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Shared type of Config and ConfigBuilder. The builder holds no field getters, so none are
 * declared here.
 */
public interface ConfigOrBuilder
    extends GeneratedMessageLite.ExtendableMessageOrBuilder<Config> {
}
