package com.application.zomato.gooutandroid.appUpdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Play's in-app update talks to the Play Store app, which Robolectric lacks: the factory hands out the
 * library's own FakeAppUpdateManager instead, which a test tells what Play would report.
 */
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /** The manager the app got (its update manager is made once per run). */
        var fake: FakeAppUpdateManager? = null

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = fake ?: FakeAppUpdateManager(context).also { fake = it }
    }
}
