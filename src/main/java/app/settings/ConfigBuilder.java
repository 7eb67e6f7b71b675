/*
 * Collects field values for a Config in mutable form and produces immutable Config instances from
 * them. Values enter through mergeFromConfig, either directly or after parseAndMerge reads a
 * stream, and leave through buildPartialInternal, which build then checks for the required offset
 * and valid nested messages. Presence is kept in bitField0, where 0x20 marks that items is a list
 * this builder owns and may add to. The item list may be shared with a Config until the builder
 * first needs to add to it.
 */
package app.settings;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends GeneratedMessageLite.ExtendableBuilder<Config, ConfigBuilder> implements ConfigOrBuilder
{
	/**
	 * Bits: width 0x1, height 0x2, offset 0x4, origin 0x8, scale 0x10, owned item list 0x20,
	 * border 0x40, opacity 0x80, style 0x100, top 0x200, left 0x400.
	 */
	private int bitField0;
	private int width;
	private int height;
	private int offset;
	private Dimensions origin;
	private int scale;
	private List<Segment> items;
	private Dimensions border;
	private int opacity;
	private Style style;
	private int top;
	private int left;
	
	/**
	 * Starts with the same defaults as Config.initFields and with no bits set.
	 */
	ConfigBuilder()
	{
		this.width = 518;
		this.height = 2054;
		this.offset = 0;
		this.origin = Dimensions.getDefaultInstance();
		this.scale = 0;
		this.items = Collections.emptyList();
		this.border = Dimensions.getDefaultInstance();
		this.opacity = 0;
		this.style = Style.getDefaultInstance();
		this.top = 0;
		this.left = 0;
	}
	
	private ConfigBuilder resetFields()
	{
		// The extension set is shared and immutable on a new builder and after a build; merging the
		// empty default first makes it this builder's own, so super.clear() can empty it.
		this.mergeExtensionFields(Config.getDefaultInstance());
		super.clear();
		this.width = 518;
		// -2 is every bit except 0x1, so each of these ANDs clears just one field's bit; the last
		// one, -1025, clears 0x400.
		this.bitField0 &= -2;
		this.height = 2054;
		this.bitField0 &= -3;
		this.offset = 0;
		this.bitField0 &= -5;
		this.origin = Dimensions.getDefaultInstance();
		this.bitField0 &= -9;
		this.scale = 0;
		this.bitField0 &= -17;
		this.items = Collections.emptyList();
		// With the empty list and 0x20 cleared, the next merge that adds elements must first make
		// a fresh copy.
		this.bitField0 &= -33;
		this.border = Dimensions.getDefaultInstance();
		this.bitField0 &= -65;
		this.opacity = 0;
		this.bitField0 &= -129;
		this.style = Style.getDefaultInstance();
		this.bitField0 &= -257;
		this.top = 0;
		this.bitField0 &= -513;
		this.left = 0;
		this.bitField0 &= -1025;
		
		return this;
	}
	
	private ConfigBuilder copyBuilder()
	{
		final ConfigBuilder builder = new ConfigBuilder();
		// Clones by building a partial Config and merging it into a new builder; as a side effect
		// this freezes this builder's own item list, so a later merge here copies it.
		builder.mergeFromConfig(this.buildPartialInternal());
		return builder;
	}
	
	private Config buildPartialInternal()
	{
		// Every value is copied whatever its bit, so unset fields carry the builder's defaults;
		// only the presence bits are translated.
		final Config config = new Config(this);
		int bitField = 0;
		if ((this.bitField0 & 0x1) == 0x1) {
			bitField |= 0x1;
		}
		config.width_ = this.width;
		if ((this.bitField0 & 0x2) == 0x2) {
			bitField |= 0x2;
		}
		config.height_ = this.height;
		if ((this.bitField0 & 0x4) == 0x4) {
			bitField |= 0x4;
		}
		config.offset_ = this.offset;
		if ((this.bitField0 & 0x8) == 0x8) {
			bitField |= 0x8;
		}
		config.origin_ = this.origin;
		if ((this.bitField0 & 0x10) == 0x10) {
			bitField |= 0x10;
		}
		config.scale_ = this.scale;
		if ((this.bitField0 & 0x20) == 0x20) {
			// The built Config keeps this same list object, so the list is frozen and the owned
			// bit cleared; a later merge into this builder then copies it instead of changing the
			// built message.
			this.items = Collections.unmodifiableList(this.items);
			this.bitField0 &= 0xFFFFFFDF;
		}
		config.items_ = this.items;
		// builder bits from 0x40 on sit one place higher than in Config, since the item list has a builder bit only
		if ((this.bitField0 & 0x40) == 0x40) {
			bitField |= 0x20;
		}
		config.border_ = this.border;
		if ((this.bitField0 & 0x80) == 0x80) {
			bitField |= 0x40;
		}
		config.opacity_ = this.opacity;
		if ((this.bitField0 & 0x100) == 0x100) {
			bitField |= 0x80;
		}
		config.style_ = this.style;
		if ((this.bitField0 & 0x200) == 0x200) {
			bitField |= 0x100;
		}
		config.top_ = this.top;
		if ((this.bitField0 & 0x400) == 0x400) {
			bitField |= 0x200;
		}
		config.left_ = this.left;
		config.bitField = bitField;
		return config;
	}
	
	public final ConfigBuilder mergeFromConfig(final Config config)
	{
		// The default instance is skipped because it has no presence bits set.
		if (config == Config.getDefaultInstance()) {
			return this;
		}
		// A scalar present in config overwrites this builder's value; an absent one leaves it
		// unchanged.
		if (config.hasWidth()) {
			this.bitField0 |= 0x1;
			this.width = config.getWidth();
		}
		if (config.hasHeight()) {
			this.bitField0 |= 0x2;
			this.height = config.getHeight();
		}
		if (config.hasOffset()) {
			this.bitField0 |= 0x4;
			this.offset = config.getOffset();
		}
		if (config.hasOrigin()) {
			final Dimensions value = config.getOrigin();
			// A Dimensions value already set here and not the default is merged field by field
			// with the incoming one; otherwise the incoming instance is taken as it is and shared.
			if ((this.bitField0 & 0x8) == 0x8 && this.origin != Dimensions.getDefaultInstance()) {
				this.origin = Dimensions.newBuilder(this.origin).mergeFrom(value).buildPartial();
			}
			else {
				this.origin = value;
			}
			this.bitField0 |= 0x8;
		}
		if (config.hasScale()) {
			this.bitField0 |= 0x10;
			this.scale = config.getScale();
		}
		// Example: builder items [a], not owned, and incoming [b, c]: the list is copied to a new
		// ArrayList, bit 0x20 is set and the result is [a, b, c]; an empty builder list simply
		// adopts config's list without owning it.
		if (!config.items_.isEmpty()) {
			if (this.items.isEmpty()) {
				this.items = config.items_;
				this.bitField0 &= 0xFFFFFFDF;
			}
			else {
				if ((this.bitField0 & 0x20) != 0x20) {
					this.items = new ArrayList<Segment>(this.items);
					this.bitField0 |= 0x20;
				}
				this.items.addAll(config.items_);
			}
		}
		if (config.hasBorder()) {
			final Dimensions value = config.getBorder();
			if ((this.bitField0 & 0x40) == 0x40 && this.border != Dimensions.getDefaultInstance()) {
				this.border = Dimensions.newBuilder(this.border).mergeFrom(value).buildPartial();
			}
			else {
				this.border = value;
			}
			this.bitField0 |= 0x40;
		}
		if (config.hasOpacity()) {
			this.bitField0 |= 0x80;
			this.opacity = config.getOpacity();
		}
		if (config.hasStyle()) {
			final Style value = config.getStyle();
			if ((this.bitField0 & 0x100) == 0x100 && this.style != Style.getDefaultInstance()) {
				this.style = Style.newBuilder(this.style).mergeFrom(value).buildPartial();
			}
			else {
				this.style = value;
			}
			this.bitField0 |= 0x100;
		}
		if (config.hasTop()) {
			this.bitField0 |= 0x200;
			this.top = config.getTop();
		}
		if (config.hasLeft()) {
			this.bitField0 |= 0x400;
			this.left = config.getLeft();
		}
		// Extension values are merged last, through the superclass.
		this.mergeExtensionFields(config);
		return this;
	}
	
	/**
	 * Same checks as Config.isInitialized, using this builder's bit positions and with no caching,
	 * since the fields can still change.
	 */
	public final boolean isInitialized()
	{
		if ((this.bitField0 & 0x4) != 0x4) {
			return false;
		}
		if ((this.bitField0 & 0x8) == 0x8 && !this.origin.isInitialized()) {
			return false;
		}
		for (int i = 0; i < this.items.size(); ++i) {
			if (!this.items.get(i).isInitialized()) {
				return false;
			}
		}
		if ((this.bitField0 & 0x40) == 0x40 && !this.border.isInitialized()) {
			return false;
		}
		if ((this.bitField0 & 0x100) == 0x100 && !this.style.isInitialized()) {
			return false;
		}
		if (!this.extensionsAreInitialized()) {
			return false;
		}
		return true;
	}
	
	private ConfigBuilder parseAndMerge(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	{
		Config parsedMessage = null;
		try {
			// parsePartialFrom skips the required-field check, so a missing offset only fails
			// later at build.
			parsedMessage = Config.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
		}
		catch (InvalidProtocolBufferException cause) {
			// The unfinished message may be null; when it is not, the finally block merges what
			// was read before the exception leaves, just as it merges the full message on success.
			parsedMessage = (Config)cause.getUnfinishedMessage();
			throw cause;
		}
		finally {
			if (parsedMessage != null) {
				this.mergeFromConfig(parsedMessage);
			}
		}
		return this;
	}
	
	@Override
	public final ConfigBuilder clear()
	{
		return this.resetFields();
	}
	
	@Override
	public final ConfigBuilder clone()
	{
		return this.copyBuilder();
	}
	
	public final Config getDefaultInstanceForType()
	{
		return Config.getDefaultInstance();
	}
	
	public final ConfigBuilder mergeFrom(final Config config)
	{
		return this.mergeFromConfig(config);
	}
	
	public final ConfigBuilder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	{
		return this.parseAndMerge(codedInputStream, extensionRegistryLite);
	}
	
	public final MessageLite buildPartial()
	{
		// Returns a Config even when offset is missing; build is the checked form.
		return this.buildPartialInternal();
	}
	
	public final MessageLite build()
	{
		final Config config = this.buildPartialInternal();
		// Throws when offset is unset or when a nested message or extension fails its own check;
		// by then this builder's item list is already frozen.
		if (!config.isInitialized()) {
			throw newUninitializedMessageException(config);
		}
		return config;
	}
}
