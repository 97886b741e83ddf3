/*
 * Inflates the section header layout and exposes its child views for a renderer to fill, keeping
 * the bound SectionHeaderVR.Data so the right-image tap can report it. The holder is built from
 * the parent ViewGroup rather than a ready view. The inflated view is not attached here, since
 * RecyclerView attaches item views itself.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.pancake.PancakeView
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

class SectionHeaderViewHolder(
    viewGroup: ViewGroup,
    val listener: Listener?,
) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_section_header, viewGroup, false)) {

    val title: ZTextView = itemView.findViewById(R.id.title)
    val subTitle: ZTextView = itemView.findViewById(R.id.subTitle)
    val subTitle2: ZTextView = itemView.findViewById(R.id.subTitle2)
    val rightImage: ZRoundedImageView = itemView.findViewById(R.id.rightImage)
    val centerImage: ZRoundedImageView = itemView.findViewById(R.id.centerImage)
    val titleLayout: LinearLayout = itemView.findViewById(R.id.title_layout)
    val bottomButton: ZButton = itemView.findViewById(R.id.bottom_button)
    val pancakeView = itemView.findViewById<PancakeView>(R.id.pancake_view)
    val titleSubtitleContainer: LinearLayout = itemView.findViewById(R.id.title_subtitle_container)
    val topContainerStub: ViewStub = itemView.findViewById(R.id.topContainerStub)
    val suffixTag: ZTag = itemView.findViewById(R.id.suffix_tag)

    /**
     * These start null and nothing here assigns them, so code using them must handle null until it
     * sets them.
     */
    var flowLayout: FlowLayout? = null
    var iconText: ZIconFontTextView? = null
    var tag: ZTag? = null
    /**
     * Nano spacing as a pixel offset, which truncates rather than rounds the dimension.
     */
    val spacing = itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
    var ratingItem : RatingSnippetItem?=null

    /**
     * Must be set on bind: the right-image listener reads it at tap time, and taps while it is
     * null are ignored.
     */
    var data : SectionHeaderVR.Data?=null

    init {
        // Forwards taps on the right image to the listener with the bound data
        rightImage.setOnClickListener {
            data?.let { listener?.onRightActionClicked(it) }
        }
    }

    interface Listener {
        fun onRightActionClicked(data: SectionHeaderVR.Data)

        fun onBottomButtonClicked(data: SectionHeaderVR.Data)
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
