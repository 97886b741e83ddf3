/*
 * Renders a rounded, bordered card cell from DTAerobarType1Data and forwards its clicks to an
 * optional Interaction. When the layout inflates, onViewInflated caches the child views, styles
 * the background and installs the click listeners once. Those listeners read the data field only
 * when a click happens, so each later setData call changes what they report without rebinding.
 * setData stores the item, resets translation and alpha, then pushes the left container, button
 * and icon data into the cached views.
 */
package com.application.zomato.eduikit.aerobar.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.setButtonData
import com.application.zomato.eduikit.utils.setClickListenerWithTracking
import com.application.zomato.eduikit.utils.setImageData
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.getColorForToken
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke

class DTAerobarType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTAerobarType1Data> {

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var rightButton: ZButton? = null
    private var rightIcon: StaticIconView? = null
    /**
     * This is the last item bound by setData. The click listeners read it at click time, so it
     * must be set before any click can yield an action.
     */
    internal var data: DTAerobarType1Data? = null

    override fun getLayoutId(): Int
        = R.layout.aerobar_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle1)
        rightButton = view.findViewById(R.id.right_button)
        rightIcon = view.findViewById(R.id.right_icon)

        setRoundedBackgroundWithStroke(
            backgroundColor = getColorForToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
            cornerRadius = getDimensionOffset(R.dimen.dimen_16).toFloat(),
            strokeColor = getColorForToken(context, ColorToken.COLOR_BORDER_SUBTLE),
            strokeWidth = getDimensionSize(R.dimen.border_stroke_width),
        )

        // Container clicks do nothing until data with a containerClick is bound. The early return
        // skips the callback rather than passing null.
        setOnClickListener {
            interaction?.onContainerClick(data?.containerClick ?: return@setOnClickListener)
        }

        // The trailing lambda reads data each time it is invoked, so the tracking helper sees
        // whatever button data setData last stored, not the data present at inflation.
        rightButton?.let { button ->
            setClickListenerWithTracking(View.OnClickListener {
                interaction?.onActionClick(data?.rightButtonData?.clickAction ?: return@OnClickListener)
            }, button, { data?.rightButtonData })
        }

        rightIcon?.let { icon ->
            setClickListenerWithTracking(View.OnClickListener {
                interaction?.onActionClick(data?.rightIcon?.clickAction ?: return@OnClickListener)
            }, icon, { data?.rightIcon })
        }
    }

    override fun setData(data: DTAerobarType1Data?) {
        // A null item is ignored, leaving the previous data and views unchanged.
        data ?: return
        this.data = data
        // Restores the default translation and opacity, so a reused cell does not keep an offset
        // or fade that was set on it earlier.
        translationX = 0f
        alpha = 1.0f

        // The image is drawn square at size_44 in both dimensions, with no corner rounding.
        imageView?.setImageData(
            imageData = data.leftContainer?.imageData,
            cornerRadius = 0f,
            width = getDimensionOffset(R.dimen.size_44),
            height = getDimensionOffset(R.dimen.size_44),
        )

        titleView?.apply {
            setTextData(data.leftContainer?.titleData)
        }

        subtitleView?.apply {
            setTextData(data.leftContainer?.subtitle1Data)
        }

        rightButton?.apply {
            setButtonData(data.rightButtonData)
        }

        rightIcon?.apply {
            setIconData(data.rightIcon)
        }
    }

    /**
     * These are the callbacks the host implements. This cell calls onContainerClick for the card
     * and onActionClick for the button and icon, and never with a null action.
     */
    interface Interaction {

        fun onActionClick(actionItemData: ActionItemData?)

        fun onContainerClick(actionItemData: ActionItemData?)

        fun onActionWithData(actionItemData: ActionItemData?, data: DTAerobarType1Data?)
    }
}
