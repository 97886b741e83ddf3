/*
 * Shows the two-part info card. The cell finds its child views in onViewInflated and then applies
 * whatever data it already holds. setData can run before or after inflation. It always stores the
 * data, and it only touches views that have been found. Each part of the card gets its gradient
 * when one is supplied, and a fixed grey colour otherwise.
 */
package com.application.zomato.eduikit.infosnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GradientBinder
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class EdInfoSnippetType1ViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdInfoSnippetDataType1> {

    /**
     * These stay null until onViewInflated runs, so every use goes through a null check.
     */
    private var topContainer: ViewGroup? = null
    private var titleView: StaticTextView? = null
    private var imageView: ZRoundedImageView? = null
    private var bottomContainer: ViewGroup? = null
    private var bottomTitleView: StaticTextView? = null
    /**
     * The stored data lets onViewInflated apply data that arrived before the views existed.
     */
    private var data: EdInfoSnippetDataType1? = null

    override fun getLayoutId(): Int {
        return R.layout.info_snippet_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        topContainer = view.findViewById(R.id.topContainer)
        titleView = view.findViewById(R.id.title)
        imageView = view.findViewById(R.id.image)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomTitleView = view.findViewById(R.id.bottom_container_title)

        // Rounds the cell's corners by size_8 once, at inflation.
        ViewUtils2.setCornerRadius(resources.getDimension(R.dimen.size_8), 0, this)
        // Applies the stored data. If it is still null, setData returns at once.
        setData(data)
    }


    override fun setData(data: EdInfoSnippetDataType1?) {
        // Null input is ignored and the previous data is kept.
        if (data == null) return
        this.data = data
        titleView?.let { v -> AtomicViewBinder.setTextData(v, data.topContainerTitleData) }
        ViewUtils2.setImageData(imageView, this.data?.topContainerImageData)
        AtomicViewBinder.setTextData(bottomTitleView, this.data?.bottomContainerTitleData)

        // Without a container gradient the cell's background is cleared, so a background left over
        // from earlier data does not remain.
        data.containerGradientColorData?.let { gradientColorData ->
            GradientBinder.setGradientBackground(this, gradientColorData)
        } ?: setBackground(null)

        val topContainerGradientColorData = data.topContainerGradientColorData
        // When the gradient is missing, or the view was not found, the top container falls back to
        // sushi_grey_800. If the view is null, nothing is changed.
        if (topContainerGradientColorData != null && topContainer != null) {
            SnippetViewUtils.setGradientBackground(topContainer!!, topContainerGradientColorData,
                resources.getDimension(R.dimen.sushi_spacing_femto))
        } else  {
            topContainer?.setBackgroundColor(resources.getColor(R.color.sushi_grey_800))
        }

        val bottomContainerGradientColorData = data.bottomContainerGradientColorData
        // The bottom container follows the same rule, using the sushi_spacing_femto dimension and
        // falling back to the lighter sushi_grey_600.
        if (bottomContainerGradientColorData != null && bottomContainer != null) {
            SnippetViewUtils.setGradientBackground(bottomContainer!!, bottomContainerGradientColorData,
                resources.getDimension(R.dimen.sushi_spacing_femto))
        } else  {
            bottomContainer?.setBackgroundColor(resources.getColor(R.color.sushi_grey_600))
        }
     }

    interface Interaction{}
}
