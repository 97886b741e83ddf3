/*
 * Shows one card with a left and a right image, a white title and subtitle, an optional tag and a
 * bottom button, all filled from a V3ImageTextSnippetType8ItemData. The constructor inflates the
 * layout, looks up the child views once and routes clicks to an optional ItemListener. setData
 * then binds every view and stores the data that the click handlers read later, so a tap before
 * setData reports null. Binding also marks the item as tracked, so a tap event is sent at most
 * once per data object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageTextSnippetType8View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DEFAULT_VALUE,
    @StyleRes defStyleRes: Int = DEFAULT_VALUE,
    itemListener: ItemListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val leftImage: ZRoundedImageView
    private val rightImage: ZRoundedImageView
    private val title: ZTextView
    private val subtitle1: ZTextView
    private val bottomButton: ZButton

    /**
     * Last bound item. Both click listeners read it at tap time, so they report the data from the
     * most recent setData call.
     */
    internal var itemData: V3ImageTextSnippetType8ItemData? = null
    /**
     * Delegates to itemData, so both names read and write the same value.
     */
    internal var currentData by ::itemData

    private val titleTag: ZTag

    /**
     * The host passes these callbacks through the constructor. Card taps and bottom-button taps
     * are reported separately.
     */
    interface ItemListener {
        fun onV3ImageTextSnippetType8ItemClicked(actionItemData: ActionItemData?)
        fun onV3ImageTextSnippetType8ItemButtonClicked(buttonData: ButtonData?)
    }

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_8_item, this)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        titleTag = findViewById(R.id.title_tag)
        bottomButton = findViewById(R.id.bottom_button)

        // A card tap passes the item's clickAction, or null if no data has been bound yet.
        setOnClickListener {
            itemListener?.onV3ImageTextSnippetType8ItemClicked(itemData?.clickAction)
        }
        // The lambda looks up itemData when tapped, not when it is registered here.
        ViewUtils2.setButtonClickAction({
            itemListener?.onV3ImageTextSnippetType8ItemButtonClicked(itemData?.bottomButton)
        }, bottomButton, itemData?.bottomButton)
    }

    /**
     * Stores data before binding so that later clicks and the tracking check use it. A null data
     * still runs every bind step, with null values.
     */
    fun setData(data: V3ImageTextSnippetType8ItemData?) {
        itemData = data

        // Left and right images get the same arguments, so only their image data sets them apart.
        SnippetViewUtils.bindImageData(
            leftImage,
            data?.leftImageData,
            1.0f,
            R.dimen.size_100
        )
        ViewUtils2.applyImageViewProperties(leftImage, data?.leftImageData, null)

        SnippetViewUtils.bindImageData(
            rightImage,
            data?.rightImageData,
            1.0f,
            R.dimen.size_100
        )
        ViewUtils2.applyImageViewProperties(rightImage, data?.rightImageData, null)

        // Title and subtitle fall back to white when their data sets no color. 24 and 12 are the
        // type values passed to ZTextData.build.
        val titleTextData = ZTextData.build(
            24,
            data?.titleData,
            defaultTextColor = R.color.sushi_white
        )
        ViewUtils2.setTextData(title, titleTextData)

        val subtitle1TextData = ZTextData.build(
            12,
            data?.subtitle1Data,
            defaultTextColor = R.color.sushi_white
        )
        ViewUtils2.setTextData(subtitle1, subtitle1TextData)


        val buttonData = data?.bottomButton
        bottomButton.setButtonData(buttonData, R.dimen.sushi_spacing_micro)

        // The tag is shown only when titleTagData is present. Otherwise it is set to GONE, so it
        // takes no space in the layout.
        data?.titleTagData?.let { tag ->
            titleTag.setVisibility(VISIBLE)
            titleTag.setTagData(tag)
            titleTag.setBackgroundColorOrGradient(tag)
            // The font size comes from the tag text's font, and the type falls back to 21 when
            // there is no font. getDimension returns pixels, so the size is applied with
            // COMPLEX_UNIT_PX.
            val textSizeData = ZTextView.Companion.getTextSizeResource(tag.tagText?.font?.let { ViewUtils2.getFontSizeType(it) }
                ?: 21)
            titleTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeData))
        } ?: run {
            titleTag.setVisibility(GONE)
        }

        // Each item is tracked only once
        if(data == null || !data.isTracked) {
            data?.isTracked = true
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                    UIKitDataTrackerProviderImpl,
                    data
                )
            }
        }

    }


    companion object {
        /**
         * A value of 0 for defStyleAttr and defStyleRes applies no default style attribute or
         * resource.
         */
        const val DEFAULT_VALUE = 0
    }

}
