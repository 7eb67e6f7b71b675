/*
 * Gathers a Segment value from messages or bytes and copies it into fresh Segment instances; bit
 * 0x1 of bitField0 marks value as set.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder presence bit 0x1 marks value, as in Segment.
 */
public final class SegmentBuilder extends GeneratedMessageLite.Builder<Segment, SegmentBuilder>
{
	private int bitField0;
	private int value;
	
	SegmentBuilder()
	{
	}
	
	public final SegmentBuilder mergeFrom(final Segment segment)
	{
		// Only a set value is copied, so merging an empty segment keeps what the builder had.
		if (segment.hasValue()) {
			this.bitField0 |= 0x1;
			this.value = segment.getValue();
		}
		return this;
	}
	
	public final SegmentBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	{
		// Parses leniently first, so bytes without field 1 leave the current value in place.
		return this.mergeFrom(Segment.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite));
	}
	
	public final boolean isInitialized()
	{
		return (this.bitField0 & 0x1) == 0x1;
	}
	
	public final Segment getDefaultInstanceForType()
	{
		return Segment.getDefaultInstance();
	}
	
	public final Segment buildPartial()
	{
		final Segment segment = new Segment(this);
		// Copied ints mean further merges don't reach segments built earlier.
		segment.value_ = this.value;
		segment.bitField = this.bitField0;
		return segment;
	}
	
	public final Segment build()
	{
		final Segment segment = this.buildPartial();
		if (!segment.isInitialized()) {
			throw newUninitializedMessageException(segment);
		}
		return segment;
	}
}
