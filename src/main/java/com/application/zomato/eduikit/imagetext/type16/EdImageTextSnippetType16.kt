/*
 * A recycler cell that shows an image with a tag, three subtitle lines under a title, a bottom
 * image, icon and button, and a right button, all filled from EdImageTextSnippetDataType16.
 * onViewInflated looks up and caches the child views and attaches the click listeners once;
 * setData then fills those cached views. Each of the three listeners reads the bound data when the
 * click happens, not when it is attached, so a rebind changes what later clicks send. setData
 * before inflation finds the view fields still null.
 */
package com.application.zomato.eduikit.imagetext.type16

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTextAndResetColor
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdImageTextSnippetType16 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_INT,
    val interaction: Interaction? = null) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType16> {
    /**
     * Every view reference starts null and is set only in onViewInflated; findViewById leaves it
     * null when the layout has no view with that id.
     */
    private var imageView: ZRoundedImageView? = null
    private var title: StaticTextView? = null
    private var subtitle: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle3: StaticTextView? = null
    private var bottomButton: ZButton? = null
    private var bottomImage: ZRoundedImageView? = null
    private var bottomIcon: StaticIconView? = null
    private var rightButton: ZButton? = null
    /**
     * Holds the last non-null value passed to setData and is never cleared, because setData
     * returns early on null.
     */
    internal var data: EdImageTextSnippetDataType16? = null
    // The click dispatchers read the bound data under this name.
    val currentData: EdImageTextSnippetDataType16? get() = data
    private var imageTag: ZTag? = null

    override fun getLayoutId(): Int {
        return R.layout.ed_image_text_snippet_type_16
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        imageTag = view.findViewById(R.id.imageTag)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle2 = view.findViewById(R.id.subtitle2)
        subtitle3 = view.findViewById(R.id.subtitle3)
        bottomImage = view.findViewById(R.id.bottom_image)
        bottomButton = view.findViewById(R.id.bottom_button)
        bottomIcon = view.findViewById(R.id.bottom_icon)
        rightButton = view.findViewById(R.id.right_button)
        // No action is sent when nothing is bound or the bound data has no clickAction; the lambda
        // simply returns.
        this.setOnClickListener {
            interaction?.onAction(data?.clickAction ?: return@setOnClickListener)
        }
        // The button data itself serves as the tracking data for each click
        bottomButton?.let {
            // The bottom and right buttons follow the same pattern: the first lambda sends the
            // button's own clickAction, and the trailing lambda supplies the current button data
            // at click time.
            setTrackingClickListener({
                interaction?.onAction(data?.bottomButton?.clickAction ?: return@setTrackingClickListener)
            }, it) {
                data?.bottomButton
            }
        }
        rightButton?.let {
            setTrackingClickListener({
                interaction?.onAction(data?.rightButton?.clickAction ?: return@setTrackingClickListener)
            }, it) {
                data?.rightButton
            }
        }
    }

    override fun setData(data: EdImageTextSnippetDataType16?) {
        // A null argument changes nothing, so the cell keeps showing and dispatching the
        // previously bound data.
        data ?: return
        this.data = data
        // The main image passes size_54 for both size arguments plus a size_8 corner radius, and
        // these are read from resources on every bind.
        imageView.bindRoundedImage(data.imageData, 0f, resources.getDimensionPixelSize(R.dimen.size_54), resources.getDimensionPixelSize(R.dimen.size_54), cornerRadius = resources?.getDimension(R.dimen.size_8))
        title?.setTextAndResetColor(data?.title)
        subtitle.setTextAndResetColor(data?.subtitle)
        subtitle2.setTextAndResetColor(data?.subtitle2)
        subtitle3.setTextAndResetColor(data?.subtitle3)
        bottomButton.bindButton(data?.bottomButton)
        // The bottom image pairs size_54 with dimen_16 and passes no corner radius.
        bottomImage.bindRoundedImage(data?.bottomImage, 0f, resources.getDimensionPixelSize(R.dimen.size_54), resources.getDimensionPixelSize(R.dimen.dimen_16))
        bottomIcon?.setIconData(data?.bottomIcon)
        // The tag spacing is built anew on each bind from the pico and micro spacing resources, in
        // the order pico, pico, micro, micro.
        imageTag?.bindTag(data?.imageTagData, SpacingConfigData(
            getDimensionOffset(R.dimen.sushi_spacing_pico),
            getDimensionOffset(R.dimen.sushi_spacing_pico),
            getDimensionOffset(R.dimen.sushi_spacing_micro),
            getDimensionOffset(R.dimen.sushi_spacing_micro)
        ))
        rightButton.bindButton(data?.rightButton)
    }

    /**
     * One callback serves all three click sources. It receives only the action, so the call alone
     * does not show which view was tapped.
     */
    interface Interaction {
        fun onAction(actionData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
