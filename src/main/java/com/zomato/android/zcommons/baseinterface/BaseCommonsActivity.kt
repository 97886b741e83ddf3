package com.zomato.android.zcommons.baseinterface

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

/**
 * The activity the commons kit's screens run in. It tells the registered [ActivityCallback] when the
 * soft keyboard opens and closes, judged from how much of the window the keyboard covers.
 */
open class BaseCommonsActivity : BaseActivity() {

    private var activityCallback: ActivityCallback? = null
    private var keyboardOpen = false

    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root: View = window?.decorView ?: return@OnGlobalLayoutListener
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val covered = root.height - visible.bottom
        // More than 15% of the screen hidden means the keyboard is up.
        val open = covered > root.height * 0.15
        if (open != keyboardOpen) {
            keyboardOpen = open
            if (open) activityCallback?.onKeyboardOpened() else activityCallback?.onKeyboardClosed()
        }
    }

    /**
     * The commons kit tag the screen was opened with (the "KeyCommonsTag" extra); it picks the registered
     * click handlers and network settings. Empty when none was passed.
     */
    val currentTag: String
        get() = intent?.getStringExtra("KeyCommonsTag").orEmpty()

    fun setActivityCallback(callback: ActivityCallback?) {
        activityCallback = callback
    }

    /** The same registration, under the name screens that watch the layout for the keyboard use. */
    fun addLayoutCallback(callback: ActivityCallback?) = setActivityCallback(callback)

    /** A toolbar back button's click: the same as pressing back. */
    val onBackPressedListener: View.OnClickListener = View.OnClickListener { onBackPressedDispatcher.onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onDestroy() {
        window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        activityCallback = null
        super.onDestroy()
    }
}
