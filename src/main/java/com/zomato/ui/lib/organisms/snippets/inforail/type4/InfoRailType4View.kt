package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A pill with an image, a title and an optional right icon. A tap on the pill reports its click
 * action; a tap on the right icon reports the icon's own action.
 */
class InfoRailType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InfoRailInteractor = object : InfoRailInteractor {}
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<InfoRailType4Data> {

    interface InfoRailInteractor {
        fun onInfoRailType4Clicked(actionItemData: ActionItemData) {}
        fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {}
        fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String, view: View?) {}
    }

    /** What a screen implements to hear about these pills. */
    interface Interaction : InfoRailInteractor

    private val imageView = ImageView(ctx)
    private val titleView = ZTextView(ctx)
    private val rightIconView = ZTextView(ctx)
    private var currentData: InfoRailType4Data? = null

    /** The view whose click runs the pill's action; other handlers forward to it. */
    val actionView: View
        get() = this

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightIconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener {
            currentData?.clickAction?.let { interaction.onInfoRailType4Clicked(it) }
        }
        rightIconView.setOnClickListener {
            interaction.onInfoRailType4RightIconClicked(currentData?.rightIcon?.clickAction)
        }
    }

    override fun setData(t: InfoRailType4Data?) {
        currentData = t
        t ?: return
        ViewUtils2.setImageData(imageView, t.imageData)
        ViewUtils2.setTextAndVisibility(titleView, ZTextData.create(textViewType = 13, textData = t.titleData))
        ViewUtils2.setIconData(rightIconView, t.rightIcon)
    }
}
