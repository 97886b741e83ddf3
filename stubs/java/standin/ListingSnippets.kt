package standin

import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType1
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.Text

/**
 * Part of the server stand-in: the two snippet shapes the listing and discovery pages are drawn with (a
 * heading, and a one-column list of rows), built from the data files' plain fields.
 */
object ListingSnippets {

    /** One list row: its texts, an optional image and what a tap does. */
    class Row(val title: String, val subtitle: String? = null, val image: String? = null, val action: ClickAction? = null)

    fun heading(id: String, title: String, subtitle: String? = null) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.HEADER_V1, section_count = 1),
        header_snippet_type_1 = HeaderSnippetType1(listOf(
            HeaderSnippetType1.Item(title = Text(text = title), subtitle = subtitle?.let { Text(text = it) })
        ))
    )

    fun rows(id: String, rows: List<Row>) = SnippetResponse(
        identity = Identity(id = id),
        layout_config = LayoutConfig(LayoutType.LAYOUT_TYPE_GRID, SnippetType.IMAGE_TEXT_V1, section_count = 1),
        image_text_snippet_type_1 = ImageTextSnippetType1(rows.mapIndexed { i, row ->
            ImageTextSnippetType1.Item(
                left_image = row.image?.let { Image(url = it, aspect_ratio = 1f) },
                title = Text(text = row.title),
                subtitle = row.subtitle?.let { Text(text = it) },
                click_action = row.action,
                identity = Identity(id = "${id}_$i")
            )
        })
    )
}
