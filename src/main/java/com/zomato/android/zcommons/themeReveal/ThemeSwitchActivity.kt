/*
 * Plays a full-screen theme reveal. The layout is inflated under a transparent status bar, and the
 * reveal origin comes from an optional serialized init model. One handler posts two tasks:
 * ThemeToggleRunnable at one second and the reveal animation at two. When the animation ends or is
 * cancelled, the activity finishes.
 */
package com.zomato.android.zcommons.themeReveal

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.lib.snippets.ThemeRevealView
import java.io.Serializable

class ThemeSwitchActivity : BaseAppCompactActivity() {

    var rootView: FrameLayout? = null
    var themeRevealView: ThemeRevealView? = null
    /**
     * Handler() binds to the looper of the constructing thread, so both posted runnables run there
     * in delay order.
     */
    val handler = Handler()

    /**
     * Read from the "init_model" extra; when coordinates are present, they set where the reveal
     * starts.
     */
    class ThemeSwitchInitModel(val positionalCoordinates: Pair<Int, Int>? = null) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (this.takeIf { i -> !i.isFinishing && !i.isDestroyed })?.apply {
            // Status bar styling is applied only while the activity is neither finishing nor
            // destroyed.
            SystemUiUtils.setStatusBarColor2(this, R.color.color_transparent)
            SystemUiUtils.clearLightStatusBar(this)
        }

        setContentView(R.layout.layout_theme_switch)

        rootView = findViewById(R.id.root_view)
        themeRevealView = findViewById(R.id.theme_reveal)

        // A hardware layer lets the animated content redraw from a cached GPU texture.
        rootView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        themeRevealView?.visibility = View.VISIBLE

        val currentTheme: AppThemeType = AppThemeHolder.currentTheme

        // A missing or differently typed extra becomes null through as?, and the reveal keeps its
        // default position.
        val initData = intent.getSerializableExtra("init_model") as? ThemeSwitchInitModel

        initData?.positionalCoordinates?.let {
            themeRevealView?.setAnimationPosition(it)
        }

        // Posted with a delay 1000 ms shorter than the reveal's, so it runs before the animation
        // starts.
        handler.postDelayed(ThemeToggleRunnable(), 1000)

        handler.postDelayed(StartRevealAnimationRunnable(this), 2000)
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Each parent view met during inflation is also given a hardware layer.
        parent?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        return super.onCreateView(parent, name, context, attrs)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    /**
     * Back press skips super and simply finishes, unless the activity is already finishing or
     * destroyed.
     */
    override fun onBackPressed() {
        (
                this
                    .takeIf { i -> !i.isFinishing && !i.isDestroyed }
                )
            ?.apply {
                finish()
            }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
