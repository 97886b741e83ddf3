/*
 * Renders a billboard card with a rounded background image that can be blurred, title and subtitle
 * over a gradient strip, a button, and a root background built from a colour plus a radial
 * gradient. Views are looked up once in onViewInflated, which also installs the click listeners.
 * setData later binds an EdBillBoardSnippetDataType1 and stores it in currentData, which those
 * listeners read on each tap and forward to the optional Interaction. onPositionSelected adjusts
 * the title's top padding.
 */
package com.application.zomato.eduikit.billboardsnippets.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.PositionListener
import com.application.zomato.eduikit.utils.applyBlur
import com.application.zomato.eduikit.utils.applyGradientBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdBillBoardSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<EdBillBoardSnippetDataType1>, PositionListener {
    override fun getLayoutId(): Int
        = R.layout.billboard_snippet_type_1
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var rootLayout: ConstraintLayout? = null
    private var buttonView: ZButton? = null
    /**
     * This is the last non-null data passed to setData. Because it is public and mutable,
     * assigning it from outside changes what the click listeners report without rebinding the
     * views.
     */
    var currentData: EdBillBoardSnippetDataType1? = null
    private var textBgGradientView: View? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        textBgGradientView = view.findViewById(R.id.text_bg_gradient)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        rootLayout = view.findViewById(R.id.root)
        buttonView = view.findViewById(R.id.button)
        // These listeners are set once at inflation and read currentData when tapped. They follow
        // the latest setData without being set again, and they pass null before any data is bound.
        setOnClickListener { interaction?.onActionClick(currentData?.clickAction) }
        subtitleView?.setOnClickListener { interaction?.onSubtitleClick(currentData?.subtitleClickAction) }
        buttonView?.let {
            // Button taps go through setTrackingClickListener, which receives the button view and
            // a lambda supplying the current buttonData. The tap reports the button's own
            // clickAction, not the snippet's clickAction.
            setTrackingClickListener({ interaction?.onActionClick(currentData?.buttonData?.clickAction) }, it) { currentData?.buttonData }
        }
    }

    override fun setData(data: EdBillBoardSnippetDataType1?) {
        // Null data is ignored, so the previous binding and currentData stay as they were.
        data ?: return
        currentData = data

        // Image
        imageView.bindRoundedImage(data.bgImageData)

        // Title
        titleView?.bindStaticTextView(data.titleData)

        //Subtitle
        subtitleView?.bindStaticTextView(data.subtitleData)

        // Gradient and bgColor
        rootLayout?.setBackgroundColor(
            context.resolveColor(data.bgColorData)
                ?: ResourceUtils.getColor(R.color.color_transparent)
        )

        // This receives the same resolved colour as setBackgroundColor above, falling back to
        // transparent, together with the gradient data and the "radial" style string.
        rootLayout?.applyGradientBackgroundWithDefaults(
            data.gradientData,
            context.resolveColor(data.bgColorData)
                ?: ResourceUtils.getColor(R.color.color_transparent),
            "radial"
        )

        buttonView?.bindButton(data.buttonData)

        // Adding background gradient to title and subtitle
        if(data.titleData == null && data.subtitleData == null) {
            // The text gradient strip is hidden with GONE only when both titleData and
            // subtitleData are null. If either is present, it is made visible again, which undoes
            // a hide left from earlier data.
            textBgGradientView?.visibility = View.GONE
        } else {
            textBgGradientView?.visibility = View.VISIBLE
        }

        if(data.shouldAddImageBlur == true) {
            // Only an explicit true gives radius 70f. Null or false still calls applyBlur with 0f,
            // so every bind sets the blur value rather than keeping the previous one.
            imageView?.applyBlur(70f)
        } else {
            imageView?.applyBlur(0f)
        }
    }

    /**
     * The title's top padding becomes the sushi_spacing_base offset plus position. For example,
     * position 3 gives that base offset plus 3 pixels. Left, right and bottom padding stay as they
     * are.
     */
    override fun onPositionSelected(position: Int) {
        titleView?.apply {
            setPadding(paddingLeft, getDimensionOffset(R.dimen.sushi_spacing_base) + position, paddingRight, paddingBottom)
        }
    }

    interface Interaction {
        fun onActionClick(data: ActionItemData?)
        fun onSubtitleClick(data: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
