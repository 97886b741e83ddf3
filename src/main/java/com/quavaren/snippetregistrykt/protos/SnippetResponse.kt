/*
 * Models a proto3 message of 90 optional nested-message fields under tags 1 to 90. It also defines
 * one nested message, AppStoreUpdateSnippet, that wraps a repeated list of
 * ImageTextSnippetType1.Item. The companion ADAPTER sizes, writes, reads and redacts a response by
 * handing each present field to that field type's own ADAPTER under its tag, and the same adapter
 * backs Android Parcel transport through CREATOR. Equality, hashing, printing and copy walk all 90
 * fields in tag order together with the unknown bytes. Nothing here limits how many fields are set
 * at once; any combination is written, read and compared field by field.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * All 90 parameters default to null and unknownFields to empty, so SnippetResponse() is a valid
 * message that encodes to zero bytes. Tags follow declaration order from 1 to 90, with schemaIndex
 * always one less. The number inside a field name does not track its tag: tab_snippet_type_3 has
 * tag 58, right after tab_snippet_type_1 at 57, and yt_snippet_type_1 holds a YouTubeSnippetType1.
 * With this many parameters, named arguments keep callers correct if the order ever changes.
 */
public class SnippetResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig#ADAPTER",
    schemaIndex = 2,
  )
  public val snippet_config: SnippetConfig? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetBackground#ADAPTER",
    schemaIndex = 3,
  )
  public val snippet_background: SnippetBackground? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooter#ADAPTER",
    schemaIndex = 4,
  )
  public val paging_footer: PagingFooter? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType1#ADAPTER",
    schemaIndex = 5,
  )
  public val header_snippet_type_1: HeaderSnippetType1? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType2#ADAPTER",
    schemaIndex = 6,
  )
  public val header_snippet_type_2: HeaderSnippetType2? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType1#ADAPTER",
    schemaIndex = 7,
  )
  public val text_snippet_type_1: TextSnippetType1? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType2#ADAPTER",
    schemaIndex = 8,
  )
  public val text_snippet_type_2: TextSnippetType2? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType3#ADAPTER",
    schemaIndex = 9,
  )
  public val text_snippet_type_3: TextSnippetType3? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4#ADAPTER",
    schemaIndex = 10,
  )
  public val text_snippet_type_4: TextSnippetType4? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType5#ADAPTER",
    schemaIndex = 11,
  )
  public val text_snippet_type_5: TextSnippetType5? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType6#ADAPTER",
    schemaIndex = 12,
  )
  public val text_snippet_type_6: TextSnippetType6? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType7#ADAPTER",
    schemaIndex = 13,
  )
  public val text_snippet_type_7: TextSnippetType7? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8#ADAPTER",
    schemaIndex = 14,
  )
  public val text_snippet_type_8: TextSnippetType8? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType1#ADAPTER",
    schemaIndex = 15,
  )
  public val pill_snippet_type_1: PillSnippetType1? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType2#ADAPTER",
    schemaIndex = 16,
  )
  public val pill_snippet_type_2: PillSnippetType2? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.quavaren.snippetregistrykt.protos.PillSnippetType3#ADAPTER",
    schemaIndex = 17,
  )
  public val pill_snippet_type_3: PillSnippetType3? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType1#ADAPTER",
    schemaIndex = 18,
  )
  public val button_snippet_type_1: ButtonSnippetType1? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType2#ADAPTER",
    schemaIndex = 19,
  )
  public val button_snippet_type_2: ButtonSnippetType2? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType3#ADAPTER",
    schemaIndex = 20,
  )
  public val button_snippet_type_3: ButtonSnippetType3? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType1#ADAPTER",
    schemaIndex = 21,
  )
  public val star_snippet_type_1: StarSnippetType1? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.quavaren.snippetregistrykt.protos.StarSnippetType2#ADAPTER",
    schemaIndex = 22,
  )
  public val star_snippet_type_2: StarSnippetType2? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType1#ADAPTER",
    schemaIndex = 23,
  )
  public val rail_snippet_type_1: RailSnippetType1? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType2#ADAPTER",
    schemaIndex = 24,
  )
  public val rail_snippet_type_2: RailSnippetType2? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType1#ADAPTER",
    schemaIndex = 25,
  )
  public val image_snippet_type_1: ImageSnippetType1? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType2#ADAPTER",
    schemaIndex = 26,
  )
  public val image_snippet_type_2: ImageSnippetType2? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType3#ADAPTER",
    schemaIndex = 27,
  )
  public val image_snippet_type_3: ImageSnippetType3? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1#ADAPTER",
    schemaIndex = 28,
  )
  public val image_text_snippet_type_1: ImageTextSnippetType1? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2#ADAPTER",
    schemaIndex = 29,
  )
  public val image_text_snippet_type_2: ImageTextSnippetType2? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType3#ADAPTER",
    schemaIndex = 30,
  )
  public val image_text_snippet_type_3: ImageTextSnippetType3? = null,
  @field:WireField(
    tag = 32,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4#ADAPTER",
    schemaIndex = 31,
  )
  public val image_text_snippet_type_4: ImageTextSnippetType4? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5#ADAPTER",
    schemaIndex = 32,
  )
  public val image_text_snippet_type_5: ImageTextSnippetType5? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6#ADAPTER",
    schemaIndex = 33,
  )
  public val image_text_snippet_type_6: ImageTextSnippetType6? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7#ADAPTER",
    schemaIndex = 34,
  )
  public val image_text_snippet_type_7: ImageTextSnippetType7? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType8#ADAPTER",
    schemaIndex = 35,
  )
  public val image_text_snippet_type_8: ImageTextSnippetType8? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9#ADAPTER",
    schemaIndex = 36,
  )
  public val image_text_snippet_type_9: ImageTextSnippetType9? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10#ADAPTER",
    schemaIndex = 37,
  )
  public val image_text_snippet_type_10: ImageTextSnippetType10? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11#ADAPTER",
    schemaIndex = 38,
  )
  public val image_text_snippet_type_11: ImageTextSnippetType11? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12#ADAPTER",
    schemaIndex = 39,
  )
  public val image_text_snippet_type_12: ImageTextSnippetType12? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13#ADAPTER",
    schemaIndex = 40,
  )
  public val image_text_snippet_type_13: ImageTextSnippetType13? = null,
  @field:WireField(
    tag = 42,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14#ADAPTER",
    schemaIndex = 41,
  )
  public val image_text_snippet_type_14: ImageTextSnippetType14? = null,
  @field:WireField(
    tag = 43,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15#ADAPTER",
    schemaIndex = 42,
  )
  public val image_text_snippet_type_15: ImageTextSnippetType15? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16#ADAPTER",
    schemaIndex = 43,
  )
  public val image_text_snippet_type_16: ImageTextSnippetType16? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType17#ADAPTER",
    schemaIndex = 44,
  )
  public val image_text_snippet_type_17: ImageTextSnippetType17? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18#ADAPTER",
    schemaIndex = 45,
  )
  public val image_text_snippet_type_18: ImageTextSnippetType18? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19#ADAPTER",
    schemaIndex = 46,
  )
  public val image_text_snippet_type_19: ImageTextSnippetType19? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20#ADAPTER",
    schemaIndex = 47,
  )
  public val image_text_snippet_type_20: ImageTextSnippetType20? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21#ADAPTER",
    schemaIndex = 48,
  )
  public val image_text_snippet_type_21: ImageTextSnippetType21? = null,
  @field:WireField(
    tag = 50,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22#ADAPTER",
    schemaIndex = 49,
  )
  public val image_text_snippet_type_22: ImageTextSnippetType22? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23#ADAPTER",
    schemaIndex = 50,
  )
  public val image_text_snippet_type_23: ImageTextSnippetType23? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType24#ADAPTER",
    schemaIndex = 51,
  )
  public val image_text_snippet_type_24: ImageTextSnippetType24? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25#ADAPTER",
    schemaIndex = 52,
  )
  public val image_text_snippet_type_25: ImageTextSnippetType25? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippet#ADAPTER",
    schemaIndex = 53,
  )
  public val billboard_snippet: BillboardSnippet? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType1#ADAPTER",
    schemaIndex = 54,
  )
  public val media_snippet_type_1: MediaSnippetType1? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaSnippetType2#ADAPTER",
    schemaIndex = 55,
  )
  public val media_snippet_type_2: MediaSnippetType2? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1#ADAPTER",
    schemaIndex = 56,
  )
  public val tab_snippet_type_1: TabSnippetType1? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
    schemaIndex = 57,
  )
  public val tab_snippet_type_3: TabSnippetType3? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterData#ADAPTER",
    schemaIndex = 58,
  )
  public val filters: FilterData? = null,
  @field:WireField(
    tag = 60,
    adapter = "com.quavaren.snippetregistrykt.protos.FilterType2#ADAPTER",
    schemaIndex = 59,
  )
  public val filter_snippet_type_2: FilterType2? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse${'$'}AppStoreUpdateSnippet#ADAPTER",
    schemaIndex = 60,
  )
  public val app_store_update_snippet: SnippetResponse.AppStoreUpdateSnippet? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1#ADAPTER",
    schemaIndex = 61,
  )
  public val pass_snippet_type_1: PassSnippetType1? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1#ADAPTER",
    schemaIndex = 62,
  )
  public val info_snippet_type_1: InfoSnippetType1? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType1#ADAPTER",
    schemaIndex = 63,
  )
  public val accordion_snippet_type_1: AccordionSnippetType1? = null,
  @field:WireField(
    tag = 65,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType2#ADAPTER",
    schemaIndex = 64,
  )
  public val accordion_snippet_type_2: AccordionSnippetType2? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1#ADAPTER",
    schemaIndex = 65,
  )
  public val spotlight_snippet_type_1: SpotlightSnippetType1? = null,
  @field:WireField(
    tag = 67,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2#ADAPTER",
    schemaIndex = 66,
  )
  public val spotlight_snippet_type_2: SpotlightSnippetType2? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType3#ADAPTER",
    schemaIndex = 67,
  )
  public val spotlight_snippet_type_3: SpotlightSnippetType3? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4#ADAPTER",
    schemaIndex = 68,
  )
  public val spotlight_snippet_type_4: SpotlightSnippetType4? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType5#ADAPTER",
    schemaIndex = 69,
  )
  public val spotlight_snippet_type_5: SpotlightSnippetType5? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.quavaren.snippetregistrykt.protos.SearchbarSnippet#ADAPTER",
    schemaIndex = 70,
  )
  public val searchbar_snippet: SearchbarSnippet? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1#ADAPTER",
    schemaIndex = 71,
  )
  public val separator_snippet_type_1: SeparatorSnippetType1? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2#ADAPTER",
    schemaIndex = 72,
  )
  public val separator_snippet_type_2: SeparatorSnippetType2? = null,
  @field:WireField(
    tag = 74,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1#ADAPTER",
    schemaIndex = 73,
  )
  public val yt_snippet_type_1: YouTubeSnippetType1? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2#ADAPTER",
    schemaIndex = 74,
  )
  public val yt_snippet_type_2: YouTubeSnippetType2? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1#ADAPTER",
    schemaIndex = 75,
  )
  public val checkbox_snippet_type_1: CheckboxSnippetType1? = null,
  @field:WireField(
    tag = 77,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2#ADAPTER",
    schemaIndex = 76,
  )
  public val checkbox_snippet_type_2: CheckboxSnippetType2? = null,
  @field:WireField(
    tag = 78,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType1#ADAPTER",
    schemaIndex = 77,
  )
  public val rating_snippet_type_1: RatingSnippetType1? = null,
  @field:WireField(
    tag = 79,
    adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType1#ADAPTER",
    schemaIndex = 78,
  )
  public val tag_snippet_type_1: TagSnippetType1? = null,
  @field:WireField(
    tag = 80,
    adapter = "com.quavaren.snippetregistrykt.protos.TagSnippetType2#ADAPTER",
    schemaIndex = 79,
  )
  public val tag_snippet_type_2: TagSnippetType2? = null,
  @field:WireField(
    tag = 81,
    adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType1#ADAPTER",
    schemaIndex = 80,
  )
  public val timeline_snippet_type_1: TimelineSnippetType1? = null,
  @field:WireField(
    tag = 82,
    adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
    schemaIndex = 81,
  )
  public val container_snippet_type_1: ContainerSnippetType1? = null,
  @field:WireField(
    tag = 83,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1#ADAPTER",
    schemaIndex = 82,
  )
  public val text_field_snippet_type_1: TextFieldSnippetType1? = null,
  @field:WireField(
    tag = 84,
    adapter = "com.quavaren.snippetregistrykt.protos.TextFieldSnippetType2#ADAPTER",
    schemaIndex = 83,
  )
  public val text_field_snippet_type_2: TextFieldSnippetType2? = null,
  @field:WireField(
    tag = 85,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1#ADAPTER",
    schemaIndex = 84,
  )
  public val histogram_snippet_type_1: HistogramSnippetType1? = null,
  @field:WireField(
    tag = 86,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1#ADAPTER",
    schemaIndex = 85,
  )
  public val text_switch_snippet_type_1: TextSwitchSnippetType1? = null,
  @field:WireField(
    tag = 87,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2#ADAPTER",
    schemaIndex = 86,
  )
  public val text_switch_snippet_type_2: TextSwitchSnippetType2? = null,
  @field:WireField(
    tag = 88,
    adapter = "com.quavaren.snippetregistrykt.protos.RiveSnippetType1#ADAPTER",
    schemaIndex = 87,
  )
  public val rive_snippet_type_1: RiveSnippetType1? = null,
  @field:WireField(
    tag = 89,
    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1#ADAPTER",
    schemaIndex = 88,
  )
  public val ticket_snippet_type_1: TicketSnippetType1? = null,
  @field:WireField(
    tag = 90,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet#ADAPTER",
    schemaIndex = 89,
  )
  public val navigation_header_snippet: NavigationHeaderSnippet? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetResponse, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin; a changed response is made with copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any caller that still reaches this method gets an AssertionError, never a builder.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks the unknown bytes and then all 90 fields in tag order, returning false at the first
  // mismatch. A true result therefore costs a walk over every field, while a false one can return
  // early. For each nullable field, Kotlin's != treats two nulls as equal and a null against a
  // value as unequal; otherwise it calls the field type's own equals.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // Kotlin classes are final unless marked open, and this one is not, so the is-check admits
    // only SnippetResponse itself and equality stays symmetric.
    if (other !is SnippetResponse) return false
    // Unknown bytes are part of equality: two responses with the same known fields, decoded from
    // payloads carrying different extra tags, compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (layout_config != other.layout_config) return false
    // SnippetConfig.equals also compares that message's own unknown bytes and nested fields, so a
    // difference two levels down still makes the responses unequal.
    if (snippet_config != other.snippet_config) return false
    if (snippet_background != other.snippet_background) return false
    if (paging_footer != other.paging_footer) return false
    if (header_snippet_type_1 != other.header_snippet_type_1) return false
    if (header_snippet_type_2 != other.header_snippet_type_2) return false
    if (text_snippet_type_1 != other.text_snippet_type_1) return false
    if (text_snippet_type_2 != other.text_snippet_type_2) return false
    if (text_snippet_type_3 != other.text_snippet_type_3) return false
    if (text_snippet_type_4 != other.text_snippet_type_4) return false
    if (text_snippet_type_5 != other.text_snippet_type_5) return false
    if (text_snippet_type_6 != other.text_snippet_type_6) return false
    if (text_snippet_type_7 != other.text_snippet_type_7) return false
    if (text_snippet_type_8 != other.text_snippet_type_8) return false
    if (pill_snippet_type_1 != other.pill_snippet_type_1) return false
    if (pill_snippet_type_2 != other.pill_snippet_type_2) return false
    if (pill_snippet_type_3 != other.pill_snippet_type_3) return false
    if (button_snippet_type_1 != other.button_snippet_type_1) return false
    if (button_snippet_type_2 != other.button_snippet_type_2) return false
    if (button_snippet_type_3 != other.button_snippet_type_3) return false
    if (star_snippet_type_1 != other.star_snippet_type_1) return false
    if (star_snippet_type_2 != other.star_snippet_type_2) return false
    if (rail_snippet_type_1 != other.rail_snippet_type_1) return false
    if (rail_snippet_type_2 != other.rail_snippet_type_2) return false
    if (image_snippet_type_1 != other.image_snippet_type_1) return false
    if (image_snippet_type_2 != other.image_snippet_type_2) return false
    if (image_snippet_type_3 != other.image_snippet_type_3) return false
    if (image_text_snippet_type_1 != other.image_text_snippet_type_1) return false
    if (image_text_snippet_type_2 != other.image_text_snippet_type_2) return false
    if (image_text_snippet_type_3 != other.image_text_snippet_type_3) return false
    if (image_text_snippet_type_4 != other.image_text_snippet_type_4) return false
    if (image_text_snippet_type_5 != other.image_text_snippet_type_5) return false
    if (image_text_snippet_type_6 != other.image_text_snippet_type_6) return false
    if (image_text_snippet_type_7 != other.image_text_snippet_type_7) return false
    if (image_text_snippet_type_8 != other.image_text_snippet_type_8) return false
    if (image_text_snippet_type_9 != other.image_text_snippet_type_9) return false
    if (image_text_snippet_type_10 != other.image_text_snippet_type_10) return false
    if (image_text_snippet_type_11 != other.image_text_snippet_type_11) return false
    if (image_text_snippet_type_12 != other.image_text_snippet_type_12) return false
    if (image_text_snippet_type_13 != other.image_text_snippet_type_13) return false
    if (image_text_snippet_type_14 != other.image_text_snippet_type_14) return false
    if (image_text_snippet_type_15 != other.image_text_snippet_type_15) return false
    if (image_text_snippet_type_16 != other.image_text_snippet_type_16) return false
    if (image_text_snippet_type_17 != other.image_text_snippet_type_17) return false
    if (image_text_snippet_type_18 != other.image_text_snippet_type_18) return false
    if (image_text_snippet_type_19 != other.image_text_snippet_type_19) return false
    if (image_text_snippet_type_20 != other.image_text_snippet_type_20) return false
    if (image_text_snippet_type_21 != other.image_text_snippet_type_21) return false
    if (image_text_snippet_type_22 != other.image_text_snippet_type_22) return false
    if (image_text_snippet_type_23 != other.image_text_snippet_type_23) return false
    if (image_text_snippet_type_24 != other.image_text_snippet_type_24) return false
    if (image_text_snippet_type_25 != other.image_text_snippet_type_25) return false
    if (billboard_snippet != other.billboard_snippet) return false
    if (media_snippet_type_1 != other.media_snippet_type_1) return false
    if (media_snippet_type_2 != other.media_snippet_type_2) return false
    if (tab_snippet_type_1 != other.tab_snippet_type_1) return false
    if (tab_snippet_type_3 != other.tab_snippet_type_3) return false
    if (filters != other.filters) return false
    if (filter_snippet_type_2 != other.filter_snippet_type_2) return false
    // AppStoreUpdateSnippet.equals compares item lists element by element, so the same items in
    // another order, or with one extra duplicate, count as different.
    if (app_store_update_snippet != other.app_store_update_snippet) return false
    if (pass_snippet_type_1 != other.pass_snippet_type_1) return false
    if (info_snippet_type_1 != other.info_snippet_type_1) return false
    if (accordion_snippet_type_1 != other.accordion_snippet_type_1) return false
    if (accordion_snippet_type_2 != other.accordion_snippet_type_2) return false
    if (spotlight_snippet_type_1 != other.spotlight_snippet_type_1) return false
    if (spotlight_snippet_type_2 != other.spotlight_snippet_type_2) return false
    if (spotlight_snippet_type_3 != other.spotlight_snippet_type_3) return false
    if (spotlight_snippet_type_4 != other.spotlight_snippet_type_4) return false
    if (spotlight_snippet_type_5 != other.spotlight_snippet_type_5) return false
    if (searchbar_snippet != other.searchbar_snippet) return false
    if (separator_snippet_type_1 != other.separator_snippet_type_1) return false
    if (separator_snippet_type_2 != other.separator_snippet_type_2) return false
    if (yt_snippet_type_1 != other.yt_snippet_type_1) return false
    if (yt_snippet_type_2 != other.yt_snippet_type_2) return false
    if (checkbox_snippet_type_1 != other.checkbox_snippet_type_1) return false
    if (checkbox_snippet_type_2 != other.checkbox_snippet_type_2) return false
    if (rating_snippet_type_1 != other.rating_snippet_type_1) return false
    if (tag_snippet_type_1 != other.tag_snippet_type_1) return false
    if (tag_snippet_type_2 != other.tag_snippet_type_2) return false
    if (timeline_snippet_type_1 != other.timeline_snippet_type_1) return false
    if (container_snippet_type_1 != other.container_snippet_type_1) return false
    if (text_field_snippet_type_1 != other.text_field_snippet_type_1) return false
    if (text_field_snippet_type_2 != other.text_field_snippet_type_2) return false
    if (histogram_snippet_type_1 != other.histogram_snippet_type_1) return false
    if (text_switch_snippet_type_1 != other.text_switch_snippet_type_1) return false
    if (text_switch_snippet_type_2 != other.text_switch_snippet_type_2) return false
    if (rive_snippet_type_1 != other.rive_snippet_type_1) return false
    if (ticket_snippet_type_1 != other.ticket_snippet_type_1) return false
    // A field added to this class must also be added here, in hashCode, toString, the copy
    // parameters and constructor call, encodedSize, both encode overloads, decode and redact. A
    // field left out of equals would let two responses that differ only in that field compare
    // equal.
    if (navigation_header_snippet != other.navigation_header_snippet) return false
    return true
  }

  // Caches in the base-class hashCode field, with 0 meaning not yet computed; if the full mix
  // lands on 0, it is recomputed on every call instead. The cache is valid only because every
  // field is a val.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Seeded with the unknown bytes' hash. Each of the 90 fields is then folded in as result *
      // 37 + hash, a null adding 0, with Int overflow wrapping modulo 2^32.
      result = unknownFields.hashCode()
      // 89 more multiplications by 37 follow this step, so identity's hash ends up scaled by 37^89
      // and the seed by 37^90, both modulo 2^32.
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      // SnippetConfig caches its own hashCode too, so hashing a response that reuses an
      // already-hashed SnippetConfig does not walk that config's fields again.
      result = result * 37 + (snippet_config?.hashCode() ?: 0)
      result = result * 37 + (snippet_background?.hashCode() ?: 0)
      result = result * 37 + (paging_footer?.hashCode() ?: 0)
      result = result * 37 + (header_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (header_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_6?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_7?.hashCode() ?: 0)
      result = result * 37 + (text_snippet_type_8?.hashCode() ?: 0)
      result = result * 37 + (pill_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (pill_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (pill_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (button_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (button_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (button_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (star_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (star_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (rail_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (rail_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (image_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (image_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (image_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_6?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_7?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_8?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_9?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_10?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_11?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_12?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_13?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_14?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_15?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_16?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_17?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_18?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_19?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_20?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_21?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_22?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_23?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_24?.hashCode() ?: 0)
      result = result * 37 + (image_text_snippet_type_25?.hashCode() ?: 0)
      result = result * 37 + (billboard_snippet?.hashCode() ?: 0)
      result = result * 37 + (media_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (media_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (filters?.hashCode() ?: 0)
      result = result * 37 + (filter_snippet_type_2?.hashCode() ?: 0)
      // AppStoreUpdateSnippet's hash covers its item list through List.hashCode, so item order
      // changes the result.
      result = result * 37 + (app_store_update_snippet?.hashCode() ?: 0)
      result = result * 37 + (pass_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (info_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (accordion_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (accordion_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (spotlight_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (spotlight_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (spotlight_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (spotlight_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (spotlight_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (searchbar_snippet?.hashCode() ?: 0)
      result = result * 37 + (separator_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (separator_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (yt_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (yt_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (checkbox_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (checkbox_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (rating_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (tag_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (tag_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (timeline_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (container_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (text_field_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (text_field_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (histogram_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (text_switch_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (text_switch_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (rive_snippet_type_1?.hashCode() ?: 0)
      // Only one multiply by 37 follows here. Two responses that differ only in
      // ticket_snippet_type_1 therefore have hashes that differ by 37 times the difference of that
      // field's hashes, modulo 2^32.
      result = result * 37 + (ticket_snippet_type_1?.hashCode() ?: 0)
      // Last step: a change in navigation_header_snippet's hash shifts the result by exactly that
      // change.
      result = result * 37 + (navigation_header_snippet?.hashCode() ?: 0)
      // Stored only after all 91 steps, so no partial mix is ever cached; a racing caller that
      // still sees 0 recomputes the same value.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, each rendered by its own toString, and never shows
  // unknown bytes; a response with nothing set prints SnippetResponse{}. The whole tree is
  // rendered eagerly, so printing a large response builds one string holding every nested value.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Triple-quoted templates just join name and value with nothing escaped, so braces or commas
    // from a nested toString appear as they are.
    if (identity != null) result += """identity=$identity"""
    if (layout_config != null) result += """layout_config=$layout_config"""
    // A set but empty SnippetConfig prints as snippet_config=SnippetConfig{}, which keeps it
    // distinguishable from an absent config, where no entry appears at all.
    if (snippet_config != null) result += """snippet_config=$snippet_config"""
    if (snippet_background != null) result += """snippet_background=$snippet_background"""
    if (paging_footer != null) result += """paging_footer=$paging_footer"""
    if (header_snippet_type_1 != null) result += """header_snippet_type_1=$header_snippet_type_1"""
    if (header_snippet_type_2 != null) result += """header_snippet_type_2=$header_snippet_type_2"""
    if (text_snippet_type_1 != null) result += """text_snippet_type_1=$text_snippet_type_1"""
    if (text_snippet_type_2 != null) result += """text_snippet_type_2=$text_snippet_type_2"""
    if (text_snippet_type_3 != null) result += """text_snippet_type_3=$text_snippet_type_3"""
    if (text_snippet_type_4 != null) result += """text_snippet_type_4=$text_snippet_type_4"""
    if (text_snippet_type_5 != null) result += """text_snippet_type_5=$text_snippet_type_5"""
    if (text_snippet_type_6 != null) result += """text_snippet_type_6=$text_snippet_type_6"""
    if (text_snippet_type_7 != null) result += """text_snippet_type_7=$text_snippet_type_7"""
    if (text_snippet_type_8 != null) result += """text_snippet_type_8=$text_snippet_type_8"""
    if (pill_snippet_type_1 != null) result += """pill_snippet_type_1=$pill_snippet_type_1"""
    if (pill_snippet_type_2 != null) result += """pill_snippet_type_2=$pill_snippet_type_2"""
    if (pill_snippet_type_3 != null) result += """pill_snippet_type_3=$pill_snippet_type_3"""
    if (button_snippet_type_1 != null) result += """button_snippet_type_1=$button_snippet_type_1"""
    if (button_snippet_type_2 != null) result += """button_snippet_type_2=$button_snippet_type_2"""
    if (button_snippet_type_3 != null) result += """button_snippet_type_3=$button_snippet_type_3"""
    if (star_snippet_type_1 != null) result += """star_snippet_type_1=$star_snippet_type_1"""
    if (star_snippet_type_2 != null) result += """star_snippet_type_2=$star_snippet_type_2"""
    if (rail_snippet_type_1 != null) result += """rail_snippet_type_1=$rail_snippet_type_1"""
    if (rail_snippet_type_2 != null) result += """rail_snippet_type_2=$rail_snippet_type_2"""
    if (image_snippet_type_1 != null) result += """image_snippet_type_1=$image_snippet_type_1"""
    if (image_snippet_type_2 != null) result += """image_snippet_type_2=$image_snippet_type_2"""
    if (image_snippet_type_3 != null) result += """image_snippet_type_3=$image_snippet_type_3"""
    if (image_text_snippet_type_1 != null) result += """image_text_snippet_type_1=$image_text_snippet_type_1"""
    if (image_text_snippet_type_2 != null) result += """image_text_snippet_type_2=$image_text_snippet_type_2"""
    if (image_text_snippet_type_3 != null) result += """image_text_snippet_type_3=$image_text_snippet_type_3"""
    if (image_text_snippet_type_4 != null) result += """image_text_snippet_type_4=$image_text_snippet_type_4"""
    if (image_text_snippet_type_5 != null) result += """image_text_snippet_type_5=$image_text_snippet_type_5"""
    if (image_text_snippet_type_6 != null) result += """image_text_snippet_type_6=$image_text_snippet_type_6"""
    if (image_text_snippet_type_7 != null) result += """image_text_snippet_type_7=$image_text_snippet_type_7"""
    if (image_text_snippet_type_8 != null) result += """image_text_snippet_type_8=$image_text_snippet_type_8"""
    if (image_text_snippet_type_9 != null) result += """image_text_snippet_type_9=$image_text_snippet_type_9"""
    if (image_text_snippet_type_10 != null) result += """image_text_snippet_type_10=$image_text_snippet_type_10"""
    if (image_text_snippet_type_11 != null) result += """image_text_snippet_type_11=$image_text_snippet_type_11"""
    if (image_text_snippet_type_12 != null) result += """image_text_snippet_type_12=$image_text_snippet_type_12"""
    if (image_text_snippet_type_13 != null) result += """image_text_snippet_type_13=$image_text_snippet_type_13"""
    if (image_text_snippet_type_14 != null) result += """image_text_snippet_type_14=$image_text_snippet_type_14"""
    if (image_text_snippet_type_15 != null) result += """image_text_snippet_type_15=$image_text_snippet_type_15"""
    if (image_text_snippet_type_16 != null) result += """image_text_snippet_type_16=$image_text_snippet_type_16"""
    if (image_text_snippet_type_17 != null) result += """image_text_snippet_type_17=$image_text_snippet_type_17"""
    if (image_text_snippet_type_18 != null) result += """image_text_snippet_type_18=$image_text_snippet_type_18"""
    if (image_text_snippet_type_19 != null) result += """image_text_snippet_type_19=$image_text_snippet_type_19"""
    if (image_text_snippet_type_20 != null) result += """image_text_snippet_type_20=$image_text_snippet_type_20"""
    if (image_text_snippet_type_21 != null) result += """image_text_snippet_type_21=$image_text_snippet_type_21"""
    if (image_text_snippet_type_22 != null) result += """image_text_snippet_type_22=$image_text_snippet_type_22"""
    if (image_text_snippet_type_23 != null) result += """image_text_snippet_type_23=$image_text_snippet_type_23"""
    if (image_text_snippet_type_24 != null) result += """image_text_snippet_type_24=$image_text_snippet_type_24"""
    if (image_text_snippet_type_25 != null) result += """image_text_snippet_type_25=$image_text_snippet_type_25"""
    if (billboard_snippet != null) result += """billboard_snippet=$billboard_snippet"""
    if (media_snippet_type_1 != null) result += """media_snippet_type_1=$media_snippet_type_1"""
    if (media_snippet_type_2 != null) result += """media_snippet_type_2=$media_snippet_type_2"""
    if (tab_snippet_type_1 != null) result += """tab_snippet_type_1=$tab_snippet_type_1"""
    if (tab_snippet_type_3 != null) result += """tab_snippet_type_3=$tab_snippet_type_3"""
    if (filters != null) result += """filters=$filters"""
    if (filter_snippet_type_2 != null) result += """filter_snippet_type_2=$filter_snippet_type_2"""
    // An AppStoreUpdateSnippet whose list is empty prints as
    // app_store_update_snippet=AppStoreUpdateSnippet{}.
    if (app_store_update_snippet != null) result += """app_store_update_snippet=$app_store_update_snippet"""
    if (pass_snippet_type_1 != null) result += """pass_snippet_type_1=$pass_snippet_type_1"""
    if (info_snippet_type_1 != null) result += """info_snippet_type_1=$info_snippet_type_1"""
    if (accordion_snippet_type_1 != null) result += """accordion_snippet_type_1=$accordion_snippet_type_1"""
    if (accordion_snippet_type_2 != null) result += """accordion_snippet_type_2=$accordion_snippet_type_2"""
    if (spotlight_snippet_type_1 != null) result += """spotlight_snippet_type_1=$spotlight_snippet_type_1"""
    if (spotlight_snippet_type_2 != null) result += """spotlight_snippet_type_2=$spotlight_snippet_type_2"""
    if (spotlight_snippet_type_3 != null) result += """spotlight_snippet_type_3=$spotlight_snippet_type_3"""
    if (spotlight_snippet_type_4 != null) result += """spotlight_snippet_type_4=$spotlight_snippet_type_4"""
    if (spotlight_snippet_type_5 != null) result += """spotlight_snippet_type_5=$spotlight_snippet_type_5"""
    if (searchbar_snippet != null) result += """searchbar_snippet=$searchbar_snippet"""
    if (separator_snippet_type_1 != null) result += """separator_snippet_type_1=$separator_snippet_type_1"""
    if (separator_snippet_type_2 != null) result += """separator_snippet_type_2=$separator_snippet_type_2"""
    if (yt_snippet_type_1 != null) result += """yt_snippet_type_1=$yt_snippet_type_1"""
    if (yt_snippet_type_2 != null) result += """yt_snippet_type_2=$yt_snippet_type_2"""
    if (checkbox_snippet_type_1 != null) result += """checkbox_snippet_type_1=$checkbox_snippet_type_1"""
    if (checkbox_snippet_type_2 != null) result += """checkbox_snippet_type_2=$checkbox_snippet_type_2"""
    if (rating_snippet_type_1 != null) result += """rating_snippet_type_1=$rating_snippet_type_1"""
    if (tag_snippet_type_1 != null) result += """tag_snippet_type_1=$tag_snippet_type_1"""
    if (tag_snippet_type_2 != null) result += """tag_snippet_type_2=$tag_snippet_type_2"""
    if (timeline_snippet_type_1 != null) result += """timeline_snippet_type_1=$timeline_snippet_type_1"""
    if (container_snippet_type_1 != null) result += """container_snippet_type_1=$container_snippet_type_1"""
    if (text_field_snippet_type_1 != null) result += """text_field_snippet_type_1=$text_field_snippet_type_1"""
    if (text_field_snippet_type_2 != null) result += """text_field_snippet_type_2=$text_field_snippet_type_2"""
    if (histogram_snippet_type_1 != null) result += """histogram_snippet_type_1=$histogram_snippet_type_1"""
    if (text_switch_snippet_type_1 != null) result += """text_switch_snippet_type_1=$text_switch_snippet_type_1"""
    if (text_switch_snippet_type_2 != null) result += """text_switch_snippet_type_2=$text_switch_snippet_type_2"""
    if (rive_snippet_type_1 != null) result += """rive_snippet_type_1=$rive_snippet_type_1"""
    if (ticket_snippet_type_1 != null) result += """ticket_snippet_type_1=$ticket_snippet_type_1"""
    if (navigation_header_snippet != null) result += """navigation_header_snippet=$navigation_header_snippet"""
    // With two fields set, the output reads SnippetResponse{identity=..., paging_footer=...},
    // entries joined by a comma and a space.
    return result.joinToString(prefix = "SnippetResponse{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(paging_footer = null) clears one field
  // and keeps every other nested value as the same object. Likewise, copy(unknownFields =
  // ByteString.EMPTY) drops only the unknown bytes. The body passes all 91 values by position, and
  // every field type here is distinct, so a change to the constructor's parameter order shows up
  // as a compile error rather than a silent swap.
  public fun copy(
    identity: Identity? = this.identity,
    layout_config: LayoutConfig? = this.layout_config,
    snippet_config: SnippetConfig? = this.snippet_config,
    snippet_background: SnippetBackground? = this.snippet_background,
    paging_footer: PagingFooter? = this.paging_footer,
    header_snippet_type_1: HeaderSnippetType1? = this.header_snippet_type_1,
    header_snippet_type_2: HeaderSnippetType2? = this.header_snippet_type_2,
    text_snippet_type_1: TextSnippetType1? = this.text_snippet_type_1,
    text_snippet_type_2: TextSnippetType2? = this.text_snippet_type_2,
    text_snippet_type_3: TextSnippetType3? = this.text_snippet_type_3,
    text_snippet_type_4: TextSnippetType4? = this.text_snippet_type_4,
    text_snippet_type_5: TextSnippetType5? = this.text_snippet_type_5,
    text_snippet_type_6: TextSnippetType6? = this.text_snippet_type_6,
    text_snippet_type_7: TextSnippetType7? = this.text_snippet_type_7,
    text_snippet_type_8: TextSnippetType8? = this.text_snippet_type_8,
    pill_snippet_type_1: PillSnippetType1? = this.pill_snippet_type_1,
    pill_snippet_type_2: PillSnippetType2? = this.pill_snippet_type_2,
    pill_snippet_type_3: PillSnippetType3? = this.pill_snippet_type_3,
    button_snippet_type_1: ButtonSnippetType1? = this.button_snippet_type_1,
    button_snippet_type_2: ButtonSnippetType2? = this.button_snippet_type_2,
    button_snippet_type_3: ButtonSnippetType3? = this.button_snippet_type_3,
    star_snippet_type_1: StarSnippetType1? = this.star_snippet_type_1,
    star_snippet_type_2: StarSnippetType2? = this.star_snippet_type_2,
    rail_snippet_type_1: RailSnippetType1? = this.rail_snippet_type_1,
    rail_snippet_type_2: RailSnippetType2? = this.rail_snippet_type_2,
    image_snippet_type_1: ImageSnippetType1? = this.image_snippet_type_1,
    image_snippet_type_2: ImageSnippetType2? = this.image_snippet_type_2,
    image_snippet_type_3: ImageSnippetType3? = this.image_snippet_type_3,
    image_text_snippet_type_1: ImageTextSnippetType1? = this.image_text_snippet_type_1,
    image_text_snippet_type_2: ImageTextSnippetType2? = this.image_text_snippet_type_2,
    image_text_snippet_type_3: ImageTextSnippetType3? = this.image_text_snippet_type_3,
    image_text_snippet_type_4: ImageTextSnippetType4? = this.image_text_snippet_type_4,
    image_text_snippet_type_5: ImageTextSnippetType5? = this.image_text_snippet_type_5,
    image_text_snippet_type_6: ImageTextSnippetType6? = this.image_text_snippet_type_6,
    image_text_snippet_type_7: ImageTextSnippetType7? = this.image_text_snippet_type_7,
    image_text_snippet_type_8: ImageTextSnippetType8? = this.image_text_snippet_type_8,
    image_text_snippet_type_9: ImageTextSnippetType9? = this.image_text_snippet_type_9,
    image_text_snippet_type_10: ImageTextSnippetType10? = this.image_text_snippet_type_10,
    image_text_snippet_type_11: ImageTextSnippetType11? = this.image_text_snippet_type_11,
    image_text_snippet_type_12: ImageTextSnippetType12? = this.image_text_snippet_type_12,
    image_text_snippet_type_13: ImageTextSnippetType13? = this.image_text_snippet_type_13,
    image_text_snippet_type_14: ImageTextSnippetType14? = this.image_text_snippet_type_14,
    image_text_snippet_type_15: ImageTextSnippetType15? = this.image_text_snippet_type_15,
    image_text_snippet_type_16: ImageTextSnippetType16? = this.image_text_snippet_type_16,
    image_text_snippet_type_17: ImageTextSnippetType17? = this.image_text_snippet_type_17,
    image_text_snippet_type_18: ImageTextSnippetType18? = this.image_text_snippet_type_18,
    image_text_snippet_type_19: ImageTextSnippetType19? = this.image_text_snippet_type_19,
    image_text_snippet_type_20: ImageTextSnippetType20? = this.image_text_snippet_type_20,
    image_text_snippet_type_21: ImageTextSnippetType21? = this.image_text_snippet_type_21,
    image_text_snippet_type_22: ImageTextSnippetType22? = this.image_text_snippet_type_22,
    image_text_snippet_type_23: ImageTextSnippetType23? = this.image_text_snippet_type_23,
    image_text_snippet_type_24: ImageTextSnippetType24? = this.image_text_snippet_type_24,
    image_text_snippet_type_25: ImageTextSnippetType25? = this.image_text_snippet_type_25,
    billboard_snippet: BillboardSnippet? = this.billboard_snippet,
    media_snippet_type_1: MediaSnippetType1? = this.media_snippet_type_1,
    media_snippet_type_2: MediaSnippetType2? = this.media_snippet_type_2,
    tab_snippet_type_1: TabSnippetType1? = this.tab_snippet_type_1,
    tab_snippet_type_3: TabSnippetType3? = this.tab_snippet_type_3,
    filters: FilterData? = this.filters,
    filter_snippet_type_2: FilterType2? = this.filter_snippet_type_2,
    app_store_update_snippet: SnippetResponse.AppStoreUpdateSnippet? = this.app_store_update_snippet,
    pass_snippet_type_1: PassSnippetType1? = this.pass_snippet_type_1,
    info_snippet_type_1: InfoSnippetType1? = this.info_snippet_type_1,
    accordion_snippet_type_1: AccordionSnippetType1? = this.accordion_snippet_type_1,
    accordion_snippet_type_2: AccordionSnippetType2? = this.accordion_snippet_type_2,
    spotlight_snippet_type_1: SpotlightSnippetType1? = this.spotlight_snippet_type_1,
    spotlight_snippet_type_2: SpotlightSnippetType2? = this.spotlight_snippet_type_2,
    spotlight_snippet_type_3: SpotlightSnippetType3? = this.spotlight_snippet_type_3,
    spotlight_snippet_type_4: SpotlightSnippetType4? = this.spotlight_snippet_type_4,
    spotlight_snippet_type_5: SpotlightSnippetType5? = this.spotlight_snippet_type_5,
    searchbar_snippet: SearchbarSnippet? = this.searchbar_snippet,
    separator_snippet_type_1: SeparatorSnippetType1? = this.separator_snippet_type_1,
    separator_snippet_type_2: SeparatorSnippetType2? = this.separator_snippet_type_2,
    yt_snippet_type_1: YouTubeSnippetType1? = this.yt_snippet_type_1,
    yt_snippet_type_2: YouTubeSnippetType2? = this.yt_snippet_type_2,
    checkbox_snippet_type_1: CheckboxSnippetType1? = this.checkbox_snippet_type_1,
    checkbox_snippet_type_2: CheckboxSnippetType2? = this.checkbox_snippet_type_2,
    rating_snippet_type_1: RatingSnippetType1? = this.rating_snippet_type_1,
    tag_snippet_type_1: TagSnippetType1? = this.tag_snippet_type_1,
    tag_snippet_type_2: TagSnippetType2? = this.tag_snippet_type_2,
    timeline_snippet_type_1: TimelineSnippetType1? = this.timeline_snippet_type_1,
    container_snippet_type_1: ContainerSnippetType1? = this.container_snippet_type_1,
    text_field_snippet_type_1: TextFieldSnippetType1? = this.text_field_snippet_type_1,
    text_field_snippet_type_2: TextFieldSnippetType2? = this.text_field_snippet_type_2,
    histogram_snippet_type_1: HistogramSnippetType1? = this.histogram_snippet_type_1,
    text_switch_snippet_type_1: TextSwitchSnippetType1? = this.text_switch_snippet_type_1,
    text_switch_snippet_type_2: TextSwitchSnippetType2? = this.text_switch_snippet_type_2,
    rive_snippet_type_1: RiveSnippetType1? = this.rive_snippet_type_1,
    ticket_snippet_type_1: TicketSnippetType1? = this.ticket_snippet_type_1,
    navigation_header_snippet: NavigationHeaderSnippet? = this.navigation_header_snippet,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetResponse = SnippetResponse(identity, layout_config, snippet_config, snippet_background, paging_footer, header_snippet_type_1, header_snippet_type_2, text_snippet_type_1, text_snippet_type_2, text_snippet_type_3, text_snippet_type_4, text_snippet_type_5, text_snippet_type_6, text_snippet_type_7, text_snippet_type_8, pill_snippet_type_1, pill_snippet_type_2, pill_snippet_type_3, button_snippet_type_1, button_snippet_type_2, button_snippet_type_3, star_snippet_type_1, star_snippet_type_2, rail_snippet_type_1, rail_snippet_type_2, image_snippet_type_1, image_snippet_type_2, image_snippet_type_3, image_text_snippet_type_1, image_text_snippet_type_2, image_text_snippet_type_3, image_text_snippet_type_4, image_text_snippet_type_5, image_text_snippet_type_6, image_text_snippet_type_7, image_text_snippet_type_8, image_text_snippet_type_9, image_text_snippet_type_10, image_text_snippet_type_11, image_text_snippet_type_12, image_text_snippet_type_13, image_text_snippet_type_14, image_text_snippet_type_15, image_text_snippet_type_16, image_text_snippet_type_17, image_text_snippet_type_18, image_text_snippet_type_19, image_text_snippet_type_20, image_text_snippet_type_21, image_text_snippet_type_22, image_text_snippet_type_23, image_text_snippet_type_24, image_text_snippet_type_25, billboard_snippet, media_snippet_type_1, media_snippet_type_2, tab_snippet_type_1, tab_snippet_type_3, filters, filter_snippet_type_2, app_store_update_snippet, pass_snippet_type_1, info_snippet_type_1, accordion_snippet_type_1, accordion_snippet_type_2, spotlight_snippet_type_1, spotlight_snippet_type_2, spotlight_snippet_type_3, spotlight_snippet_type_4, spotlight_snippet_type_5, searchbar_snippet, separator_snippet_type_1, separator_snippet_type_2, yt_snippet_type_1, yt_snippet_type_2, checkbox_snippet_type_1, checkbox_snippet_type_2, rating_snippet_type_1, tag_snippet_type_1, tag_snippet_type_2, timeline_snippet_type_1, container_snippet_type_1, text_field_snippet_type_1, text_field_snippet_type_2, histogram_snippet_type_1, text_switch_snippet_type_1, text_switch_snippet_type_2, rive_snippet_type_1, ticket_snippet_type_1, navigation_header_snippet, unknownFields)

  // Nested message with a single repeated field, items, under tag 1. An empty list writes nothing,
  // so on the wire an instance with no items is the same as one whose tag 1 never appeared, and
  // both decode to an empty list.
  public class AppStoreUpdateSnippet(
    items: List<ImageTextSnippetType1.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AppStoreUpdateSnippet, Nothing>(ADAPTER, unknownFields) {
    // The annotation sits on the body property because items is declared in the class body rather
    // than in the constructor; REPEATED marks it as a list for Wire's reflection-based handling.
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    // The stored list is whatever immutableCopyOf returns for the constructor argument, not the
    // argument itself.
    public val items: List<ImageTextSnippetType1.Item> = immutableCopyOf("items", items)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // List equality compares element by element through each Item's equals, so order and
    // duplicates matter.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AppStoreUpdateSnippet) return false
      if (unknownFields != other.unknownFields) return false
      if (items != other.items) return false
      return true
    }

    // Under the List contract an empty list hashes to 1, so an instance with no items yields u *
    // 37 + 1, where u is the unknown-byte hash.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + items.hashCode()
        super.hashCode = result
      }
      return result
    }

    // The items entry appears only when the list has elements; an empty instance prints
    // AppStoreUpdateSnippet{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (items.isNotEmpty()) result += """items=$items"""
      return result.joinToString(prefix = "AppStoreUpdateSnippet{", separator = ", ", postfix = "}")
    }

    // A list passed here goes through the same constructor step as any other, so the new instance
    // stores what immutableCopyOf returns for it.
    public fun copy(
      items: List<ImageTextSnippetType1.Item> = this.items,
      unknownFields: ByteString = this.unknownFields,
    ): AppStoreUpdateSnippet = AppStoreUpdateSnippet(items, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AppStoreUpdateSnippet> = object : ProtoAdapter<AppStoreUpdateSnippet>(
        FieldEncoding.LENGTH_DELIMITED, 
        AppStoreUpdateSnippet::class, 
        "type.googleapis.com/zomato.ed_snippets.SnippetResponse.AppStoreUpdateSnippet", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Elements are nested messages, so each is its own tag-1 record: one key byte, a varint
        // length and the item's body. Three items with 5-byte bodies add 3 × (1 + 1 + 5) = 21
        // bytes; an empty list adds 0.
        public override fun encodedSize(`value`: AppStoreUpdateSnippet): Int {
          var size = value.unknownFields.size
          size += ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
          return size
        }

        // Writes one tag-1 record per item, in list order, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: AppStoreUpdateSnippet) {
          ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so fields go out last tag first.
        public override fun encode(writer: ReverseProtoWriter, `value`: AppStoreUpdateSnippet) {
          // Unknown bytes go into the buffer first so they come out after the items, as in the
          // forward path.
          writer.writeBytes(value.unknownFields)
          ImageTextSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        }

        // Starts from an empty mutable list, so a payload without tag 1 yields no items.
        public override fun decode(reader: ProtoReader): AppStoreUpdateSnippet {
          val items = mutableListOf<ImageTextSnippetType1.Item>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record appends one decoded item in arrival order; unknown tags between
              // items are set aside without disturbing the list's order.
              1 -> items.add(ImageTextSnippetType1.Item.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return AppStoreUpdateSnippet(
            items = items,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
        public override fun redact(`value`: AppStoreUpdateSnippet): AppStoreUpdateSnippet = value.copy(
          items = value.items.redactElements(ImageTextSnippetType1.Item.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcel support for this message on its own; inside a SnippetResponse it travels within the
      // parent's encoded bytes instead.
      @JvmField
      public val CREATOR: Parcelable.Creator<AppStoreUpdateSnippet> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  // ADAPTER is declared before CREATOR because CREATOR reads it while the companion initialises in
  // declaration order.
  public companion object {
    /**
     * Inside this adapter's methods, every other type's ADAPTER is read when the method runs, not
     * when this object is built. The order in which those companion objects initialise therefore
     * does not matter here.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetResponse> = object : ProtoAdapter<SnippetResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SnippetResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.SnippetResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Returns the exact byte count encode will produce: the unknown bytes plus, for each
      // non-null field, its key, a varint length and the nested body sized by that field type's
      // own adapter. On the forward path, a parent embedding this response calls it to write the
      // length prefix, so nested sizes are computed again at each enclosing level.
      public override fun encodedSize(`value`: SnippetResponse): Int {
        // Unknown bytes already carry their own keys and lengths, so they count at their raw size.
        var size = value.unknownFields.size
        // The key is tag × 8 + 2 for a length-delimited field and takes one byte while below 128,
        // so tags 1 to 15 use one key byte. An identity with a 10-byte body adds 1 + 1 + 10 = 12.
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(2, value.layout_config)
        // A set but empty SnippetConfig adds 2 bytes here, key plus a zero length, and that is
        // what lets it decode back as non-null.
        if (value.snippet_config != null) size += SnippetConfig.ADAPTER.encodedSizeWithTag(3, value.snippet_config)
        if (value.snippet_background != null) size += SnippetBackground.ADAPTER.encodedSizeWithTag(4, value.snippet_background)
        if (value.paging_footer != null) size += PagingFooter.ADAPTER.encodedSizeWithTag(5, value.paging_footer)
        if (value.header_snippet_type_1 != null) size += HeaderSnippetType1.ADAPTER.encodedSizeWithTag(6, value.header_snippet_type_1)
        if (value.header_snippet_type_2 != null) size += HeaderSnippetType2.ADAPTER.encodedSizeWithTag(7, value.header_snippet_type_2)
        if (value.text_snippet_type_1 != null) size += TextSnippetType1.ADAPTER.encodedSizeWithTag(8, value.text_snippet_type_1)
        if (value.text_snippet_type_2 != null) size += TextSnippetType2.ADAPTER.encodedSizeWithTag(9, value.text_snippet_type_2)
        if (value.text_snippet_type_3 != null) size += TextSnippetType3.ADAPTER.encodedSizeWithTag(10, value.text_snippet_type_3)
        if (value.text_snippet_type_4 != null) size += TextSnippetType4.ADAPTER.encodedSizeWithTag(11, value.text_snippet_type_4)
        if (value.text_snippet_type_5 != null) size += TextSnippetType5.ADAPTER.encodedSizeWithTag(12, value.text_snippet_type_5)
        if (value.text_snippet_type_6 != null) size += TextSnippetType6.ADAPTER.encodedSizeWithTag(13, value.text_snippet_type_6)
        if (value.text_snippet_type_7 != null) size += TextSnippetType7.ADAPTER.encodedSizeWithTag(14, value.text_snippet_type_7)
        // Tag 15 gives key 15 × 8 + 2 = 122, the last key that fits in one byte.
        if (value.text_snippet_type_8 != null) size += TextSnippetType8.ADAPTER.encodedSizeWithTag(15, value.text_snippet_type_8)
        // From tag 16 the key needs two bytes (16 × 8 + 2 = 130), so every field from here to tag
        // 90 costs at least 3 bytes when present, even with an empty body.
        if (value.pill_snippet_type_1 != null) size += PillSnippetType1.ADAPTER.encodedSizeWithTag(16, value.pill_snippet_type_1)
        if (value.pill_snippet_type_2 != null) size += PillSnippetType2.ADAPTER.encodedSizeWithTag(17, value.pill_snippet_type_2)
        if (value.pill_snippet_type_3 != null) size += PillSnippetType3.ADAPTER.encodedSizeWithTag(18, value.pill_snippet_type_3)
        if (value.button_snippet_type_1 != null) size += ButtonSnippetType1.ADAPTER.encodedSizeWithTag(19, value.button_snippet_type_1)
        if (value.button_snippet_type_2 != null) size += ButtonSnippetType2.ADAPTER.encodedSizeWithTag(20, value.button_snippet_type_2)
        if (value.button_snippet_type_3 != null) size += ButtonSnippetType3.ADAPTER.encodedSizeWithTag(21, value.button_snippet_type_3)
        if (value.star_snippet_type_1 != null) size += StarSnippetType1.ADAPTER.encodedSizeWithTag(22, value.star_snippet_type_1)
        if (value.star_snippet_type_2 != null) size += StarSnippetType2.ADAPTER.encodedSizeWithTag(23, value.star_snippet_type_2)
        if (value.rail_snippet_type_1 != null) size += RailSnippetType1.ADAPTER.encodedSizeWithTag(24, value.rail_snippet_type_1)
        if (value.rail_snippet_type_2 != null) size += RailSnippetType2.ADAPTER.encodedSizeWithTag(25, value.rail_snippet_type_2)
        if (value.image_snippet_type_1 != null) size += ImageSnippetType1.ADAPTER.encodedSizeWithTag(26, value.image_snippet_type_1)
        if (value.image_snippet_type_2 != null) size += ImageSnippetType2.ADAPTER.encodedSizeWithTag(27, value.image_snippet_type_2)
        if (value.image_snippet_type_3 != null) size += ImageSnippetType3.ADAPTER.encodedSizeWithTag(28, value.image_snippet_type_3)
        // The length prefix is a varint too, and it grows to 2 bytes once a body reaches 128
        // bytes: an image_text_snippet_type_1 with a 200-byte body adds 2 + 2 + 200 = 204.
        if (value.image_text_snippet_type_1 != null) size += ImageTextSnippetType1.ADAPTER.encodedSizeWithTag(29, value.image_text_snippet_type_1)
        if (value.image_text_snippet_type_2 != null) size += ImageTextSnippetType2.ADAPTER.encodedSizeWithTag(30, value.image_text_snippet_type_2)
        if (value.image_text_snippet_type_3 != null) size += ImageTextSnippetType3.ADAPTER.encodedSizeWithTag(31, value.image_text_snippet_type_3)
        if (value.image_text_snippet_type_4 != null) size += ImageTextSnippetType4.ADAPTER.encodedSizeWithTag(32, value.image_text_snippet_type_4)
        if (value.image_text_snippet_type_5 != null) size += ImageTextSnippetType5.ADAPTER.encodedSizeWithTag(33, value.image_text_snippet_type_5)
        if (value.image_text_snippet_type_6 != null) size += ImageTextSnippetType6.ADAPTER.encodedSizeWithTag(34, value.image_text_snippet_type_6)
        if (value.image_text_snippet_type_7 != null) size += ImageTextSnippetType7.ADAPTER.encodedSizeWithTag(35, value.image_text_snippet_type_7)
        if (value.image_text_snippet_type_8 != null) size += ImageTextSnippetType8.ADAPTER.encodedSizeWithTag(36, value.image_text_snippet_type_8)
        if (value.image_text_snippet_type_9 != null) size += ImageTextSnippetType9.ADAPTER.encodedSizeWithTag(37, value.image_text_snippet_type_9)
        if (value.image_text_snippet_type_10 != null) size += ImageTextSnippetType10.ADAPTER.encodedSizeWithTag(38, value.image_text_snippet_type_10)
        if (value.image_text_snippet_type_11 != null) size += ImageTextSnippetType11.ADAPTER.encodedSizeWithTag(39, value.image_text_snippet_type_11)
        if (value.image_text_snippet_type_12 != null) size += ImageTextSnippetType12.ADAPTER.encodedSizeWithTag(40, value.image_text_snippet_type_12)
        if (value.image_text_snippet_type_13 != null) size += ImageTextSnippetType13.ADAPTER.encodedSizeWithTag(41, value.image_text_snippet_type_13)
        if (value.image_text_snippet_type_14 != null) size += ImageTextSnippetType14.ADAPTER.encodedSizeWithTag(42, value.image_text_snippet_type_14)
        if (value.image_text_snippet_type_15 != null) size += ImageTextSnippetType15.ADAPTER.encodedSizeWithTag(43, value.image_text_snippet_type_15)
        if (value.image_text_snippet_type_16 != null) size += ImageTextSnippetType16.ADAPTER.encodedSizeWithTag(44, value.image_text_snippet_type_16)
        if (value.image_text_snippet_type_17 != null) size += ImageTextSnippetType17.ADAPTER.encodedSizeWithTag(45, value.image_text_snippet_type_17)
        if (value.image_text_snippet_type_18 != null) size += ImageTextSnippetType18.ADAPTER.encodedSizeWithTag(46, value.image_text_snippet_type_18)
        if (value.image_text_snippet_type_19 != null) size += ImageTextSnippetType19.ADAPTER.encodedSizeWithTag(47, value.image_text_snippet_type_19)
        if (value.image_text_snippet_type_20 != null) size += ImageTextSnippetType20.ADAPTER.encodedSizeWithTag(48, value.image_text_snippet_type_20)
        if (value.image_text_snippet_type_21 != null) size += ImageTextSnippetType21.ADAPTER.encodedSizeWithTag(49, value.image_text_snippet_type_21)
        if (value.image_text_snippet_type_22 != null) size += ImageTextSnippetType22.ADAPTER.encodedSizeWithTag(50, value.image_text_snippet_type_22)
        if (value.image_text_snippet_type_23 != null) size += ImageTextSnippetType23.ADAPTER.encodedSizeWithTag(51, value.image_text_snippet_type_23)
        if (value.image_text_snippet_type_24 != null) size += ImageTextSnippetType24.ADAPTER.encodedSizeWithTag(52, value.image_text_snippet_type_24)
        if (value.image_text_snippet_type_25 != null) size += ImageTextSnippetType25.ADAPTER.encodedSizeWithTag(53, value.image_text_snippet_type_25)
        if (value.billboard_snippet != null) size += BillboardSnippet.ADAPTER.encodedSizeWithTag(54, value.billboard_snippet)
        if (value.media_snippet_type_1 != null) size += MediaSnippetType1.ADAPTER.encodedSizeWithTag(55, value.media_snippet_type_1)
        if (value.media_snippet_type_2 != null) size += MediaSnippetType2.ADAPTER.encodedSizeWithTag(56, value.media_snippet_type_2)
        if (value.tab_snippet_type_1 != null) size += TabSnippetType1.ADAPTER.encodedSizeWithTag(57, value.tab_snippet_type_1)
        if (value.tab_snippet_type_3 != null) size += TabSnippetType3.ADAPTER.encodedSizeWithTag(58, value.tab_snippet_type_3)
        if (value.filters != null) size += FilterData.ADAPTER.encodedSizeWithTag(59, value.filters)
        if (value.filter_snippet_type_2 != null) size += FilterType2.ADAPTER.encodedSizeWithTag(60, value.filter_snippet_type_2)
        // The size of app_store_update_snippet's body comes from AppStoreUpdateSnippet's
        // encodedSize; with no items that body is empty and the field costs 3 bytes.
        if (value.app_store_update_snippet != null) size += SnippetResponse.AppStoreUpdateSnippet.ADAPTER.encodedSizeWithTag(61, value.app_store_update_snippet)
        if (value.pass_snippet_type_1 != null) size += PassSnippetType1.ADAPTER.encodedSizeWithTag(62, value.pass_snippet_type_1)
        if (value.info_snippet_type_1 != null) size += InfoSnippetType1.ADAPTER.encodedSizeWithTag(63, value.info_snippet_type_1)
        if (value.accordion_snippet_type_1 != null) size += AccordionSnippetType1.ADAPTER.encodedSizeWithTag(64, value.accordion_snippet_type_1)
        if (value.accordion_snippet_type_2 != null) size += AccordionSnippetType2.ADAPTER.encodedSizeWithTag(65, value.accordion_snippet_type_2)
        if (value.spotlight_snippet_type_1 != null) size += SpotlightSnippetType1.ADAPTER.encodedSizeWithTag(66, value.spotlight_snippet_type_1)
        if (value.spotlight_snippet_type_2 != null) size += SpotlightSnippetType2.ADAPTER.encodedSizeWithTag(67, value.spotlight_snippet_type_2)
        if (value.spotlight_snippet_type_3 != null) size += SpotlightSnippetType3.ADAPTER.encodedSizeWithTag(68, value.spotlight_snippet_type_3)
        if (value.spotlight_snippet_type_4 != null) size += SpotlightSnippetType4.ADAPTER.encodedSizeWithTag(69, value.spotlight_snippet_type_4)
        if (value.spotlight_snippet_type_5 != null) size += SpotlightSnippetType5.ADAPTER.encodedSizeWithTag(70, value.spotlight_snippet_type_5)
        if (value.searchbar_snippet != null) size += SearchbarSnippet.ADAPTER.encodedSizeWithTag(71, value.searchbar_snippet)
        if (value.separator_snippet_type_1 != null) size += SeparatorSnippetType1.ADAPTER.encodedSizeWithTag(72, value.separator_snippet_type_1)
        if (value.separator_snippet_type_2 != null) size += SeparatorSnippetType2.ADAPTER.encodedSizeWithTag(73, value.separator_snippet_type_2)
        if (value.yt_snippet_type_1 != null) size += YouTubeSnippetType1.ADAPTER.encodedSizeWithTag(74, value.yt_snippet_type_1)
        if (value.yt_snippet_type_2 != null) size += YouTubeSnippetType2.ADAPTER.encodedSizeWithTag(75, value.yt_snippet_type_2)
        if (value.checkbox_snippet_type_1 != null) size += CheckboxSnippetType1.ADAPTER.encodedSizeWithTag(76, value.checkbox_snippet_type_1)
        if (value.checkbox_snippet_type_2 != null) size += CheckboxSnippetType2.ADAPTER.encodedSizeWithTag(77, value.checkbox_snippet_type_2)
        if (value.rating_snippet_type_1 != null) size += RatingSnippetType1.ADAPTER.encodedSizeWithTag(78, value.rating_snippet_type_1)
        if (value.tag_snippet_type_1 != null) size += TagSnippetType1.ADAPTER.encodedSizeWithTag(79, value.tag_snippet_type_1)
        if (value.tag_snippet_type_2 != null) size += TagSnippetType2.ADAPTER.encodedSizeWithTag(80, value.tag_snippet_type_2)
        if (value.timeline_snippet_type_1 != null) size += TimelineSnippetType1.ADAPTER.encodedSizeWithTag(81, value.timeline_snippet_type_1)
        if (value.container_snippet_type_1 != null) size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(82, value.container_snippet_type_1)
        if (value.text_field_snippet_type_1 != null) size += TextFieldSnippetType1.ADAPTER.encodedSizeWithTag(83, value.text_field_snippet_type_1)
        if (value.text_field_snippet_type_2 != null) size += TextFieldSnippetType2.ADAPTER.encodedSizeWithTag(84, value.text_field_snippet_type_2)
        if (value.histogram_snippet_type_1 != null) size += HistogramSnippetType1.ADAPTER.encodedSizeWithTag(85, value.histogram_snippet_type_1)
        if (value.text_switch_snippet_type_1 != null) size += TextSwitchSnippetType1.ADAPTER.encodedSizeWithTag(86, value.text_switch_snippet_type_1)
        if (value.text_switch_snippet_type_2 != null) size += TextSwitchSnippetType2.ADAPTER.encodedSizeWithTag(87, value.text_switch_snippet_type_2)
        if (value.rive_snippet_type_1 != null) size += RiveSnippetType1.ADAPTER.encodedSizeWithTag(88, value.rive_snippet_type_1)
        if (value.ticket_snippet_type_1 != null) size += TicketSnippetType1.ADAPTER.encodedSizeWithTag(89, value.ticket_snippet_type_1)
        // Tag 90 gives key 90 × 8 + 2 = 722, still within two varint bytes, which hold values up
        // to 16383.
        if (value.navigation_header_snippet != null) size += NavigationHeaderSnippet.ADAPTER.encodedSizeWithTag(90, value.navigation_header_snippet)
        // The set of null tests here must match encode's exactly; a field counted in one but not
        // the other makes the enclosing length prefix disagree with the bytes written.
        return size
      }

      // Forward path: present fields go out in ascending tag order, with the unknown bytes last.
      // For each nested field, encodeWithTag writes the key, then the size from that type's
      // encodedSize, then the body produced by that type's encode.
      public override fun encode(writer: ProtoWriter, `value`: SnippetResponse) {
        // Each null test mirrors the one in encodedSize; nothing at all is written for a null
        // field, not even a key.
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 2, value.layout_config)
        // The nested SnippetConfig applies its own omissions: null inner fields, 0f corners and
        // false edges produce no bytes inside its body.
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 3, value.snippet_config)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.snippet_background)
        if (value.paging_footer != null) PagingFooter.ADAPTER.encodeWithTag(writer, 5, value.paging_footer)
        if (value.header_snippet_type_1 != null) HeaderSnippetType1.ADAPTER.encodeWithTag(writer, 6, value.header_snippet_type_1)
        if (value.header_snippet_type_2 != null) HeaderSnippetType2.ADAPTER.encodeWithTag(writer, 7, value.header_snippet_type_2)
        if (value.text_snippet_type_1 != null) TextSnippetType1.ADAPTER.encodeWithTag(writer, 8, value.text_snippet_type_1)
        if (value.text_snippet_type_2 != null) TextSnippetType2.ADAPTER.encodeWithTag(writer, 9, value.text_snippet_type_2)
        if (value.text_snippet_type_3 != null) TextSnippetType3.ADAPTER.encodeWithTag(writer, 10, value.text_snippet_type_3)
        if (value.text_snippet_type_4 != null) TextSnippetType4.ADAPTER.encodeWithTag(writer, 11, value.text_snippet_type_4)
        if (value.text_snippet_type_5 != null) TextSnippetType5.ADAPTER.encodeWithTag(writer, 12, value.text_snippet_type_5)
        if (value.text_snippet_type_6 != null) TextSnippetType6.ADAPTER.encodeWithTag(writer, 13, value.text_snippet_type_6)
        if (value.text_snippet_type_7 != null) TextSnippetType7.ADAPTER.encodeWithTag(writer, 14, value.text_snippet_type_7)
        if (value.text_snippet_type_8 != null) TextSnippetType8.ADAPTER.encodeWithTag(writer, 15, value.text_snippet_type_8)
        // Protobuf decoders accept fields in any order, so the ascending order here is not
        // something decode relies on; it is what makes this output match the reverse path byte for
        // byte.
        if (value.pill_snippet_type_1 != null) PillSnippetType1.ADAPTER.encodeWithTag(writer, 16, value.pill_snippet_type_1)
        if (value.pill_snippet_type_2 != null) PillSnippetType2.ADAPTER.encodeWithTag(writer, 17, value.pill_snippet_type_2)
        if (value.pill_snippet_type_3 != null) PillSnippetType3.ADAPTER.encodeWithTag(writer, 18, value.pill_snippet_type_3)
        if (value.button_snippet_type_1 != null) ButtonSnippetType1.ADAPTER.encodeWithTag(writer, 19, value.button_snippet_type_1)
        if (value.button_snippet_type_2 != null) ButtonSnippetType2.ADAPTER.encodeWithTag(writer, 20, value.button_snippet_type_2)
        if (value.button_snippet_type_3 != null) ButtonSnippetType3.ADAPTER.encodeWithTag(writer, 21, value.button_snippet_type_3)
        if (value.star_snippet_type_1 != null) StarSnippetType1.ADAPTER.encodeWithTag(writer, 22, value.star_snippet_type_1)
        if (value.star_snippet_type_2 != null) StarSnippetType2.ADAPTER.encodeWithTag(writer, 23, value.star_snippet_type_2)
        if (value.rail_snippet_type_1 != null) RailSnippetType1.ADAPTER.encodeWithTag(writer, 24, value.rail_snippet_type_1)
        if (value.rail_snippet_type_2 != null) RailSnippetType2.ADAPTER.encodeWithTag(writer, 25, value.rail_snippet_type_2)
        if (value.image_snippet_type_1 != null) ImageSnippetType1.ADAPTER.encodeWithTag(writer, 26, value.image_snippet_type_1)
        if (value.image_snippet_type_2 != null) ImageSnippetType2.ADAPTER.encodeWithTag(writer, 27, value.image_snippet_type_2)
        if (value.image_snippet_type_3 != null) ImageSnippetType3.ADAPTER.encodeWithTag(writer, 28, value.image_snippet_type_3)
        if (value.image_text_snippet_type_1 != null) ImageTextSnippetType1.ADAPTER.encodeWithTag(writer, 29, value.image_text_snippet_type_1)
        if (value.image_text_snippet_type_2 != null) ImageTextSnippetType2.ADAPTER.encodeWithTag(writer, 30, value.image_text_snippet_type_2)
        if (value.image_text_snippet_type_3 != null) ImageTextSnippetType3.ADAPTER.encodeWithTag(writer, 31, value.image_text_snippet_type_3)
        if (value.image_text_snippet_type_4 != null) ImageTextSnippetType4.ADAPTER.encodeWithTag(writer, 32, value.image_text_snippet_type_4)
        if (value.image_text_snippet_type_5 != null) ImageTextSnippetType5.ADAPTER.encodeWithTag(writer, 33, value.image_text_snippet_type_5)
        if (value.image_text_snippet_type_6 != null) ImageTextSnippetType6.ADAPTER.encodeWithTag(writer, 34, value.image_text_snippet_type_6)
        if (value.image_text_snippet_type_7 != null) ImageTextSnippetType7.ADAPTER.encodeWithTag(writer, 35, value.image_text_snippet_type_7)
        if (value.image_text_snippet_type_8 != null) ImageTextSnippetType8.ADAPTER.encodeWithTag(writer, 36, value.image_text_snippet_type_8)
        if (value.image_text_snippet_type_9 != null) ImageTextSnippetType9.ADAPTER.encodeWithTag(writer, 37, value.image_text_snippet_type_9)
        if (value.image_text_snippet_type_10 != null) ImageTextSnippetType10.ADAPTER.encodeWithTag(writer, 38, value.image_text_snippet_type_10)
        if (value.image_text_snippet_type_11 != null) ImageTextSnippetType11.ADAPTER.encodeWithTag(writer, 39, value.image_text_snippet_type_11)
        if (value.image_text_snippet_type_12 != null) ImageTextSnippetType12.ADAPTER.encodeWithTag(writer, 40, value.image_text_snippet_type_12)
        if (value.image_text_snippet_type_13 != null) ImageTextSnippetType13.ADAPTER.encodeWithTag(writer, 41, value.image_text_snippet_type_13)
        if (value.image_text_snippet_type_14 != null) ImageTextSnippetType14.ADAPTER.encodeWithTag(writer, 42, value.image_text_snippet_type_14)
        if (value.image_text_snippet_type_15 != null) ImageTextSnippetType15.ADAPTER.encodeWithTag(writer, 43, value.image_text_snippet_type_15)
        if (value.image_text_snippet_type_16 != null) ImageTextSnippetType16.ADAPTER.encodeWithTag(writer, 44, value.image_text_snippet_type_16)
        if (value.image_text_snippet_type_17 != null) ImageTextSnippetType17.ADAPTER.encodeWithTag(writer, 45, value.image_text_snippet_type_17)
        if (value.image_text_snippet_type_18 != null) ImageTextSnippetType18.ADAPTER.encodeWithTag(writer, 46, value.image_text_snippet_type_18)
        if (value.image_text_snippet_type_19 != null) ImageTextSnippetType19.ADAPTER.encodeWithTag(writer, 47, value.image_text_snippet_type_19)
        if (value.image_text_snippet_type_20 != null) ImageTextSnippetType20.ADAPTER.encodeWithTag(writer, 48, value.image_text_snippet_type_20)
        if (value.image_text_snippet_type_21 != null) ImageTextSnippetType21.ADAPTER.encodeWithTag(writer, 49, value.image_text_snippet_type_21)
        if (value.image_text_snippet_type_22 != null) ImageTextSnippetType22.ADAPTER.encodeWithTag(writer, 50, value.image_text_snippet_type_22)
        if (value.image_text_snippet_type_23 != null) ImageTextSnippetType23.ADAPTER.encodeWithTag(writer, 51, value.image_text_snippet_type_23)
        if (value.image_text_snippet_type_24 != null) ImageTextSnippetType24.ADAPTER.encodeWithTag(writer, 52, value.image_text_snippet_type_24)
        if (value.image_text_snippet_type_25 != null) ImageTextSnippetType25.ADAPTER.encodeWithTag(writer, 53, value.image_text_snippet_type_25)
        if (value.billboard_snippet != null) BillboardSnippet.ADAPTER.encodeWithTag(writer, 54, value.billboard_snippet)
        if (value.media_snippet_type_1 != null) MediaSnippetType1.ADAPTER.encodeWithTag(writer, 55, value.media_snippet_type_1)
        if (value.media_snippet_type_2 != null) MediaSnippetType2.ADAPTER.encodeWithTag(writer, 56, value.media_snippet_type_2)
        if (value.tab_snippet_type_1 != null) TabSnippetType1.ADAPTER.encodeWithTag(writer, 57, value.tab_snippet_type_1)
        if (value.tab_snippet_type_3 != null) TabSnippetType3.ADAPTER.encodeWithTag(writer, 58, value.tab_snippet_type_3)
        if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 59, value.filters)
        if (value.filter_snippet_type_2 != null) FilterType2.ADAPTER.encodeWithTag(writer, 60, value.filter_snippet_type_2)
        // Inside its body, app_store_update_snippet writes one tag-1 record per item, in list
        // order.
        if (value.app_store_update_snippet != null) SnippetResponse.AppStoreUpdateSnippet.ADAPTER.encodeWithTag(writer, 61, value.app_store_update_snippet)
        if (value.pass_snippet_type_1 != null) PassSnippetType1.ADAPTER.encodeWithTag(writer, 62, value.pass_snippet_type_1)
        if (value.info_snippet_type_1 != null) InfoSnippetType1.ADAPTER.encodeWithTag(writer, 63, value.info_snippet_type_1)
        if (value.accordion_snippet_type_1 != null) AccordionSnippetType1.ADAPTER.encodeWithTag(writer, 64, value.accordion_snippet_type_1)
        if (value.accordion_snippet_type_2 != null) AccordionSnippetType2.ADAPTER.encodeWithTag(writer, 65, value.accordion_snippet_type_2)
        if (value.spotlight_snippet_type_1 != null) SpotlightSnippetType1.ADAPTER.encodeWithTag(writer, 66, value.spotlight_snippet_type_1)
        if (value.spotlight_snippet_type_2 != null) SpotlightSnippetType2.ADAPTER.encodeWithTag(writer, 67, value.spotlight_snippet_type_2)
        if (value.spotlight_snippet_type_3 != null) SpotlightSnippetType3.ADAPTER.encodeWithTag(writer, 68, value.spotlight_snippet_type_3)
        if (value.spotlight_snippet_type_4 != null) SpotlightSnippetType4.ADAPTER.encodeWithTag(writer, 69, value.spotlight_snippet_type_4)
        if (value.spotlight_snippet_type_5 != null) SpotlightSnippetType5.ADAPTER.encodeWithTag(writer, 70, value.spotlight_snippet_type_5)
        if (value.searchbar_snippet != null) SearchbarSnippet.ADAPTER.encodeWithTag(writer, 71, value.searchbar_snippet)
        if (value.separator_snippet_type_1 != null) SeparatorSnippetType1.ADAPTER.encodeWithTag(writer, 72, value.separator_snippet_type_1)
        if (value.separator_snippet_type_2 != null) SeparatorSnippetType2.ADAPTER.encodeWithTag(writer, 73, value.separator_snippet_type_2)
        if (value.yt_snippet_type_1 != null) YouTubeSnippetType1.ADAPTER.encodeWithTag(writer, 74, value.yt_snippet_type_1)
        if (value.yt_snippet_type_2 != null) YouTubeSnippetType2.ADAPTER.encodeWithTag(writer, 75, value.yt_snippet_type_2)
        if (value.checkbox_snippet_type_1 != null) CheckboxSnippetType1.ADAPTER.encodeWithTag(writer, 76, value.checkbox_snippet_type_1)
        if (value.checkbox_snippet_type_2 != null) CheckboxSnippetType2.ADAPTER.encodeWithTag(writer, 77, value.checkbox_snippet_type_2)
        if (value.rating_snippet_type_1 != null) RatingSnippetType1.ADAPTER.encodeWithTag(writer, 78, value.rating_snippet_type_1)
        if (value.tag_snippet_type_1 != null) TagSnippetType1.ADAPTER.encodeWithTag(writer, 79, value.tag_snippet_type_1)
        if (value.tag_snippet_type_2 != null) TagSnippetType2.ADAPTER.encodeWithTag(writer, 80, value.tag_snippet_type_2)
        if (value.timeline_snippet_type_1 != null) TimelineSnippetType1.ADAPTER.encodeWithTag(writer, 81, value.timeline_snippet_type_1)
        if (value.container_snippet_type_1 != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 82, value.container_snippet_type_1)
        if (value.text_field_snippet_type_1 != null) TextFieldSnippetType1.ADAPTER.encodeWithTag(writer, 83, value.text_field_snippet_type_1)
        if (value.text_field_snippet_type_2 != null) TextFieldSnippetType2.ADAPTER.encodeWithTag(writer, 84, value.text_field_snippet_type_2)
        if (value.histogram_snippet_type_1 != null) HistogramSnippetType1.ADAPTER.encodeWithTag(writer, 85, value.histogram_snippet_type_1)
        if (value.text_switch_snippet_type_1 != null) TextSwitchSnippetType1.ADAPTER.encodeWithTag(writer, 86, value.text_switch_snippet_type_1)
        if (value.text_switch_snippet_type_2 != null) TextSwitchSnippetType2.ADAPTER.encodeWithTag(writer, 87, value.text_switch_snippet_type_2)
        if (value.rive_snippet_type_1 != null) RiveSnippetType1.ADAPTER.encodeWithTag(writer, 88, value.rive_snippet_type_1)
        if (value.ticket_snippet_type_1 != null) TicketSnippetType1.ADAPTER.encodeWithTag(writer, 89, value.ticket_snippet_type_1)
        if (value.navigation_header_snippet != null) NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 90, value.navigation_header_snippet)
        // Unknown bytes are appended unchanged after tag 90, so data for tags this class does not
        // know survives a decode and re-encode, though it moves after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go out last tag first.
      public override fun encode(writer: ReverseProtoWriter, `value`: SnippetResponse) {
        // Written first so that, once the back-to-front buffer is read in order, unknown bytes
        // follow every known field, just as in the forward path.
        writer.writeBytes(value.unknownFields)
        // Here each nested body is written before its own length and key, so this path does not
        // ask nested messages for their encodedSize.
        if (value.navigation_header_snippet != null) NavigationHeaderSnippet.ADAPTER.encodeWithTag(writer, 90, value.navigation_header_snippet)
        if (value.ticket_snippet_type_1 != null) TicketSnippetType1.ADAPTER.encodeWithTag(writer, 89, value.ticket_snippet_type_1)
        if (value.rive_snippet_type_1 != null) RiveSnippetType1.ADAPTER.encodeWithTag(writer, 88, value.rive_snippet_type_1)
        if (value.text_switch_snippet_type_2 != null) TextSwitchSnippetType2.ADAPTER.encodeWithTag(writer, 87, value.text_switch_snippet_type_2)
        if (value.text_switch_snippet_type_1 != null) TextSwitchSnippetType1.ADAPTER.encodeWithTag(writer, 86, value.text_switch_snippet_type_1)
        if (value.histogram_snippet_type_1 != null) HistogramSnippetType1.ADAPTER.encodeWithTag(writer, 85, value.histogram_snippet_type_1)
        if (value.text_field_snippet_type_2 != null) TextFieldSnippetType2.ADAPTER.encodeWithTag(writer, 84, value.text_field_snippet_type_2)
        if (value.text_field_snippet_type_1 != null) TextFieldSnippetType1.ADAPTER.encodeWithTag(writer, 83, value.text_field_snippet_type_1)
        if (value.container_snippet_type_1 != null) ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 82, value.container_snippet_type_1)
        if (value.timeline_snippet_type_1 != null) TimelineSnippetType1.ADAPTER.encodeWithTag(writer, 81, value.timeline_snippet_type_1)
        if (value.tag_snippet_type_2 != null) TagSnippetType2.ADAPTER.encodeWithTag(writer, 80, value.tag_snippet_type_2)
        if (value.tag_snippet_type_1 != null) TagSnippetType1.ADAPTER.encodeWithTag(writer, 79, value.tag_snippet_type_1)
        if (value.rating_snippet_type_1 != null) RatingSnippetType1.ADAPTER.encodeWithTag(writer, 78, value.rating_snippet_type_1)
        if (value.checkbox_snippet_type_2 != null) CheckboxSnippetType2.ADAPTER.encodeWithTag(writer, 77, value.checkbox_snippet_type_2)
        if (value.checkbox_snippet_type_1 != null) CheckboxSnippetType1.ADAPTER.encodeWithTag(writer, 76, value.checkbox_snippet_type_1)
        if (value.yt_snippet_type_2 != null) YouTubeSnippetType2.ADAPTER.encodeWithTag(writer, 75, value.yt_snippet_type_2)
        if (value.yt_snippet_type_1 != null) YouTubeSnippetType1.ADAPTER.encodeWithTag(writer, 74, value.yt_snippet_type_1)
        if (value.separator_snippet_type_2 != null) SeparatorSnippetType2.ADAPTER.encodeWithTag(writer, 73, value.separator_snippet_type_2)
        if (value.separator_snippet_type_1 != null) SeparatorSnippetType1.ADAPTER.encodeWithTag(writer, 72, value.separator_snippet_type_1)
        if (value.searchbar_snippet != null) SearchbarSnippet.ADAPTER.encodeWithTag(writer, 71, value.searchbar_snippet)
        if (value.spotlight_snippet_type_5 != null) SpotlightSnippetType5.ADAPTER.encodeWithTag(writer, 70, value.spotlight_snippet_type_5)
        if (value.spotlight_snippet_type_4 != null) SpotlightSnippetType4.ADAPTER.encodeWithTag(writer, 69, value.spotlight_snippet_type_4)
        if (value.spotlight_snippet_type_3 != null) SpotlightSnippetType3.ADAPTER.encodeWithTag(writer, 68, value.spotlight_snippet_type_3)
        if (value.spotlight_snippet_type_2 != null) SpotlightSnippetType2.ADAPTER.encodeWithTag(writer, 67, value.spotlight_snippet_type_2)
        if (value.spotlight_snippet_type_1 != null) SpotlightSnippetType1.ADAPTER.encodeWithTag(writer, 66, value.spotlight_snippet_type_1)
        if (value.accordion_snippet_type_2 != null) AccordionSnippetType2.ADAPTER.encodeWithTag(writer, 65, value.accordion_snippet_type_2)
        if (value.accordion_snippet_type_1 != null) AccordionSnippetType1.ADAPTER.encodeWithTag(writer, 64, value.accordion_snippet_type_1)
        if (value.info_snippet_type_1 != null) InfoSnippetType1.ADAPTER.encodeWithTag(writer, 63, value.info_snippet_type_1)
        if (value.pass_snippet_type_1 != null) PassSnippetType1.ADAPTER.encodeWithTag(writer, 62, value.pass_snippet_type_1)
        if (value.app_store_update_snippet != null) SnippetResponse.AppStoreUpdateSnippet.ADAPTER.encodeWithTag(writer, 61, value.app_store_update_snippet)
        if (value.filter_snippet_type_2 != null) FilterType2.ADAPTER.encodeWithTag(writer, 60, value.filter_snippet_type_2)
        if (value.filters != null) FilterData.ADAPTER.encodeWithTag(writer, 59, value.filters)
        if (value.tab_snippet_type_3 != null) TabSnippetType3.ADAPTER.encodeWithTag(writer, 58, value.tab_snippet_type_3)
        if (value.tab_snippet_type_1 != null) TabSnippetType1.ADAPTER.encodeWithTag(writer, 57, value.tab_snippet_type_1)
        if (value.media_snippet_type_2 != null) MediaSnippetType2.ADAPTER.encodeWithTag(writer, 56, value.media_snippet_type_2)
        if (value.media_snippet_type_1 != null) MediaSnippetType1.ADAPTER.encodeWithTag(writer, 55, value.media_snippet_type_1)
        if (value.billboard_snippet != null) BillboardSnippet.ADAPTER.encodeWithTag(writer, 54, value.billboard_snippet)
        // The 25 image_text fields run from tag 53 down to 29 here; keeping this descending order
        // when inserting a field keeps the output identical to the forward path.
        if (value.image_text_snippet_type_25 != null) ImageTextSnippetType25.ADAPTER.encodeWithTag(writer, 53, value.image_text_snippet_type_25)
        if (value.image_text_snippet_type_24 != null) ImageTextSnippetType24.ADAPTER.encodeWithTag(writer, 52, value.image_text_snippet_type_24)
        if (value.image_text_snippet_type_23 != null) ImageTextSnippetType23.ADAPTER.encodeWithTag(writer, 51, value.image_text_snippet_type_23)
        if (value.image_text_snippet_type_22 != null) ImageTextSnippetType22.ADAPTER.encodeWithTag(writer, 50, value.image_text_snippet_type_22)
        if (value.image_text_snippet_type_21 != null) ImageTextSnippetType21.ADAPTER.encodeWithTag(writer, 49, value.image_text_snippet_type_21)
        if (value.image_text_snippet_type_20 != null) ImageTextSnippetType20.ADAPTER.encodeWithTag(writer, 48, value.image_text_snippet_type_20)
        if (value.image_text_snippet_type_19 != null) ImageTextSnippetType19.ADAPTER.encodeWithTag(writer, 47, value.image_text_snippet_type_19)
        if (value.image_text_snippet_type_18 != null) ImageTextSnippetType18.ADAPTER.encodeWithTag(writer, 46, value.image_text_snippet_type_18)
        if (value.image_text_snippet_type_17 != null) ImageTextSnippetType17.ADAPTER.encodeWithTag(writer, 45, value.image_text_snippet_type_17)
        if (value.image_text_snippet_type_16 != null) ImageTextSnippetType16.ADAPTER.encodeWithTag(writer, 44, value.image_text_snippet_type_16)
        if (value.image_text_snippet_type_15 != null) ImageTextSnippetType15.ADAPTER.encodeWithTag(writer, 43, value.image_text_snippet_type_15)
        if (value.image_text_snippet_type_14 != null) ImageTextSnippetType14.ADAPTER.encodeWithTag(writer, 42, value.image_text_snippet_type_14)
        if (value.image_text_snippet_type_13 != null) ImageTextSnippetType13.ADAPTER.encodeWithTag(writer, 41, value.image_text_snippet_type_13)
        if (value.image_text_snippet_type_12 != null) ImageTextSnippetType12.ADAPTER.encodeWithTag(writer, 40, value.image_text_snippet_type_12)
        if (value.image_text_snippet_type_11 != null) ImageTextSnippetType11.ADAPTER.encodeWithTag(writer, 39, value.image_text_snippet_type_11)
        if (value.image_text_snippet_type_10 != null) ImageTextSnippetType10.ADAPTER.encodeWithTag(writer, 38, value.image_text_snippet_type_10)
        if (value.image_text_snippet_type_9 != null) ImageTextSnippetType9.ADAPTER.encodeWithTag(writer, 37, value.image_text_snippet_type_9)
        if (value.image_text_snippet_type_8 != null) ImageTextSnippetType8.ADAPTER.encodeWithTag(writer, 36, value.image_text_snippet_type_8)
        if (value.image_text_snippet_type_7 != null) ImageTextSnippetType7.ADAPTER.encodeWithTag(writer, 35, value.image_text_snippet_type_7)
        if (value.image_text_snippet_type_6 != null) ImageTextSnippetType6.ADAPTER.encodeWithTag(writer, 34, value.image_text_snippet_type_6)
        if (value.image_text_snippet_type_5 != null) ImageTextSnippetType5.ADAPTER.encodeWithTag(writer, 33, value.image_text_snippet_type_5)
        if (value.image_text_snippet_type_4 != null) ImageTextSnippetType4.ADAPTER.encodeWithTag(writer, 32, value.image_text_snippet_type_4)
        if (value.image_text_snippet_type_3 != null) ImageTextSnippetType3.ADAPTER.encodeWithTag(writer, 31, value.image_text_snippet_type_3)
        if (value.image_text_snippet_type_2 != null) ImageTextSnippetType2.ADAPTER.encodeWithTag(writer, 30, value.image_text_snippet_type_2)
        if (value.image_text_snippet_type_1 != null) ImageTextSnippetType1.ADAPTER.encodeWithTag(writer, 29, value.image_text_snippet_type_1)
        if (value.image_snippet_type_3 != null) ImageSnippetType3.ADAPTER.encodeWithTag(writer, 28, value.image_snippet_type_3)
        if (value.image_snippet_type_2 != null) ImageSnippetType2.ADAPTER.encodeWithTag(writer, 27, value.image_snippet_type_2)
        if (value.image_snippet_type_1 != null) ImageSnippetType1.ADAPTER.encodeWithTag(writer, 26, value.image_snippet_type_1)
        if (value.rail_snippet_type_2 != null) RailSnippetType2.ADAPTER.encodeWithTag(writer, 25, value.rail_snippet_type_2)
        if (value.rail_snippet_type_1 != null) RailSnippetType1.ADAPTER.encodeWithTag(writer, 24, value.rail_snippet_type_1)
        if (value.star_snippet_type_2 != null) StarSnippetType2.ADAPTER.encodeWithTag(writer, 23, value.star_snippet_type_2)
        if (value.star_snippet_type_1 != null) StarSnippetType1.ADAPTER.encodeWithTag(writer, 22, value.star_snippet_type_1)
        if (value.button_snippet_type_3 != null) ButtonSnippetType3.ADAPTER.encodeWithTag(writer, 21, value.button_snippet_type_3)
        if (value.button_snippet_type_2 != null) ButtonSnippetType2.ADAPTER.encodeWithTag(writer, 20, value.button_snippet_type_2)
        if (value.button_snippet_type_1 != null) ButtonSnippetType1.ADAPTER.encodeWithTag(writer, 19, value.button_snippet_type_1)
        if (value.pill_snippet_type_3 != null) PillSnippetType3.ADAPTER.encodeWithTag(writer, 18, value.pill_snippet_type_3)
        if (value.pill_snippet_type_2 != null) PillSnippetType2.ADAPTER.encodeWithTag(writer, 17, value.pill_snippet_type_2)
        if (value.pill_snippet_type_1 != null) PillSnippetType1.ADAPTER.encodeWithTag(writer, 16, value.pill_snippet_type_1)
        if (value.text_snippet_type_8 != null) TextSnippetType8.ADAPTER.encodeWithTag(writer, 15, value.text_snippet_type_8)
        if (value.text_snippet_type_7 != null) TextSnippetType7.ADAPTER.encodeWithTag(writer, 14, value.text_snippet_type_7)
        if (value.text_snippet_type_6 != null) TextSnippetType6.ADAPTER.encodeWithTag(writer, 13, value.text_snippet_type_6)
        if (value.text_snippet_type_5 != null) TextSnippetType5.ADAPTER.encodeWithTag(writer, 12, value.text_snippet_type_5)
        if (value.text_snippet_type_4 != null) TextSnippetType4.ADAPTER.encodeWithTag(writer, 11, value.text_snippet_type_4)
        if (value.text_snippet_type_3 != null) TextSnippetType3.ADAPTER.encodeWithTag(writer, 10, value.text_snippet_type_3)
        if (value.text_snippet_type_2 != null) TextSnippetType2.ADAPTER.encodeWithTag(writer, 9, value.text_snippet_type_2)
        if (value.text_snippet_type_1 != null) TextSnippetType1.ADAPTER.encodeWithTag(writer, 8, value.text_snippet_type_1)
        if (value.header_snippet_type_2 != null) HeaderSnippetType2.ADAPTER.encodeWithTag(writer, 7, value.header_snippet_type_2)
        if (value.header_snippet_type_1 != null) HeaderSnippetType1.ADAPTER.encodeWithTag(writer, 6, value.header_snippet_type_1)
        if (value.paging_footer != null) PagingFooter.ADAPTER.encodeWithTag(writer, 5, value.paging_footer)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 4, value.snippet_background)
        // SnippetConfig's own reverse encode runs inside this one, writing its fields back to
        // front as well.
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 3, value.snippet_config)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 2, value.layout_config)
        // Tag 1 is written last into the buffer and so comes first in the output.
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      // Reads records until the end of this message. Each known tag goes to its field type's
      // adapter, and all other tags are kept as unknown bytes. Every field missing from the
      // payload stays null.
      public override fun decode(reader: ProtoReader): SnippetResponse {
        // Starting from null keeps presence: an omitted tag gives a null field, not an empty
        // message.
        var identity: Identity? = null
        var layout_config: LayoutConfig? = null
        var snippet_config: SnippetConfig? = null
        var snippet_background: SnippetBackground? = null
        var paging_footer: PagingFooter? = null
        var header_snippet_type_1: HeaderSnippetType1? = null
        var header_snippet_type_2: HeaderSnippetType2? = null
        var text_snippet_type_1: TextSnippetType1? = null
        var text_snippet_type_2: TextSnippetType2? = null
        var text_snippet_type_3: TextSnippetType3? = null
        var text_snippet_type_4: TextSnippetType4? = null
        var text_snippet_type_5: TextSnippetType5? = null
        var text_snippet_type_6: TextSnippetType6? = null
        var text_snippet_type_7: TextSnippetType7? = null
        var text_snippet_type_8: TextSnippetType8? = null
        var pill_snippet_type_1: PillSnippetType1? = null
        var pill_snippet_type_2: PillSnippetType2? = null
        var pill_snippet_type_3: PillSnippetType3? = null
        var button_snippet_type_1: ButtonSnippetType1? = null
        var button_snippet_type_2: ButtonSnippetType2? = null
        var button_snippet_type_3: ButtonSnippetType3? = null
        var star_snippet_type_1: StarSnippetType1? = null
        var star_snippet_type_2: StarSnippetType2? = null
        var rail_snippet_type_1: RailSnippetType1? = null
        var rail_snippet_type_2: RailSnippetType2? = null
        var image_snippet_type_1: ImageSnippetType1? = null
        var image_snippet_type_2: ImageSnippetType2? = null
        var image_snippet_type_3: ImageSnippetType3? = null
        var image_text_snippet_type_1: ImageTextSnippetType1? = null
        var image_text_snippet_type_2: ImageTextSnippetType2? = null
        var image_text_snippet_type_3: ImageTextSnippetType3? = null
        var image_text_snippet_type_4: ImageTextSnippetType4? = null
        var image_text_snippet_type_5: ImageTextSnippetType5? = null
        var image_text_snippet_type_6: ImageTextSnippetType6? = null
        var image_text_snippet_type_7: ImageTextSnippetType7? = null
        var image_text_snippet_type_8: ImageTextSnippetType8? = null
        var image_text_snippet_type_9: ImageTextSnippetType9? = null
        var image_text_snippet_type_10: ImageTextSnippetType10? = null
        var image_text_snippet_type_11: ImageTextSnippetType11? = null
        var image_text_snippet_type_12: ImageTextSnippetType12? = null
        var image_text_snippet_type_13: ImageTextSnippetType13? = null
        var image_text_snippet_type_14: ImageTextSnippetType14? = null
        var image_text_snippet_type_15: ImageTextSnippetType15? = null
        var image_text_snippet_type_16: ImageTextSnippetType16? = null
        var image_text_snippet_type_17: ImageTextSnippetType17? = null
        var image_text_snippet_type_18: ImageTextSnippetType18? = null
        var image_text_snippet_type_19: ImageTextSnippetType19? = null
        var image_text_snippet_type_20: ImageTextSnippetType20? = null
        var image_text_snippet_type_21: ImageTextSnippetType21? = null
        var image_text_snippet_type_22: ImageTextSnippetType22? = null
        var image_text_snippet_type_23: ImageTextSnippetType23? = null
        var image_text_snippet_type_24: ImageTextSnippetType24? = null
        var image_text_snippet_type_25: ImageTextSnippetType25? = null
        var billboard_snippet: BillboardSnippet? = null
        var media_snippet_type_1: MediaSnippetType1? = null
        var media_snippet_type_2: MediaSnippetType2? = null
        var tab_snippet_type_1: TabSnippetType1? = null
        var tab_snippet_type_3: TabSnippetType3? = null
        // filters holds a FilterData and filter_snippet_type_2 a FilterType2; the two name
        // patterns differ, so match them by tag, 59 and 60.
        var filters: FilterData? = null
        var filter_snippet_type_2: FilterType2? = null
        // The only local whose type is nested in this class.
        var app_store_update_snippet: SnippetResponse.AppStoreUpdateSnippet? = null
        var pass_snippet_type_1: PassSnippetType1? = null
        var info_snippet_type_1: InfoSnippetType1? = null
        var accordion_snippet_type_1: AccordionSnippetType1? = null
        var accordion_snippet_type_2: AccordionSnippetType2? = null
        var spotlight_snippet_type_1: SpotlightSnippetType1? = null
        var spotlight_snippet_type_2: SpotlightSnippetType2? = null
        var spotlight_snippet_type_3: SpotlightSnippetType3? = null
        var spotlight_snippet_type_4: SpotlightSnippetType4? = null
        var spotlight_snippet_type_5: SpotlightSnippetType5? = null
        var searchbar_snippet: SearchbarSnippet? = null
        var separator_snippet_type_1: SeparatorSnippetType1? = null
        var separator_snippet_type_2: SeparatorSnippetType2? = null
        var yt_snippet_type_1: YouTubeSnippetType1? = null
        var yt_snippet_type_2: YouTubeSnippetType2? = null
        var checkbox_snippet_type_1: CheckboxSnippetType1? = null
        var checkbox_snippet_type_2: CheckboxSnippetType2? = null
        var rating_snippet_type_1: RatingSnippetType1? = null
        var tag_snippet_type_1: TagSnippetType1? = null
        var tag_snippet_type_2: TagSnippetType2? = null
        var timeline_snippet_type_1: TimelineSnippetType1? = null
        var container_snippet_type_1: ContainerSnippetType1? = null
        var text_field_snippet_type_1: TextFieldSnippetType1? = null
        var text_field_snippet_type_2: TextFieldSnippetType2? = null
        var histogram_snippet_type_1: HistogramSnippetType1? = null
        var text_switch_snippet_type_1: TextSwitchSnippetType1? = null
        var text_switch_snippet_type_2: TextSwitchSnippetType2? = null
        var rive_snippet_type_1: RiveSnippetType1? = null
        var ticket_snippet_type_1: TicketSnippetType1? = null
        // Each constructor parameter has a local here, a branch in the when below and an argument
        // in the final call. A field added without its branch is not lost: its data decodes as
        // unknown bytes and the field stays null.
        var navigation_header_snippet: NavigationHeaderSnippet? = null
        // forEachTag returns the bytes gathered by readUnknownField, which become the new
        // response's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 record replaces the earlier identity rather than merging with it;
            // every branch below works the same way.
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            // The nested adapter reads only this field's length-delimited body, so unknown tags
            // inside it end up in the decoded SnippetConfig's unknownFields, not in the
            // response's.
            3 -> snippet_config = SnippetConfig.ADAPTER.decode(reader)
            4 -> snippet_background = SnippetBackground.ADAPTER.decode(reader)
            5 -> paging_footer = PagingFooter.ADAPTER.decode(reader)
            6 -> header_snippet_type_1 = HeaderSnippetType1.ADAPTER.decode(reader)
            7 -> header_snippet_type_2 = HeaderSnippetType2.ADAPTER.decode(reader)
            8 -> text_snippet_type_1 = TextSnippetType1.ADAPTER.decode(reader)
            9 -> text_snippet_type_2 = TextSnippetType2.ADAPTER.decode(reader)
            10 -> text_snippet_type_3 = TextSnippetType3.ADAPTER.decode(reader)
            11 -> text_snippet_type_4 = TextSnippetType4.ADAPTER.decode(reader)
            12 -> text_snippet_type_5 = TextSnippetType5.ADAPTER.decode(reader)
            13 -> text_snippet_type_6 = TextSnippetType6.ADAPTER.decode(reader)
            14 -> text_snippet_type_7 = TextSnippetType7.ADAPTER.decode(reader)
            15 -> text_snippet_type_8 = TextSnippetType8.ADAPTER.decode(reader)
            16 -> pill_snippet_type_1 = PillSnippetType1.ADAPTER.decode(reader)
            17 -> pill_snippet_type_2 = PillSnippetType2.ADAPTER.decode(reader)
            18 -> pill_snippet_type_3 = PillSnippetType3.ADAPTER.decode(reader)
            19 -> button_snippet_type_1 = ButtonSnippetType1.ADAPTER.decode(reader)
            20 -> button_snippet_type_2 = ButtonSnippetType2.ADAPTER.decode(reader)
            21 -> button_snippet_type_3 = ButtonSnippetType3.ADAPTER.decode(reader)
            22 -> star_snippet_type_1 = StarSnippetType1.ADAPTER.decode(reader)
            23 -> star_snippet_type_2 = StarSnippetType2.ADAPTER.decode(reader)
            24 -> rail_snippet_type_1 = RailSnippetType1.ADAPTER.decode(reader)
            25 -> rail_snippet_type_2 = RailSnippetType2.ADAPTER.decode(reader)
            26 -> image_snippet_type_1 = ImageSnippetType1.ADAPTER.decode(reader)
            27 -> image_snippet_type_2 = ImageSnippetType2.ADAPTER.decode(reader)
            28 -> image_snippet_type_3 = ImageSnippetType3.ADAPTER.decode(reader)
            29 -> image_text_snippet_type_1 = ImageTextSnippetType1.ADAPTER.decode(reader)
            30 -> image_text_snippet_type_2 = ImageTextSnippetType2.ADAPTER.decode(reader)
            31 -> image_text_snippet_type_3 = ImageTextSnippetType3.ADAPTER.decode(reader)
            32 -> image_text_snippet_type_4 = ImageTextSnippetType4.ADAPTER.decode(reader)
            33 -> image_text_snippet_type_5 = ImageTextSnippetType5.ADAPTER.decode(reader)
            34 -> image_text_snippet_type_6 = ImageTextSnippetType6.ADAPTER.decode(reader)
            35 -> image_text_snippet_type_7 = ImageTextSnippetType7.ADAPTER.decode(reader)
            36 -> image_text_snippet_type_8 = ImageTextSnippetType8.ADAPTER.decode(reader)
            37 -> image_text_snippet_type_9 = ImageTextSnippetType9.ADAPTER.decode(reader)
            38 -> image_text_snippet_type_10 = ImageTextSnippetType10.ADAPTER.decode(reader)
            39 -> image_text_snippet_type_11 = ImageTextSnippetType11.ADAPTER.decode(reader)
            40 -> image_text_snippet_type_12 = ImageTextSnippetType12.ADAPTER.decode(reader)
            41 -> image_text_snippet_type_13 = ImageTextSnippetType13.ADAPTER.decode(reader)
            42 -> image_text_snippet_type_14 = ImageTextSnippetType14.ADAPTER.decode(reader)
            43 -> image_text_snippet_type_15 = ImageTextSnippetType15.ADAPTER.decode(reader)
            44 -> image_text_snippet_type_16 = ImageTextSnippetType16.ADAPTER.decode(reader)
            45 -> image_text_snippet_type_17 = ImageTextSnippetType17.ADAPTER.decode(reader)
            46 -> image_text_snippet_type_18 = ImageTextSnippetType18.ADAPTER.decode(reader)
            47 -> image_text_snippet_type_19 = ImageTextSnippetType19.ADAPTER.decode(reader)
            48 -> image_text_snippet_type_20 = ImageTextSnippetType20.ADAPTER.decode(reader)
            49 -> image_text_snippet_type_21 = ImageTextSnippetType21.ADAPTER.decode(reader)
            50 -> image_text_snippet_type_22 = ImageTextSnippetType22.ADAPTER.decode(reader)
            51 -> image_text_snippet_type_23 = ImageTextSnippetType23.ADAPTER.decode(reader)
            52 -> image_text_snippet_type_24 = ImageTextSnippetType24.ADAPTER.decode(reader)
            53 -> image_text_snippet_type_25 = ImageTextSnippetType25.ADAPTER.decode(reader)
            54 -> billboard_snippet = BillboardSnippet.ADAPTER.decode(reader)
            55 -> media_snippet_type_1 = MediaSnippetType1.ADAPTER.decode(reader)
            56 -> media_snippet_type_2 = MediaSnippetType2.ADAPTER.decode(reader)
            57 -> tab_snippet_type_1 = TabSnippetType1.ADAPTER.decode(reader)
            // Tag 58 carries a TabSnippetType3; no tag in this message carries a TabSnippetType2.
            58 -> tab_snippet_type_3 = TabSnippetType3.ADAPTER.decode(reader)
            59 -> filters = FilterData.ADAPTER.decode(reader)
            60 -> filter_snippet_type_2 = FilterType2.ADAPTER.decode(reader)
            // AppStoreUpdateSnippet's decode collects every tag-1 item inside that body into its
            // list, in arrival order.
            61 -> app_store_update_snippet = SnippetResponse.AppStoreUpdateSnippet.ADAPTER.decode(reader)
            62 -> pass_snippet_type_1 = PassSnippetType1.ADAPTER.decode(reader)
            63 -> info_snippet_type_1 = InfoSnippetType1.ADAPTER.decode(reader)
            64 -> accordion_snippet_type_1 = AccordionSnippetType1.ADAPTER.decode(reader)
            65 -> accordion_snippet_type_2 = AccordionSnippetType2.ADAPTER.decode(reader)
            66 -> spotlight_snippet_type_1 = SpotlightSnippetType1.ADAPTER.decode(reader)
            67 -> spotlight_snippet_type_2 = SpotlightSnippetType2.ADAPTER.decode(reader)
            68 -> spotlight_snippet_type_3 = SpotlightSnippetType3.ADAPTER.decode(reader)
            69 -> spotlight_snippet_type_4 = SpotlightSnippetType4.ADAPTER.decode(reader)
            70 -> spotlight_snippet_type_5 = SpotlightSnippetType5.ADAPTER.decode(reader)
            71 -> searchbar_snippet = SearchbarSnippet.ADAPTER.decode(reader)
            72 -> separator_snippet_type_1 = SeparatorSnippetType1.ADAPTER.decode(reader)
            73 -> separator_snippet_type_2 = SeparatorSnippetType2.ADAPTER.decode(reader)
            // Tag 74 reads a YouTubeSnippetType1 into the field named yt_snippet_type_1.
            74 -> yt_snippet_type_1 = YouTubeSnippetType1.ADAPTER.decode(reader)
            75 -> yt_snippet_type_2 = YouTubeSnippetType2.ADAPTER.decode(reader)
            76 -> checkbox_snippet_type_1 = CheckboxSnippetType1.ADAPTER.decode(reader)
            77 -> checkbox_snippet_type_2 = CheckboxSnippetType2.ADAPTER.decode(reader)
            78 -> rating_snippet_type_1 = RatingSnippetType1.ADAPTER.decode(reader)
            79 -> tag_snippet_type_1 = TagSnippetType1.ADAPTER.decode(reader)
            80 -> tag_snippet_type_2 = TagSnippetType2.ADAPTER.decode(reader)
            81 -> timeline_snippet_type_1 = TimelineSnippetType1.ADAPTER.decode(reader)
            82 -> container_snippet_type_1 = ContainerSnippetType1.ADAPTER.decode(reader)
            83 -> text_field_snippet_type_1 = TextFieldSnippetType1.ADAPTER.decode(reader)
            84 -> text_field_snippet_type_2 = TextFieldSnippetType2.ADAPTER.decode(reader)
            85 -> histogram_snippet_type_1 = HistogramSnippetType1.ADAPTER.decode(reader)
            86 -> text_switch_snippet_type_1 = TextSwitchSnippetType1.ADAPTER.decode(reader)
            87 -> text_switch_snippet_type_2 = TextSwitchSnippetType2.ADAPTER.decode(reader)
            88 -> rive_snippet_type_1 = RiveSnippetType1.ADAPTER.decode(reader)
            89 -> ticket_snippet_type_1 = TicketSnippetType1.ADAPTER.decode(reader)
            // Tag 90 is the highest known tag; tag 91 and above, like any unlisted tag, fall to
            // the else branch.
            90 -> navigation_header_snippet = NavigationHeaderSnippet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so a mismatch between names fails to
        // compile rather than swapping values.
        return SnippetResponse(
          identity = identity,
          layout_config = layout_config,
          snippet_config = snippet_config,
          snippet_background = snippet_background,
          paging_footer = paging_footer,
          header_snippet_type_1 = header_snippet_type_1,
          header_snippet_type_2 = header_snippet_type_2,
          text_snippet_type_1 = text_snippet_type_1,
          text_snippet_type_2 = text_snippet_type_2,
          text_snippet_type_3 = text_snippet_type_3,
          text_snippet_type_4 = text_snippet_type_4,
          text_snippet_type_5 = text_snippet_type_5,
          text_snippet_type_6 = text_snippet_type_6,
          text_snippet_type_7 = text_snippet_type_7,
          text_snippet_type_8 = text_snippet_type_8,
          pill_snippet_type_1 = pill_snippet_type_1,
          pill_snippet_type_2 = pill_snippet_type_2,
          pill_snippet_type_3 = pill_snippet_type_3,
          button_snippet_type_1 = button_snippet_type_1,
          button_snippet_type_2 = button_snippet_type_2,
          button_snippet_type_3 = button_snippet_type_3,
          star_snippet_type_1 = star_snippet_type_1,
          star_snippet_type_2 = star_snippet_type_2,
          rail_snippet_type_1 = rail_snippet_type_1,
          rail_snippet_type_2 = rail_snippet_type_2,
          image_snippet_type_1 = image_snippet_type_1,
          image_snippet_type_2 = image_snippet_type_2,
          image_snippet_type_3 = image_snippet_type_3,
          image_text_snippet_type_1 = image_text_snippet_type_1,
          image_text_snippet_type_2 = image_text_snippet_type_2,
          image_text_snippet_type_3 = image_text_snippet_type_3,
          image_text_snippet_type_4 = image_text_snippet_type_4,
          image_text_snippet_type_5 = image_text_snippet_type_5,
          image_text_snippet_type_6 = image_text_snippet_type_6,
          image_text_snippet_type_7 = image_text_snippet_type_7,
          image_text_snippet_type_8 = image_text_snippet_type_8,
          image_text_snippet_type_9 = image_text_snippet_type_9,
          image_text_snippet_type_10 = image_text_snippet_type_10,
          image_text_snippet_type_11 = image_text_snippet_type_11,
          image_text_snippet_type_12 = image_text_snippet_type_12,
          image_text_snippet_type_13 = image_text_snippet_type_13,
          image_text_snippet_type_14 = image_text_snippet_type_14,
          image_text_snippet_type_15 = image_text_snippet_type_15,
          image_text_snippet_type_16 = image_text_snippet_type_16,
          image_text_snippet_type_17 = image_text_snippet_type_17,
          image_text_snippet_type_18 = image_text_snippet_type_18,
          image_text_snippet_type_19 = image_text_snippet_type_19,
          image_text_snippet_type_20 = image_text_snippet_type_20,
          image_text_snippet_type_21 = image_text_snippet_type_21,
          image_text_snippet_type_22 = image_text_snippet_type_22,
          image_text_snippet_type_23 = image_text_snippet_type_23,
          image_text_snippet_type_24 = image_text_snippet_type_24,
          image_text_snippet_type_25 = image_text_snippet_type_25,
          billboard_snippet = billboard_snippet,
          media_snippet_type_1 = media_snippet_type_1,
          media_snippet_type_2 = media_snippet_type_2,
          tab_snippet_type_1 = tab_snippet_type_1,
          tab_snippet_type_3 = tab_snippet_type_3,
          filters = filters,
          filter_snippet_type_2 = filter_snippet_type_2,
          app_store_update_snippet = app_store_update_snippet,
          pass_snippet_type_1 = pass_snippet_type_1,
          info_snippet_type_1 = info_snippet_type_1,
          accordion_snippet_type_1 = accordion_snippet_type_1,
          accordion_snippet_type_2 = accordion_snippet_type_2,
          spotlight_snippet_type_1 = spotlight_snippet_type_1,
          spotlight_snippet_type_2 = spotlight_snippet_type_2,
          spotlight_snippet_type_3 = spotlight_snippet_type_3,
          spotlight_snippet_type_4 = spotlight_snippet_type_4,
          spotlight_snippet_type_5 = spotlight_snippet_type_5,
          searchbar_snippet = searchbar_snippet,
          separator_snippet_type_1 = separator_snippet_type_1,
          separator_snippet_type_2 = separator_snippet_type_2,
          yt_snippet_type_1 = yt_snippet_type_1,
          yt_snippet_type_2 = yt_snippet_type_2,
          checkbox_snippet_type_1 = checkbox_snippet_type_1,
          checkbox_snippet_type_2 = checkbox_snippet_type_2,
          rating_snippet_type_1 = rating_snippet_type_1,
          tag_snippet_type_1 = tag_snippet_type_1,
          tag_snippet_type_2 = tag_snippet_type_2,
          timeline_snippet_type_1 = timeline_snippet_type_1,
          container_snippet_type_1 = container_snippet_type_1,
          text_field_snippet_type_1 = text_field_snippet_type_1,
          text_field_snippet_type_2 = text_field_snippet_type_2,
          histogram_snippet_type_1 = histogram_snippet_type_1,
          text_switch_snippet_type_1 = text_switch_snippet_type_1,
          text_switch_snippet_type_2 = text_switch_snippet_type_2,
          rive_snippet_type_1 = rive_snippet_type_1,
          ticket_snippet_type_1 = ticket_snippet_type_1,
          navigation_header_snippet = navigation_header_snippet,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted too; unknown fields are dropped since their contents cannot be inspected.
      public override fun redact(`value`: SnippetResponse): SnippetResponse = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        snippet_config = value.snippet_config?.let(SnippetConfig.ADAPTER::redact),
        snippet_background = value.snippet_background?.let(SnippetBackground.ADAPTER::redact),
        paging_footer = value.paging_footer?.let(PagingFooter.ADAPTER::redact),
        header_snippet_type_1 = value.header_snippet_type_1?.let(HeaderSnippetType1.ADAPTER::redact),
        header_snippet_type_2 = value.header_snippet_type_2?.let(HeaderSnippetType2.ADAPTER::redact),
        text_snippet_type_1 = value.text_snippet_type_1?.let(TextSnippetType1.ADAPTER::redact),
        text_snippet_type_2 = value.text_snippet_type_2?.let(TextSnippetType2.ADAPTER::redact),
        text_snippet_type_3 = value.text_snippet_type_3?.let(TextSnippetType3.ADAPTER::redact),
        text_snippet_type_4 = value.text_snippet_type_4?.let(TextSnippetType4.ADAPTER::redact),
        text_snippet_type_5 = value.text_snippet_type_5?.let(TextSnippetType5.ADAPTER::redact),
        text_snippet_type_6 = value.text_snippet_type_6?.let(TextSnippetType6.ADAPTER::redact),
        text_snippet_type_7 = value.text_snippet_type_7?.let(TextSnippetType7.ADAPTER::redact),
        text_snippet_type_8 = value.text_snippet_type_8?.let(TextSnippetType8.ADAPTER::redact),
        pill_snippet_type_1 = value.pill_snippet_type_1?.let(PillSnippetType1.ADAPTER::redact),
        pill_snippet_type_2 = value.pill_snippet_type_2?.let(PillSnippetType2.ADAPTER::redact),
        pill_snippet_type_3 = value.pill_snippet_type_3?.let(PillSnippetType3.ADAPTER::redact),
        button_snippet_type_1 = value.button_snippet_type_1?.let(ButtonSnippetType1.ADAPTER::redact),
        button_snippet_type_2 = value.button_snippet_type_2?.let(ButtonSnippetType2.ADAPTER::redact),
        button_snippet_type_3 = value.button_snippet_type_3?.let(ButtonSnippetType3.ADAPTER::redact),
        star_snippet_type_1 = value.star_snippet_type_1?.let(StarSnippetType1.ADAPTER::redact),
        star_snippet_type_2 = value.star_snippet_type_2?.let(StarSnippetType2.ADAPTER::redact),
        rail_snippet_type_1 = value.rail_snippet_type_1?.let(RailSnippetType1.ADAPTER::redact),
        rail_snippet_type_2 = value.rail_snippet_type_2?.let(RailSnippetType2.ADAPTER::redact),
        image_snippet_type_1 = value.image_snippet_type_1?.let(ImageSnippetType1.ADAPTER::redact),
        image_snippet_type_2 = value.image_snippet_type_2?.let(ImageSnippetType2.ADAPTER::redact),
        image_snippet_type_3 = value.image_snippet_type_3?.let(ImageSnippetType3.ADAPTER::redact),
        image_text_snippet_type_1 = value.image_text_snippet_type_1?.let(ImageTextSnippetType1.ADAPTER::redact),
        image_text_snippet_type_2 = value.image_text_snippet_type_2?.let(ImageTextSnippetType2.ADAPTER::redact),
        image_text_snippet_type_3 = value.image_text_snippet_type_3?.let(ImageTextSnippetType3.ADAPTER::redact),
        image_text_snippet_type_4 = value.image_text_snippet_type_4?.let(ImageTextSnippetType4.ADAPTER::redact),
        image_text_snippet_type_5 = value.image_text_snippet_type_5?.let(ImageTextSnippetType5.ADAPTER::redact),
        image_text_snippet_type_6 = value.image_text_snippet_type_6?.let(ImageTextSnippetType6.ADAPTER::redact),
        image_text_snippet_type_7 = value.image_text_snippet_type_7?.let(ImageTextSnippetType7.ADAPTER::redact),
        image_text_snippet_type_8 = value.image_text_snippet_type_8?.let(ImageTextSnippetType8.ADAPTER::redact),
        image_text_snippet_type_9 = value.image_text_snippet_type_9?.let(ImageTextSnippetType9.ADAPTER::redact),
        image_text_snippet_type_10 = value.image_text_snippet_type_10?.let(ImageTextSnippetType10.ADAPTER::redact),
        image_text_snippet_type_11 = value.image_text_snippet_type_11?.let(ImageTextSnippetType11.ADAPTER::redact),
        image_text_snippet_type_12 = value.image_text_snippet_type_12?.let(ImageTextSnippetType12.ADAPTER::redact),
        image_text_snippet_type_13 = value.image_text_snippet_type_13?.let(ImageTextSnippetType13.ADAPTER::redact),
        image_text_snippet_type_14 = value.image_text_snippet_type_14?.let(ImageTextSnippetType14.ADAPTER::redact),
        image_text_snippet_type_15 = value.image_text_snippet_type_15?.let(ImageTextSnippetType15.ADAPTER::redact),
        image_text_snippet_type_16 = value.image_text_snippet_type_16?.let(ImageTextSnippetType16.ADAPTER::redact),
        image_text_snippet_type_17 = value.image_text_snippet_type_17?.let(ImageTextSnippetType17.ADAPTER::redact),
        image_text_snippet_type_18 = value.image_text_snippet_type_18?.let(ImageTextSnippetType18.ADAPTER::redact),
        image_text_snippet_type_19 = value.image_text_snippet_type_19?.let(ImageTextSnippetType19.ADAPTER::redact),
        image_text_snippet_type_20 = value.image_text_snippet_type_20?.let(ImageTextSnippetType20.ADAPTER::redact),
        image_text_snippet_type_21 = value.image_text_snippet_type_21?.let(ImageTextSnippetType21.ADAPTER::redact),
        image_text_snippet_type_22 = value.image_text_snippet_type_22?.let(ImageTextSnippetType22.ADAPTER::redact),
        image_text_snippet_type_23 = value.image_text_snippet_type_23?.let(ImageTextSnippetType23.ADAPTER::redact),
        image_text_snippet_type_24 = value.image_text_snippet_type_24?.let(ImageTextSnippetType24.ADAPTER::redact),
        image_text_snippet_type_25 = value.image_text_snippet_type_25?.let(ImageTextSnippetType25.ADAPTER::redact),
        billboard_snippet = value.billboard_snippet?.let(BillboardSnippet.ADAPTER::redact),
        media_snippet_type_1 = value.media_snippet_type_1?.let(MediaSnippetType1.ADAPTER::redact),
        media_snippet_type_2 = value.media_snippet_type_2?.let(MediaSnippetType2.ADAPTER::redact),
        tab_snippet_type_1 = value.tab_snippet_type_1?.let(TabSnippetType1.ADAPTER::redact),
        tab_snippet_type_3 = value.tab_snippet_type_3?.let(TabSnippetType3.ADAPTER::redact),
        filters = value.filters?.let(FilterData.ADAPTER::redact),
        filter_snippet_type_2 = value.filter_snippet_type_2?.let(FilterType2.ADAPTER::redact),
        app_store_update_snippet = value.app_store_update_snippet?.let(SnippetResponse.AppStoreUpdateSnippet.ADAPTER::redact),
        pass_snippet_type_1 = value.pass_snippet_type_1?.let(PassSnippetType1.ADAPTER::redact),
        info_snippet_type_1 = value.info_snippet_type_1?.let(InfoSnippetType1.ADAPTER::redact),
        accordion_snippet_type_1 = value.accordion_snippet_type_1?.let(AccordionSnippetType1.ADAPTER::redact),
        accordion_snippet_type_2 = value.accordion_snippet_type_2?.let(AccordionSnippetType2.ADAPTER::redact),
        spotlight_snippet_type_1 = value.spotlight_snippet_type_1?.let(SpotlightSnippetType1.ADAPTER::redact),
        spotlight_snippet_type_2 = value.spotlight_snippet_type_2?.let(SpotlightSnippetType2.ADAPTER::redact),
        spotlight_snippet_type_3 = value.spotlight_snippet_type_3?.let(SpotlightSnippetType3.ADAPTER::redact),
        spotlight_snippet_type_4 = value.spotlight_snippet_type_4?.let(SpotlightSnippetType4.ADAPTER::redact),
        spotlight_snippet_type_5 = value.spotlight_snippet_type_5?.let(SpotlightSnippetType5.ADAPTER::redact),
        searchbar_snippet = value.searchbar_snippet?.let(SearchbarSnippet.ADAPTER::redact),
        separator_snippet_type_1 = value.separator_snippet_type_1?.let(SeparatorSnippetType1.ADAPTER::redact),
        separator_snippet_type_2 = value.separator_snippet_type_2?.let(SeparatorSnippetType2.ADAPTER::redact),
        yt_snippet_type_1 = value.yt_snippet_type_1?.let(YouTubeSnippetType1.ADAPTER::redact),
        yt_snippet_type_2 = value.yt_snippet_type_2?.let(YouTubeSnippetType2.ADAPTER::redact),
        checkbox_snippet_type_1 = value.checkbox_snippet_type_1?.let(CheckboxSnippetType1.ADAPTER::redact),
        checkbox_snippet_type_2 = value.checkbox_snippet_type_2?.let(CheckboxSnippetType2.ADAPTER::redact),
        rating_snippet_type_1 = value.rating_snippet_type_1?.let(RatingSnippetType1.ADAPTER::redact),
        tag_snippet_type_1 = value.tag_snippet_type_1?.let(TagSnippetType1.ADAPTER::redact),
        tag_snippet_type_2 = value.tag_snippet_type_2?.let(TagSnippetType2.ADAPTER::redact),
        timeline_snippet_type_1 = value.timeline_snippet_type_1?.let(TimelineSnippetType1.ADAPTER::redact),
        container_snippet_type_1 = value.container_snippet_type_1?.let(ContainerSnippetType1.ADAPTER::redact),
        text_field_snippet_type_1 = value.text_field_snippet_type_1?.let(TextFieldSnippetType1.ADAPTER::redact),
        text_field_snippet_type_2 = value.text_field_snippet_type_2?.let(TextFieldSnippetType2.ADAPTER::redact),
        histogram_snippet_type_1 = value.histogram_snippet_type_1?.let(HistogramSnippetType1.ADAPTER::redact),
        text_switch_snippet_type_1 = value.text_switch_snippet_type_1?.let(TextSwitchSnippetType1.ADAPTER::redact),
        text_switch_snippet_type_2 = value.text_switch_snippet_type_2?.let(TextSwitchSnippetType2.ADAPTER::redact),
        rive_snippet_type_1 = value.rive_snippet_type_1?.let(RiveSnippetType1.ADAPTER::redact),
        ticket_snippet_type_1 = value.ticket_snippet_type_1?.let(TicketSnippetType1.ADAPTER::redact),
        navigation_header_snippet = value.navigation_header_snippet?.let(NavigationHeaderSnippet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support: the whole response, nested payloads included, is encoded through ADAPTER
     * into the parcel and decoded back, so the parcel grows with encodedSize.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
