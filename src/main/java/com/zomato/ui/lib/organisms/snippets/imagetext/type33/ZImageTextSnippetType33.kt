/*
 * Lays out a frame holding a padded horizontal container, with a square image beside a column of
 * title, subtitle and button, and a corner row of icon and cross laid over its top end. Listeners
 * are set once in init and read data at tap time, so they act on the latest bind. setData binds
 * every child and reports an impression only when it is given a different object than before.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * An info card: an image beside a title, a subtitle and a button, with an icon and a cross in the
 * top right corner. The card reports its first bind as an impression, and its taps, the button,
 * the icon and the cross to [interaction]. Hosts style the inner snippet_container.
 */
class ZImageTextSnippetType33 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZImageTextSnippetType33Interaction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType33> {

    /**
     * Without the rename, this property's setter would compile to the same JVM signature as the
     * setData override and clash.
     */
    @set:JvmName("setDataValue") // setData(t) is DataBindable's bind
    var data: ImageTextSnippetDataType33? = null

    /**
     * Delegates to the data property, so currentData and data read and write one value.
     */
    var currentData by ::data

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val button = ZButton(context)
    private val topRightIcon = ZIconFontTextView(context)
    private val crossButton = ZIconFontTextView(context)

    init {
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val container = LinearLayout(context).apply {
            id = R.id.snippet_container
            orientation = LinearLayout.HORIZONTAL
            setPadding(spacing, spacing, spacing, spacing)
            val imageSize = resources.getDimensionPixelOffset(R.dimen.size_44)
            addView(image, LinearLayout.LayoutParams(imageSize, imageSize))
            // Width 0 with weight 1 lets the text column fill whatever width is left after the
            // image and the start margin.
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(title)
                addView(subtitle)
                addView(button)
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = spacing })
        }
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val corner = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(topRightIcon)
            addView(crossButton)
        }
        // Added after the container, so the corner row draws on top of it, pinned to the top end.
        addView(corner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        // Taps before any bind do nothing here; the button listener below still calls through,
        // passing null when no data or button is bound.
        setOnClickListener { data?.let { interaction?.onImageTextSnippetType33Clicked(it) } }
        button.setOnClickListener { interaction?.onImageTextType33ButtonClick(data?.buttonData?.clickAction) }
        topRightIcon.setOnClickListener { data?.let { interaction?.onImageTextSnippetType33TopRightButtonClicked(it) } }
        crossButton.setOnClickListener { data?.let { interaction?.onImageTextSnippetType33CrossButtonClicked(it) } }
    }

    override fun setData(t: ImageTextSnippetDataType33?) {
        // Compared by identity before data changes: rebinding the same object fires no impression,
        // but an equal new copy from a refreshed list does fire one.
        val first = data !== t
        // A null bind returns here, leaving the previous data and views as they were.
        data = t ?: return
        ViewUtils2.bindImageOrHide(image, t.imageData)
        ViewUtils2.setTextData(title, t.titleData)
        ViewUtils2.setTextData(subtitle, t.subtitleData)
        button.setButtonData(t.buttonData, updateVisibility = true)
        ViewUtils2.setIconData(topRightIcon, t.topRightIcon)
        ViewUtils2.setIconData(crossButton, t.crossButton)
        // The cross is hidden outright when the data has none, whatever setIconData did with it.
        crossButton.visibility = if (t.crossButton == null) View.GONE else View.VISIBLE
        if (first) interaction?.onImageTextSnippetType33Impression(t)
    }
}
