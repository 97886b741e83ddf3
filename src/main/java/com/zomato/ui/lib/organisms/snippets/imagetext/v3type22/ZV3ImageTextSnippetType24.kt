/*
 * Shows an image-text card with a background image under a gradient, a top image, a center Lottie
 * or image, a top right toggle Lottie, a title, a subtitle, two buttons and an optional bottom
 * strip. Construction inflates the layout, looks up the children and wires the click and animation
 * listeners once. Each setData call stores the item in snippetData and rebinds every part, so a
 * recycled view carries no earlier state into the new item. The tracking lambdas and the failure
 * listener read snippetData when they fire. The renderer later changes the toggle lottie through
 * payloads without calling setData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.LoginFragmentClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type12.ClickHandler
import com.application.zomato.eduikit.imagetext.type12.ImageTextClickListener
import com.application.zomato.eduikit.imagetext.type12.MultiSnippetClickListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZV3ImageTextSnippetType24
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextListener? = null
    ) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType24> {

    // This init must come before the view properties below. Kotlin runs initializers in
    // declaration order, and findViewById finds the children only after the layout is inflated.
    init {
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_24, this)
        orientation = VERTICAL
    }

    val titleText: ZTextView = findViewById(R.id.title)
    val subtitleText: ZTextView = findViewById(R.id.subtitle)
    val rightButton: ZButton = findViewById(R.id.right_button)
    val leftButton: ZButton = findViewById(R.id.left_button)
    val imageContainer: FrameLayout = findViewById(R.id.imageContainer)
    val bgImage: ZRoundedImageView = findViewById(R.id.bg_image)
    val topImage: ZRoundedImageView = findViewById(R.id.top_image)
    val topRightLottie: ZLottieAnimationView = findViewById(R.id.top_right_lottie)
    val gradientOverlay: FrameLayout = findViewById(R.id.gradient_overlay)
    val centerLottie: ZLottieAnimationView = findViewById(R.id.center_lottie)
    val centerImage: ZRoundedImageView = findViewById(R.id.center_image)
    val bottomContainer: LinearLayout = findViewById(R.id.bottom_container)
    val bottomContainerText: StaticTextView = findViewById(R.id.bottom_container_text)
    val bottomContainerImage: ZRoundedImageView = findViewById(R.id.bottom_container_image)

    // setData assigns this, including null. The click lambdas, the failure listener and the
    // renderer's payload handling read it.
    var snippetData: V3ImageTextSnippetDataType24? = null

    init {
        // Rounds and clips the container so its children follow the corners before any bind.
        // setData replaces this background each time.
        ViewUtils2.setBackgroundWithRadius(imageContainer, ContextCompat.getColor(context, R.color.color_transparent), context.resources.getDimension(R.dimen.sushi_spacing_extra))
        imageContainer.setClipToOutline(true)

        setOnClickListener(MultiSnippetClickListener(this, 9))
        // Each tracking lambda reads snippetData at click time, so it gets the current item, or
        // null before the first bind.
        ViewUtils2.setClickListenerWithTracking(ImageTextClickListener(this, 10), leftButton) {
            snippetData?.leftButton
        }
        ViewUtils2.setClickListenerWithTracking(ClickHandler(this, 8), rightButton) {
            snippetData?.rightButton
        }
        topRightLottie.setOnClickListener(TopRightLottieClickListener(this))
        topRightLottie.addAnimatorListener(TopRightLottieStateListener(this))
        centerLottie.setFailureListener(V3ImageTextLottieFailureListener(this))
        ViewUtils2.setClickListenerWithTracking(LoginFragmentClickListener(this, 7), bottomContainer) {
            snippetData?.bottomContainerData
        }

    }

    override fun setData(data: V3ImageTextSnippetDataType24?) {
        snippetData = data
        // snippetData is assigned before this return. Binding null therefore clears the stored
        // item, while the views keep their previous content.
        data ?: return
        // A border color produces a dimen_point_five border, which is transparent if the color
        // does not resolve. Without a border color the plain rounded background is restored, so a
        // recycled view drops an earlier border.
        data.borderColorData?.let {
            ViewUtils2.setBorderedBackground(imageContainer, ContextCompat.getColor(context, R.color.color_transparent), context.resources.getDimension(R.dimen.sushi_spacing_extra), ViewUtils2.resolveColor(context, it) ?: ContextCompat.getColor(context, R.color.color_transparent),
                context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five))
        } ?: ViewUtils2.setBackgroundWithRadius(imageContainer, ContextCompat.getColor(context, R.color.color_transparent), context.resources.getDimension(R.dimen.sushi_spacing_extra))

        val titleTextData = ZTextData.build(type = 48, textData = data.titleData, colorId = R.color.sushi_white)
        ViewUtils2.setTextData(titleText, titleTextData)

        val subtitleTextData = ZTextData.build(type = 14, textData = data.subtitleData, colorId = R.color.sushi_white)
        ViewUtils2.setTextData(subtitleText, subtitleTextData)

        rightButton.setSpacing(data.rightButton, R.dimen.sushi_spacing_micro)
        leftButton.setSpacing(data.leftButton, R.dimen.sushi_spacing_micro)

        // Media that is not ImageData becomes null here. The background image uses a 0.75 aspect
        // ratio.
        val sData = data.mediaContent?.mediaData as? ImageData
        ViewUtils2.setImageWithAspectRatio(bgImage, sData, aspectRatio = 0.75f)

        SnippetViewUtils.setSizedImage(topImage, data.topImage, R.dimen.size_220, R.dimen.size_39)
        ViewUtils2.loadImage(topImage, data.topImage)
        // The start margin comes from topImage.imageLeadingOffset in dp, so an offset of 8 goes
        // through dpToPx(8). With no top image or no offset, it falls back to sushi_spacing_mini.
        ViewUtils2.setMargins(imageContainer, start = data.topImage?.imageLeadingOffset?.let { ViewUtils2.dpToPx(it) } ?: ViewUtils2.dimenToPx(R.dimen.sushi_spacing_mini, context))

        // Sets the toggle lottie's state from the data. Later toggles reach it through
        // ToggleButtonPayload in the renderer.
        ToggleButtonHelper.bindLottieToggle(topRightLottie, data)

        // With animation data, the Lottie shows at 68 by 68 and the image is hidden. Otherwise the
        // static image shows at the same size. Each branch sets both visibilities.
        data.image?.animationData?.let {
            centerImage.setVisibility(GONE)
            centerLottie.setVisibility(VISIBLE)
            ViewUtils2.setViewSize(centerLottie, resources.getDimensionPixelSize(R.dimen.size_68), resources.getDimensionPixelSize(R.dimen.size_68))
            centerLottie.bindAnimationData(it)
        } ?: run{
            // centerImage is made visible again here, since an earlier animated bind may have
            // hidden it.
            centerLottie.setVisibility(GONE)
            centerImage.setVisibility(VISIBLE)
            SnippetViewUtils.setSizedImage(centerImage, data.image, R.dimen.size_68, R.dimen.size_68)
            ViewUtils2.loadImage(centerImage, data.image)
        }


        // The bottom strip shows only when bottomContainerData exists. It gets the title and a
        // right image sized 16 by 16.
        data.bottomContainerData?.let {
            bottomContainer.setVisibility(VISIBLE)
            val bottomContainerTextData = ZTextData.build(type = 23, textData = it.titleData, colorId = R.color.sushi_color_white)
            StaticTextViewUtils.setTextData(bottomContainerText, bottomContainerTextData)

            SnippetViewUtils.setSizedImage(bottomContainerImage, it.rightImage, R.dimen.dimen_16, R.dimen.dimen_16)
            // A missing right image or aspect ratio falls back to 1, which gives a square.
            ViewUtils2.setImageAspectRatio(bottomContainerImage, it.rightImage, it.rightImage?.aspectRatio ?: 1f)
        } ?: run {
            bottomContainer.setVisibility(GONE)
        }

        // The data's gradient runs bottom to top over the background image. Without one, a default
        // of black, transparent and twenty-five alpha black is drawn in the same direction.
        data.snippetGradient?.let {
            ViewUtils2.setGradientBackground(gradientOverlay, it, orientation = GradientDrawable.Orientation.BOTTOM_TOP)
        } ?: run {
            SnippetViewUtils.setGradientBackground(gradientOverlay, arrayOf(
                ContextCompat.getColor(context, R.color.color_black),
                ContextCompat.getColor(context, R.color.color_transparent),
                ContextCompat.getColor(context, R.color.color_black_alpha_twenty_five))
                .toIntArray(),
                gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP)
        }

    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
