/*
 * Renders DImageTextSnippetDataType22 as a recycler cell, with an image, title and subtitle above
 * and a separator, loader button and bottom title below. onViewInflated looks up the child views
 * and wires the button click. setData reaches only views already found there and skips any still
 * null. setData keeps the bound data and pushes each field to its view. Button clicks read that
 * kept data when they happen and forward it, with the action, to the optional Interaction.
 */
package com.application.zomato.eduikit.imagetext.type22

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * If interaction is left null, button clicks still reach onActionClick but are dropped there.
 */
class DImageTextSnippetType22 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) :
    AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DImageTextSnippetDataType22> {

    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var separatorView: ZSeparator? = null
    private var bottomTitleView: StaticTextView? = null
    internal var buttonView: ZButtonWithLoader? = null

    /**
     * This is the last non-null data given to setData. The click lambdas read it, and setData
     * normalises its isLoading.
     */
    internal var snippetData: DImageTextSnippetDataType22? = null

    override fun getLayoutId(): Int = R.layout.image_text_snippet_type_22

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        separatorView = view.findViewById(R.id.bottom_container_separator)
        bottomTitleView = view.findViewById(R.id.bottom_title)
        buttonView = view.findViewById(R.id.bottom_container_button)
        // These lambdas read snippetData when they are invoked, not at inflation, so they see
        // whatever data was bound most recently.
        buttonView?.let { buttonView ->
            TrackingUtils.setClickWithTracking(
                { actionItemData: ActionItemData -> onActionClick(actionItemData) },
                buttonView,
                { snippetData?.bottomContainerData?.buttonData })
        }
    }

    override fun setData(data: DImageTextSnippetDataType22?) {
        // A null argument is ignored and leaves the data and views already bound unchanged.
        data?.let { snippetData ->
            this.snippetData = snippetData
            imageView?.let {
                // Both sides are overridden with the same size_24 dimension, which gives a square
                // image slot.
                SnippetDataConverter.bindRoundedImage(
                    it, snippetData.topContainerData?.imageData,
                    heightOverride = resources.getDimensionPixelSize(R.dimen.size_24),
                    widthOverride = resources.getDimensionPixelSize(R.dimen.size_24)
                )
            }
            titleView?.let {
                AtomicViewBinder.bindStaticTextView(it, snippetData.topContainerData?.titleData)
            }
            subtitleView?.let {
                AtomicViewBinder.bindStaticTextView(
                    it,
                    snippetData.topContainerData?.subtitleData
                )
            }
            separatorView?.let {
                SnippetDataConverter.bindSeparator(
                    it,
                    snippetData.bottomContainerData?.separator1Data
                )
            }
            buttonView?.let {
                ZButtonWithLoader.updateButtonDataAndVisibility(
                    it,
                    snippetData.bottomContainerData?.buttonData
                )
            }
            // Without a button colour the loader uses the theme's primary label colour
            snippetData.bottomContainerData?.buttonData?.color?.let { color ->
                buttonView?.setProgressBartColor(color)
            } ?: run {
                // This branch also runs when buttonView is null, and the safe call then makes it
                // do nothing.
                buttonView?.setProgressBarColor(
                    ThemeUtils.getColorFromAttr(
                        R.attr.color_button_primary_label,
                        context
                    )
                )
            }
            bottomTitleView?.let {
                AtomicViewBinder.bindStaticTextView(
                    it,
                    snippetData.bottomContainerData?.bottomTitle
                )
            }
            // A null flag counts as not loading and is written back into the data object, which
            // changes the caller's instance; after binding, isLoading is never null.
            val isLoading = snippetData.isLoading ?: false
            snippetData.isLoading = isLoading
            buttonView?.showLoader(
                null,
                isLoading
            )
        }
    }

    /**
     * The click is dropped if no data has been bound yet.
     */
    private fun onActionClick(actionItemData: ActionItemData) {
        snippetData?.let {
            interaction?.onItemAction(actionItemData, it)
        }
    }

    /**
     * Both parameters are nullable, though onActionClick only calls this with non-null snippet
     * data.
     */
    interface Interaction {
        fun onItemAction(
            actionItemData: ActionItemData?,
            snippetData: DImageTextSnippetDataType22?
        )
    }
}
