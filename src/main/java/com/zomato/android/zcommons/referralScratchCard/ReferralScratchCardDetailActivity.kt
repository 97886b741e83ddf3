/*
 * Shows a scratch card detail screen that is entered through a shared element transition. onCreate
 * reads the serialized snippet from the intent, sizes the card to a square 80% of the device
 * width, shows a static overlay image and binds the offer views, then holds the enter transition
 * until the card is about to draw. When that transition ends, the listener inflates the detailed
 * layout into the card, hands the overlay bitmap to a scratch view and binds the revealed image,
 * texts and copy row. onBackPressed clears that layout and restores the static overlay before the
 * return transition.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.graphics.Bitmap
import android.os.Bundle
import android.transition.Transition
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import com.zomato.android.zcommons.baseinterface.CallbackHandlerProvider
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import androidx.core.view.OneShotPreDrawListener
import com.zomato.ui.lib.atom.ZScratchViewV2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type9.ClickDispatcher

class ReferralScratchCardDetailActivity : BaseAppCompactActivity(), CallbackHandlerProvider {

    /**
     * Assigned in onCreate right after setContentView, so reading them any earlier throws.
     */
    lateinit var animatedImage: ZLottieAnimationView
    lateinit var iconCross: ZIconFontTextView
    lateinit var offerDetail: ZTextView
    lateinit var scratchCardLayout: FrameLayout
    lateinit var scratchCardView: CardView
    lateinit var shareContent: ZTextView
    lateinit var share: ZButton
    lateinit var scratchImageView: ZRoundedImageView

    /**
     * These come from the layout inflated in onTransitionEnd and stay null until the enter
     * transition has ended.
     */
    private var currencyImage: ZRoundedImageView? = null
    private var revealedTitle: ZTextView? = null
    private var subtitle1: ZTextView? = null
    private var bottomContainer: LinearLayout? = null
    private var subtitle2: ZTextView? = null
    private var copyIcon: ZIconFontTextView? = null

    /**
     * Never null once onCreate has run, because a missing action falls back to an empty
     * ScratchCardDetailData.
     */
    internal var detailData: ScratchCardDetailData? = null
    private var snippetData: V2ImageTextSnippetDataType20? = null

    /**
     * Decoded once in onCreate and used twice: as the static card face and as the scratch view's
     * cover.
     */
    private var overlayBitmap: Bitmap? = null

    /**
     * Stays true until onTransitionEnd has set up a card that canScratch allows.
     */
    private var isOverlayPending = true

    override fun getCallbackHandler(): CommonsBaseViewModelContract? {
        return null
    }

    @Suppress("deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Held back so the shared element does not animate before the card has its final size and
        // face; the pre-draw listener at the end of onCreate releases it.
        ActivityCompat.postponeEnterTransition(this);
        setContentView(R.layout.scratch_card_detail_activity)

        animatedImage = findViewById(R.id.animatedImage)
        iconCross = findViewById(R.id.iconCross)
        offerDetail = findViewById(R.id.offer_detail)
        scratchCardLayout = findViewById(R.id.scratch_card_layout)
        scratchCardView = findViewById(R.id.scratchcardview)
        scratchImageView = findViewById(R.id.scratchimageview)
        share = findViewById(R.id.share)
        shareContent = findViewById(R.id.share_content)

        // A missing extra or one of another type leaves snippetData null.
        snippetData =
            intent.extras?.getSerializable("key_data") as? V2ImageTextSnippetDataType20

        // Any other action type gives default data, so the screen still opens with only its static
        // parts.
        detailData = (snippetData?.clickAction?.actionData as? ScratchCardDetailData)
            ?: ScratchCardDetailData()

        // Copied from the snippet because everything later reads these containers from detailData.
        detailData?.overlayContainer = snippetData?.overlayContainer
        detailData?.copyContainer = snippetData?.copyContainer

        // Shared elements pair by this name, so it is built from the snippet id; id 7 gives
        // "overlay_card_7", and a null id gives "overlay_card_null".
        scratchCardView.transitionName = "overlay_card_${snippetData?.id}"

        val params = LinearLayout.LayoutParams(scratchCardView.layoutParams)

        // Both sides use the same 80% of width, so the card is square: a 1080 px wide device gives
        // 864 × 864.
        params.width = (ViewUtils2.getDeviceWidth(this) * 0.8f).toInt()
        params.height = (ViewUtils2.getDeviceWidth(this) * 0.8f).toInt()

        scratchCardView.layoutParams = params

        if (detailData?.overlayContainer != null) {

            // The bytes are decoded at the card's own 80% square size so the bitmap fills it
            // exactly.
            val scratchImageByteArray = intent.getByteArrayExtra("key_overlay_bitmap")

            scratchImageByteArray?.let {
                overlayBitmap = ViewUtils.getBitmapFromByteArray(
                    (ViewUtils2.getDeviceWidth(this) * 0.8f).toInt(),
                    (ViewUtils2.getDeviceWidth(this) * 0.8f).toInt(),
                    it
                )
                scratchImageView.setImageBitmap(overlayBitmap)
            }

            // Shown at once without a fade, so the card already has its face while the transition
            // runs.
            setViewsVisible(true, false, scratchImageView)
        }

        // The offer views are bound here but kept invisible; onTransitionEnd fades them in only
        // when there is no overlay container.
        detailData?.bottomContainer?.let {
            ViewUtils2.setZtextData(
                offerDetail,
                ZTextData.build(
                    type = 13,
                    textData = it.titleData,
                    colorId = R.color.sushi_white
                )
            )

            share.setButtonData(it.button)

            // A click listener is set only when the button carries a click action.
            it.button?.clickAction?.let { actionData ->
                share.setOnClickListener(
                    ItemClickListener(
                        this,
                        actionData,
                        0
                    )
                )
            }

            ViewUtils2.setZtextData(
                shareContent,
                ZTextData.build(
                    type = 11,
                    textData = it.subtitle1Data,
                    colorId = R.color.sushi_white
                )
            )

            setViewsVisible(false, false, offerDetail, shareContent, share)
        }

        iconCross.setOnClickListener(ClickDispatcher(this, 3))

        // Added before the postponed transition is released, so onTransitionEnd cannot be missed.
        window.sharedElementEnterTransition.addListener(transitionListener)

        // Resume the postponed shared element transition once the card is ready to draw
        OneShotPreDrawListener.add(scratchCardView) {
            // OneShotPreDrawListener removes itself after the first pre-draw, so this runs once.
            ActivityCompat.startPostponedEnterTransition(this)
        }
    }

    private val transitionListener: Transition.TransitionListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
        }

        override fun onTransitionEnd(transition: Transition) {

            // Skips the set-up once a scratchable card is in place, so the layout is not inflated
            // a second time.
            if (!isOverlayPending) return

            // With attachToRoot true, inflate returns scratchCardLayout itself, and the lookups
            // below search the newly added children through it.
            val containerView =
                layoutInflater.inflate(R.layout.scratch_layout_detailed, scratchCardLayout, true)

            currencyImage = containerView.findViewById(R.id.currency_revealed)
            revealedTitle = containerView.findViewById(R.id.revealed_title)
            subtitle1 = containerView.findViewById(R.id.subtitle1)
            bottomContainer = containerView.findViewById(R.id.bottomContainerLL)
            subtitle2 = containerView.findViewById(R.id.subtitle2)
            copyIcon = containerView.findViewById(R.id.icon)

            val scratchView = containerView.findViewById<ZScratchViewV2>(R.id.scratchview)
            // The scratch view gets the cover only if the bitmap was decoded, sized to the card
            // layout params set in onCreate.
            overlayBitmap?.let {
                if (scratchView != null) {
                    scratchView.setOverlayHeight(scratchCardView.layoutParams.height)
                    scratchView.setOverlayWidth(scratchCardView.layoutParams.width)

                    scratchView.setScratchBitmap(it)
                    setViewsVisible(true, false, scratchView)
                    scratchView.setRevealListener(ScratchViewListener(this@ReferralScratchCardDetailActivity))
                    scratchView.setScratchAllowed(canScratch())
                }
            }

            ViewUtils2.setImageData(currencyImage, detailData?.revealedData?.imageData)
            ViewUtils2.setZtextData(
                revealedTitle,
                ZTextData.build(
                    type = 49,
                    textData = detailData?.revealedData?.titleData
                )
            )

            // The size is set in pixels after binding, replacing whatever size the text type
            // applied.
            revealedTitle?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dimen_10)
            )

            ViewUtils2.setZtextData(
                subtitle1,
                ZTextData.build(
                    type = 27,
                    textData = detailData?.revealedData?.subtitleData,
                    colorAttr = R.attr.color_text_default
                )
            )

            subtitle1?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.size_8)
            )

            // The copy row is bound only when a copy container exists; its visibility is set
            // further below.
            detailData?.copyContainer?.let {

                ViewUtils2.bindTextData(
                    subtitle2,
                    ZTextData.build(
                        type = 13,
                        textData = it.titleData,
                        colorAttr = R.attr.color_text_secondary
                    )
                )

                ViewUtils2.setIconData(copyIcon, it.copyIcon)


                copyIcon?.setOnClickListener(
                    ActionClickListener(0, this@ReferralScratchCardDetailActivity, it)
                )

            }

            setViewsVisible(true, true, currencyImage, revealedTitle, subtitle1)

            if (detailData?.copyContainer != null) {
                setViewsVisible(true, true, bottomContainer)
            }

            if (detailData?.overlayContainer == null) {
                setViewsVisible(true, true, offerDetail, shareContent, share)
            }


            // Once the scratch view covers the card, the static image is removed; if canScratch is
            // false, it stays and the flag remains true, so a later transition end would inflate
            // the layout again.
            if (isOverlayPending && canScratch()) {
                scratchImageView.visibility = View.GONE
                scratchImageView.alpha = 0F
                isOverlayPending = false
            }
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }
    }

    /**
     * Both are needed: a real action from the snippet, not the fallback, and data to reveal.
     */
    private fun canScratch() : Boolean {
        return snippetData?.clickAction?.actionData != null && detailData?.revealedData != null
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        // The inflated scratch layout is removed without requesting a new layout pass, leaving an
        // empty card for the return transition.
        scratchCardLayout.removeAllViewsInLayout()
        // The offer views fade out and the static overlay comes back, so the card returns with the
        // same face it entered with.
        setViewsVisible(false, true, animatedImage, offerDetail, shareContent, share)
        if (detailData?.overlayContainer != null) {
            setViewsVisible(true, false, scratchImageView)
        }

        super.onBackPressed()
    }

    companion object {
        private const val INITIAL_STATE = 0

        /**
         * Hiding uses INVISIBLE, which keeps layout space. Visibility changes at once, and only
         * alpha is animated, so a view hidden with isAnimate disappears immediately rather than
         * fading.
         */
        internal fun setViewsVisible(
            isVisible: Boolean,
            isAnimate: Boolean,
            vararg views: View?
        ) {
            views.forEach { view ->
                if (isVisible) {
                    view?.visibility = View.VISIBLE
                    if (isAnimate) {
                        view?.animate()?.alpha(1f)
                    } else {
                        view?.alpha = 1f
                    }
                } else {
                    view?.visibility = View.INVISIBLE
                    if (isAnimate) {
                        view?.animate()?.alpha(0f)
                    } else {
                        view?.alpha = 0f
                    }
                }
            }
        }
    }
}
