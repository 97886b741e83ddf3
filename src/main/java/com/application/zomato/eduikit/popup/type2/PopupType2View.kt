/*
 * Shows the type-2 popup: it inflates a layout, binds a DTPopupDataType2 into the image, title,
 * subtitle, two icons and the container background, and wires clicks. The init block attaches the
 * left icon to a BottomSheetFormListener, the right icon to a PopupClickListener with id 0, and
 * the whole view to a ClickHandler. The right icon's click reaches actionListener, which is set
 * only through setInteraction. The tracked listeners read popupData lazily, so they act on
 * whatever setData stored last.
 */
package com.application.zomato.eduikit.popup.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.commons.bottomsheet.form.BottomSheetFormListener
import com.application.edition.commons.bottomsheet.offers.ClickHandler
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.loadImage
import com.application.zomato.eduikit.utils.setBackgroundData
import com.application.zomato.eduikit.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The interaction constructor argument only seeds the interaction field; it plays no part in the
 * click wiring here.
 */
class PopupType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: SnippetInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<DTPopupDataType2> {

    /**
     * Holds the last non-null data passed to setData; the init lambdas read it at click time, so
     * data bound later is still seen.
     */
    var popupData: DTPopupDataType2? = null
    /**
     * Read by PopupClickListener id 0 when the right icon is tapped.
     */
    var actionListener: PopupActionCallback? = null
    var interaction: SnippetInteraction? = interaction
    /**
     * Every view is nullable and used with safe calls, so a layout missing one of these ids just
     * skips that part of the binding.
     */
    val imageView: ZRoundedImageView?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val leftIconView: EdIconViewWithBg?
    val rightIconView: EdIconViewWithBg?
    val mainContainer: ViewGroup?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_popup_type_2, this, true)
        // Replaces any layout params the view was given so that it fills its parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        val separatorLeft: ZSeparator? = findViewById(R.id.separator)
        val separatorRight: ZSeparator? = findViewById(R.id.separator2)
        leftIconView = findViewById(R.id.leftIcon)
        rightIconView = findViewById(R.id.rightIcon)
        val bgLottie: ZLottieAnimationView? = findViewById(R.id.bg_lottie)
        mainContainer = findViewById(R.id.main_container)

        // Lets children draw outside this view's bounds, and clears the root background so that
        // only the main container's background shows.
        clipChildren = false
        clipToPadding = false
        background = null

        // The lambda supplies the icon data at click time rather than at setup time.
        leftIconView?.let { view ->
            setTrackedClickListener(BottomSheetFormListener(this, 2), view) { popupData?.leftIconData }
        }

        rightIconView?.let { view ->
            setTrackedClickListener(PopupClickListener(this, 0), view) { popupData?.rightIconData }
        }

        // On Android, setting even a null listener makes the container clickable, so taps inside
        // it are consumed and never reach the root ClickHandler below.
        mainContainer?.setOnClickListener(null)
        setOnClickListener(ClickHandler(this, 2))
    }

    override fun setData(data: DTPopupDataType2?) {
        // Null input leaves both the previous data and the current view state untouched.
        if (data == null) return
        popupData = data

        // The image is always requested at a fixed size50 square.
        imageView?.loadImage(
            data = data.imageData,
            width = resources.getDimensionPixelSize(R.dimen.size50),
            height = resources.getDimensionPixelSize(R.dimen.size50)
        )

        titleView?.bindTextData(data.title)
        subtitleView?.bindTextData(data.subtitle)

        leftIconView?.setEdStaticIconDataWithVisibility(data.leftIconData)
        rightIconView?.setEdStaticIconDataWithVisibility(data.rightIconData)

        // With no bgColor, grey 800 is used; the gradient and a dimen_16 corner radius are passed
        // along with it.
        mainContainer?.let { view ->
            view.setBackgroundData(
                data.bgColor ?: ColorData("grey", "800"),
                data.bgGradient,
                resources.getDimension(R.dimen.dimen_16)
            )
        }
    }

    /**
     * Sets actionListener, not the separate interaction field.
     */
    fun setInteraction(interaction: PopupActionCallback?) {
        actionListener = interaction
    }
}
