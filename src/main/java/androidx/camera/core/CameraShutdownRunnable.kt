/*
 * Puts a card's background image in place, or does nothing, depending on a type code. When run, it
 * scales the given drawable to the app screen width while keeping its aspect ratio, crops the top
 * to the card's measured height, and shows the result in the card's background view. Type 0 leads
 * to an empty step.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardType12

class CameraShutdownRunnable(
    val `$type`: Int,
    val inner: Any?,
    val extra: Any?
) : Runnable {
    override fun run() {
        // Type 0 does nothing, and any other value draws the background, so inner must be a
        // Drawable and extra a ZV2ResCardType12, or the casts throw.
        when (`$type`) {
            0 -> shutdownCamera()
            else -> showBackgroundImage()
        }
    }

    private fun showBackgroundImage() {
        val drawable = inner as android.graphics.drawable.Drawable;
        val card = extra as ZV2ResCardType12;
        val sourceWidth = drawable.getIntrinsicWidth();
        val sourceHeight = drawable.getIntrinsicHeight();
        val aspectRatio = sourceWidth.toFloat() / sourceHeight.toFloat();
        val width = ViewUtils2.getAppScreenWidth();
        val measuredHeight = card.getMeasuredHeight();
        val scaledWidth = ViewUtils2.getAppScreenWidth();
        // Height follows the aspect ratio: a 400x200 drawable gives a ratio of 2.0, so on a
        // 1080-wide screen the height is 540.
        val height = (width / aspectRatio).toInt();

        val sourceBitmap: android.graphics.Bitmap =
            if (drawable is android.graphics.drawable.BitmapDrawable) {
                val bitmapDrawable = drawable;
                if (bitmapDrawable.getBitmap() == null) {
                    throw IllegalArgumentException("bitmap is null");
                }
                // If the bitmap already has the target size, it is reused as is and no copy is
                // made.
                if (scaledWidth == bitmapDrawable.getBitmap().getWidth()
                    && height == bitmapDrawable.getBitmap().getHeight()
                ) {
                    bitmapDrawable.getBitmap()
                } else {
                    Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), scaledWidth, height, true);
                }
            } else {
                val canvas = drawable.getBounds()
                val left: Int = canvas.left;
                val top: Int = canvas.top;
                val right: Int = canvas.right;
                val bottom: Int = canvas.bottom;
                val bitmap: android.graphics.Bitmap =
                    Bitmap.createBitmap(scaledWidth, height, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, scaledWidth, height);
                drawable.draw(Canvas(bitmap));
                // The old bounds are put back so that other users of this drawable keep their
                // layout after the off-screen draw.
                drawable.setBounds(left, top, right, bottom);
                bitmap;
            }
        // The crop never goes past the scaled bitmap: with a card height of 300 and a scaled
        // height of 540, only the top 1080x300 is kept.
        val desiredHeight = Math.min(measuredHeight, height);
        val bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, width, desiredHeight);
        val imageView: ZRoundedImageView = card.bgImage;
        imageView.setImageBitmap(bitmap);
        imageView.visibility = android.view.View.VISIBLE;
    }

    private fun shutdownCamera() {
        // This is the camera library's own CameraX shutdown, merged here by the shrinker. The camera jar runs its
        // own copy, and nothing in the app builds this kind.
        Unit
    }
}
