/*
 * A list cell that shows a Lottie animation or an image, a title, a subtitle and a button.
 * onViewInflated finds the views, setData binds a full item, and applyRvData later swaps only the
 * texts with a cross-fade. onProgressChanged shrinks the image and title padding as progress
 * rises, and onPositionSelected shifts the root's top padding. The views are nullable fields, so
 * calls made before inflation reach nothing.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.ProgressListener
import com.application.zomato.eduikit.base.RvDataAction
import com.application.zomato.eduikit.utils.PositionListener
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.fadeIn
import com.application.zomato.eduikit.utils.fadeOut
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdCrystalBillBoardSnippet
@JvmOverloads
constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCrystalBillBoardSnippetData>,
        PositionListener, ProgressListener, RvDataAction {
    var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var animationView: ZLottieAnimationView? = null
    var actionButton: ZButton? = null

    var rootLayout: ConstraintLayout? = null

    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: EdCrystalBillBoardSnippetData? = null

    // These are resolved once at construction. The two spacings bound the title's top padding, and
    // the two sizes bound the image and animation edge.
    val spacingBase = getDimensionOffset(R.dimen.sushi_spacing_base)
    val spacingLoose = getDimensionOffset(R.dimen.sushi_spacing_loose)
    val minSize = getDimensionOffset(R.dimen.size_48)
    val maxSize = getDimensionOffset(R.dimen.size_80)

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }

    // Any other data type returns with no change, and listener is not called. Each text fades out
    // over 200 ms, is rebound in the fade-out callback, then fades back in, and the two texts run
    // side by side. listener goes only to the subtitle's fade-in.
    override fun applyRvData(rvData: UniversalRvData?, listener: (() -> Unit)?) {
        val localData = rvData as? EdCrystalBillBoardSnippetData ?: return
        this.data = localData
        titleView?.fadeOut(200L) {
            titleView?.bindStaticTextView(localData.titleData)
            titleView?.fadeIn(200L, null)
        }
        subtitleView?.fadeOut(200L) {
            subtitleView?.bindStaticTextView(localData.subtitleData)
            subtitleView?.fadeIn(200L) { listener?.invoke() }
        }
    }

    // This interpolates linearly from expanded at 0 to collapsed at 1. For example, if
    // spacingLoose were 24 and spacingBase 16, progress 0.5 gives 24 - 8 × 0.5 = 20. Values
    // outside 0..1 go past the bounds, and toInt drops the fraction.
    override fun onProgressChanged(progress: Float) {
        val difference = spacingLoose - spacingBase
        val padding = (spacingLoose - difference * progress).toInt()
        titleView.setPaddingWithDefaults(top = padding)

        val differenceImageSize = maxSize - minSize
        imageView?.let {
            val imageSize = (maxSize - differenceImageSize * progress).toInt()
            it.setViewSize(imageSize, imageSize)
        }
        animationView?.let {
            val animationSize = (maxSize - progress * differenceImageSize).toInt()
            it.setViewSize(animationSize, animationSize)
        }
    }

    // selectedPosition is added as pixels, so position 3 gives base + 3. The other three paddings
    // are kept.
    override fun onPositionSelected(selectedPosition: Int) {
        val topPadding = getDimensionOffset(R.dimen.sushi_spacing_base) + selectedPosition
        rootLayout?.let {
            it.setPadding(it.paddingLeft, topPadding, it.paddingRight, it.paddingBottom)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.crystal_billboard_snippet
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        imageView = rootView.findViewById(R.id.image)
        titleView = rootView.findViewById(R.id.title)
        subtitleView = rootView.findViewById(R.id.subtitle)
        animationView = rootView.findViewById(R.id.lottie_view)
        rootLayout = rootView.findViewById(R.id.root)

        actionButton = rootView.findViewById(R.id.button)
        // The click lambda reads data when tapped, so it follows whatever setData or applyRvData
        // stored last. The trailing lambda hands the same button data to tracking.
        actionButton?.let { button ->
            setTrackingClickListener(
                View.OnClickListener { interaction?.onAction(data?.buttonData?.clickAction) },
                button
            ) {
                data?.buttonData
            }
        }
    }

    // A null item leaves the previous content in place. Animation data wins over the image, and in
    // that case the image view is hidden.
    override fun setData(itemData: EdCrystalBillBoardSnippetData?) {
        if (itemData == null) return
        this.data = itemData
        if (itemData.imageData?.animationData != null) {
            animationView?.bindAnimationData(itemData.imageData?.animationData)
            imageView?.visibility = View.GONE
        } else {
            animationView?.visibility = View.GONE
            imageView.bindImageOrHide(itemData.imageData, null)
        }
        titleView?.bindStaticTextView(itemData.titleData)
        subtitleView?.bindStaticTextView(itemData.subtitleData)
        actionButton?.bindButton(itemData.buttonData)
    }

    interface InteractionListener {
        fun onAction(item: ActionItemData?)
    }
}
