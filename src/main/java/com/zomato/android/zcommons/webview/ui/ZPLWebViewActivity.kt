/*
 * Builds an intent that carries a page url and toolbar settings as extras, and then hosts the page
 * in a WebViewFragment below a Toolbar, both built in code. getWebViewIntent writes every extra
 * except the cookie flag, and newIntent adds that flag to a plain-toolbar intent. onCreate reads
 * the extras back by the same keys. It clears cookies and adds the fragment only on first
 * creation, so recreation leaves both alone. Back is offered to the fragment first, and the
 * activity closes only when the fragment does not take it.
 */
package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.application.zomato.district.R

/**
 * Full-screen host of [WebViewFragment]: the page at the intent's url under an optional toolbar
 * (title, colour, back arrow) that deeplinks and in-app forms configure.
 */
class ZPLWebViewActivity : AppCompatActivity() {

    /**
     * The intent builders write these keys and onCreate reads them back, so both sides must use
     * the same key for each setting.
     */
    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SHOW_TOOLBAR = "show_toolbar"
        private const val EXTRA_TOOLBAR_HEX = "toolbar_hex_color"
        private const val EXTRA_HIDE_BACK = "should_hide_back_button"
        private const val EXTRA_CLEAR_COOKIES = "should_clear_cookies"

        /** hideToolbar wins over showToolbar: either one hides the bar. */
        @JvmStatic
        fun getWebViewIntent(
            context: Context,
            url: String,
            title: String?,
            showToolbar: Boolean,
            toolbarHex: String?,
            hideBack: Boolean,
            hideToolbar: Boolean,
        ): Intent = Intent(context, ZPLWebViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_TITLE, title)
            // Only one flag reaches the activity, for example showToolbar true with hideToolbar
            // true stores false and the bar is hidden.
            putExtra(EXTRA_SHOW_TOOLBAR, showToolbar && !hideToolbar)
            putExtra(EXTRA_TOOLBAR_HEX, toolbarHex)
            putExtra(EXTRA_HIDE_BACK, hideBack)
        }

        /** A page with a plain toolbar; shouldClearCookies starts it without the earlier session's cookies. */
        @JvmStatic
        fun newIntent(
            context: Context,
            url: String,
            title: String? = null,
            shouldClearCookies: Boolean = false,
        ): Intent = getWebViewIntent(context, url, title, true, null, false, false)
            .putExtra(EXTRA_CLEAR_COOKIES, shouldClearCookies)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null saved state means first creation, so rotating the screen does not wipe cookies
        // the page has set since it opened.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_CLEAR_COOKIES, false)) {
            // The null argument means no callback waits for the removal to finish.
            CookieManager.getInstance().removeAllCookies(null)
        }

        val toolbar = Toolbar(this).apply {
            // A missing title shows as an empty title rather than as null.
            title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
            // When parseColor returns null, the toolbar keeps its default background.
            parseColor(intent.getStringExtra(EXTRA_TOOLBAR_HEX))?.let { setBackgroundColor(it) }
            // The arrow is shown unless the hide-back extra is true, and its tap goes through
            // onBackPressed so the page's history is tried first.
            if (!intent.getBooleanExtra(EXTRA_HIDE_BACK, false)) {
                setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                @Suppress("DEPRECATION")
                setNavigationOnClickListener { onBackPressed() }
            }
            // An intent without this extra shows the bar.
            visibility = if (intent.getBooleanExtra(EXTRA_SHOW_TOOLBAR, true)) View.VISIBLE else View.GONE
        }
        // A fixed id, so the fragment restored after recreation finds its container again.
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // A height of 0 with weight 1 gives the container all the space under the toolbar,
                // or the whole screen when the toolbar is GONE.
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        )

        // After recreation the fragment manager restores the fragment, and adding it again would
        // stack a second page.
        if (savedInstanceState == null) {
            val fragment = WebViewFragment().apply {
                // A missing url extra reaches the fragment as an empty string.
                arguments = bundleOf(EXTRA_URL to intent.getStringExtra(EXTRA_URL).orEmpty())
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    @Deprecated("Back goes through the page's history first")
    override fun onBackPressed() {
        // The fragment is found by its container id, and when it reports that it handled back, the
        // activity stays open.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? WebViewFragment
        if (fragment?.canHandleBack() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    /** The hex arrives with or without '#'; an unreadable one keeps the default colour. */
    private fun parseColor(hex: String?): Int? {
        // Null, empty and whitespace-only values all keep the default colour without calling
        // parseColor.
        if (hex.isNullOrBlank()) return null
        return try {
            // For example "1A2B3C" becomes "#1A2B3C", and "#1A2B3C" is passed as it is.
            Color.parseColor(if (hex.startsWith("#")) hex else "#$hex")
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
