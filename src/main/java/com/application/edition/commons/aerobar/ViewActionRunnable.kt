package com.application.edition.commons.aerobar

import android.view.View
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import com.facebook.appevents.UserDataStore
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.AutoHideControlsViewModel
import com.zomato.ui.lib.utils.SnippetViewUtils

// Runs one of several posted actions, chosen by tag
class ViewActionRunnable(private val target: Any, private val tag: Int) : Runnable {
    /**
     * The target must have the type the tag expects, otherwise a ClassCastException is thrown
     * here.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val aerobar = target as Aerobar
                // INVISIBLE keeps the aerobar's layout space while hiding it.
                aerobar.visibility = View.INVISIBLE
                aerobar.currentAnimation = null
                aerobar.nextAnimation = null
            }
            // AppsFlyer's obfuscated internal task: no caller in the tree builds kind 1, so it
            // does nothing here.
            1 -> Unit
            2 -> {
                val value = target as String
                // The SDK's UserDataStore internal-user-data write. The body runs only while the
                // crash shield has not flagged the store. Any Throwable goes to the handler and is
                // not rethrown.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                    try {
                        // The store loads its preferences first; this returns at once when loaded.
                        UserDataStore.initStore()
                        // apply() writes asynchronously and replaces any value stored under this
                        // key, in the default preferences the store keeps its data in.
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
                            .putString("com.facebook.appevents.UserDataStore.internalUserData", value)
                            .apply()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                    }
                }
            }
            3 -> (target as View).requestLayout()
            // A Firebase Installations internal task: no caller in the tree builds kind 4, so it
            // does nothing here.
            4 -> Unit
            5 -> {
                val view: View = target as ZInputType3VH
                SnippetViewUtils.showKeyboard(view, view.context)
            }
            else -> {
                // Any tag other than 0–5 lands here.
                val renderer = target as AutoHideControlsViewModel
                // Nothing happens unless auto-hide is on.
                if (renderer.getAutoHideControls()) {
                    renderer.setControlsVisible(false)
                    renderer.removeHideCallback()
                    renderer.getFadeHelper()?.updateAlpha(0f)
                }
            }
        }
    }
}
