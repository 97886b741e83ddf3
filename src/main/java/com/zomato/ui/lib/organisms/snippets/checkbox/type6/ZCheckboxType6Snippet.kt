/*
 * Renders a selectable row with a title, a subtitle, a left image with overlay text, a row of
 * overlapping small images, and either a checkbox or an animated icon as the toggle. setData binds
 * a CheckBoxSnippetType6Data and picks the toggle: the ZCheckBox when checkBoxData exists, the
 * lottie icon when only config exists, or neither. Taps go through toggleChecked, which flips
 * data.isChecked, updates the toggle views and background, and notifies Interaction.
 * applyCheckedForId sets the state from outside. The bound data object is changed in place.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.applyZTextData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.addBottomStrokedDrawableToH
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.createCircularGradientDrawable
import com.zomato.ui.atomiclib.utils.dp
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.repeatToggleClick
import com.zomato.ui.atomiclib.utils.resizeImageView
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.toDp
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconWithLottie
import com.zomato.ui.lib.utils.addStrokeToCircularView

class ZCheckboxType6Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interactionListener: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<CheckBoxSnippetType6Data> {

    /**
     * Set only by setData, and every other method reads or changes this object in place.
     */
    private var data: CheckBoxSnippetType6Data? = null
    /**
     * It is read at each toggle rather than captured, so replacing it later redirects both direct
     * callbacks and those from CheckBoxType6CheckedListener.
     */
    var interaction: Interaction? = interactionListener
        get() = field
        set(value) {field = value}

    private val title: StaticTextView
    private val checkBoxContainer: FrameLayout
    private val subtitle: StaticTextView
    private val leftImage: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val checkBox: ZCheckBox
    private val imageOverlayText: StaticTextView
    private val iconLottieView: ZIconWithLottie
    /**
     * Holds the image views created by the last setData, so the next bind removes only these and
     * not the views from the layout.
     */
    private val addedImageViews = mutableListOf<View>()

    companion object {
        const val UNSET_INDEX = 0
    }

    init {
        inflate(context, R.layout.checkbox_snippet_type_6, this)

        title = findViewById(R.id.title)
        checkBoxContainer = findViewById(R.id.check_box_container)
        subtitle = findViewById(R.id.subtitle)
        leftImage = findViewById(R.id.left_image)
        imageContainer = findViewById(R.id.image_container)
        checkBox = findViewById(R.id.check_box)
        imageOverlayText = findViewById(R.id.image_overlay_text)
        iconLottieView = findViewById(R.id.icon_lottie_view)

        // Row taps toggle the state, and the trailing lambda hands the helper whatever data is
        // bound at that moment.
        repeatToggleClick({ _ ->
            toggleChecked()
        }, this) { data }

        iconLottieView.setIconBorderVisibility(false)

        this.checkBoxContainer.setOnClickListener {
            toggleChecked()
        }

        iconLottieView.setIconSize(resources.getDimension(ZTextView.getTextSizeDimen(36)))

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * When checked and gradient data exists, it draws the gradient background with 12-dimen
     * corners. When checked without gradient data, the current background is left unchanged. A
     * null or false state clears it.
     */
    private fun setBgGradient(isChecked: Boolean?) {
        if (isChecked == true) {
            data?.bgGradientColorData?.run {
                this@ZCheckboxType6Snippet.addBottomStrokedDrawableToH(
                    bgColor = data?.bgColor,
                    bgGradientData =  this,
                    cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dimen_12),
                )
            }
        } else {
            background = null
        }
    }

    fun toggleChecked() {
        // update isChecked before toggling the animation
        data?.run {
            isChecked = isChecked != true
        }

        // Both icon calls get the flipped state and pass true as the last argument, where setData
        // passes false.
        iconLottieView.setButtonState(data?.config, data?.isChecked == true, true)
        iconLottieView.setAnimationData(animationData = data?.config?.animationData, data?.isChecked == true, true)
        // When checkBoxData is bound, this fires CheckBoxType6CheckedListener, which overwrites
        // data.isChecked with the checkbox's new state and notifies interaction.
        checkBox.toggle()
        setBgGradient(isChecked = data?.isChecked)

        // with checkbox data, its checked-change listener reports the toggle
        if (data?.checkBoxData == null) {
            interaction?.onZCheckBoxType6Toggled(data)
        }
    }

    /**
     * Applies a state chosen elsewhere. A null state is ignored. A non-null splitId must match
     * data.id, while a null splitId applies to any row.
     */
    fun applyCheckedForId(isChecked: Boolean?, splitId: String?) {
        if(isChecked == null)
            return
        else if(splitId != null && splitId != data?.id)
            return

        data?.isChecked = isChecked
        checkBox.run {
            // Keeps the checkbox view state in line with data.isChecked.
            setChecked(isChecked)
        }

        iconLottieView.setButtonState(data?.config, isChecked, true)
        iconLottieView.setAnimationData(animationData = data?.config?.animationData, isChecked, true)
        setBgGradient(isChecked = isChecked)
    }

    /**
     * A null argument returns before anything changes, so the previous binding stays on screen.
     */
    override fun setData(data: CheckBoxSnippetType6Data?) {
        this.data = data ?: return

        // Titles default to one line when titleData gives no maxLines. Subtitles do the same and
        // use grey 400.
        title.applyZTextData(ZTextData.build(24, data.titleData, maxLines = data.titleData?.maxLines ?: 1))

        subtitle.applyZTextData(ZTextData.build(11, data.subtitleData, color = R.attr.color_base_grey_400, maxLines = data.subtitleData?.maxLines ?: 1))

        leftImage.resizeImageView(imageData = data.leftImageData, aspectRatio = 1F, sideMax = R.dimen.size_40)
        leftImage.bindImage(data.leftImageData, null)

        // checkBoxData takes priority over config, so the plain checkbox is shown and the lottie
        // icon is hidden.
        data.checkBoxData?.let {
            checkBox.run {
                visibility = View.VISIBLE
                iconLottieView.visibility = View.GONE
                // The listener is detached first so that this programmatic setChecked does not
                // report a toggle to interaction during binding.
                setOnCheckedChangeListener(null)
                setChecked(it.isChecked == true)
                setOnCheckedChangeListener(CheckBoxType6CheckedListener(data, this@ZCheckboxType6Snippet))
            }
        } ?: run {
            // Cleared so that a reused view bound earlier with checkBoxData no longer reports
            // through the old data.
            checkBox.setOnCheckedChangeListener(null)
            if (data.config != null) {
                checkBox.visibility = View.GONE
                iconLottieView.visibility = View.VISIBLE

                checkBoxContainer.run {
                    // Only animated configs get the circular background behind the toggle;
                    // otherwise the container background is removed.
                    data.config?.animationData?.let {
                        iconLottieView.setUpAnimationLayoutParams(it)
                        iconLottieView.setAnimationData(animationData = data.config?.animationData, isSelected = data.isChecked ?: false, false)
                        val primaryDrawable = ContextCompat.getDrawable(context, R.drawable.bg_circle_favourite)
                        background = primaryDrawable
                    } ?: run {
                        background = null
                    }
                }

                // A missing icon colour on either state defaults to the brand icon token before
                // setButtonState renders it.
                data.config?.buttonStateON?.icon?.run {
                    color = color ?: ColorData(bucketColor = BucketData(colorToken = ColorToken.COLOR_ICON_BRAND))
                }

                data.config?.buttonStateOFF?.icon?.run {
                    color = color ?: ColorData(bucketColor = BucketData(colorToken = ColorToken.COLOR_ICON_BRAND))
                }

                iconLottieView.setButtonState(data.config, data.isChecked ?: false, false)
            } else {
                // Without checkBoxData or config, the row has no visible toggle but still flips
                // its state on tap.
                checkBox.visibility = View.GONE
                iconLottieView.visibility = View.GONE
            }
        }

        setBgGradient(isChecked = this.data?.isChecked)

        imageOverlayText.applyZTextData(ZTextData.build(23, data.leftImageData?.overlayText))

        imageOverlayText.apply {
            // Falls back to the lime 100 token when the left image has no resolvable bgColor.
            background = (context.resolveColor(data.leftImageData?.bgColor) ?: context.getColor(ColorToken.COLOR_BASE_LIME_100))
                .createCircularGradientDrawable(0, gradientCenterYCoordinate = measuredWidth / 2, 0)
        }

        // These views are removed before the images check, so a bind with null images also clears
        // the previous ones.
        addedImageViews.forEach { imageContainer.removeView(it) }
        addedImageViews.clear()
        val imageViewList = data.images ?: return
        // Views from the previous bind are removed above, so each bind shows only its own
        // images in imageContainer.
        imageViewList.forEachIndexed { position, _ ->
            val imageView = ZRoundedImageView(context)

            // Each image is 24dp square, and its start margin steps 8dp per position (8, 16 and
            // 24dp for three images). So the images overlap by 16dp, and only the last one gets an
            // end margin.
            imageView.layoutParams = FrameLayout.LayoutParams(
                24.toDp(),
                24.toDp()
            ).apply {
                setMargins(
                    (8 + position * 8).toDp(),
                    R.dimen.sushi_spacing_macro.dp(context),
                    if (position == imageViewList.size - 1) R.dimen.sushi_spacing_macro.dp(context) else 0,
                    R.dimen.sushi_spacing_macro.dp(context)
                )
            }
            imageView.cornerRadius = R.dimen.sushi_spacing_mini.dp(context).toFloat()
            // The entry at position is loaded through this lookup, and the element passed by
            // forEachIndexed is ignored.
            imageView.loadImage(getSafely(position, imageViewList))
            imageView.addStrokeToCircularView(R.dimen.sushi_spacing_mini.dp(context).toFloat(), context.getColor(ColorToken.COLOR_BORDER_INVERSE), R.dimen.dimen_point_five.dp(context))
            imageContainer.addView(imageView)
            addedImageViews.add(imageView)
        }

        imageContainer.invalidate()
    }

    /**
     * onZCheckBoxType6Toggled is called from toggleChecked and from CheckBoxType6CheckedListener,
     * while this class never calls onZCheckBoxType6Clicked.
     */
    interface Interaction {
        fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?)
        fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?)
    }
}
