/*
 * Shows a full-screen FrameLayout for DTPopupDataType1 popups. It inflates layout_popup_type_1
 * into itself, finds the child views once, wires click handling in the second init block, and
 * fills the children in setData. The button listeners read popupData through lambdas, so each
 * click uses the model bound most recently and gets null if setData has not run. Taps on the root
 * go to a FormClickListener, while taps on mainContainer are stopped there.
 */
package com.application.zomato.eduikit.popup.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.application.edition.commons.bottomsheet.form.PopupButtonListener
import com.application.edition.commons.bottomsheet.form.SnippetClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.setBgColorAndGradient
import com.application.zomato.eduikit.utils.setData
import com.application.zomato.eduikit.utils.setImageData
import com.application.zomato.eduikit.utils.setSeparatorData
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PopupType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetInteraction? = null,
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<DTPopupDataType1> {

    /**
     * This holds the last non-null model given to setData.
     */
    @JvmField
    var popupData: DTPopupDataType1? = null

    @JvmField
    var popupListener: PopupType1ActionListener? = null

    // The layout must be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_popup_type_1, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * Each lookup gives null if the layout lacks that id, so every later use goes through a safe
     * call.
     */
    private val imageView: ZRoundedImageView? = findViewById(R.id.image)
    private val titleView: StaticTextView? = findViewById(R.id.title)
    private val subtitleView: StaticTextView? = findViewById(R.id.subtitle)
    private val separatorView: ZSeparator? = findViewById(R.id.separator)
    private val separator2View: ZSeparator? = findViewById(R.id.separator2)
    private val buttonView: ZButton? = findViewById(R.id.button)
    private val button2View: ZButton? = findViewById(R.id.button2)
    private val bgLottieView: ZLottieAnimationView? = findViewById(R.id.bg_lottie)
    private val mainContainer: ViewGroup? = findViewById(R.id.main_container)

    /**
     * Kotlin runs initializers in declaration order, so this block sees the view fields already
     * set. Clipping is turned off so children may draw outside their parent's bounds.
     */
    init {
        clipChildren = false
        clipToPadding = false
        background = null
        buttonView?.let { button ->
            TrackingUtils.setOnClickListener(PopupButtonListener(this, 2), button) { popupData?.buttonData }
        }
        // The second button uses a SnippetClickListener, not the PopupButtonListener used by the
        // first.
        button2View?.let { button ->
            TrackingUtils.setOnClickListener(SnippetClickListener(this, 2), button) { popupData?.button2Data }
        }
        // In Android's View, passing null still marks the container clickable. Taps on it are
        // consumed there and do not reach the root's FormClickListener.
        mainContainer?.setOnClickListener(null)
        setOnClickListener(FormClickListener(this, 2))
    }

    fun setInteraction(listener: PopupType1ActionListener?) {
        popupListener = listener
    }

    override fun setData(data: DTPopupDataType1?) {
        // A null model is ignored and leaves the previous binding on screen.
        data ?: return
        popupData = data
        val imageSize = resources.getDimensionPixelSize(R.dimen.size50)
        // Both size arguments resolve to the same size50 dimension in pixels.
        imageView?.setImageData(data.imageData, 0f, resources.getDimensionPixelSize(R.dimen.size50), imageSize)
        titleView?.setTextData(data.title, false)
        subtitleView?.setTextData(data.subtitle, false)
        separatorView?.setSeparatorData(data.separatorData)
        separator2View?.setSeparatorData(data.separator2Data)
        buttonView?.setData(data.buttonData)
        button2View?.setData(data.button2Data)
        // Only the overlay's animation data reaches the Lottie view, and any other part of the
        // overlay image is not used here.
        bgLottieView?.setAnimationData(data.overlayImageData?.animationData)
        // Without a bgColor the container falls back to ColorData("grey", "800"). dimen_16 is
        // passed as a float pixel value from getDimension.
        mainContainer?.setBgColorAndGradient(data.bgColor ?: ColorData("grey", "800"), data.bgGradient, resources.getDimension(
            R.dimen.dimen_16
        ))
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
