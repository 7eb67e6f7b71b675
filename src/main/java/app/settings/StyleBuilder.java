/*
 * Builds Style messages from merged Styles or bytes, with bit 0x1 of bitField0 standing for a set
 * value.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder presence bit 0x1 marks value, as in Style.
 */
public final class StyleBuilder extends GeneratedMessageLite.Builder<Style, StyleBuilder>
{
	private int bitField0;
	private int value;
	
	StyleBuilder()
	{
	}
	
	public final StyleBuilder mergeFrom(final Style style)
	{
		// A Style without value leaves this builder untouched.
		if (style.hasValue()) {
			this.bitField0 |= 0x1;
			this.value = style.getValue();
		}
		return this;
	}
	
	public final StyleBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	{
		// Reads partially, then merges, so fields absent from the bytes keep their earlier value.
		return this.mergeFrom(Style.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite));
	}
	
	public final boolean isInitialized()
	{
		return (this.bitField0 & 0x1) == 0x1;
	}
	
	public final Style getDefaultInstanceForType()
	{
		return Style.getDefaultInstance();
	}
	
	public final Style buildPartial()
	{
		// Each call returns a new Style holding copies of both ints.
		final Style style = new Style(this);
		style.value_ = this.value;
		style.bitField = this.bitField0;
		return style;
	}
	
	public final Style build()
	{
		final Style style = this.buildPartial();
		// The required check: with bit 0x1 clear this throws UninitializedMessageException.
		if (!style.isInitialized()) {
			throw newUninitializedMessageException(style);
		}
		return style;
	}
}
