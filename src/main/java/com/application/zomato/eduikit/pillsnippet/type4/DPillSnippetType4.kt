/*
 * An async-inflated pill cell showing a title, subtitle, top image, bottom image and right icon
 * inside a rounded, stroked container. onViewInflated finds the child views and installs the click
 * handlers once; setData then stores the model in pillData and paints it. The handlers read
 * pillData when clicked, so they act on the last bound model and pass null before any bind. Both
 * user actions go out through the optional listener, so without one clicks do nothing.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DPillSnippetType4 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: DPillSnippetType4Listener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DPillSnippetDataType4> {

    interface DPillSnippetType4Listener {
        fun onItemClicked(actionItemData: ActionItemData?)
        fun onItemLongClicked(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Child views stay null until onViewInflated runs, which is why setData guards several of them
     * with ?.let.
     */
    private var pillContainer: ConstraintLayout? = null

    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var topImageView: ZRoundedImageView? = null
    private var imageView: ZRoundedImageView? = null
    private var rightIconView: StaticIconView? = null
    /**
     * Last bound model; the click lambdas read it at click time instead of capturing a copy.
     */
    internal var pillData: DPillSnippetDataType4? = null

    override fun getLayoutId(): Int = R.layout.pill_snippet_type_4

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        pillContainer = view.findViewById(R.id.pill_container)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)

        topImageView = view.findViewById(R.id.top_image)
        imageView = view.findViewById(R.id.image)

        rightIconView = view.findViewById(R.id.rightIcon)
        // The tracking lambda reads pillData when invoked, so it reports the right icon of the
        // currently bound model.
        rightIconView?.let {
            TrackingUtils.setClickListenerWithTracking(
                View.OnClickListener { interaction?.onItemLongClicked(pillData?.clickAction) },
                it
            ) { pillData?.rightIconData }
        }
        // Clicks on the cell itself report the bound clickAction.
        setOnClickListener { interaction?.onItemClicked(pillData?.clickAction) }
    }

    override fun setData(pillData: DPillSnippetDataType4?) {
        // A null model is ignored, leaving the previous pillData and visuals in place on a
        // recycled cell.
        if (pillData == null) return
        this.pillData = pillData

        // Each style value falls back when the model lacks it or its color does not resolve: fill
        // to COLOR_SURFACE_PRIMARY, stroke to COLOR_BORDER_SUBTLE.
        pillContainer?.let { container ->
            val bgColor = ViewUtils2.resolveColor(context, pillData.snippetItemBackground?.itemBgColor)
                ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

            // A model radius goes through dpToPx; a null one uses dimen_16 from getDimension3 with
            // no further conversion.
            val cornerRadius = pillData.cornerRadius?.let { ViewUtils2.dpToPx(it) }
                ?: ResourceUtils.getDimension3(R.dimen.dimen_16)

            val borderColor = ViewUtils2.resolveColor(context, pillData.snippetItemBorder?.itemBorderColor)
                ?: ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_SUBTLE)

            ViewUtils2.setRoundedStrokedBackgroundDefault(
                view = container,
                fillColor = bgColor,
                cornerRadius = cornerRadius,
                strokeColor = borderColor,
                strokeWidth = resources.getDimensionPixelSize(R.dimen.border_stroke_width)
            )
        }

        titleView?.let { AtomicViewBinder.bindStaticTextView(it, pillData.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, pillData.subtitleData) }
        // Top and bottom images are bound with identical arguments, so their size and rounding
        // match.
        SnippetDataConverter.bindRoundedImage(topImageView, pillData.topImageData, 0f,
            resources.getDimensionPixelSize(R.dimen.dimen_16),resources.getDimensionPixelSize(R.dimen.dimen_16))
        SnippetDataConverter.bindRoundedImage(imageView, pillData.imageData, 0f,
            resources.getDimensionPixelSize(R.dimen.dimen_16),resources.getDimensionPixelSize(R.dimen.dimen_16))
        StaticTextViewUtils.bindIconData(rightIconView, pillData.rightIconData)
    }
}
