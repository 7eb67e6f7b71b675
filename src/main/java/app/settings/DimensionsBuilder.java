/*
 * Accumulates a Dimensions value through merges and copies it into new messages, with bit 0x1 of
 * bitField0 recording whether value is set.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder presence bit 0x1 marks value, as in Dimensions.
 */
public final class DimensionsBuilder extends GeneratedMessageLite.Builder<Dimensions, DimensionsBuilder>
{
	private int bitField0;
	private int value;
	
	DimensionsBuilder()
	{
	}
	
	public final DimensionsBuilder mergeFrom(final Dimensions dimensions)
	{
		// An unset source changes nothing, so merging the default instance is a no-op.
		if (dimensions.hasValue()) {
			this.bitField0 |= 0x1;
			this.value = dimensions.getValue();
		}
		return this;
	}
	
	public final DimensionsBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	{
		// Bytes lacking field 1 keep the earlier value; a parse failure throws before anything is
		// merged.
		return this.mergeFrom(Dimensions.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite));
	}
	
	public final boolean isInitialized()
	{
		return (this.bitField0 & 0x1) == 0x1;
	}
	
	public final Dimensions getDefaultInstanceForType()
	{
		return Dimensions.getDefaultInstance();
	}
	
	public final Dimensions buildPartial()
	{
		// Both ints are copied, so later merges on this builder leave messages already built
		// unchanged.
		final Dimensions dimensions = new Dimensions(this);
		dimensions.value_ = this.value;
		dimensions.bitField = this.bitField0;
		return dimensions;
	}
	
	public final Dimensions build()
	{
		final Dimensions dimensions = this.buildPartial();
		// Throws UninitializedMessageException when value was never set.
		if (!dimensions.isInitialized()) {
			throw newUninitializedMessageException(dimensions);
		}
		return dimensions;
	}
}
