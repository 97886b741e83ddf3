/*
 * Shows an image-text type 6 card: a rounded image, a title, two subtitles and two right-side
 * buttons, inflated from image_text_snippet_type_6. onViewInflated looks up the child views once
 * and installs click listeners. Those listeners read snippetData when a click happens, not when
 * they are installed, so they always act on the last bound data. setData stores the data, binds
 * every child and paints a rounded background. The card and both buttons report clicks through the
 * optional interaction. When no click action is set, they send a NO_ACTION item in its place.
 */
package com.application.zomato.eduikit.imagetext.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType6 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdImageTextSnippetType6Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr) ,
    DataBindable<EdImageTextSnippetDataType6> {

    private var imageView: ZRoundedImageView? = null
    private var subtitleView: StaticTextView? = null
    private var titleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    /**
     * Internal rather than private, so other code in the module can reach the loader button, for
     * example to change its loading state.
     */
    internal var rightButtonView: ZButtonWithLoader? = null
    private var rightButton2View: ZButton? = null


    /**
     * Set only by setData and read by the click listeners and tracking lambdas. It stays null
     * until the first non-null bind.
     */
    internal var snippetData: EdImageTextSnippetDataType6? = null

    interface EdImageTextSnippetType6Interaction {
        fun onCardClick(actionData: ActionItemData?, snippetData: EdImageTextSnippetDataType6?)
        fun onRightButtonClick(actionData: ActionItemData?)
        fun onRightButton2Click(actionData: ActionItemData?)
    }

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_6
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        rightButtonView = view.findViewById(R.id.right_button)
        rightButton2View = view.findViewById(R.id.rightBtn2)

        // The card always sends a callback, even without a clickAction, by building a NO_ACTION
        // item. Before any data is bound snippetData is null, so the elvis return exits and
        // nothing is sent.
        setOnClickListener {
            val clickAction = snippetData?.clickAction
            if (clickAction != null) {
                interaction?.onCardClick(clickAction, snippetData ?: return@setOnClickListener)
            } else {
                val actionItemData =
                    ActionItemData(actionType = ActionItemData.NO_ACTION, actionData = null)
                interaction?.onCardClick(actionItemData, snippetData ?: return@setOnClickListener)
            }
        }
        rightButtonView?.run {
            // Inside run, this is the loader button, so tracking is attached to that view. The
            // lambda supplies the current rightButton data each time it is needed.
            TrackingUtils.attachUiTracking(
                object : OnClickListener {
                    override fun onClick(v: View?) {
                        if (snippetData?.rightButton?.clickAction != null) {
                            // The elvis return only guards against the data changing between the
                            // check and the read. It exits onClick without a callback.
                            interaction?.onRightButtonClick(snippetData?.rightButton?.clickAction ?: return)
                        } else {
                            val actionItemData =
                                ActionItemData(actionType = ActionItemData.NO_ACTION, actionData = null)
                            interaction?.onRightButtonClick(actionItemData)
                        }
                    }
                }, this, { snippetData?.rightButton })
        }

        // Same pattern as the first button, but it reports through onRightButton2Click.
        rightButton2View?.run {
            TrackingUtils.attachUiTracking(
                object : OnClickListener {
                    override fun onClick(v: View?) {
                        if (snippetData?.rightButton2?.clickAction != null) {
                            interaction?.onRightButton2Click(snippetData?.rightButton2?.clickAction ?: return)
                        } else {
                            val actionItemData =
                                ActionItemData(actionType = ActionItemData.NO_ACTION, actionData = null)
                            interaction?.onRightButton2Click(actionItemData)
                        }
                    }
                }, this, { snippetData?.rightButton2 })
        }
    }

    override fun setData(data: EdImageTextSnippetDataType6?) {
        // A null bind is ignored, so the earlier data and views stay as they were.
        if (data == null) return

        snippetData = data

        SnippetDataConverter.bindImage(imageView, data.imageData)


        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.subtitleData)
        }
        subtitle2View?.let {
            AtomicViewBinder.bindStaticTextView(it, data.subtitle2Data)
        }

        rightButtonView?.let { rightButtonView ->
            ZButtonWithLoader.updateButtonDataAndVisibility(rightButtonView, data.rightButton)
            // A null isLoading counts as false, so the loader is hidden unless loading is
            // explicitly true.
            rightButtonView.showLoader(null, shouldShow = snippetData?.isLoading ?: false)
            // The inner button's ripple is made transparent, so pressing it shows no ripple tint.
            rightButtonView.button?.setRippleColorResource(R.color.color_transparent)
        }

        rightButton2View?.let {
            AtomicViewBinder.bindButton(it, data.rightButton2)
        }

        // If bgColor is null or cannot be resolved, the background falls back to sushi_grey_800.
        // It is drawn with the corner radius dimen_16.
        val color = ViewUtils2.resolveColorInt(context, snippetData?.bgColor) ?: resources.getColor(R.color.sushi_grey_800)
        ViewUtils2.setBackgroundWithRadius(this, color, resources.getDimension(R.dimen.dimen_16))
    }

}
