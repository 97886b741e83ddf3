/*
 * Binds V3ImageTextSnippetDataType27 into a horizontal row: a square rounded image, a title, a
 * subtitle, and a trailing slot that can hold a button, an icon, a progress Lottie or a right-hand
 * text. The init block inflates the layout, caches the child views and spacing dimensions, and
 * wires click listeners that read snippetData only when tapped, so they always see the latest
 * bound data. setData stores the data, then applies layout config, image size and margins, text,
 * trailing-slot visibility, clickability and background in that order. Later visibility blocks in
 * setData override earlier ones, so their order decides what the trailing slot shows.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import com.zomato.ui.atomiclib.utils.ViewUtils2
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getPixels
import com.zomato.ui.atomiclib.utils.scaleType
import com.zomato.ui.atomiclib.utils.setIcon
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutConfigData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setViewBackground
import com.zomato.ui.atomiclib.utils.toPixelSize
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

class ImageTextSnippetType27View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: V3ImageTextSnippetType27Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType27> {

    /**
     * Default border width, used when the bound data gives no strokeWidth.
     */
    private val stepperStrokeWidth: Int
    private val femtoSpacing: Float
    private val miniSpacing: Float
    private val extraSpacing: Float
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val rightTextView: ZTextView
    private val imageView: ZRoundedImageView
    /**
     * Recomputed on every setData call from data.strokeWidth, so a value never carries over from
     * an earlier bind.
     */
    private var borderWidth: Int
    private val nextIconView: ZIconFontTextView
    private val rightButton: ZButton
    private val progressLottieView: ZLottieAnimationView
    /**
     * Kept for the click listeners, which read it when tapped rather than when setData runs.
     */
    private var snippetData: V3ImageTextSnippetDataType27? = null

    // The interaction passed to the constructor is not kept; this property always reads null.
    var interaction: V3ImageTextSnippetType27Interaction?
        get() = null
        set(value) {}

    init {
        stepperStrokeWidth = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)
        femtoSpacing = context.resources.getDimension(R.dimen.sushi_spacing_femto)
        miniSpacing = context.resources.getDimension(R.dimen.sushi_spacing_mini)
        extraSpacing = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        // Inflation has to come before the findViewById calls below, or they would find no
        // children.
        inflate(context, R.layout.layout_v3_image_text_snippet_type_27, this)
        titleView = findViewById(R.id.bannerTitle)
        subtitleView = findViewById(R.id.bannerSubTitle)
        rightTextView = findViewById(R.id.right_text)
        imageView = findViewById(R.id.image)
        borderWidth = stepperStrokeWidth
        nextIconView = findViewById(R.id.next_icon)
        rightButton = findViewById(R.id.right_button)
        progressLottieView = findViewById(R.id.right_progress_icon)
        // Inside init, the name interaction resolves to the constructor parameter rather than the
        // property, so this lambda captures whatever interaction was passed in. A null clickAction
        // is still forwarded to performAction.
        rightButton.setOnClickListener {
            val clickAction = snippetData?.rightButton?.clickAction
            interaction?.performAction(clickAction)
        }

        // During construction the view has no parent yet, so rootView resolves to this view
        // itself.
        rootView.setOnClickListener {
            val clickAction = snippetData?.clickAction
            interaction?.performAction(clickAction)
        }

        borderWidth = stepperStrokeWidth
        orientation = HORIZONTAL
        imageView.aspectRatio = 1F
        clipChildren = false
        // Adds a press-state scale animation to the whole row.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator);
    }

    /**
     * The data is stored before the null check, so a null bind clears the click targets but leaves
     * every child view showing its previous content.
     */
    override fun setData(data: V3ImageTextSnippetDataType27?) {

        snippetData = data
        if (data == null) return

        setLayoutConfigData(data.layoutConfigData)

        // configure image
        val imageData = data.imageData

        imageView.setImageData(imageData, null)
        val linearLayoutParams = imageView.layoutParams

        // Falls back to the size_32 dimension when imageData or its height is null; for example,
        // an image with width set but no height gets that width and a height of size_32.
        val height = data.imageData?.height?.toPixelSize()
            ?: getDimen(R.dimen.size_32, context).toInt()
        linearLayoutParams.height = height
        val width = data.imageData?.width?.toPixelSize()
            ?: getDimen(R.dimen.size_32, context).toInt()
        linearLayoutParams.width = width

        imageView.layoutParams = linearLayoutParams
        // Margins are applied only when imageData is present, so a null image keeps whatever
        // margins it had before.
        // The image's leading/trailing offsets (dp) take the place of the start/end spacing when given.
        imageData?.let { data ->
            ViewUtils2.setMargins(
                imageView,
                data.imageLeadingOffset?.let { ViewUtils2.dpToPx(it) } ?: femtoSpacing.toInt(),
                miniSpacing.toInt(),
                data.imageTrailingOffset?.let { ViewUtils2.dpToPx(it) } ?: extraSpacing.toInt(),
                femtoSpacing.toInt()
            )
        }

        // CENTER_INSIDE applies when imageData or its scaleType is absent.
        ViewUtils2.setScaleType(imageView, imageData?.scaleType, ImageView.ScaleType.CENTER_INSIDE)

        // The title is capped at two lines and uses color_text_default unless the title data sets
        // its own color.
        titleView.setTextData(
            ZTextData.build(
                22,
                data.titleData,
                suffixText = data.titleData?.suffixText,
                prefixText = data.titleData?.prefixText,
                resColor = R.attr.color_text_default,
                maxLines = 2
            )
        )

        subtitleView.setTextData(
            ZTextData.build(
                32,
                data.subtitleData
            )

        )

        //show button from right button
        if (data.rightButton != null) {
            // The icon hidden here can be shown again by the showRightIcon check below, which runs
            // regardless of this branch.
            rightButton.visibility = View.VISIBLE
            nextIconView.visibility = View.GONE
            rightButton.setButtonData(data.rightButton)
            val microSpace = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro);
            rightButton.setPadding(microSpace, microSpace, microSpace, microSpace)
        } else {
            rightButton.visibility = View.GONE
            nextIconView.setIcon(data.iconData)
            nextIconView.visibility = View.VISIBLE
        }

        // Since && binds tighter than ||, the icon is hidden when showRightIcon is explicitly
        // false or iconData is null. With a rightButton, iconData present and showRightIcon null,
        // both the button and the icon end up visible.
        if (data.showRightIcon != null && data.showRightIcon == false || data.iconData == null) {
            nextIconView.visibility = View.GONE
        } else {
            nextIconView.setIcon(data.iconData)
            nextIconView.visibility = View.VISIBLE
        }

        //show progress lottie with right button
        if(data.progressLottieCheck == true) {
            // When progressLottieCheck is true, the Lottie takes the button's place; when it is
            // null or false, the else branch restores the button only if rightButton exists.
            progressLottieView.setAnimationFromUrl(data.rightButtonProgressLottie?.url)
            progressLottieView.visibility = View.VISIBLE
            rightButton.visibility = View.GONE
        } else {
            progressLottieView.visibility = View.GONE
            rightButton.visibility = if (data.rightButton != null) View.VISIBLE else View.GONE
        }

        //alternate of right button
        rightTextView.setTextData(
            ZTextData.build(
                34,
                data.rightTitle,
                textColor = R.color.sushi_grey_900
            )
        )

        //Show right title
        if (data.progressLottieCheck == false) {
            // Right text shows only when progressLottieCheck is exactly false; in that case a
            // non-null rightTitle also hides the button and the Lottie. A null check value falls
            // to the else branch and hides the text.
            if(data.rightTitle != null) {
                rightTextView.visibility = View.VISIBLE
                rightButton.visibility = View.GONE
                progressLottieView.visibility = View.GONE
            } else {
                rightTextView.visibility = View.GONE
            }
        } else {
            rightTextView.visibility = View.GONE
        }

        // The row is clickable only when a clickAction is present.
        if (snippetData?.clickAction != null) {
            isClickable = true;
        } else {
            isClickable = false;
        }

        // Only ROUNDED corners use data.cornerRadius, and even then only when it is non-null;
        // every other case uses corner_radius_base.
        val roundedCornerRadius = if (snippetData?.cornerType == CornerType.ROUNDED) {
            snippetData?.cornerRadius ?: context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
        } else
            context.resources.getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()

        borderWidth = data.strokeWidth?.getPixels() ?: stepperStrokeWidth
        // Background and border are drawn only when snippetBg is set. Colors that cannot be
        // resolved fall back to sushi_grey_100. Without snippetBg the background is cleared, so
        // borderWidth and borderColor have no visible effect.
        data.snippetBg?.let {
            setViewBackground(
                context.getColorFromData(it)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
                roundedCornerRadius,context.getColorFromData(data.borderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_100), borderWidth
            )
        } ?: run { background = null }
    }

    companion object {
        internal const val DEFAULT_STATE: Int = 0
    }
}
