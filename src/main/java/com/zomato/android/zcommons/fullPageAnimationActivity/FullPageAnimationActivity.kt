/*
 * Shows a full-screen Lottie animation described by the FullPageAnimationData in the intent's
 * "init_model" extra, then fades the view out and finishes. onCreate reads that data, registers
 * dismissObserver for DismissPageEvent on the EventBus, and picks a source: a non-blank url loaded
 * through LottieCompositionFactory, otherwise a bundled imageName. Each source also posts a
 * FullPageDelayedTask on mainHandler to run after timeoutMillis. The listener objects are built
 * with this activity, and they drive the later steps. If setup throws, the dismiss actions run
 * through handleAction, pending callbacks are dropped and the activity fades out. onDestroy undoes
 * the bus registration and the handler posts.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDelegate
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.android.zcommons.aerobar.AeroBarRunnable
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.utils.DismissEvent
import com.zomato.android.zcommons.utils.DismissPageEvent
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.utils.UpdateAppThemeEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ToggleAppAppearanceData
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.utils.AppThemeHolder

import kotlinx.coroutines.CoroutineExceptionHandler

class FullPageAnimationActivity : BaseAppCompactActivity() {

    /**
     * Always returns true, because canDismiss is a val initialised to true.
     */
    fun isDismissAllowed(): Boolean {
        return canDismiss
    }

    /**
     * Set by loadInitData; when it is null or has no animation, the activity finishes.
     */
    var animationData: FullPageAnimationData? = null
    var lottieView: ZLottieAnimationView? = null
    var fallbackImageView: ZRoundedImageView? = null
    val canDismiss: Boolean = true

    companion object {
        /**
         * Repeat count used when the data gives none; with Lottie, 0 means the animation plays
         * once and does not repeat.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Every exit path ends here, including back press, fade-out and failure, so each one gets the
     * fade transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Holds the timeout tasks; it is cleared in the catch block and in onDestroy, so no task runs
     * after a failure or on a destroyed activity.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The timeout is 8000 ms, which is 8 seconds after a load is started.
     */
    val timeoutMillis = 8000L
    /**
     * Renames the generated setter to setIsVisible instead of the default setVisible.
     */
    @set:JvmName("setIsVisible")
    var isVisible = true
    val transparentColor = ResourceUtils.getColor(this, R.color.color_transparent)
    val exceptionHandler = FullPageAnimationExceptionHandler(CoroutineExceptionHandler.Key)


    /**
     * With a lottieView, its alpha is animated from 1 to 0 over 100 ms, and the activity finishes
     * when the animation ends. Without a view, the activity finishes at once.
     */
    fun fadeOutAndFinish() {
        lottieView?.apply lottie@{
            val onAnimationEnd = {
                if (!(isDestroyed || isFinishing)) {
                    finish()
                }
            }
            val opacityAnimator =
                ObjectAnimator
                    .ofFloat(this, View.ALPHA, 1f, 0f).apply {
                        addListener(FullPageHideAnimatorListener(this@lottie, this@FullPageAnimationActivity, onAnimationEnd))
                    }
            opacityAnimator.duration = 100L
            opacityAnimator.start()
        } ?: run {
            if (!(this.isDestroyed || this.isFinishing)) {
                finish()
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy; both calls must stay paired.
     */
    val dismissObserver = FullPageDismissObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppDebugEventsTracking.newBuilder().apply {
            setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_STARTED)
            track()
        }

        if (!(isFinishing || isDestroyed)) {
            SystemUiUtils.setStatusBarColor2(this, R.color.color_transparent)
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's inset limits, so the
        // animation covers the whole page.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.layout_full_page_animation_activity)
        lottieView = findViewById(R.id.lottie_view)
        fallbackImageView = findViewById(R.id.lottie_view_fallback_image)
        // loadInitData may already call finish here, but setup continues; the null-animation
        // branch below then only hides the view and fades out.
        loadInitData(intent)
        EventBus.register(DismissPageEvent, dismissObserver)
        isVisible = true

        // The elvis only runs when the first branch yields null. If animation is null and the view
        // exists, the view is hidden and faded. If animation is present, takeIf gives null, so the
        // second branch configures and loads it. If lottieView is null, neither branch does
        // anything.
        lottieView?.takeIf {
            animationData?.animation == null
        }?.apply {
            visibility = View.GONE
            fadeOutAndFinish()
        } ?: lottieView?.apply {
            animationData?.animation?.repeatCount?.let {
                this.setRepeatCount(it)
            } ?: this.setRepeatCount(DEFAULT_VALUE)
            visibility = View.VISIBLE
            h()
            i()

            addLottieOnCompositionLoadedListener(FullPageCompositionLoadListener(this@FullPageAnimationActivity))

            try {
                a(FullPageAnimatorListener(this@FullPageAnimationActivity))

                var lottieTask: LottieTask<LottieComposition>? = null

                // A blank url counts as absent; for example, "  " becomes null and the imageName
                // path is tried.
                val url = animationData?.animation?.url?.takeUnless { it.isBlank() }

                if (url != null) {
                    // The timeout is posted before loading starts, so a fetch that never reports
                    // back still reaches FullPageDelayedTask after 8 seconds.
                    mainHandler.postDelayed(FullPageDelayedTask(this@FullPageAnimationActivity, 0), timeoutMillis)
                    lottieTask = LottieCompositionFactory.fromUrl(this@FullPageAnimationActivity, url).let {
                        it.apply {
                            addListener(FullPageCompositionResultListener(this@FullPageAnimationActivity))
                            addFailureListener(FullPageLottieErrorListener(this@FullPageAnimationActivity))
                        }
                    }
                }
                // Leaves the apply block, so the imageName path is skipped whenever a url task was
                // created.
                if (lottieTask != null) return@apply

                // Without a url the animation is loaded from the bundled image name
                animationData?.animation?.imageName?.takeUnless { it.isBlank() }?.let {
                    mainHandler.postDelayed(FullPageDelayedTask(this@FullPageAnimationActivity, 0), timeoutMillis)
                    setAnimation(it)
                    // If both url and imageName are blank, nothing is loaded and no timeout is
                    // posted.
                    return@apply
                }
            } catch (e: Throwable) {
                logMessage(e.message ?: "Unable to start lottie")

                AppDebugEventsTracking.newBuilder().apply {
                    setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_ERROR_WHILE_LOADING_LOTTIE)
                    track()
                }

                animationData?.dismissActionList?.forEach { actionItemData ->
                    handleAction(actionItemData)
                }

                // Remove all pending handlerCallbacks
                mainHandler.removeCallbacksAndMessages(null)

                fadeOutAndFinish()
            }
        }
    }

    /**
     * Dispatches on actionType. A null actionData, or an unknown type, falls through to the
     * handler registered for currentTag.
     */
    fun handleAction(actionData: ActionItemData?){
        when(actionData?.actionType){
            "toggle_app_appearance" -> {
                // Clearing is_follow_system before switching leaves the chosen theme set
                // explicitly. The new theme is the opposite of the current one in AppThemeHolder.
                BasePreferencesManager.remove("is_follow_system")
                if (!AppThemeHolder.isDarkTheme()) {
                    AppThemeHelper.setDarkTheme(true)
                } else {
                    AppThemeHelper.setLightTheme(true)
                }
                // These two AeroBarRunnable events are enqueued after each theme action, even when
                // no type matched.
                Jumbo.enqueue(AeroBarRunnable(0, "aerobar_refresh_api_called", "theme_switch"))
                Jumbo.enqueue(AeroBarRunnable(0, "aerobar_api_not_called", "aeroBarCommunicator is null"))
            }
            "update_app_appearance" -> {
                // The types are checked in order: DARK, then LIGHT, then FOLLOW_SYSTEM. When none
                // match, only the aerobar events are enqueued.
                if((actionData?.actionData as? ToggleAppAppearanceData)?.type.equals(AppThemeType.DARK.types)) {
                    BasePreferencesManager.putBoolean("is_follow_system", false)
                    AppThemeHelper.setDarkTheme(true)
                }else if((actionData?.actionData as? ToggleAppAppearanceData)?.type.equals(AppThemeType.LIGHT.types)){
                    BasePreferencesManager.putBoolean("is_follow_system", false)
                    AppThemeHelper.setLightTheme(true)
                }else if ((actionData?.actionData as? ToggleAppAppearanceData)?.type.equals(AppThemeType.FOLLOW_SYSTEM.types)){
                    BasePreferencesManager.putBoolean("is_follow_system", true)
                    // app_appearance and currentTheme are taken from defaultTheme. If defaultTheme
                    // is neither LIGHT nor DARK, only the follow flag and the night mode change.
                    if (AppThemeHolder.defaultTheme.type == AppThemeType.LIGHT.types) {
                        BasePreferencesManager.putString("app_appearance", "LIGHT")
                        AppThemeHolder.currentTheme = AppThemeType.LIGHT
                    } else if (AppThemeHolder.defaultTheme.type == AppThemeType.DARK.types) {
                        AppThemeHolder.currentTheme = AppThemeType.DARK
                        BasePreferencesManager.putString("app_appearance", "DARK")
                    }

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
                Jumbo.enqueue(AeroBarRunnable(0, "aerobar_refresh_api_called", "theme_switch"))
                Jumbo.enqueue(AeroBarRunnable(0, "aerobar_api_not_called", "aeroBarCommunicator is null"))
            }
            "update_app_theme" -> {
                // Sends pageCustomData along with the event so subscribers get the page's own
                // data.
                EventBus.post(BusEvent(UpdateAppThemeEvent, animationData?.pageCustomData))
            }
            "dismiss" -> {
                EventBus.post(BusEvent(DismissEvent))
            }
            else -> {

                    // If no handler is registered for currentTag, the action is dropped.
                    CommonsKitRegistry.getHandler(currentTag)
                        ?.let { it.executeAction(actionData, this) }
            }
        }
    }

    fun loadInitData(intent: Intent?) {
        // If the extra is missing or of another type, the as? cast leaves animationData null.
        animationData = intent?.getSerializableExtra("init_model") as? FullPageAnimationData
        if(animationData?.animation == null) {
            logMessage("Full page animation data is null")
            if (!(isFinishing || isDestroyed)) {
                finish()
            }
        }
    }

    /**
     * Only the stored data is replaced; the animation set up in onCreate is not reloaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadInitData(intent)
    }

    /**
     * Finishes directly without calling super and without the view fade-out, though the finish
     * override still applies the transition.
     */
    override fun onBackPressed() {
        if (!(isFinishing || isDestroyed)) {
            finish()
        }

    }

    override fun onDestroy() {
        AppDebugEventsTracking.newBuilder().apply {
            setEventName(FullPageAnimationDebugEventNames.FULL_PAGE_ANIMATION_ACTIVITY_DESTROYED)
            track()
        }
        EventBus.unregister(DismissPageEvent, dismissObserver)
        // Dropping pending posts here stops FullPageDelayedTask from running against a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
