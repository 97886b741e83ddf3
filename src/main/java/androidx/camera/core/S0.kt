/*
 * Holds a Runnable that either delivers transformation info to a surface request listener or sizes
 * a snippet's animation view. For the animation, the width is the root view's current width times
 * the animation's width fraction, and the height is that width divided by the height ratio. It
 * writes both into the view's ConstraintLayout params and then calls g() on the view.
 */
package androidx.camera.core

import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView

/** Runs one of several deferred actions on [b] and [c]; [a] selects the action. */
public class S0(@JvmField public val a: Int, @JvmField public val b: Any?, @JvmField public val c: Any?) : Runnable {

    public override fun run() {
        when (a) {
            0 -> {
                val callback = c as SurfaceRequest.TransformationInfo
                (b as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(callback)
            }
            else -> {
                val hostObject = b as ImageTextSnippetView.ImageTextViewHolder

                // Read when the Runnable runs, so a root that has not been laid out yet gives 0
                // and a zero-sized animation.
                val maxWidth: Float = hostObject.rootView.width.toFloat()

                // scale the animation to the root layout width, keeping its aspect ratio
                val imageData = c as ImageData?
                val width: Float? = imageData?.animationData?.width?.toFloat()
                // Without animation data, the fraction defaults to 1, which means full root width.
                val slope = width ?: 1.0f
                // A 1080 px root with a 0.5 fraction gives 540 px.
                val idealWidth = (maxWidth * slope).toInt()

                val heightRatio = imageData?.animationData?.heightRatio ?: 1.0f
                // A 1.5 ratio turns 540 into 360; a ratio of 0 divides to infinity, which toInt
                // clamps to Int.MAX_VALUE.
                val idealHeight: Int = ((idealWidth / heightRatio)).toInt()

                // The safe cast yields null when the params are not ConstraintLayout params, and
                // the two size writes are then skipped.
                val resizedLottieParams =
                    hostObject.animationView?.layoutParams as? ConstraintLayout.LayoutParams

                resizedLottieParams?.width = idealWidth
                resizedLottieParams?.height = idealHeight

                hostObject.animationView?.layoutParams = resizedLottieParams

                hostObject.animationView?.g()
            }
        }
    }
}
