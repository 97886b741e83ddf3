/*
 * Renders a closing banner: a title above a flexbox of buttons, each inflated from
 * layout_button_with_subtitle as a subtitle text plus a ZButton. setData rebuilds the button list
 * unless the incoming id matches the last one bound. It chooses row or column flow from the
 * alignment and the subtitles, then sizes each button by the button count and the button type.
 * Clicks go through ClosingBannerButtonClickListener, which gets the item and this view. The
 * interaction can come from the constructor or later from setInteraction.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ClosingBannerType1ViewData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils

@SuppressLint("Recycle", "ResourceType")
class ClosingBannerViewType1 @JvmOverloads constructor(
    ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    interactionProvider: Interaction? = null) : LinearLayout(ctx, set, defStyleAttr, defStyleRes) {

    interface Interaction {
        fun onActionButtonClicked(actionButton: ActionableButton)
    }

    // XML Views
    val buttonsContainer: FlexboxLayout
    val titleView: ZTextView

    internal var interaction: Interaction? = null
    init {
        interaction = interactionProvider
        val view = inflate(ctx, R.layout.closing_banner_type_1_layout, this)
        titleView = view.findViewById(R.id.chat_closing_banner_text)
        buttonsContainer = view.findViewById(R.id.chat_closing_buttons_container)
    }

    /**
     * Id of the data last bound, which lets setData skip rebuilding when the same non-empty id
     * arrives again.
     */
    private var currentId: String? = null

    /**
     * Example: subtitles [A, A] with alignment horizontal give ROW; [A, B] give COLUMN whatever
     * the alignment; any alignment other than horizontal gives COLUMN. Null or single-item lists
     * count as all the same.
     */
    private fun setButtonContainerAlignment(data: ClosingBannerType1ViewData) {
        // Buttons are stacked vertically unless every subtitle matches the previous one
        var isAllSubtitleSame = true
        data.buttons?.forEachIndexed { index, subtitle ->
            if(index > 0 && subtitle.subtitle != ListUtils.getItemSafely(index - 1, data.buttons)?.subtitle) {
                isAllSubtitleSame = false
            }
        }
        if(!isAllSubtitleSame) {
            buttonsContainer.setFlexDirection(FlexDirection.COLUMN)
        } else if (data.alignment == "horizontal") {
            buttonsContainer.setFlexDirection(FlexDirection.ROW)
        } else {
            buttonsContainer.setFlexDirection(FlexDirection.COLUMN)
        }
    }

    fun setData(data: ClosingBannerType1ViewData?) {
        // Example: with currentId x and data.id x, it returns before touching any view. A null or
        // empty id always rebuilds. Null data clears the buttons and resets currentId, then
        // returns, leaving the title as it was.
        if(!data?.id.isNullOrEmpty() && data?.id == currentId) return
        buttonsContainer.removeAllViews()
        currentId = data?.id

        data ?: return
        val buttonsSize = data.buttons?.size ?: 0
        if (0 == buttonsSize) {
            buttonsContainer.visibility = View.GONE
        } else {
            buttonsContainer.visibility = View.VISIBLE
        }
        data.buttons?.forEachIndexed { index, subtitle ->
            val view = inflate(context, R.layout.layout_button_with_subtitle, null)
            val titleView = view.findViewById<ZTextView>(R.id.subtitle)
            val button = view.findViewById<ZButton>(R.id.button)
            val buttonType = subtitle.actionButton?.buttonData?.type
            setButtonContainerAlignment(data)
            // Two buttons without a subtitle in a row share one line without wrapping, and each is
            // set to fill the width.
            if (buttonsSize == 2 &&
                subtitle.subtitle == null &&
                buttonsContainer.flexDirection == FlexDirection.ROW) {
                buttonsContainer.setFlexWrap(FlexWrap.NOWRAP)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                button.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            } else if(buttonType != null && buttonType != "text"){
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                button.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if(index < buttonsSize - 1) {
                    view.setPadding(0, 0, 0, ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_macro))
                } else view.setPadding(0, 0, 0, 0)
            }
            ZButton.setButtonData(button, subtitle.actionButton?.buttonData)
            // This shadows the outer data inside the loop body and holds only the subtitle text.
            val data = ZTextData.Companion.build(
                13,
                subtitle.subtitle
            )
            ViewUtils.bindTextData(
                titleView,
                data
            )

            button.setOnClickListener(ClosingBannerButtonClickListener(subtitle, this))
            buttonsContainer.addView(view)
        }
        val titleData = ZTextData.Companion.build(13, data.title)
            this.titleView.let {
                ViewUtils.bindTextData(
                    it,
                    titleData
                )
            }
        // Without title text, the buttons container gets an extra bottom margin.
        if(data.title?.text.isNullOrEmpty()) {
            ViewUtils.setMarginResources(buttonsContainer, marginBottomRes = R.dimen.sushi_spacing_extra)
        }
    }

    fun setInteraction(interactionProvider: Interaction?) {
        interaction = interactionProvider
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
