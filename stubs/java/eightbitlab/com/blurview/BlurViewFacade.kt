// Stand-in for BlurView's BlurViewFacade (com.github.Dimezis:BlurView, not served here): the
// chainable settings of a BlurView.
package eightbitlab.com.blurview

interface BlurViewFacade {
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setOverlayColor(overlayColor: Int): BlurViewFacade
    fun setBlurEnabled(enabled: Boolean): BlurViewFacade
    fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade
}
