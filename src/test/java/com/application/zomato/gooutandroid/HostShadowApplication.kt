package com.application.zomato.gooutandroid

import android.app.Application
import android.view.WindowManagerGlobal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The application's shadow for every test (robolectric.properties): what a device's runtime does around the app
 * and Robolectric, its host here, doesn't.
 * - A default handler for uncaught exceptions is in place before the app starts, as Android's runtime sets one:
 *   Crashlytics wraps the handler it finds and, finding none, ends the process (the whole test run).
 * - When a test ends, Robolectric terminates its application, and the windows the test's screens left open are
 *   closed then, as leaving the app closes them. A late answer to one of those screens (a refetch, an image) that
 *   reaches the main thread while the next test is set up then has no window to lay out, where it would draw
 *   before that test's application exists.
 */
@Implements(Application::class)
class HostShadowApplication : ShadowApplication() {

    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }

    @Implementation
    protected fun onTerminate() {
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.forEach { windows.removeView(it, true) }
    }
}
