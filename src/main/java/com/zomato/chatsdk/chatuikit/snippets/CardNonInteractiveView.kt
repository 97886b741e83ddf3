/*
 * Builds a vertical, non-clickable card from chat message data, with a primary-surface background
 * and base spacing on both sides. Every constructor funnels into the five-argument one, which
 * applies the styling and then reads the card type. A "pair" card adds one inflated key/value row
 * per item, with spacer views between rows. A "label" card adds a single text view. Any other
 * type, or data that is not a non-interactive card, leaves the card empty.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ZiaCardNonInteractiveType
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2

@SuppressLint("ViewConstructor")
class CardNonInteractiveView : LinearLayout {
    /**
     * Copy of the constructor context, assigned before any child view is built; the pair rows,
     * spacers and label view are all created with it.
     */
    private val context: Context

    constructor(
        ctx: Context,
        set: AttributeSet?,
        defStyleAttr: Int,
        data: ZiaInteractiveChildData
    ) : this(ctx, set, defStyleAttr, 0, data)

    /**
     * Used only for the "label" card type; appends one text view bound to the card content, after
     * any views already present.
     */
    @SuppressLint("SetTextI18n")
    private fun setCardLabelType(cardData: ZiaCardNonInteractiveType) {
        val cardLabel = ZTextView(this.context)
        ChatUiHelper.bindText(cardLabel, cardData.cardContent.content)
        addView(cardLabel)
    }

    @Suppress("UNUSED")
    constructor(ctx: Context, data: ZiaInteractiveChildData) : this(ctx, null, 0, 0, data)

    @Suppress("UNUSED")
    constructor(
        ctx: Context,
        set: AttributeSet?,
        data: ZiaInteractiveChildData
    ) : this(ctx, set, 0, 0, data)

    /**
     * The other constructors all delegate here, so styling and child creation run once per
     * instance.
     */
    constructor(
        ctx: Context,
        set: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        ziaInteractiveChildData: ZiaInteractiveChildData
    ) : super(ctx, set, defStyleAttr, defStyleRes) {
        context = ctx
        setBackgroundColor(ViewUtils2.resolveColorToken(getContext(), ColorToken.COLOR_SURFACE_PRIMARY))
        // Full width and content height, with the same base spacing at start and end.
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.marginStart = getDimensionOffset(R.dimen.sushi_spacing_base)
        params.marginEnd = getDimensionOffset(R.dimen.sushi_spacing_base)
        layoutParams = params
        orientation = VERTICAL

        // Data whose type is not a non-interactive card stops here, leaving an empty card that
        // still has its background and margins.
        val selectionData = (ziaInteractiveChildData.type as? ZiaCardNonInteractiveType) ?: return
        // Card types other than "pair" and "label" add no children.
        when (selectionData.cardType) {
            "pair" -> {
                selectionData.run {
                    val itemGrid = cardContent.items
                    cardContent.items?.forEachIndexed { index, item ->
                        val pairLayout =
                            View.inflate(this@CardNonInteractiveView.context, R.layout.zia_card_view_type_pair, null)
                        ChatUiHelper.bindText(pairLayout.findViewById<ZTextView>(R.id.keyTextView), item.key)
                        ChatUiHelper.bindText(pairLayout.findViewById<ZTextView>(R.id.valueTextView), item.value)
                        addView(pairLayout)
                        // Spacers go only between rows: with three items, indices 0 and 1 get a
                        // spacer and index 2 does not, giving three rows and two spacers.
                        if (index != (itemGrid?.size ?: 0) - 1) {
                            val marginSpaceView = View(this@CardNonInteractiveView.context)
                            marginSpaceView.layoutParams =
                                    LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, when (cardContent.margin) {
                                        null -> ViewUtils2.getDimenPixelOffset(R.dimen.size_6, this@CardNonInteractiveView.context)
                                        "medium" -> ViewUtils2.getDimenPixelOffset(R.dimen.size_6, this@CardNonInteractiveView.context)
                                        "small" -> ViewUtils2.getDimenPixelOffset(R.dimen.size_2, this@CardNonInteractiveView.context)
                                        else -> ViewUtils2.getDimenPixelOffset(R.dimen.size_2, this@CardNonInteractiveView.context)
                                    })
                            addView(marginSpaceView)
                        }
                    }
                }
            }

            "label" -> {
                setCardLabelType(cardData = selectionData)
            }
        }

    }


}
