package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.eduikit.filters.modal.ModalFilterClickListener
import com.zomato.android.zcommons.genericsnippetslist.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v3 image text card type 77: a top container (image, title, subtitle) over a bottom container
 * (image, title, subtitle) with a right button. A tap on the card reports its click action; a tap
 * on the button reports the button's action (or the card's), unless the button is disabled, when
 * it only shakes. While loading, the button gives way to a spinner. Built in code.
 */
class V3ImageTextType77View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextType77Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType77> {

    interface V3ImageTextType77Interaction {
        fun onV3ImageTextSnippetType77Clicked(clickAction: ActionItemData?)
        fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?)
    }

    var currentData: V3ImageTextSnippetDataType77? = null
        private set

    // The button's tap dispatcher reads the card under this name.
    val data: V3ImageTextSnippetDataType77?
        get() = currentData

    private val topImage = ZRoundedImageView(ctx)
    private val topTitle = ZTextView(ctx)
    private val topSubtitle = ZTextView(ctx)
    private val bottomImage = ZRoundedImageView(ctx)
    private val bottomTitle = ZTextView(ctx)
    private val bottomSubtitle = ZTextView(ctx)
    private val button = ZButton(ctx)
    private val loader = ProgressBar(ctx).apply { isIndeterminate = true; visibility = GONE }

    // The view that gives haptic feedback on a button tap, and the one shaken when it is disabled.
    val hapticView: View
        get() = button
    val animatedView: View?
        get() = button

    init {
        orientation = VERTICAL
        addView(topImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topSubtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val bottom = LinearLayout(ctx).apply { orientation = HORIZONTAL }
        val bottomTexts = LinearLayout(ctx).apply { orientation = VERTICAL }
        bottomTexts.addView(bottomTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottomTexts.addView(bottomSubtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        bottom.addView(bottomImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        bottom.addView(bottomTexts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bottom.addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        bottom.addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bottom, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener(SnippetClickListener(this, CARD_CLICK))
        button.setOnClickListener(ModalFilterClickListener(this, BUTTON_CLICK))
    }

    override fun setData(data: V3ImageTextSnippetDataType77?) {
        currentData = data
        if (data == null) return
        val top = data.topContainer
        ViewUtils2.bindImageOrHide(topImage, top?.imageData)
        ViewUtils2.setTextData(topTitle, ZTextData.build(24, top?.titleData))
        ViewUtils2.setTextData(topSubtitle, ZTextData.build(12, top?.subtitleData))
        val bottom = data.bottomContainer
        ViewUtils2.bindImageOrHide(bottomImage, bottom?.leftImageData)
        ViewUtils2.setTextData(bottomTitle, ZTextData.build(23, bottom?.titleData))
        ViewUtils2.setTextData(bottomSubtitle, ZTextData.build(12, bottom?.subtitleData))
        button.bindButtonData(bottom?.rightContainer?.buttonData)
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
        showLoading(data.isLoading)
    }

    /** Shows or hides the loader in place of the button, and keeps the state on the data for rebinds. */
    fun setLoadingState(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader
        showLoading(payload.shouldShowLoader)
    }

    private fun showLoading(loading: Boolean) {
        loader.visibility = if (loading) VISIBLE else GONE
        button.visibility = if (loading || currentData?.bottomContainer?.rightContainer?.buttonData == null) GONE else VISIBLE
    }

    companion object {
        // The click kinds of the shared dispatchers for this card.
        private const val CARD_CLICK = 7
        private const val BUTTON_CLICK = 7
    }
}
