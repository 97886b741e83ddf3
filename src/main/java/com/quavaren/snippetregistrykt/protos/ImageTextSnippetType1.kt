/*
 * Holds a proto3 message made of an ordered list of Item records, together with Wire ProtoAdapters
 * that size, encode, decode and redact both message types. Each Item bundles optional image, text,
 * icon, button, color, gradient and toggle sub-messages plus a float corner radius. For every
 * nested field, the companion ADAPTER hands the work to that field type's own ADAPTER. Decoding
 * rebuilds immutable instances from a ProtoReader and keeps unrecognised tags as raw bytes in
 * unknownFields, so they survive a decode followed by a re-encode. Both classes cache their hash
 * in the inherited hashCode field, expose Parcelable creators built from their adapters, and are
 * changed only through copy, since newBuilder always throws.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Top-level message whose only known field is items at tag 1. unknownFields carries the bytes of
 * every other tag seen while decoding.
 */
class ImageTextSnippetType1(items: List<Item> = emptyList(), unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType1, Nothing>(ADAPTER, unknownFields) {

/**
 * Declared REPEATED with tag 1, so each element is written as its own tag-1 record and an empty
 * list writes nothing at all.
 */
@field:WireField(adapter="com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1${'$'}Item#ADAPTER", label=WireField.Label.REPEATED, schemaIndex=0, tag=1)
public val items: List<Item>

init {
// Wire's immutableCopyOf turns the constructor argument into the read-only list the message keeps,
// so callers cannot change items after construction through this property.
this.items = immutableCopyOf("items", items)
}

/**
 * Always throws AssertionError. Changed values must be built with copy instead.
 */
@Deprecated("Builders are deprecated and only available in a javaInterop build")
override fun newBuilder():
Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

/**
 * Returns a new message and leaves this one as it was. Arguments left out keep the current values,
 * unknownFields included.
 */
fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType1 = ImageTextSnippetType1(items, unknownFields)

/**
 * Equality covers unknownFields as well as items, so two messages with the same items but
 * different unrecognised bytes are not equal.
 */
override fun equals(other: Any?): Boolean = when { other === this -> true
other !is ImageTextSnippetType1 -> false
else -> {
unknownFields == other.unknownFields
&& items == other.items
}
}

override fun hashCode(): Int {
// hashCode on the right is the cache field inherited from the message base class, where 0 means
// not yet computed. A message whose real hash is 0 is therefore recomputed on every call.
var result = hashCode
if (result == 0) {
result = unknownFields.hashCode()
// Mixes the two parts with multiplier 37, and Int overflow simply wraps around.
result = result * 37 + items.hashCode()
// Caching stays valid because both properties are vals and items is read-only.
hashCode = result
}
return result
}

override fun toString(): String = ArrayList<String>().apply {
// An empty list is left out, so a message with no items prints as ImageTextSnippetType1{}.
if (!items.isEmpty()) add("items=$items")
}.joinToString(prefix = "ImageTextSnippetType1{", separator = ", ", postfix = "}")


/**
 * Every property defaults to null except corner_radius, which defaults to 0f; under proto3 with
 * OMIT_IDENTITY these defaults are exactly what encode skips. Tags run from 1 to 18 but no field
 * uses tag 7, so from left_icon onward schemaIndex and tag differ by more than one.
 */
class Item(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val left_image: Image? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val title: Text? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val subtitle: Text? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val subtitle2: Text? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val right_icon: Icon? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        tag = 6
    )
    val click_action: ClickAction? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 8
    )
    val left_icon: Icon? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 9
    )
    val right_button: Button? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 10
    )
    val identity: Identity? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 11
    )
    val right_toggle_icon: ToggleIcon? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        tag = 12
    )
    val snippet_common_data: SnippetCommonData? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        tag = 13
    )
    val bottom_button: Button? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        tag = 14
    )
    val border_color: Color? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        tag = 15
    )
    val bg_color: Color? = null,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 14,
        tag = 16
    )
    val bg_gradient: Gradient? = null,

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 15,
        tag = 17
    )
    val corner_radius: Float = 0f,

    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 16,
        tag = 18
    )
    val toggle_button: ToggleButton? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) { 

// Always throws AssertionError, as in the outer class. Use copy to get a changed Item.
@Deprecated("Builders are deprecated and only available in a javaInterop build")
override fun newBuilder():
Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

// Compares all seventeen fields plus unknownFields, so unrecognised bytes also affect equality.
override fun equals(other: Any?): Boolean = when { other === this -> true
other !is Item -> false
else -> {
unknownFields == other.unknownFields
&& left_image == other.left_image
&& title == other.title
&& subtitle == other.subtitle
&& subtitle2 == other.subtitle2
&& right_icon == other.right_icon
&& click_action == other.click_action
&& left_icon == other.left_icon
&& right_button == other.right_button
&& identity == other.identity
&& right_toggle_icon == other.right_toggle_icon
&& snippet_common_data == other.snippet_common_data
&& bottom_button == other.bottom_button
&& border_color == other.border_color
&& bg_color == other.bg_color
&& bg_gradient == other.bg_gradient
&& corner_radius == other.corner_radius
&& toggle_button == other.toggle_button
}
}

override fun hashCode(): Int {
// Uses the same lazy cache as the outer class, again with 0 meaning not yet computed.
var result = hashCode
if (result == 0) {
result = unknownFields.hashCode()
// A null field adds 0, so an absent field and a present one whose hash is 0 mix in the same way.
// The order of these steps fixes how much weight each field gets.
result = result * 37 + (left_image?.hashCode() ?: 0)
result = result * 37 + (title?.hashCode() ?: 0)
result = result * 37 + (subtitle?.hashCode() ?: 0)
result = result * 37 + (subtitle2?.hashCode() ?: 0)
result = result * 37 + (right_icon?.hashCode() ?: 0)
result = result * 37 + (click_action?.hashCode() ?: 0)
result = result * 37 + (left_icon?.hashCode() ?: 0)
result = result * 37 + (right_button?.hashCode() ?: 0)
result = result * 37 + (identity?.hashCode() ?: 0)
result = result * 37 + (right_toggle_icon?.hashCode() ?: 0)
result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
result = result * 37 + (bottom_button?.hashCode() ?: 0)
result = result * 37 + (border_color?.hashCode() ?: 0)
result = result * 37 + (bg_color?.hashCode() ?: 0)
result = result * 37 + (bg_gradient?.hashCode() ?: 0)
// corner_radius is never null, so its Float hash is always mixed in.
result = result * 37 + corner_radius.hashCode()
result = result * 37 + (toggle_button?.hashCode() ?: 0)
hashCode = result
}
return result
}

// Null fields are skipped, but corner_radius is always printed, so Item() prints as
// Item{corner_radius=0.0}.
override fun toString(): String = ArrayList<String>().apply {
if (left_image != null) add("left_image=$left_image")
if (title != null) add("title=$title")
if (subtitle != null) add("subtitle=$subtitle")
if (subtitle2 != null) add("subtitle2=$subtitle2")
if (right_icon != null) add("right_icon=$right_icon")
if (click_action != null) add("click_action=$click_action")
if (left_icon != null) add("left_icon=$left_icon")
if (right_button != null) add("right_button=$right_button")
if (identity != null) add("identity=$identity")
if (right_toggle_icon != null) add("right_toggle_icon=$right_toggle_icon")
if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
if (bottom_button != null) add("bottom_button=$bottom_button")
if (border_color != null) add("border_color=$border_color")
if (bg_color != null) add("bg_color=$bg_color")
if (bg_gradient != null) add("bg_gradient=$bg_gradient")
add("corner_radius=$corner_radius")
if (toggle_button != null) add("toggle_button=$toggle_button")
}.joinToString(prefix = "Item{", separator = ", ", postfix = "}")

// Passing only the arguments to change returns a new Item that reuses this Item's values for the
// others. Each default reads the current property.
fun copy(
    left_image: Image? = this.left_image,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    subtitle2: Text? = this.subtitle2,
    right_icon: Icon? = this.right_icon,
    click_action: ClickAction? = this.click_action,
    left_icon: Icon? = this.left_icon,
    right_button: Button? = this.right_button,
    identity: Identity? = this.identity,
    right_toggle_icon: ToggleIcon? = this.right_toggle_icon,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    bottom_button: Button? = this.bottom_button,
    border_color: Color? = this.border_color,
    bg_color: Color? = this.bg_color,
    bg_gradient: Gradient? = this.bg_gradient,
    corner_radius: Float = this.corner_radius,
    toggle_button: ToggleButton? = this.toggle_button,
    unknownFields: ByteString = this.unknownFields
): Item =
    Item(left_image, title, subtitle, subtitle2, right_icon, click_action, left_icon, right_button, identity, right_toggle_icon, snippet_common_data, bottom_button, border_color, bg_color, bg_gradient, corner_radius, toggle_button, unknownFields)

companion object {
// Length-delimited adapter for Item, registered under its type URL, with proto3 syntax and the
// source path protos/combined.proto.
@JvmField
val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
FieldEncoding.LENGTH_DELIMITED,
Item::class,
"type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType1.Item",
Syntax.PROTO_3,
null,
"protos/combined.proto"
) {
// The result must match both encode overloads byte for byte, because it is the length written
// before an Item nested in a parent. It starts from the raw unknownFields length and adds each
// present field's tagged size. For example, corner_radius = 4f adds 6 bytes: a two-byte key,
// because (17 shl 3) or 5 = 141 exceeds 127, plus four fixed32 bytes.
override fun encodedSize(`value`: Item): Int {
var size = value.unknownFields.size
if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.right_icon)
if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(8, value.left_icon)
if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(9, value.right_button)
if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(10, value.identity)
if (value.right_toggle_icon != null) size += ToggleIcon.ADAPTER.encodedSizeWithTag(11, value.right_toggle_icon)
if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(13, value.bottom_button)
if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(14, value.border_color)
if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(15, value.bg_color)
if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(16, value.bg_gradient)
// The skip test uses Float.equals against 0f, so any value that equals reports as different from
// 0f gets sized and written.
if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(17, value.corner_radius)
if (value.toggle_button != null) size += ToggleButton.ADAPTER.encodedSizeWithTag(18, value.toggle_button)
return size
}

// Writes the present fields in ascending tag order and then appends the saved unknown bytes. Null
// fields and a corner_radius equal to 0f write nothing.
override fun encode(writer: ProtoWriter, `value`: Item) { if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.left_icon)
if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.right_button)
if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
if (value.right_toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 11, value.right_toggle_icon)
if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.border_color)
if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 16, value.bg_gradient)
if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.corner_radius)
if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 18, value.toggle_button)
writer.writeBytes(value.unknownFields)
}

// ReverseProtoWriter fills its buffer from the end backward, so these steps run in reverse:
// unknown bytes first, tag 1 last. The result has the same byte layout as the forward encode
// above, and reordering these lines would change the output order.
override fun encode(writer: ReverseProtoWriter, `value`: Item) {
writer.writeBytes(value.unknownFields)
if (value.toggle_button != null) ToggleButton.ADAPTER.encodeWithTag(writer, 18, value.toggle_button)
if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 17, value.corner_radius)
if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 16, value.bg_gradient)
if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 14, value.border_color)
if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 13, value.bottom_button)
if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
if (value.right_toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 11, value.right_toggle_icon)
if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 9, value.right_button)
if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.left_icon)
if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.right_icon)
if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
}

// Starts every local at its proto3 default, so a field absent from the input stays null, or 0f for
// corner_radius.
override fun decode(reader: ProtoReader): Item { var left_image: Image? = null
var title: Text? = null
var subtitle: Text? = null
var subtitle2: Text? = null
var right_icon: Icon? = null
var click_action: ClickAction? = null
var left_icon: Icon? = null
var right_button: Button? = null
var identity: Identity? = null
var right_toggle_icon: ToggleIcon? = null
var snippet_common_data: SnippetCommonData? = null
var bottom_button: Button? = null
var border_color: Color? = null
var bg_color: Color? = null
var bg_gradient: Gradient? = null
var corner_radius: Float = 0f
var toggle_button: ToggleButton? = null
// forEachTag returns the bytes of every tag handed to readUnknownField, including tag 7 and any
// tag above 18. If a tag appears twice, its branch overwrites the earlier value, so the later one
// wins rather than being merged.
val unknownFields = reader.forEachTag { tag -> when (tag) {
1 -> left_image = Image.ADAPTER.decode(reader)
2 -> title = Text.ADAPTER.decode(reader)
3 -> subtitle = Text.ADAPTER.decode(reader)
4 -> subtitle2 = Text.ADAPTER.decode(reader)
5 -> right_icon = Icon.ADAPTER.decode(reader)
6 -> click_action = ClickAction.ADAPTER.decode(reader)
8 -> left_icon = Icon.ADAPTER.decode(reader)
9 -> right_button = Button.ADAPTER.decode(reader)
10 -> identity = Identity.ADAPTER.decode(reader)
11 -> right_toggle_icon = ToggleIcon.ADAPTER.decode(reader)
12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
13 -> bottom_button = Button.ADAPTER.decode(reader)
14 -> border_color = Color.ADAPTER.decode(reader)
15 -> bg_color = Color.ADAPTER.decode(reader)
16 -> bg_gradient = Gradient.ADAPTER.decode(reader)
// ProtoAdapter.FLOAT reads the four-byte fixed32 payload for tag 17.
17 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
18 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
else -> reader.readUnknownField(tag)
}
}
// Named arguments tie each local to its property, so the order of this list does not need to
// follow the constructor.
return Item(
left_image = left_image,
title = title,
subtitle = subtitle,
subtitle2 = subtitle2,
right_icon = right_icon,
click_action = click_action,
left_icon = left_icon,
right_button = right_button,
identity = identity,
right_toggle_icon = right_toggle_icon,
snippet_common_data = snippet_common_data,
bottom_button = bottom_button,
border_color = border_color,
bg_color = bg_color,
bg_gradient = bg_gradient,
corner_radius = corner_radius,
toggle_button = toggle_button,
unknownFields = unknownFields
)
}

// Replaces every nested message with its adapter's redacted form and drops unknownFields. Null
// fields stay null through ?.let. corner_radius is not listed, so copy keeps its value.
override fun redact(`value`: Item): Item = value.copy(
left_image = value.left_image?.let(Image.ADAPTER::redact),
title = value.title?.let(Text.ADAPTER::redact),
subtitle = value.subtitle?.let(Text.ADAPTER::redact),
subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
right_button = value.right_button?.let(Button.ADAPTER::redact),
identity = value.identity?.let(Identity.ADAPTER::redact),
right_toggle_icon = value.right_toggle_icon?.let(ToggleIcon.ADAPTER::redact),
snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
border_color = value.border_color?.let(Color.ADAPTER::redact),
bg_color = value.bg_color?.let(Color.ADAPTER::redact),
bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
unknownFields = ByteString.EMPTY
)
}

// Lets an Item travel through a Parcel, with ADAPTER doing the reading and writing.
@JvmField
val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

// Fixes the Java serialization version of Item at 0L.
private const val serialVersionUID: Long = 0L
}
}

companion object {
/**
 * Adapter for the outer message, using the same syntax and source path as Item.ADAPTER but its own
 * type URL.
 */
@JvmField
val ADAPTER: ProtoAdapter<ImageTextSnippetType1> = object : ProtoAdapter<ImageTextSnippetType1>(
FieldEncoding.LENGTH_DELIMITED,
ImageTextSnippetType1::class,
"type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType1",
Syntax.PROTO_3,
null,
"protos/combined.proto"
) {
override fun encodedSize(`value`: ImageTextSnippetType1): Int {
var size = value.unknownFields.size
// asRepeated sizes each Item as a separate tag-1 record, and an empty list adds 0. Two items whose
// bodies are 3 bytes each add 2 × (1 key byte + 1 length byte + 3) = 10.
size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
return size
}

override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType1) {
// Forward order: all item records first, then the unknown bytes.
Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
writer.writeBytes(value.unknownFields)
}

override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType1) {
// Mirror of the forward encode for the back-to-front writer, so unknown bytes are written first
// and end up last in the output.
writer.writeBytes(value.unknownFields)
Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
}

// Each tag-1 record appends one Item, so items keep the order they had in the input, and input
// with no tag 1 yields an empty list. Every other tag goes to unknownFields.
override fun decode(reader: ProtoReader): ImageTextSnippetType1 { val items = mutableListOf<Item>()
val unknownFields = reader.forEachTag { tag -> when (tag) {
1 -> items.add(Item.ADAPTER.decode(reader))
else -> reader.readUnknownField(tag)
}
}
return ImageTextSnippetType1(
items = items,
unknownFields = unknownFields
)
}

// redactElements runs Item.ADAPTER's redact on each element, and unknownFields is cleared as it is
// for Item.
override fun redact(`value`: ImageTextSnippetType1): ImageTextSnippetType1 = value.copy(
items = value.items.redactElements(Item.ADAPTER),
unknownFields = ByteString.EMPTY
)
}

/**
 * Parcelable creator for the outer message, reading and writing through its ADAPTER.
 */
@JvmField
val CREATOR: Parcelable.Creator<ImageTextSnippetType1> = AndroidMessage.newCreator(ADAPTER)

/**
 * Fixes the Java serialization version of the outer message at 0L.
 */
private const val serialVersionUID: Long = 0L
}
}
