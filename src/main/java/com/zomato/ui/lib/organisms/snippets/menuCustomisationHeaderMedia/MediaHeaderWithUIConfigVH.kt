/*
 * Builds three stacked children in init and fills them from MediaHeaderWithUIConfigData. setData
 * stores the data in currentData, then binds the image and texts and sets the background. The one
 * click listener on the whole layout reads currentData at tap time, so a tap reports the latest
 * bound item.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The media header of a dish customisation page: the dish's image over a title and a subtitle; a
 * tap reports the header's click action. Built in code, so it needs no layout file.
 */
class MediaHeaderWithUIConfigVH @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: MediaHeaderInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<MediaHeaderWithUIConfigData> {

    /**
     * The default body is empty, so an implementer can leave it alone, and the renderer hands one
     * instance to every header it creates.
     */
    interface MediaHeaderInteraction {
        fun onMediaHeaderClicked(clickAction: ActionItemData?, data: MediaHeaderWithUIConfigData?) {}
    }

    var currentData: MediaHeaderWithUIConfigData? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // A tap before any bind, or after binding null, does nothing because currentData is then
        // null.
        setOnClickListener { currentData?.let { interaction?.onMediaHeaderClicked(it.clickAction, it) } }
    }

    override fun setData(data: MediaHeaderWithUIConfigData?) {
        currentData = data
        // Binding null clears currentData but returns before touching the children, so the old
        // image, texts and background stay on screen.
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(24, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(13, data.subtitleData))
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // A colour that resolves to null removes the background, so a reused view does not keep
        // the previous item's colour.
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
