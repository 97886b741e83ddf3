/*
 * Renders a horizontal snippet row made of several parts: an optional centered image, an optional
 * top-aligned image, a weighted text column with title, right title and subtitle, a right button,
 * two icon-font icons, and a full-width secondary button container. The init blocks build this
 * view tree once and wire the click listeners. Each listener forwards the currently bound item to
 * the V2ImageTextSnippetInteraction listener and does nothing while no item is bound. setData
 * pushes a V2ImageTextSnippetDataType59 into every child view, then marks the item as tracked and
 * applies its layout config to the text column.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type59

import com.zomato.ui.atomiclib.utils.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams as LP
import androidx.core.view.isVisible

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyImageDimensions
import com.zomato.ui.atomiclib.utils.dimen
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.processLayoutConfig
import com.zomato.ui.atomiclib.utils.setScaleType
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.updateLayoutMargins
import com.zomato.ui.atomiclib.utils.updateLayoutPadding
import com.zomato.ui.atomiclib.utils.updateText
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.loadImage
import com.zomato.ui.lib.utils.setZV2Background

class ZV2ImageTextSnippetType59 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    @set:JvmName("assignInteraction")
    var interaction: V2ImageTextSnippetInteraction? = null,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetDataType59> {

    /**
     * Explicit setter for Java callers; the property's own setter is renamed to assignInteraction
     * so the two do not clash as JVM methods named setInteraction.
     */
    fun setInteraction(listener: V2ImageTextSnippetInteraction?) {
        interaction = listener
    }
    var currentData: V2ImageTextSnippetDataType59? = null
    /**
     * Writing data only replaces currentData, because it is delegated to that property, and it
     * does not rebind any views. A later setData with an equal object then returns early.
     * assignData keeps this JVM setter from clashing with the setData override.
     */
    @set:JvmName("assignData")
    var data by ::currentData
    val imageView: ZRoundedImageView = ZRoundedImageView(context)
    val topImageView: ZRoundedImageView = ZRoundedImageView(context)
    val rightButton: ZButton = ZButton(context)
    private val button2Title: ZTextView = ZTextView(context)
    private val button2Container: FrameLayout = FrameLayout(context)
    val title: ZTextView = ZTextView(context)
    val rightTitle: ZTextView = ZTextView(context)
    val subtitle: ZTextView = ZTextView(context)
    val textContainer: LinearLayout = LinearLayout(context)
    val titleContainer: LinearLayout = LinearLayout(context)

    val rightIcon1 = ZIconFontTextView(context)
    val rightIcon2 = ZIconFontTextView(context)
    /**
     * Used in setData as the radius of the secondary button container's bottom corners.
     */
    private val extraSpacing: Float =
        dimen(R.dimen.sushi_spacing_extra, context).toFloat()

    /**
     * Child order follows the addView calls: imageView, topImageView, textContainer, rightButton,
     * rightIcon1, rightIcon2, button2Container. textContainer and title use zero width with weight
     * 1, so they take whatever space their siblings leave.
     */
    init {
        val imageHeight = dimen(R.dimen.size_32, context)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LP(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        textContainer.apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
        }
        titleContainer.apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
        }
        imageView.apply {
            layoutParams = LP(LP.WRAP_CONTENT, imageHeight).apply {
                gravity = Gravity.CENTER
            }
            cornerRadius = 0f
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(imageView)
        imageView.updateLayoutMargins(end = R.dimen.sushi_spacing_base)

        topImageView.apply {
            layoutParams = LP(LP.WRAP_CONTENT, imageHeight).apply {
                gravity = Gravity.TOP
            }
            cornerRadius = 0f
            scaleType = ImageView.ScaleType.CENTER
        }
        addView(topImageView)
        topImageView.updateLayoutMargins(end = R.dimen.sushi_spacing_base)

        title.apply {
            layoutParams = LP(0, LP.WRAP_CONTENT, 1f)
        }
        rightTitle.apply {
            layoutParams = LP(LP.WRAP_CONTENT, LP.WRAP_CONTENT)
            gravity = Gravity.RIGHT
        }
        titleContainer.apply {
            layoutParams = LP(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        }
        // The text column holds titleContainer (title plus rightTitle) above subtitle, with nano
        // spacing between the two rows.
        textContainer.updateLayoutPadding(end = R.dimen.sushi_spacing_base)
        textContainer.addView(titleContainer)
        titleContainer.addView(title)
        titleContainer.addView(rightTitle)
        titleContainer.updateLayoutMargins(bottom = R.dimen.sushi_spacing_nano)
        subtitle.updateLayoutMargins(top = R.dimen.sushi_spacing_nano)

        textContainer.apply {
            layoutParams = LP(0, LP.WRAP_CONTENT, 1f)
        }
        textContainer.addView(subtitle)
        addView(textContainer)
        rightButton.updateLayoutMargins(end = R.dimen.sushi_spacing_base)
        addView(rightButton)
        addView(rightIcon1)
        addView(rightIcon2)
        // The page-side start margin separates the second icon from the first.
        rightIcon2.updateLayoutMargins(start = R.dimen.sushi_spacing_page_side)
        // Matching the parent width inside this horizontal row makes the secondary button
        // container span the full width.
        addView(button2Container, LP(LP.MATCH_PARENT, LP.WRAP_CONTENT))
        button2Container.addView(button2Title,
            FrameLayout.LayoutParams(LP.WRAP_CONTENT, LP.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
        )

        button2Container.updateLayoutPadding(
            top = R.dimen.sushi_spacing_base,
            bottom = R.dimen.sushi_spacing_base,
        )
        button2Title.compoundDrawablePadding =
            dimen(R.dimen.sushi_spacing_micro, context)
    }

    /**
     * Each listener reads currentData when the tap happens, not when it is registered. The
     * trailing lambdas supply that same data to setTrackedClickListener. The row itself uses a
     * plain, untracked setOnClickListener.
     */
    init {
        setTrackedClickListener(View.OnClickListener {
            interaction?.onV2ImageTextSnippetDataType59RightButtonClicked(currentData ?: return@OnClickListener)
        }, rightButton) { currentData }
        setTrackedClickListener(View.OnClickListener {
            interaction?.onV2ImageTextSnippetDataType59RightIcon1Clicked(currentData ?: return@OnClickListener)
        }, rightIcon1) { currentData }
        setTrackedClickListener(View.OnClickListener {
            interaction?.onV2ImageTextSnippetDataType59RightIcon2Clicked(currentData ?: return@OnClickListener)
        }, rightIcon2) { currentData }
        setOnClickListener {
            interaction?.onV2ImageTextSnippetDataType59Clicked(currentData ?: return@setOnClickListener)
        }
        // button2Title reports through the same right-button callback as rightButton.
        setTrackedClickListener(View.OnClickListener {
            interaction?.onV2ImageTextSnippetDataType59RightButtonClicked(currentData ?: return@OnClickListener)
        }, button2Title) { currentData }
    }

    /**
     * Binding is skipped when the new data equals the bound data. In that case the views, the
     * tracking call and the layout config are all left untouched.
     */
    override fun setData(data: V2ImageTextSnippetDataType59?) {

        if (currentData == data) {
            return
        }

        currentData = data
        // The top image is hidden when data is null or its URL is null or empty. Otherwise it
        // loads with ratio 1 and size_32.
        if (data == null || data.topImageData?.url.isNullOrEmpty()) {
            topImageView.visibility = GONE
        } else {
            topImageView.run {
                loadData(data.topImageData, 1f, R.dimen.size_32)
                applyImageDimensions(data.topImageData, 1f)
            }
        }

        if (data == null ||
            data.imageData?.url.isNullOrEmpty()
        ) {
            imageView.visibility = GONE
        } else {
            imageView.run {
                // When the image data carries both height and width, loadImage receives size_32
                // for both size arguments. Otherwise loadData uses the 1.06 ratio, the same ratio
                // passed to applyImageDimensions below.
                if (data.imageData?.height != null && data.imageData?.width != null) {
                    loadImage(
                        this,
                        data.imageData,
                        R.dimen.size_32,
                        R.dimen.size_32
                    )
                } else {
                    loadData(data.imageData, 1.06f, R.dimen.size_32)
                }

                applyImageDimensions(data.imageData, 1.06f)
                // CENTER is passed as the fallback when the image data gives no scale type.
                ViewUtils2.setScaleType(this, data.imageData?.scaleType, ImageView.ScaleType.CENTER)
            }
        }

        // The text views, icons and button are updated even when data is null, with null fields
        // passed through.
        title.run {
            updateText(
                ZTextData.create(33, data?.titleData, textColorAttr = R.attr.color_text_default)
            )
        }

        rightTitle.run {
            updateText(
                ZTextData.create(33, data?.rightTitleData, textColorAttr = R.attr.color_text_default)
            )
        }

        rightIcon1.updateIconFont(data?.rightIcon1)
        rightIcon2.updateIconFont(data?.rightIcon2)

        subtitle.apply {
            updateText(
                ZTextData.create(22, data?.subtitleData, textColorRes = R.color.sushi_grey_700)
            )
        }
        rightButton.setButtonData(data?.buttonData)

        // With decoration enabled the row's own background is cleared. Otherwise setZV2Background
        // applies the data's background, defaulting to white.
        if (data?.shouldUseDecoration == true) {
            background = null
        } else {
            setZV2Background(data, defaultBgColor = R.color.sushi_white)
        }

        // The secondary button's text, color and prefix and suffix icons come from button2Data and
        // are combined into one TextData.
        button2Title.setTextData(
            ZTextData.create(
                33,
                TextData(
                    data?.button2Data?.text,
                    data?.button2Data?.color,
                    prefixIcon = data?.button2Data?.prefixIcon,
                    suffixIcon = data?.button2Data?.suffixIcon,
                )
            )
        )

        val bgColorData = getColorFromData(
            context, data?.button2Data?.bgColor
        )
        // If no color resolves, the container's background is left as it was.
        bgColorData?.let { bgColor ->
            button2Container.apply {
                // Only the bottom corners are rounded
                ViewUtils2.setRoundedBackground(
                    this,
                    bgColor,
                    floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        extraSpacing, extraSpacing,
                        extraSpacing, extraSpacing,
                    )
                )
            }
        }

        // The container's visibility follows button2Title's visibility after setTextData above, so
        // this check must stay after that call.
        button2Container.visibility = if (button2Title.isVisible) {
            VISIBLE
        } else {
            GONE
        }

        currentData?.let {
            // The tap-tracking call fires only while the item's isTracked flag is false. Setting
            // the flag right after means re-binding the same object does not track it again.
            if (!it.isTracked && v.a != null) {
                UIKitDataTrackerProviderImpl.trackTapWithDefaults(currentData)
            }

        }

        currentData?.isTracked = true
        // Layout config is applied to the text column last, after all content is set.
        textContainer.processLayoutConfig(currentData?.layoutConfigData)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
