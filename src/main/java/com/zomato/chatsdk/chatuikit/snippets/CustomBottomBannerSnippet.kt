/*
 * A banner view that inflates its own layout and fills a left image, a title, a subtitle, an
 * optional circular timer and a bottom Lottie image from one data object. On construction it
 * registers itself as the timer's interaction. When the timer reports its transition point, it
 * logs a tracking event and then notifies the host through the TimerCallback set last. The timer's
 * end is only logged.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.CustomBottomBannerSnippetData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.CircularTimerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CustomBottomBannerSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<CustomBottomBannerSnippetData>,
    CircularTimerView.Interaction {

    /**
     * Each child is nullable because findViewById returns null when the id is missing from the
     * inflated layout, so every later use is guarded.
     */
    private val leftImageView: ZRoundedImageView?
    private val timerView: CircularTimerView?
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val bottomLottieImageView: LottieImageView?
    private var bannerData: CustomBottomBannerSnippetData? = null
    /**
     * Replaced on each setCallback call. While it is null, the transition is still tracked but
     * nobody else is notified.
     */
    private var callback: TimerCallback? = null

    /**
     * Implemented by the host so it can react when the timer reaches its transition point.
     */
    interface TimerCallback {
        fun onTransitionTimeReached()
    }

    init {
        View.inflate(context, R.layout.layout_custom_bottom_banner, this)
        leftImageView = findViewById(R.id.left_image)
        timerView = findViewById(R.id.timer_view)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        bottomLottieImageView = findViewById(R.id.bottom_lottie_image_view)
        // Registering here, right after inflation, routes the timer's events to this view even
        // before setData has run.
        timerView?.setInteraction(this)
    }

    fun setCallback(callback: TimerCallback?) {
        this.callback = callback
    }

    /**
     * The event is tracked before the host callback runs, so it is logged even when no callback is
     * set.
     */
    override fun onTimerTransitionReached() {
        ChatUiKit.instance.trackEvent(
            "CUSTOM_BOTTOM_BANNER_TIMER_TRANSITION_TIME_REACHED",
            null
        )
        callback?.onTransitionTimeReached()
    }

    override fun onTimerEnded() {
        ChatUiKit.instance.trackEvent("CUSTOM_BOTTOM_BANNER_TIMER_ENDED", null)
    }

    /**
     * A null input returns early, keeping the previous bannerData and the views' current content
     * rather than clearing them.
     */
    override fun setData(data: CustomBottomBannerSnippetData?) {
        if (data == null)
            return

        this.bannerData = data

        // Falls back to the primary surface colour when no background colour resolves
        ViewUtils2.getColorFromData(context, bannerData?.bgColor)?.let {
            setBackgroundColor(it)
        } ?: setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))

        // When no spacing is given, all four sides fall back to the value 8.
        val spacingConfigData =
            if (bannerData?.spacingConfigData != null) bannerData?.spacingConfigData else SpacingConfigData(
                8,
                8,
                8,
                8
            )
        ViewUtils2.setSpacingConfig(this, spacingConfigData)

        titleView?.let {
            StaticTextViewUtils.setTextData(
                it, ZTextData.build(
                    15,
                    bannerData?.title
                )
            )
        }

        subtitleView?.let {
            StaticTextViewUtils.setTextData(
                it, ZTextData.build(
                    14,
                    bannerData?.subtitle
                )
            )
        }

        leftImageView?.let {
            val zImageData = ZImageData.fromImageData(bannerData?.leftImage)

            // Uses the image's own height (in dp) when one is given, otherwise the size_42
            // dimension resource; the image is square (ratio 1).
            val imageHeight = bannerData?.leftImage?.height?.let { height -> ViewUtils2.dpToPx(height) }
                ?: com.zomato.chatsdk.chatuikit.init.ChatUiKit.getDimensionOffset(R.dimen.size_42)
            // The same value sets both width and height. For example, a leftImage height of 40
            // goes through dpToPx and gives both sides. Assigning layoutParams back makes the view
            // take the new size.
            it.layoutParams?.let { params ->
                params.height = imageHeight
                params.width = imageHeight
                it.layoutParams = params
            }
            com.zomato.ui.atomiclib.utils.ViewUtils.setImageData(it, zImageData, 1f)

            ViewUtils2.applyImageStyle(it, bannerData?.leftImage, 1f)
        }

        // The timer is shown only when timer data is present. Otherwise it is set to GONE, so it
        // takes no room in the layout.
        val timerViewData = bannerData?.circularTimerViewData
        timerView?.let {
            if (timerViewData != null) {
                it.visibility = View.VISIBLE
                it.setData(timerViewData)
            } else {
                it.visibility = View.GONE
            }
        }

        // The Lottie data is passed on even when it is null, so bindImageData decides what to show
        // in that case.
        bottomLottieImageView?.bindImageData(bannerData?.bottomLottieImageData)
    }

}
