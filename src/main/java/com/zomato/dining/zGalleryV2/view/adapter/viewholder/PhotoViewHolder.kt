/*
 * Binds one gallery photo into a zoomable image view. Glide loads the item's url into a custom
 * target, and when the drawable arrives a coroutine in the parent context downscales it on
 * Dispatchers.Default, reports it once through the ImageBitmapListener, then fades it in. The
 * image view's tag is compared with the item url before each view update, so results for another
 * url are dropped. Load failures and exceptions thrown while starting the load both end in
 * showErrorState, which shows the no-content view with a refresh listener. The first global layout
 * reports the view height through setHeight.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.PhotoRefreshClickListener
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.databinding.PhotoItemBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.ImageBitmapListener
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.RecycledViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PhotoViewHolder(
    val binding: PhotoItemBinding,
    val getImageViewHeight: () -> Int,
    val setHeight: (Int) -> Unit,
    val parentCoroutineContext: CoroutineContext,
    val interaction: ImageBitmapListener
) : RecyclerView.ViewHolder(binding.root), RecycledViewHolder, CoroutineScope {

    val noContentViewType = 1
    /**
     * Resolved once per holder from the view's context and reused for every error state it shows.
     */
    val backgroundColor = ResourceUtils.getColorCompat(binding.root.context, R.color.sushi_night_100)

    init {
        with(binding.photoImageView) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the height is reported only once, after
                    // the first layout pass has given the view a measured height.
                    binding.photoImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setHeight.invoke(binding.photoImageView.height)
                }
            })
            // Mode TAG makes SnippetTouchListener treat this view as a zoomable photo, keeping
            // parents from intercepting multi-touch or horizontal pans.
            setOnTouchListener(SnippetTouchListener(this,TAG))
        }
    }

    override fun onRecycled(holder: RecyclerView.ViewHolder) {
        // Below API 26 the Glide request for the image view is cleared when the holder is
        // recycled; on newer versions nothing is done here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            binding.photoImageView.let { imageView ->
                Glide.with(imageView.context).clear(imageView)
            }
        }
    }

    companion object {
        const val TAG: Int = 0
    }

    /**
     * Coroutines launched by this holder run in the parent's context, so they are cancelled with
     * the parent's job and resume on its dispatcher after withContext.
     */
    override val coroutineContext: CoroutineContext
        get() = parentCoroutineContext
    var loaded = false

    fun showErrorState(item: ZGalleryImageData, bitmap: Drawable?) {

        with(binding) {
            progressView.visibility = View.GONE
            with(photoImageView) {
                // The drawable and no-content view are applied only if the tag still equals this
                // item's url; otherwise only the progress view is hidden.
                if (tag == item.url) {
                    setImageDrawable(bitmap)
                    with(noContentView) {
                        setBackgroundColor(backgroundColor)
                        visibility = View.VISIBLE
                        setNoContentViewType(if (NetworkUtils.isConnectedToNetwork()) noContentViewType else 0)
                        setOnRefreshClickListener(PhotoRefreshClickListener(this@PhotoViewHolder, item))
                    }
                }
            }
        }
    }

    /**
     * Holds the last downscale result; it is written on Dispatchers.Default and read back by the
     * coroutine for the listener callback.
     */
    var bitmapResult: Pair<Bitmap?, Boolean>? = null

    fun bindData(item: ZGalleryImageData) {
        with(binding) {
            return@with try {
                noContentView.visibility = View.GONE
                // fallback supplies the dark placeholder when the load model is null, and
                // fitCenter scales the image to fit inside the target size.
                with(Glide.with(photoImageView.context).load(item.url)
                    .fitCenter()
                    .fallback(R.drawable.image_placeholder_dark)) {
                    into(object : CustomTarget<Drawable>() {
                        // When Glide clears the request the view shows the placeholder, so a
                        // bitmap Glide has released is not left on screen.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            photoImageView.setImageDrawable(placeholder)
                        }

                        // Nothing is shown at start; the progress view is hidden only when a
                        // result or a failure arrives.
                        override fun onLoadStarted(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            val drawable = resource
                            progressView.visibility = View.GONE
                            with(photoImageView) {
                                if (tag == item.url) {
                                    this@PhotoViewHolder.launch() {
                                        // Downscale oversized bitmaps to the screen width off the main thread
                                        val pair = withContext(Dispatchers.Default) {
                                            bitmapResult = try {
                                                var bitmap: Bitmap? = null
                                                var heightModified = false
                                                if (drawable is BitmapDrawable) {
                                                    bitmap = drawable.bitmap
                                                    bitmap?.let {
                                                        val maxWidth = ViewUtils.getAppScreenWidth()
                                                        // maxHeight keeps the aspect ratio at screen width:
                                                        // a 2160x1440 bitmap on a 1080-wide screen gives 720
                                                        // and is scaled to 1080x720, while a 540x1000 bitmap
                                                        // gives 2000 and is kept. The height test therefore
                                                        // holds exactly when the width exceeds the screen
                                                        // width.
                                                        val maxHeight = (maxWidth.toFloat() / it.width.toFloat() * it.height.toFloat())
                                                        if (it.height > maxHeight || it.width > maxWidth) {
                                                            bitmap = Bitmap.createScaledBitmap(it, maxWidth, maxHeight.toInt(), false)
                                                            heightModified = true
                                                        }
                                                    }
                                                }
                                                bitmap to heightModified
                                            } catch (e: Exception) {
                                                AtomicInitKt.logMessage(e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
                                                // On failure the result has no bitmap and
                                                // heightModified false, so the original drawable is
                                                // shown later.
                                                null to false
                                            }
                                            bitmapResult ?: (null to false)
                                        }

                                        val (bitmap, heightModified) = pair
                                        // The listener is called only while item.keyword is set,
                                        // and the keyword is then cleared so a later bind of the
                                        // same item does not report it again.
                                        item.keyword?.let {
                                            interaction.onImageBitmapReady(bitmapResult?.first, it, item)
                                            item.keyword = null
                                        }
                                        // The tag is checked again because it can change while
                                        // scaling runs in the background.
                                        if (tag != item.url) return@launch
                                        // After scaling the original drawable is not reused; when
                                        // there is no bitmap (a drawable that is not a
                                        // BitmapDrawable), the original drawable is shown as is.
                                        val postBitmap = if (heightModified) null else drawable
                                        // Starting from alpha 0 and animating to 1 over 400 ms
                                        // fades the new image in; setZoom(1f) resets any zoom left
                                        // from an earlier image.
                                        alpha = 0f
                                        if (bitmap != null) {
                                            setImageBitmap(bitmap)
                                        } else {
                                            setImageDrawable(postBitmap)
                                        }
                                        setZoom(1f)
                                        animate()
                                            .alpha(1f)
                                            .setInterpolator(AccelerateDecelerateInterpolator())
                                            .setDuration(400L)
                                            .start()
                                    }
                                }
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            showErrorState(item, errorDrawable)
                        }
                    })
                }
            } catch (e: Throwable) {
                AtomicInitKt.logMessage(e.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic))
                showErrorState(item, null)
            }
        }
    }
}
