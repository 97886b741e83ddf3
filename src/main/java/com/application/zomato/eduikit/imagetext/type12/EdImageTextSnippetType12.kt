/*
 * Shows a card with a top image, tag and text block, a list of middle rows, an optional separator,
 * and a bottom button, image and tag. Child views are looked up and click listeners are wired once
 * in onViewInflated. setData then fills those cached views, and it can be called again for each
 * new item. The click listeners read the `data` field when a click happens, so they always act on
 * the most recent non-null data passed to setData. Card clicks, button clicks and middle-row
 * clicks all go to the single `interaction` callback.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

class EdImageTextSnippetType12 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
        val interaction: EdImageTextCallback? = null) : AsyncCell(mContext, attrs, defStyleAttr) , DataBindable<EdImageTextSnippetDataType12> {

    companion object {
         const val ZERO = 0
    }

    /**
     * These stay null until onViewInflated runs, so a setData call before inflation stores the
     * data but every bind step is skipped.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView:StaticTextView? = null
    private var subtitle2View:StaticTextView? = null
    private var subtitle3View:StaticTextView? = null
    private var topImage: ZRoundedImageView? = null
    private var topTag: ZTag? = null
    private var middleContainer:LinearLayout? = null
    private var separator:ZSeparator? = null
    private var bottomContainer:ViewGroup? = null
    private var bottomButton:ZButton? = null
    private var bottomRightImage:ZRoundedImageView? = null
    private var bottomLeftTag:ZTag? = null

    /**
     * Holds the last non-null data given to setData, and the click lambdas below read it each time
     * they fire.
     */
    internal var data: EdImageTextSnippetDataType12? = null

    override fun getLayoutId() = R.layout.image_text_snippet_type_12

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.topContainerTitle)
        subtitleView = view.findViewById(R.id.topContainerSubtitle)
        subtitle2View = view.findViewById(R.id.topContainerSubtitle2)
        subtitle3View = view.findViewById(R.id.topContainerSubtitle3)
        topImage = view.findViewById(R.id.topContainerImage)
        topTag = view.findViewById(R.id.topContainerTag)
        middleContainer = view.findViewById(R.id.middleContainer)
        separator = view.findViewById(R.id.seperator)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        // The bottom views are searched only inside bottomContainer, so if that container is
        // missing, all three stay null and their binds are skipped.
        bottomRightImage = bottomContainer?.findViewById(R.id.bottomContainerRightImage)
        bottomButton = bottomContainer?.findViewById(R.id.bottomContainerRightButton)
        bottomLeftTag = bottomContainer?.findViewById(R.id.bottomContainerLeftTag)
        // A click on the card before any data is set passes null to onItemClick.
        setOnClickListener {
                interaction?.onItemClick(data?.clickActionData)
        }
        // The click lambda looks up the button's clickAction at the moment of the click. The
        // trailing lambda provides the same button data to setTrackingClickListener.
        bottomButton?.let { button ->
            setTrackingClickListener({
                    interaction?.onButtonClick(data?.bottomContainerButtonData?.clickAction)
            }, button) {
                data?.bottomContainerButtonData
            }
        }
        // The background is applied once per inflation rather than on every bind.
        setRoundedStrokedBackgroundDefault(
            bgColor = resources.getColor(R.color.sushi_grey_800),
            cornerRadius = resources.getDimension(R.dimen.dimen_16),
            strokeColor = resources.getColor(R.color.sushi_grey_600),
            strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )
        // The clip radius uses size_8, the same dimension passed as the top image's corner radius
        // in setData.
        applyClipOutlineTop(resources.getDimension(R.dimen.size_8), ZERO, topImage)
    }

    override fun setData(data: EdImageTextSnippetDataType12?) {
        // Null data is ignored, so the earlier bindings and the stored data stay as they were.
        data?.let {
            this.data = it

            // Here the parameter `data` is used while later lines use this.data, but after the
            // assignment above both refer to the same object.
            titleView?.bindStaticTextView(data?.topContainer?.titleData)
            subtitleView?.bindStaticTextView(this.data?.topContainer?.subtitleData)
            subtitle2View?.bindStaticTextView(this.data?.topContainer?.subtitle2Data)
            subtitle3View?.bindStaticTextView(this.data?.topContainer?.subtitle3Data)

            topImage?.bindRoundedImage(this.data?.topContainer?.imageData,
                widthInPx = resources.getDimensionPixelSize(R.dimen.size_60),
                heightInPx = resources.getDimensionPixelSize(R.dimen.size_80),
                radius = getDimensionSize(R.dimen.size_8).toFloat())
            topTag?.bindTag(this.data?.topContainer?.tagData, null)

            // The rows are cleared first so that rebinding does not pile up old rows. If the list
            // is null or empty, the container is left empty.
            middleContainer?.removeAllViews()
            this.data?.middleContainerItemDataList?.forEach { itemData ->
                val middleContainerItem = MiddleItemView(context).apply {
                    this.interaction = this@EdImageTextSnippetType12.interaction
                    inflate{}
                    bindWhenInflated {
                        this@apply.setData(itemData)
                    }
                }
                middleContainerItem.setPaddingRes(start = R.dimen.dimen_16)
                middleContainer?.addView(middleContainerItem)
            }

            // The separator is shown only when the flag is exactly true; null or false hides it.
            separator?.visibility = if(this.data?.shouldSeparator == true) View.VISIBLE else View.GONE

            bottomButton?.bindButton(this.data?.bottomContainerButtonData)
            bottomRightImage?.bindRoundedImage(this.data?.bottomContainerImageData)
            bottomLeftTag?.bindTag(this.data?.bottomContainerLeftTag, null)
        }
    }

    /**
     * Because this extends the row interaction, a single callback object can serve the card, its
     * button and every middle row.
     */
    interface EdImageTextCallback : MiddleItemView.ItemInteraction {
        fun onItemClick( item: ActionItemData?)
        fun onButtonClick( item: ActionItemData?)
    }
}
