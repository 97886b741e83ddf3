/*
 * Full-screen activity that plays a two-phase success sequence and then runs one follow-up action.
 * onCreate reads a GenericSuccessPageInitModel from the intent, binds its background image and
 * plays the start config's animation if there is one. That animation's listener binds the start
 * content as playback begins and, when it ends, hides the view and calls playEndAnimation. The end
 * phase repeats this pattern with the end config and finishes through handleSuccessAction, which
 * dispatches the model's success action and closes the page. A missing animation at either phase
 * skips straight to the next step, and back press jumps to the final step.
 */
package com.zomato.android.zcommons.genericsnippetslist

import android.animation.Animator
import android.os.Bundle
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig
import com.zomato.ui.lib.utils.SnippetViewUtils

class GenericSuccessPage : BaseAppCompactActivity(), CommonsKitTagHost {

    private var initModel: GenericSuccessPageInitModel? = null
    private var bgImageView: ZRoundedImageView? = null
    private var imageView: ZRoundedImageView? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var startAnimationView: ZLottieAnimationView? = null
    private var endAnimationView: ZLottieAnimationView? = null

    override val tagSetter: CommonsBaseViewModelContract?
        get() = null

    /**
     * Reached at the end of the sequence, when the end animation is missing, when there is no
     * model, or on back press. The action goes to the click handler registered for this activity's
     * tag; with no action or no handler nothing is dispatched, but finish() still runs.
     */
    private fun handleSuccessAction() {
        initModel?.successAction?.let {
            CommonsKitRegistry.getClickActionHandler(currentTag)
                ?.handleAction(it, this, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
        finish()
    }

    /**
     * Both fallback branches behave the same way: with no end config, or no animation in it, the
     * view is hidden and the page finishes at once without binding any end content.
     */
    private fun playEndAnimation() {
        initModel?.endUIConfig?.let { endUIConfig ->
            endUIConfig.animationData?.let { animationData ->
                endAnimationView?.visibility = View.VISIBLE
                // A missing repeat count becomes 0, so the animation plays once before
                // onAnimationEnd fires.
                endAnimationView?.repeatCount = animationData.repeatCount ?: 0
                endAnimationView?.setAnimationFromUrl(animationData.url)
                endAnimationView?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // The end content replaces what the start phase bound and appears as the
                        // end animation begins.
                        bindContent(endUIConfig)
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        endAnimationView?.visibility = View.GONE
                        // This fires only after the last repeat, so the action waits for the full
                        // end animation.
                        handleSuccessAction()
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        // Not Implemented
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                        // Not Implemented
                    }
                })
                endAnimationView?.playAnimation()
            } ?: run {
                endAnimationView?.visibility = View.GONE
                handleSuccessAction()
            }
        } ?: run {
            endAnimationView?.visibility = View.GONE
            handleSuccessAction()
        }
    }

    /**
     * The default back handling is not called; back skips any remaining animation and runs the
     * same final step, so the action still fires when the user leaves.
     */
    override fun onBackPressed() {
        handleSuccessAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out behind the status and navigation bars and hides both; with
        // IMMERSIVE_STICKY, a swipe shows the bars briefly before they hide again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        setContentView(com.application.zomato.district.R.layout.activity_success_page)
        supportActionBar?.hide()
        // A missing extra, or one of another type, yields null here.
        initModel = intent.getSerializableExtra(INIT_MODEL) as? GenericSuccessPageInitModel
        if (initModel == null) {
            // Without a model there is no action to dispatch, so this only finishes the page.
            handleSuccessAction()
        }
        bgImageView = findViewById(com.application.zomato.district.R.id.bg_image)
        imageView = findViewById(com.application.zomato.district.R.id.image)
        titleView = findViewById(com.application.zomato.district.R.id.title)
        subtitleView = findViewById(com.application.zomato.district.R.id.subtitle)
        startAnimationView = findViewById(com.application.zomato.district.R.id.start_animation)
        endAnimationView = findViewById(com.application.zomato.district.R.id.end_animation)
        val startUIConfig = initModel?.startUIConfig
        // The background comes from the init model rather than from either phase config, so it
        // stays for the whole sequence.
        bgImageView?.let { ViewUtils.bindImageOrHideCropped(it, ZImageData.fromImageData(initModel?.bgImage), null) }

        startUIConfig?.animationData?.let { animationData ->
            startAnimationView?.visibility = View.VISIBLE
            startAnimationView?.repeatCount = animationData.repeatCount ?: 0
            startAnimationView?.setAnimationFromUrl(animationData.url)
            startAnimationView?.addAnimatorListener(GenericSuccessPageAnimatorListener(this, startUIConfig))
            startAnimationView?.playAnimation()
        } ?: run {
            // Without a start animation, the start config's content is never bound and the end
            // phase begins directly.
            startAnimationView?.visibility = View.GONE
            playEndAnimation()
        }

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(initModel, TRACKING_TYPE_SUCCESS_PAGE, null)
        }
    }

    /**
     * A class that implements the AnimatorListener interface for the GenericSuccessPage activity.
     */
    private class GenericSuccessPageAnimatorListener(
        val activity:GenericSuccessPage,
        val startUIConfig: GenericSuccessPageUIConfig
    ) : Animator.AnimatorListener {
        /**
         * Start content appears together with the animation rather than before playback begins.
         */
        override fun onAnimationStart(p0: Animator) {
            activity.bindContent(startUIConfig)
        }

        /**
         * Hides the start view first so it does not overlap the end animation, then hands over to
         * the end phase.
         */
        override fun onAnimationEnd(p0: Animator) {
            activity.startAnimationView?.visibility = View.GONE
            activity.playEndAnimation()
        }

        override fun onAnimationCancel(p0: Animator) {
            // Not Implemented
        }

        override fun onAnimationRepeat(p0: Animator) {
            // Not Implemented
        }
    }

    private fun bindContent(config: GenericSuccessPageUIConfig) {
        // Dimensions are set from config.image, using the size_220 and size_120 resources, before
        // the image is bound.
        imageView?.let { SnippetViewUtils.setImageDimensions(it, config.image, R.dimen.size_220, R.dimen.size_120) }
        imageView?.let { ViewUtils.bindImageOrHideCropped(it, ZImageData.fromImageData(config.image), null) }
        // Title and subtitle are both bound as markdown in sushi_white.
        titleView?.let {
            ViewUtils.bindMarkdownTextWithDefaults(
                it,
                ZTextData.build(48, config.title, textColorId = R.color.sushi_white)
            )
        }
        subtitleView?.let {
            ViewUtils.bindMarkdownTextWithDefaults(
                it,
                ZTextData.build(14, config.subtitle, textColorId = R.color.sushi_white)
            )
        }
    }

    /** The start animation's view, which the shared animator listener hides when it ends. */
    val animationView: ZLottieAnimationView?
        get() = startAnimationView

    /** The start animation ended: the end phase follows. */
    fun onSuccessAnimationEnd() = playEndAnimation()

    companion object {
        // Extra key under which onCreate expects a Serializable GenericSuccessPageInitModel.
        const val INIT_MODEL = "init_model"
        // Tracking type sent with the init model when the page opens.
        const val TRACKING_TYPE_SUCCESS_PAGE = "page_success"

        /** The start animation began: its content shows together with it. */
        fun onSuccessAnimationStart(page: GenericSuccessPage, uiConfig: GenericSuccessPageUIConfig?) {
            uiConfig?.let { page.bindContent(it) }
        }
    }
}
