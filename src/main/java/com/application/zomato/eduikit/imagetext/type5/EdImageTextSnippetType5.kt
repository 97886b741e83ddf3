/*
 * Shows an image, an optional bottom container and a bottom subtitle from one data object, and
 * passes taps to an optional interaction callback. The child views stay null until onViewInflated
 * caches them, so every binding step in setData goes through a null check and skips views that are
 * not yet inflated. onViewInflated also installs the shared click listener, which reads this
 * view's interaction and data at tap time. refresh keeps the inflated root's height in line with
 * this cell's own height.
 */
package com.application.zomato.eduikit.imagetext.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class EdImageTextSnippetType5 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextSnippetType5Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType5>, Refreshable {

    /**
     * Receives the click action of the last bound data, which may be null when no data was bound
     * or it carries no action.
     */
    interface EdImageTextSnippetType5Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    private var imageView: ZRoundedImageView? = null
    private var bottomSubtitle: StaticTextView? = null
    private var bottomContainer: ContainerSnippetType1? = null
    private var rootView: View? = null

    /**
     * Exposed as a plain field so the click listener can read the latest bound data at tap time;
     * it keeps the last non-null value passed to setData.
     */
    @JvmField
    var data: EdImageTextSnippetDataType5? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_5

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
        bottomContainer = view.findViewById(R.id.bottom_container)
        // Kind 0 makes the shared listener treat its target as this view.
        setOnClickListener(ImageTextClickListener(this, 0))
        this.rootView = view
    }

    override fun refresh() {
        // A wrapping cell makes the inner root wrap too; any other cell height, for example a
        // fixed 300px, makes the root fill the cell.
        val toFillContainer = layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        // Returns early when the root already has the wanted height, so repeated refreshes do not
        // reset its layout.
        if (rootView?.layoutParams?.height == if (toFillContainer) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT) return
        rootView?.apply {
            SnippetViewUtils.setHeight(
                this@apply,
                if (toFillContainer) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun setData(data: EdImageTextSnippetDataType5?) {
        // Null input is ignored, so the previous binding stays on screen.
        if (data == null) {
            return
        }

        this.data = data

        imageView?.let {
            SnippetDataConverter.bindRoundedImage(it, data.imageData)
        }

        // Stays false when there is no container data or the container view is not inflated yet,
        // and in both cases the container is hidden.
        var shownBottomContainer = false

        if (data.bottomContainerData != null) {
                bottomContainer?.visibility = View.VISIBLE
                bottomContainer?.let {
                    it.setData(data.bottomContainerData)
                    shownBottomContainer = true
                }
        }

        if (!shownBottomContainer) {
            bottomContainer?.visibility = View.GONE
        }

        bottomSubtitle?.let { AtomicViewBinder.setTextData(it, data.bottomSubtitle) }

        // A missing or unresolvable color clears the whole background rather than leaving an older
        // color in place.
        val showBorder = ViewUtils.getColorFromData(context, data.bgColorData)
        if (showBorder != null) {
            setBackgroundColor(showBorder)
        } else {
            background = null
        }

        // The radius is given in dp and converted to pixels; a null radius leaves whatever radius
        // was set before.
        val dims = data.cornerRadius
        if (dims != null) {
            ViewUtils.setCornerRadius(
                ViewUtils.dpToPx(
                    dims
                ),
                0,
                this
            )
        }
        bottomSubtitle?.let { ViewUtils.setGradient(it, data.bottomGradient) }
    }
}
