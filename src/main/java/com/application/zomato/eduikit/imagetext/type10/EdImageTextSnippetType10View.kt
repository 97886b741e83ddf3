/*
 * An AsyncCell that inflates its layout, caches the title and image views, and renders
 * EdImageTextSnippetDataType10. setData stores the data, binds the text and image, and draws a
 * rounded, stroked background on the cell itself. Binding uses null-safe calls, so text and image
 * are skipped until onViewInflated has found the views. A click reads whatever data was stored
 * last and forwards its action to the optional Interaction.
 */
package com.application.zomato.eduikit.imagetext.type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType10View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextSnippetType10View.Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdImageTextSnippetDataType10> {

    private var titleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    /**
     * Kept so the click listener can read the current action at click time rather than capturing
     * it once.
     */
    private var snippetData: EdImageTextSnippetDataType10? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_10
    }

    override fun onViewInflated(inflatedView: View) {
        super.onViewInflated(inflatedView)
        titleView = inflatedView.findViewById(R.id.title)
        imageView = inflatedView.findViewById(R.id.image)
        setOnClickListener {
            interaction?.onClickAction(snippetData?.clickAction)
        }
    }

    override fun setData(snippetData: EdImageTextSnippetDataType10?) {
        // Null input returns early and leaves the previous data and visuals in place, so a click
        // still sends the earlier action.
        val data = snippetData ?: return
        this.snippetData = data
        titleView?.bindStaticTextView(data.titleData)
        imageView?.bindImage(data.imageData)
        setSnippetBackground(data)
    }

    private fun setSnippetBackground(type: EdImageTextSnippetDataType10) {
        // A missing border gives zero width; the Float width is cut to an Int when drawn, so 1.8
        // becomes 1.
        val stroke = type.borderData?.width ?: 0f
        // Only the first border colour is used, with transparent as the fallback when it can't be
        // resolved.
        val strokeColor = context.resolveColor(type.borderData?.colors?.firstOrNull()) ?: AtomicUiKit.getColor(
            R.color.color_transparent
        )

        val customBgColor = context.resolveColor(type.bgColorData) ?: AtomicUiKit.getColor(
            R.color.color_transparent
        )
        // With no radius the corners are square (0), and with no colours both fill and stroke are
        // transparent.
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            this,
            customBgColor,
            (type.cornerRadius ?: 0).toFloat(),
            strokeColor,
            stroke.toInt()
        )
    }

    interface Interaction {
        fun onClickAction(clickAction: ActionItemData?)
    }
}
