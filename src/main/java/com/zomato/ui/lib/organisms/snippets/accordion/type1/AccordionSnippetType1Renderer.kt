/*
 * Binds accordion snippet data into a recycled card view. The holder is inflated with the shared
 * interaction, and each bind styles the card, shows or hides the header, footer and content
 * sections, then rebuilds the timeline rows from scratch. Each timeline item inflates a row that
 * holds a column of subtitle text views, an optional icon and a tinted dashed connector. Expansion
 * is applied through the holder after the rows are built, and payload binds only change expansion
 * without rebuilding anything.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.analytics.p
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.utils.SnippetViewUtils

class AccordionSnippetType1Renderer(
    val interaction: AccordionSnippetType1ViewHolder.AccordionInteraction
) : BaseViewRenderer2<AccordionSnippetDataType1, AccordionSnippetType1ViewHolder>(
    AccordionSnippetDataType1::class.java
) {
    /**
     * Inflates the layout unattached to the parent, since RecyclerView adds item views itself, and
     * hands the shared interaction to each holder.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AccordionSnippetType1ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_accordion_snippet_type1, parent, false),
            interaction
        )
    }

    override fun bindViewHolder(item: AccordionSnippetDataType1, holder: AccordionSnippetType1ViewHolder?) {
        super.bindViewHolder(item, holder)
        // A null holder leaves nothing to bind, so only the base binding runs.
        if (holder == null) {
            return
        }

        (holder.itemView as? CardView)?.let {
            // Shadow is removed only when shouldHideShadow is exactly true; null or false keep the
            // macro spacing elevation.
            it.elevation = if (item.shouldHideShadow == true) 0f else it.resources.getDimension(R.dimen.sushi_spacing_macro)
            // A given corner radius is treated as dp and converted to px, so 8 becomes 8 times the
            // screen density; without one, the macro spacing dimension is used.
            it.radius = (item.cornerRadius?.let { radius -> ViewUtils2.dpToPx(radius) }
                ?: ViewUtils2.dimenToPx(R.dimen.sushi_spacing_macro, it.context)).toFloat()
        }
        holder.snippetData = item

        val header = item.header
        val headerGroup = holder.group
        // The header group is shown only when header data exists, and its image and two text lines
        // are filled from leftImage, title and subtitle1.
        if (header != null) {
            headerGroup?.visibility = View.VISIBLE
            SnippetViewUtils.loadImage(
                holder.image,
                header.leftImage,
                p.d(holder.itemView, R.dimen.size_24, "getContext(...)"),
                p.d(holder.itemView, R.dimen.size_24, "getContext(...)")
            )
            ViewUtils2.setTextData(holder.subtitle1, ZTextData.build(24, header.title))
            ViewUtils2.setTextData(holder.subtitle2, ZTextData.build(22, header.subtitle1))

        } else {
            headerGroup?.visibility = View.GONE
        }

        val footer = item.footer
        val footerContainer = holder.bottomSeparator
        val footerText = holder.bottomContainerTitle

        // Separator and footer text are toggled together, so the separator never shows without the
        // footer text.
        if (footer != null) {
            footerContainer.visibility = View.VISIBLE
            footerText.visibility = View.VISIBLE
            ViewUtils2.setTextData(footerText, ZTextData.build(11, footer.subtitle1))
        } else {
            footerContainer.visibility = View.GONE
            footerText.visibility = View.GONE

        }

        val content = item.content

        val timelineContainer = holder.container
        val contentView = holder.container
        // With no content the method returns early, so the timeline is not rebuilt and the
        // expansion state below is not applied.
        if (content == null) {
            contentView.visibility = View.GONE
            holder.icon.visibility = View.GONE
            timelineContainer.visibility = View.GONE
            return
        } else {
            contentView.visibility = View.VISIBLE
            holder.icon.visibility = View.VISIBLE
        }

        val timeline = item.content?.timeline

        val isExpanded = item.isExpanded

        // Holders are recycled, so rows from a previous bind are cleared first; without this, rows
        // would pile up on every rebind.
        timelineContainer.removeAllViews()
        // Counts subtitles within the current timeline row and is reset after each row, so the
        // last-subtitle check restarts at zero.
        var counter = 0
        timeline?.takeIf { it.isNotEmpty() }?.let { list ->
            list.forEachIndexed { i, timelineDataType1 ->
                val itemView = LayoutInflater.from(holder.itemView.context)
                    .inflate(R.layout.item_accordion_snippet_type1, null, false) as ConstraintLayout

                val verticalSubtitles = timelineDataType1.verticalSubtitles
                // Marks the final timeline row, whose last subtitle keeps the tighter bottom
                // spacing.
                val last = i == list.size - 1
                itemView.apply {
                    val container = findViewById<LinearLayout>(R.id.container)

                    verticalSubtitles?.takeIf { it.isNotEmpty() }?.let { subtitles ->
                        container.visibility = View.VISIBLE

                        subtitles.forEach {
                            // The last subtitle of a row gets loose bottom padding unless the row
                            // is the final one. For example, with two rows that each have
                            // subtitles [a, b], row 0's b gets loose padding and row 1's b gets
                            // nano padding.
                            val lastSubtitle = counter == subtitles.size - 1
                            val subtitleView = ZTextView(holder.itemView.context)
                            subtitleView.setPadding(
                                0,
                                0,
                                0,
                                holder.itemView.resources.getDimensionPixelOffset(
                                    if (lastSubtitle && !last) R.dimen.sushi_spacing_loose else R.dimen.sushi_spacing_nano
                                )
                            )
                            subtitleView.setGravity(Gravity.TOP)
                            // Text is only set for subtitles without prefix or suffix icons
                            if (it.prefixIcon == null && it.suffixIcon == null) {
                                ViewUtils2.setTextData(
                                    subtitleView,
                                    ZTextData.build(14, it, textColorOverride = R.color.sushi_black)
                                )
                            }
                            container.addView(subtitleView)
                            counter++
                        }
                    } ?: run {
                        // Rows without subtitles hide the subtitle column entirely.
                        container.visibility = View.GONE
                    }

                    // The icon is loaded only when image data exists; otherwise the view keeps its
                    // inflated state.
                    timelineDataType1.imageData?.let {
                        SnippetViewUtils.loadImage(
                            findViewById<ZRoundedImageView>(R.id.icon),
                            it,
                            p.d(holder.itemView, R.dimen.size_20, "getContext(...)"),
                            p.d(holder.itemView, R.dimen.size_20, "getContext(...)")
                        )
                    }

                    // The connector's background is cast to a LayerDrawable and tinted with the
                    // link color; rows without a link hide the dashed line.
                    timelineDataType1.connectingLink?.let {
                        (findViewById<View>(R.id.dashed_line).background as LayerDrawable).let { ld ->
                            val color: Int = ZColorData.create(it.color).getColor(holder.itemView.context)
                            androidx.core.graphics.drawable.DrawableCompat.setTint(ld, color)
                        }
                    } ?: run {
                        findViewById<View>(R.id.dashed_line).visibility = View.GONE
                    }
                    // Rows are added in list order, so the timeline follows the data order.
                    timelineContainer.addView(this)
                    counter = 0
                }
            }
        }
        // A null isExpanded hides the content container; otherwise the container is shown and the
        // holder applies the expanded or collapsed state.
        isExpanded?.let {
            contentView.visibility = View.VISIBLE
            holder.setExpanded(it)
        } ?: run {
            contentView.visibility = View.GONE
        }
    }

    /**
     * Partial rebinds only change expansion. Each AccordionType1ExpandPayload with a non-null
     * shouldExpand is passed to the holder, and other payloads are ignored here.
     */
    override fun bindWithPayloads(
        item: AccordionSnippetDataType1,
        holder: AccordionSnippetType1ViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        for (payload in payloads) {
            if(payload is AccordionType1ExpandPayload) {
                payload.shouldExpand?.let {
                    holder?.setExpanded(it)
                }
            }
        }
    }
}
