/*
 * Displays an image-and-text card in one of two layouts. Collapsed, the image sits beside a
 * container snippet. Expanded, the image is scaled to nearly screen width, with a top title above
 * it and four texts below. Views are found once in onViewInflated. After that, setData binds the
 * content and, from the isExpanded flag, sets every transform, visibility and the root height to
 * match that end state. The click listener installed at inflation reaches the views through the
 * internal getters and builds its animation steps through the two transition factories.
 */
package com.application.zomato.eduikit.imagetext.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.unboxOrZero
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

/**
 * interaction is optional; the same object is given to the embedded container snippet on every
 * bind and exposed to the click listener.
 */
class EdImageTextSnippetType7 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ExpandStateListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType7> {

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_7

    /**
     * The view fields stay null until this runs, which is why every later access uses safe calls.
     * The root is cast with as?, so a root that is not a ConstraintLayout leaves rootLayout null
     * and all height changes are skipped.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        imageTag = view.findViewById(R.id.imageTag)
        containerSnippet = view.findViewById(R.id.container_snippet)
        topTitle = view.findViewById(R.id.top_title)
        bottomTitle = view.findViewById(R.id.bottom_title)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        bottomSubtitle2 = view.findViewById(R.id.bottom_subtitle_2)
        bottomSubtitle3 = view.findViewById(R.id.bottom_subtitle_3)
        rootLayout = view as? ConstraintLayout
        // The whole cell is the click target, and the listener is given this cell so it can read
        // views and data through the internal getters.
        setOnClickListener(ExpandToggleClickListener(this))
    }

    internal var imageView: ZVariableCornersImageView? = null
    private var imageTag: ZTag? = null
    private var containerSnippet: ContainerSnippetType1? = null
    private var topTitle: StaticTextView? = null
    private var bottomTitle: StaticTextView? = null
    private var bottomSubtitle: StaticTextView? = null
    private var bottomSubtitle2: StaticTextView? = null
    private var bottomSubtitle3: StaticTextView? = null
    private var rootLayout: ConstraintLayout? = null
    /**
     * Extending ContainerSnippetType1.Interaction lets one host object serve both this cell and
     * its embedded container snippet.
     */
    interface ExpandStateListener : ContainerSnippetType1.Interaction {
        fun onSnippetExpanded()

        fun onActionItemClick3(actionItemData: ActionItemData?)

        fun onSnippetCollapsed()
    }

    private var data: EdImageTextSnippetDataType7? = null

    // ExpandToggleClickListener animates the cell under these names: the four expanded-state
    // texts below the image, the container snippet shown beside it while collapsed, the root.
    internal val expandStateListener: ExpandStateListener? get() = interaction
    internal val snippetData: EdImageTextSnippetDataType7? get() = data
    internal val topTextView: StaticTextView? get() = topTitle
    internal val leftView: StaticTextView? get() = bottomTitle
    internal val rightView: StaticTextView? get() = bottomSubtitle
    internal val extraLeftView: StaticTextView? get() = bottomSubtitle2
    internal val extraRightView: StaticTextView? get() = bottomSubtitle3
    internal val overlayView: ContainerSnippetType1? get() = containerSnippet
    internal val container: ConstraintLayout? get() = rootLayout

    /**
     * Wraps the listener class as a (Float) -> Unit so a caller can invoke it with a Float value;
     * both heights are passed straight through.
     */
    internal fun transitionToExpandState(initialHeight: Int, finalHeight: Int, owner: EdImageTextSnippetType7): (Float) -> Unit =
        TransitionToExpandStateListener(initialHeight, finalHeight, owner)

    internal fun transitionToCollapseState(initialHeight: Int, finalHeight: Int, owner: EdImageTextSnippetType7): (Float) -> Unit =
        TransitionToCollapseStateListener(initialHeight, finalHeight, owner)

    companion object {
        internal const val DEFAULT_VALUE: Int = 0
    }

    override fun setData(data: EdImageTextSnippetDataType7?) {
        // A null model is ignored, which leaves the previous bind and visual state in place.
        data ?: return

        this.data = data

        bindRoundedImage(
            imageContainer = imageView,
            imageData = data.imageData,
            defaultWidth = AtomicInitKt.getDimensionOffset(R.dimen.size_100),
            defaultHeight = AtomicInitKt.getDimensionOffset(R.dimen.size_100)
        )

        topTitle?.bindStaticTextView(data.expandedStateTopTitle)
        bottomTitle?.bindStaticTextView(data.expandedStateBottomTitle)
        bottomSubtitle?.bindStaticTextView(data.expandedStateBottomSubtitle)
        bottomSubtitle2?.bindStaticTextView(data.expandedStateBottomSubtitle2)
        bottomSubtitle3?.bindStaticTextView(data.expandedStateBottomSubtitle3)
        containerSnippet?.setData(data.containerSnippetDataType1)
        containerSnippet?.interaction = interaction

        // Falls back to the size_8 dimension in pixels when the image model gives no radius.
        val imageCornerRadius = data.imageData?.cornerRadius
            ?: resources.getDimension(R.dimen.size_8)
        // The array holds an x and a y radius for each of the four corners, so putting one value
        // in all eight entries gives uniform circular corners.
        imageView?.setCornersFloatArray(
            floatArrayOf(
                imageCornerRadius, imageCornerRadius, // top-left
                imageCornerRadius, imageCornerRadius, // top-right
                imageCornerRadius, imageCornerRadius, // bottom-right
                imageCornerRadius, imageCornerRadius  // bottom-left
            )
        )

        imageTag?.let {
            bindTag(
                tag = it,
                data = data.imageTagData,
                padding = SpacingConfigData(
                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_pico),
                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_pico),
                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_micro),
                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_micro)
                )
            )
        }

        // A null flag counts as collapsed. Both branches set the transforms explicitly, because a
        // recycled cell may arrive with leftover scale, translation or height from an earlier
        // bind.
        if (data.isExpanded == true) {
            // Scale the image up to the available screen width and move it into place above the texts
            val padding = AtomicInitKt.getDimensionOffset(R.dimen.size_38)
            val imageScale: Float
            val imageTranslationX: Float
            val imageTranslationY: Float
            // Start plus end of both spacing configs, with missing values counting as 0. For
            // example, outer 16+16 and inner 12+12 give 56, so a 1080px screen leaves a
            // remainingWidth of 1024.
            val horizontalSpacing =
                data.outerSpacing?.start.unboxOrZero() + data.outerSpacing?.end.unboxOrZero() + data.innerSpacing?.start.unboxOrZero() + data.innerSpacing?.end.unboxOrZero()
            val remainingWidth = ViewUtils2.getScreenWidth(context) - horizontalSpacing

            val height = SnippetSizeUtils.measureImageTextSnippetHeight(
                data,
                remainingWidth,
                padding * 2
            )

            data.imageData?.let { imageData ->
                val imageWidth = imageData.width?.let {
                    ViewUtils2.dpToPxInt(it)
                }
                val imageHeight = imageData.height?.let {
                    ViewUtils2.dpToPxInt(it)
                }

                // Without both dimensions no scale can be computed, so setData returns here.
                // Content is already bound at this point, but no transform, visibility or height
                // has changed.
                if (imageWidth == null || imageHeight == null) {
                    return
                }

                val horizontalConstraintWidth = remainingWidth - 2 * padding
                imageScale = horizontalConstraintWidth.toFloat() / imageWidth
                // Scaling about the default centre pivot spreads the image by
                // imageWidth*(scale-1)/2 on each side. Shifting by that amount puts its left edge
                // back, and padding then insets it. Example: imageWidth 200, remainingWidth 1000
                // and padding 100 give scale 800/200 = 4 and translationX 200*3/2+100 = 400.
                imageTranslationX =
                    (imageWidth.toFloat() * (imageScale - 1)) / 2 + padding
                // Lifts the image by half the height the scaled image leaves unused, then lowers
                // it by the top title's height measured at the current view width (0 when there is
                // no top title). Example: height 1200, imageHeight 200 and scale 4 leave 400, so
                // -200 plus a 60px title gives -140.
                imageTranslationY =
                    (-((height.toFloat() - (imageHeight * imageScale)) / 2) + data.expandedStateTopTitle?.let {
                        SnippetSizeUtils.measureTextHeight(
                            it,
                            width = getWidth(),
                            verticalMargin = AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_base))
                    }.unboxOrZero())

                imageView?.scaleX = imageScale
                imageView?.scaleY = imageScale
                imageView?.translationX = imageTranslationX
                imageView?.translationY = imageTranslationY

                containerSnippet?.alpha = 0f

                topTitle?.visibility = View.VISIBLE
                bottomTitle?.visibility = View.VISIBLE
                bottomSubtitle?.visibility = View.VISIBLE
                bottomSubtitle2?.visibility = View.VISIBLE
                bottomSubtitle3?.visibility = View.VISIBLE

                topTitle?.alpha = 1f
                bottomTitle?.alpha = 1f
                bottomSubtitle?.alpha = 1f

                topTitle?.translationY = 0f
                bottomTitle?.translationY = 0f
                bottomSubtitle?.translationY = 0f

                // Scale and translation do not change layout size, so the root is fixed to the
                // measured height to give the expanded layout room.
                rootLayout?.let {
                    SnippetViewUtils.setViewHeight(it, height)
                }
            }
        } else {
            // The collapsed state restores identity transforms and hides the texts with GONE so
            // they take no space, letting the root wrap its content again.
            imageView?.scaleX = 1f
            imageView?.scaleY = 1f
            imageView?.translationX = 0f
            imageView?.translationY = 0f

            containerSnippet?.translationY = 0f
            containerSnippet?.alpha = 1f
            containerSnippet?.scaleX = 1f
            containerSnippet?.scaleY = 1f
            topTitle?.visibility = View.GONE
            bottomTitle?.visibility = View.GONE
            bottomSubtitle?.visibility = View.GONE
            bottomSubtitle2?.visibility = View.GONE
            bottomSubtitle3?.visibility = View.GONE

            rootLayout?.let {
                SnippetViewUtils.setViewHeight(it, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

}
