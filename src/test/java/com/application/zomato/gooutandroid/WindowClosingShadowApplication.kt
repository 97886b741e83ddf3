package com.application.zomato.gooutandroid

import android.app.Application
import android.view.WindowManagerGlobal
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The application's shadow for every test (robolectric.properties): when a test ends, Robolectric terminates its
 * application, and the windows the test's screens left open are closed then, as leaving the app closes them. A late
 * answer to one of those screens (a refetch, an image) that reaches the main thread while the next test is set up
 * then has no window to lay out, where it would draw before that test's application exists.
 */
@Implements(Application::class)
class WindowClosingShadowApplication : ShadowApplication() {

    @Implementation
    protected fun onTerminate() {
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.forEach { windows.removeView(it, true) }
    }
}
