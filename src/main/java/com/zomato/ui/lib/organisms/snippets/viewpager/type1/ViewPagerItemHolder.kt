/*
 * Holds the views of one pager page, forwards page clicks to a listener, and builds the page
 * title, optionally preceded by an inline title image. The adapter sets item and bitmap, and
 * TitleBitmapCallback sets bitmap again when an image load finishes. buildTitleText reads both, so
 * it is called again after each change.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

class ViewPagerItemHolder(itemView: View, internal val listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var item: ViewPagerSnippetType1ItemData? = null
    val titleView: ZTextView? = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView? = itemView.findViewById(R.id.subtitle)
    val headerImageView: ImageView? = itemView.findViewById(R.id.image)
    val bgImageView: ImageView? = itemView.findViewById(R.id.bg_image)
    val bottomSpace: Space? = itemView.findViewById(R.id.bottom_space)
    /**
     * Title image for the current item; while it is null, buildTitleText falls back to plain text.
     */
    var bitmap: Bitmap? = null

    init {
        itemView.setOnClickListener {
            // Clicks do nothing when the item or its action is null.
            val clickAction = item?.clickAction ?: return@setOnClickListener
            listener?.onZViewPagerSnippetType1ItemClicked(clickAction)
        }
        bgImageView?.apply {
            val params = layoutParams
            params?.apply {
                // The background image is sized from the screen width: a 1080 px wide screen gives
                // 1080 x 864.
                height = (ViewUtils.getScreenWidth(context) * 0.80F).toInt()
                width = ViewUtils.getScreenWidth(context)
            }
            layoutParams = params
        }
    }

    /**
     * With a bitmap the result is one space carrying an ImageSpan, two plain spaces, then the
     * title; for "Menu" that is seven characters. A null title becomes empty text.
     */
    fun buildTitleText(): CharSequence {
        val bitmap = bitmap
        val title = item?.title?.text

        if (bitmap != null) {
            val imageSpan = ImageSpan(itemView.context, bitmap)
            val titlePlaceholder = " "
            val spannableString = SpannableString(titlePlaceholder)
            spannableString.setSpan(imageSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            val spannableStringBuilder = SpannableStringBuilder(spannableString)
            spannableStringBuilder.append("  ")
            spannableStringBuilder.append(AndroidUtils.nullToEmpty(title))
            return spannableStringBuilder
        }

        return AndroidUtils.nullToEmpty(title)
    }

    interface ItemClickListener {

        fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?)
    }
}
