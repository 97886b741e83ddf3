// Stand-in for BlurView (com.github.Dimezis:BlurView, JitPack only, not served here): a plain
// FrameLayout that shows its children without blurring what lies behind it.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

open class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val facade = Facade()

    /** Keeps the settings; this stand-in does not sample [rootView]. */
    fun setupWith(rootView: ViewGroup): BlurViewFacade = facade

    private class Facade : BlurViewFacade {
        var radius = 16f
        var overlay = 0
        var enabled = true

        override fun setBlurRadius(radius: Float): BlurViewFacade = apply { this.radius = radius }
        override fun setOverlayColor(overlayColor: Int): BlurViewFacade = apply { overlay = overlayColor }
        override fun setBlurEnabled(enabled: Boolean): BlurViewFacade = apply { this.enabled = enabled }
        override fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade = this
    }
}
