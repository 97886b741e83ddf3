/*
 * Base activity that prepares each screen's context and window and reports its lifecycle to
 * CommunicatorHolder.communicator. attachBaseContext swaps in a locale-adjusted, font-capped
 * context, falling back to the plain base context on failure. onCreate then sets the status and
 * navigation bars, and each lifecycle callback sends an ACTIVITY UI event under getScreenName. A
 * non-null StateHolder instance makes the activity neither save state nor restore fragments, and
 * CommonsKitTagHost screens finish without a commons tag.
 */
package com.zomato.android.zcommons.tabbed.home.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.application.zomato.gooutandroid.StateHolder
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.baseinterface.NavigationBarIconStyle
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.init.logException
import java.util.Locale

open class BaseAppCompactActivity : BaseCommonsActivity(), StatusBarConfigUtils {
    /**
     * Read once when the activity object is built; being non-null switches on the state skipping
     * in onCreate and onSaveInstanceState.
     */
    val stateHolder: StateHolder? = StateHolder.instance
    /**
     * Filled in onCreate from the "KeyCommonsTag" extra, only for CommonsKitTagHost screens;
     * otherwise stays null.
     */
    var commonsKitTag: String? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    /** The name this screen's lifecycle events are reported under; screens may give their own. */
    open fun getScreenName(): String? = javaClass.simpleName

    /** The navigation bar this screen wants; screens with dark or full-screen pages give their own. */
    open fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT

    // The other names screens override it under; the bar applied in onCreate is getNavBarConfig's.
    open fun navigationBarConfig(): NavigationBarConfig = getNavigationBarConfig()

    /**
     * With no overrides this resolves to NavigationBarConfig.DEFAULT; overriding getNavBarConfig
     * bypasses the other two, and overriding navigationBarConfig bypasses getNavigationBarConfig.
     */
    open fun getNavBarConfig(): NavigationBarConfig = navigationBarConfig()

    /** Sets this screen's status bar in onCreate; by default through the applyStatusBarConfig hook. */
    open fun setupStatusBar(activity: Activity?) {
        applyStatusBarConfig(activity)
    }

    // Bar colour, and dark icons over a light bar or light icons over a dark one.
    private fun applyNavigationBarConfig(config: NavigationBarConfig) {
        // A failed colour lookup or insets call is only logged, so onCreate still goes on.
        try {
            window.navigationBarColor = ContextCompat.getColor(this, config.colorRes)
            // True only for NavigationBarIconStyle.DARK, giving dark icons; every other style gets
            // light icons.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                config.navigationBarIcon == NavigationBarIconStyle.DARK
        } catch (e: Exception) {
            logException(e)
        }
    }

    init {
        CommunicatorHolder.communicator
    }

    final override fun attachBaseContext(base: Context) {
        try {
            try {
                CommunicatorHolder.communicator
            } catch (e: Throwable) {
                // A failure to reach the communicator is ignored here
            }
            // Below API 33 the locale comes from the "selected_language" preference, defaulting to
            // the current default language; a stored "hi" makes Locale("hi") the process-wide
            // default and builds a context with it. From API 33 on the base context is used
            // unchanged.
            val contextToUse =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    CommunicatorHolder.communicator
                    val current = BasePreferencesManager.getString("selected_language", Locale.getDefault().language)
                    Locale.setDefault(Locale(current))
                    val newConfig: Configuration = base.resources.configuration
                    newConfig.setLocale(Locale.getDefault())
                    base.createConfigurationContext(newConfig)
                } else {
                    base
                }
            // Tracking and capping failures are caught here, so they never stop the context from
            // being attached.
            try {
                // The unclamped font scale is logged before the cap is applied, so reports show
                // the device setting.
                // Sent as an app debug event; the event name is this file's own.
                AppDebugEventsTracking.Builder(
                    metaData = HashMap<String, String>()
                        .also { it["scale_factor"] = "${contextToUse.resources.configuration.fontScale}" }
                ).apply { name("font_scale_factor") }.send()
                // Cap the font scale at 1.3
                if (contextToUse.resources.configuration.fontScale > 1.3f) {
                    // For example 1.5 is logged as "1.5" and then set to 1.3, while 1.2 is left as
                    // it is.
                    contextToUse.resources.configuration.fontScale = 1.3f
                }
            } catch (e: Throwable) {
                logException(e)
            }
            super.attachBaseContext(contextToUse)
        } catch (e: Exception) {
            logException(e)
            super.attachBaseContext(base)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved fragment state is dropped before the activity is restored
        if(savedInstanceState != null && stateHolder != null) {
            // Set before remove, since removing a key unparcels the bundle and needs the app's
            // class loader for its classes.
            savedInstanceState.classLoader = classLoader
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
        // Bars are set after super.onCreate: status bar first, then the navigation bar from
        // getNavBarConfig.
        setupStatusBar(this)
        applyNavigationBarConfig(getNavBarConfig())
        val uiType = getScreenName()
        CommunicatorHolder.communicator
        val obj = getScreenName()
        val uiEventType = UI_EVENT_TYPE.CREATED
        val uiType2 = UI_TYPE.ACTIVITY
        CommunicatorHolder.communicator.sendUiEvent(uiEventType, uiType2, obj)
        // Activities that take a commons tag finish when none was passed
        if(this is CommonsKitTagHost) {
            commonsKitTag = intent.extras?.getString("KeyCommonsTag")
            if(commonsKitTag == null) {
                // finish() does not end onCreate; the rest of this method and any subclass code
                // after super still run.
                finish()
            }
            commonsKitTag?.let { tagSetter?.setCommonsKitTag(it) }
        }
    }

    /**
     * Defaults to the window's root content container; subclasses may override it and may return
     * null.
     */
    open fun getContentId(): Int? {
        return android.R.id.content
    }

    /**
     * Destroy and stop events are sent before the super call, while start, resume and pause events
     * are sent after it.
     */
    override fun onDestroy() {
        val uiEventType = UI_EVENT_TYPE.DESTROYED
        val uiType = UI_TYPE.ACTIVITY
        val obj = getScreenName()
        CommunicatorHolder.communicator
            .sendUiEvent(uiEventType, uiType, obj)

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        val uiEventType = UI_EVENT_TYPE.PAUSED
        val uiType = UI_TYPE.ACTIVITY
        val obj = getScreenName()
        CommunicatorHolder.communicator
            .sendUiEvent(uiEventType, uiType, obj)
    }

    override fun onResume() {
        super.onResume()
        val uiEventType = UI_EVENT_TYPE.RESUMED
        val uiType = UI_TYPE.ACTIVITY
        val obj = getScreenName()
        CommunicatorHolder.communicator
            .sendUiEvent(uiEventType, uiType, obj)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With a StateHolder present nothing is written to outState, so no view or fragment state
        // is saved.
        if(stateHolder != null) {
            return
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val uiEventType = UI_EVENT_TYPE.STARTED
        val uiType = UI_TYPE.ACTIVITY
        val obj = getScreenName()
        CommunicatorHolder.communicator
            .sendUiEvent(uiEventType, uiType, obj)
    }

    override fun onStop() {
        val uiEventType = UI_EVENT_TYPE.STOPPED
        val uiType = UI_TYPE.ACTIVITY
        val obj = getScreenName()
        CommunicatorHolder.communicator
            .sendUiEvent(uiEventType, uiType, obj)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the in-app update flow
        when (requestCode) {
            // Any other request code or result code is ignored after super has run.
            17363 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        CommunicatorHolder.communicator.handleInAppUpdateResult("RESULT_OK")
                    }
                    Activity.RESULT_CANCELED -> {
                        CommunicatorHolder.communicator.handleInAppUpdateResult("RESULT_CANCELED")
                    }
                    // Result code 1 is reported under the "RESULT_IN_APP_UPDATE_FAILED" label.
                    1 -> {
                        CommunicatorHolder.communicator.handleInAppUpdateResult("RESULT_IN_APP_UPDATE_FAILED")
                    }
                }
            }
        }
    }
}
