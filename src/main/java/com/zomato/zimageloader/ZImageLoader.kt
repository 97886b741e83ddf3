package com.zomato.zimageloader

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.application.zomato.district.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestFutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.BitmapTransitionFactory
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import java.util.concurrent.ExecutionException

object ZImageLoader {
    /**
     * Application context used by loadBitmapSync and preloadScaled, which assert it non-null, and
     * by buildPlaceholderOptions, which resolves no drawables while it is null.
     */
    @JvmField
    var appContext: Application? = null

    /**
     * Optional sink for load failures; every use checks it for null first, so leaving it unset
     * only turns reporting off.
     */
    @JvmField
    var errorListener: ImageLoadErrorListener? = null

    init {
        // Created on class load and never used.
        GradientDrawable()
    }

    /**
     * Decides whether loads cross-fade when no CrossFadeConfig is given; isCrossFadeEnabled falls
     * back to it, and loadBitmapSync reads it to add the default transition.
     */
    @JvmField
    var forceTransitionDefault: Boolean = false

    /**
     * Cross-fade length in milliseconds that transitionFor uses when the config gives none; a null
     * config therefore gets 100 ms, which selects the cached defaultTransitionOptions.
     */
    @JvmField
    var defaultTransitionDuration: Int = 100

    /**
     * A callback that decides whether the bitmap is consumed. ImageRequestListener calls isHandled
     * instead of onResourceReady and returns that answer to Glide.
     */
    interface HandledLoadCallback : LoadCallback {
        fun isHandled(): Boolean
    }

    /**
     * Events a caller gets for one load: onStart from intoViewWithProgress or loadSized before the
     * request runs, then onResourceReady or onFailure from ImageRequestListener.
     */
    interface LoadCallback {
        fun onFailure(e: Exception?, exceptionCause: List<*>?)

        fun onStart()

        fun onResourceReady(resource: View?, bitmap: Bitmap?)
    }

    /** The callback the gradient and story loads take; the same three events as [LoadCallback]. */
    interface ImageLoadCallback : LoadCallback

    /**
     * Glide listener attached to every bitmap request built here; progressBar and imageView are
     * optional and serve only to hide the bar and to pass the view back.
     */
    class ImageRequestListener(
          private val callback: LoadCallback?,
          private val progressBar: ProgressBar?,
          private val imageView: ImageView?
                              ) : RequestListener<Bitmap> {
        /**
         * Form used when no view or progress bar is involved, as in loadSized, so onResourceReady
         * receives a null view.
         */
        constructor(callback: LoadCallback?) : this(callback, null, null)

        override fun onResourceReady(
              resource: Bitmap,
              model: Any,
              target: Target<Bitmap>?,
              dataSource: DataSource,
              isFirstResource: Boolean
                                    ): Boolean {
            // Returned to Glide; true tells Glide the resource was dealt with, so the target does
            // not receive it, while false lets Glide set the bitmap on the view as usual.
            var handledByListener = false
            if (callback != null) {
                // A HandledLoadCallback gets no onResourceReady; only its isHandled answer is
                // used.
                if (callback is HandledLoadCallback) {
                    handledByListener =
                          callback.isHandled()
                } else {
                    callback.onResourceReady(imageView, resource)
                }
            }
            // Hides the bar that intoViewWithProgress showed, however the load ends; onLoadFailed
            // runs the same check.
            if (progressBar != null &&
                progressBar.visibility != View.GONE) {
                progressBar.visibility = View.GONE
            }
            if (errorListener != null) {
                val baseUrl = model.toString()
                val isFromCache =
                      dataSource === DataSource.DATA_DISK_CACHE ||
                      dataSource === DataSource.MEMORY_CACHE
            }
            return handledByListener
        }

        override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Bitmap>,
              isFirstResource: Boolean
                                 ): Boolean {
            if (callback != null) {
                // Root causes come only from a GlideException, so a null exception gives a null
                // list.
                callback.onFailure(e,
                      if (e == null)
                            null
                      else
                            e.getRootCauses())
            }
            if (progressBar != null &&
                progressBar.visibility != View.GONE) {
                progressBar.visibility = View.GONE
            }
            if (errorListener != null) {
                val baseUrl = model.toString()
                val rootCauses = e?.rootCauses
                // The message is turned into a string, so a failure that carries no exception is
                // logged as the text "null" next to the model's string form.
                errorListener!!.logImageLoadFailed((if (e ==
                      null) null else e.message).toString(), baseUrl)
            }
            // False lets Glide go on to show the error or fallback drawable set in the request
            // options.
            return false
        }
    }

    /**
     * Loads url as a bitmap at width by height with no view, reporting only through callback; the
     * RequestFutureTarget is not kept, so the result reaches the caller only through the listener.
     */
    @JvmStatic
    fun loadSized(
          context: Context?, url: String?, scaleType: Int, width: Int,
          height: Int, callback: ZImageLoader.LoadCallback?,
          crossFadeConfig: CrossFadeConfig?
                 ) {
        // An empty url is reported to errorListener, but the load still goes ahead.
        if (TextUtils.isEmpty(url)) {
            if (errorListener != null) {
                errorListener!!.logImageLoadingFailure(ZImageLoader.InvalidUriException())
            }
        }
        // Also covers a null context, which is why context!! below cannot fail.
        if (ZImageLoader.isContextDestroyed(context)) {
            return
        }
        // onStart is called before the request is built, so it comes before any result.
        if (callback != null) {
            callback.onStart()
        }
        // Scale type 7 loads the same url twice: a main request with requestOptionsFor(7), which
        // asks for the original size, and a thumbnail request for the same url attached to it;
        // each carries a listener on the same callback.
        if (scaleType == 7) {
            val nonCsduThumb = Glide.with(context!!).asBitmap().load(url)
                  .apply(ZImageLoader.requestOptionsFor(scaleType))
                  .listener(ImageRequestListener(callback))

            if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) {
                // Only this branch adds the cross-fade from crossFadeConfig, and it adds it to the
                // thumbnail request only; the thumbnail is fetched through the request manager
                // retriever for the same context.
                val csduThumb = Glide.get(context).requestManagerRetriever[context].asBitmap()
                      .load(url)
                      .transition(ZImageLoader.transitionFor(crossFadeConfig))
                      .apply(ZImageLoader.requestOptionsFor(scaleType))
                      .listener(ImageRequestListener(callback))
                nonCsduThumb.thumbnail(csduThumb)
            } else {
                val csduThumb = Glide.get(context).requestManagerRetriever[context].asBitmap()
                      .load(url)
                      .apply(ZImageLoader.requestOptionsFor(scaleType))
                      .listener(ImageRequestListener(callback))
                nonCsduThumb.thumbnail(csduThumb)
            }

            // into starts the load; width and height give the size the future target asks for.
            nonCsduThumb.into(RequestFutureTarget<Bitmap>(width, height))
        } else {
            val request = Glide.with(context!!).asBitmap().load(url)
                  .apply(ZImageLoader.requestOptionsFor(scaleType))
                  .listener(ImageRequestListener(callback))
            // Outside scale type 7 there is one request, and it gets the cross-fade only when
            // isCrossFadeEnabled says so.
            if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) {
                request.transition(ZImageLoader.transitionFor(crossFadeConfig))
                      .into(RequestFutureTarget<Bitmap>(width, height))
            } else {
                request.into(RequestFutureTarget<Bitmap>(width, height))
            }
        }
    }

    /**
     * Blocks the calling thread until Glide decodes url at its original size; Glide's future get
     * must run off the main thread. Returns null when the thread is interrupted or the load fails,
     * since a failure arrives as an ExecutionException.
     */
    @JvmStatic
    fun loadBitmapSync(url: String?): Bitmap? {
        if (TextUtils.isEmpty(url)) {
            if (errorListener != null) {
                errorListener!!.logImageLoadingFailure(ZImageLoader.InvalidUriException())
            }
        }
        try {
            // forceTransitionDefault only adds the default transition; it does not change the
            // bitmap that is returned.
            return if (forceTransitionDefault) Glide.with(
                  appContext!!).asBitmap().load(url).transition(
                  ZImageLoader.transitionFor(null)).submit().get()
            else Glide.with(appContext!!).asBitmap().load(url).submit()
                  .get()
        } catch (ignored: InterruptedException) {
        } catch (ignored: ExecutionException) {
        }
        return null
    }

    /**
     * Only handed to errorListener.logImageLoadingFailure as a record of an empty url; nothing
     * here throws it.
     */
    class InvalidUriException :
          RuntimeException("Uri null or empty")

    /**
     * Last step of every view load here: callback.onStart, show progressBar, optionally cache
     * everything on disk, then start the request into view. ImageRequestListener hides the bar
     * shown here.
     */
    @JvmStatic
    fun intoViewWithProgress(
          callback: ZImageLoader.LoadCallback?, progressBar: ProgressBar?,
          view: ImageView, request: RequestBuilder<Bitmap>,
          isCacheEnabled: Boolean
                                    ) {
        /**
         * onStart comes before into because Glide can complete a memory-cache hit inside into
         * itself, and the callback must see the start before the result.
         */
        if (callback != null) {
            callback.onStart()
        }
        if (progressBar != null &&
            progressBar.visibility != View.VISIBLE) {
            progressBar.visibility = View.VISIBLE
        }
        /**
         * diskCacheStrategy changes request in place, so its return value is not needed; ALL keeps
         * both the fetched data and the decoded resource on disk.
         */
        if (isCacheEnabled) {
            request.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        request.into(view)
    }

    /**
     * Transition options built lazily and shared by applyTransition and transitionFor; once a
     * field is set, every later load reuses it.
     */
    @JvmField
    var defaultTransitionOptions: BitmapTransitionOptions? = null

    @JvmField
    var customTransitionOptions: BitmapTransitionOptions? = null

    /**
     * Filled by whichever runs first, applyTransition for scale types 1 and 2 or transitionFor for
     * a 400 duration; both build the same 400 ms cross-fade.
     */
    @JvmField
    var fade400Options: BitmapTransitionOptions? = null

    @JvmField
    var fade800Options: BitmapTransitionOptions? = null

    /**
     * Adds a transition chosen by scale type: 1 and 2 get a 400 ms cross-fade, 3 and 4 an 800 ms
     * one, 6 a FadeTransitionFactory, and other types leave builder as it is. Callers run it after
     * any crossFadeConfig transition, so for these types it replaces that one.
     */
    @JvmStatic
    fun applyTransition(
          scaleType: Int, builder: RequestBuilder<Bitmap>
                               ) {
        var options: BitmapTransitionOptions? = null
        val duration: Int
        when (scaleType) {
            1, 2 -> {
                if (fade400Options == null) {
                    duration = 400
                    val bitmapFade =
                          DrawableCrossFadeFactory.Builder(duration)
                                .setCrossFadeEnabled(true).build()
                    fade400Options =
                          BitmapTransitionOptions.withCrossFade(bitmapFade)
                }
                options = fade400Options
            }

            3, 4 -> {
                if (fade800Options == null) {
                    duration = 800
                    val bitmapFade =
                          DrawableCrossFadeFactory.Builder(duration)
                                .setCrossFadeEnabled(true).build()
                    fade800Options =
                          BitmapTransitionOptions.withCrossFade(bitmapFade)
                }
                options = fade800Options
            }

            // Scale type 6 skips the animation for memory-cache hits, unlike the fixed fades
            // above.
            6 -> {
                if (customTransitionOptions == null) {
                    val factory = ZImageLoader.FadeTransitionFactory()
                    customTransitionOptions = BitmapTransitionOptions().transition(factory)
                }
                options = customTransitionOptions
            }
        }
        if (options != null) {
            builder.transition(options)
        }
    }

    /**
     * Options for loads whose placeholders are resource ids: the value passed as width becomes the
     * placeholder resource, and the value passed as height becomes the error and fallback
     * resources, each skipped when it equals INVALID_RES_ID. Example: a real id as width and
     * INVALID_RES_ID as height sets only the placeholder and keeps the error and fallback from
     * requestOptionsFor.
     */
    @JvmStatic
    fun buildRequestOptions(
          view: ImageView?, scaleType: Int, width: Int, height: Int
                                   ): RequestOptions {
        // requestOptionsFor returns a new RequestOptions on each call, so changing r in place
        // below does not touch the options of other loads.
        val r = ZImageLoader.requestOptionsFor(scaleType)
        if (width != INVALID_RES_ID) r.placeholder(width)
        if (height != INVALID_RES_ID) {
            r.error(height)
            r.fallback(height)
        }
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; with a wrap-content height the view has no
        // fixed size to measure, so SIZE_ORIGINAL makes Glide decode at the image's own size. A
        // null view fails here.
        if (view!!.layoutParams != null && view.layoutParams.height == -2 &&
            (view.layoutParams.width == -2 || view.layoutParams.width == -1)) {
            r.override(Target.SIZE_ORIGINAL)
        }
        return r
    }

    /**
     * Like buildRequestOptions, but with drawables: each value passed as width or height is
     * resolved as a drawable resource when positive; otherwise the given placeholder is used, and
     * if that is null too, the default placeholder colour.
     */
    @JvmStatic
    fun buildPlaceholderOptions(
          view: ImageView?, scaleType: Int, width: Int, height: Int,
          placeholder: Drawable?
                                       ): RequestOptions {
        val r = ZImageLoader.requestOptionsFor(scaleType)
        // Example: width INVALID_RES_ID with a null placeholder gives the default colour drawable,
        // while a positive width with appContext null gives a null placeholder, because the elvis
        // belongs only to the else branch.
        val placeholderDrawable =
              if (width > 0) appContext?.let {
                  AppCompatResources.getDrawable(it, width)
              }
              else placeholder
                    ?: appContext?.let {
                        AppCompatResources.getDrawable(
                              it,
                              R.color.default_placeholder_color
                                                     )
                    }
        val fallbackDrawable =
              if (height > 0) appContext?.let {
                  AppCompatResources.getDrawable(it, height)
              }
              else placeholder
                    ?: appContext?.let {
                        AppCompatResources.getDrawable(
                              it,
                              R.color.default_placeholder_color
                                                     )
                    }
        // error and fallback share one drawable, so a failed load and a null url look the same.
        r.placeholder(placeholderDrawable)
        r.error(fallbackDrawable)
        r.fallback(fallbackDrawable)
        if (view!!.layoutParams != null && view.layoutParams.height == -2 &&
            (view.layoutParams.width == -2 || view.layoutParams.width == -1)) {
            r.override(Target.SIZE_ORIGINAL)
        }
        return r
    }

    /**
     * Loads a resource id through Glide into view, with id-based placeholders from
     * buildRequestOptions and disk caching always on.
     */
    @JvmStatic
    fun loadResourceIntoView(
          view: ImageView?, progressBar: ProgressBar?, resId: Int,
          scaleType: Int,
          callback: LoadCallback?, placeholderRes: Int,
          placeholderError: Int, crossFadeConfig: CrossFadeConfig?
                                    ) {
        // Returns silently for a null view or a destroyed lifecycle, so callback.onStart is not
        // called either.
        if (isViewDestroyed(view)) return
        val options = ZImageLoader.buildRequestOptions(
              view,
              scaleType,
              placeholderRes,
              placeholderError
                      )
        val builder = Glide.with(view!!).asBitmap().load(resId)
              .apply(options).listener(
                    ImageRequestListener(callback, progressBar, view)
                                      )
        // The crossFadeConfig transition is set first so that applyTransition can override it for
        // scale types 1 to 4 and 6.
        if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) builder.transition(
              ZImageLoader.transitionFor(crossFadeConfig)
                                                                                )
        ZImageLoader.applyTransition(scaleType, builder)
        ZImageLoader.intoViewWithProgress(
              callback,
              progressBar,
              view,
              builder,
              true
                                         )
    }

    /**
     * Same flow as loadResourceIntoView, but placeholders come from buildPlaceholderOptions, so
     * defaultGradient can fill in.
     */
    @JvmStatic
    fun loadDrawableResource(
          view: ImageView?, progressBar: ProgressBar?, resId: Int,
          scaleType: Int,
          callback: LoadCallback?, placeholderRes: Int, placeholderError: Int,
          defaultGradient: Drawable?, crossFadeConfig: CrossFadeConfig?
                                    ) {
        if (isViewDestroyed(view)) return
        val options = ZImageLoader.buildPlaceholderOptions(
              view, scaleType, placeholderRes, placeholderError,
              defaultGradient
                      )
        val builder = Glide.with(view!!).asBitmap().load(resId)
              .apply(options).listener(
                    ImageRequestListener(callback, progressBar, view)
                                      )
        if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) builder.transition(
              ZImageLoader.transitionFor(crossFadeConfig)
                                                                                )
        ZImageLoader.applyTransition(scaleType, builder)
        ZImageLoader.intoViewWithProgress(
              callback,
              progressBar,
              view,
              builder,
              true
                                         )
    }

    @JvmStatic
    fun loadUri(
          view: ImageView?, progressBar: ProgressBar?, url: String?,
          scaleType: Int,
          placeholderRes: Int, placeholderError: Int,
          crossFadeConfig: CrossFadeConfig?, isCacheEnabled: Boolean
                       ) {
        if (ZImageLoader.isViewDestroyed(view)) return
        if (ZImageLoader.tryLoadVectorResource(view, url)) return
        if (!TextUtils.isEmpty(url) && url!!.startsWith(DRAWABLE_URI_PREFIX)) {
            val resId = url.replace(DRAWABLE_URI_PREFIX, "")
            try {
                ZImageLoader.loadResourceIntoView(
                      view,
                      progressBar,
                      resId.toInt(),
                      scaleType,
                      null,
                      placeholderRes,
                      placeholderError,
                      crossFadeConfig
                                                 )
                return
            } catch (ignored: NumberFormatException) {
            }
        }
        // No CSDU url is passed here, so the plain url is always loaded.
        var csduUri: String? = null
        val requestOptions = ZImageLoader.buildRequestOptions(
              view!!, scaleType,
              placeholderRes,
              placeholderError
                                                             )
        val builder = Glide.with(view).asBitmap()
              .load(if (csduUri != null) CacheKeyUrlModel(url, null) else url)
              .apply(requestOptions)
              .listener(ImageRequestListener(null, progressBar, view))
        if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) builder.transition(
              ZImageLoader.transitionFor(crossFadeConfig)
                                                                                )
        // Scale type 7 adds a thumbnail request for the same model with the same options; the
        // thumbnail always gets a transition from transitionFor, whatever isCrossFadeEnabled
        // returns.
        if (scaleType == 7) {
            val thumbnail = Glide.with(view).asBitmap().apply(
                  requestOptions).load(
                  if (csduUri != null) CacheKeyUrlModel(url, null) else url
                                                                        )
                  .transition(ZImageLoader.transitionFor(crossFadeConfig))
            builder.thumbnail(thumbnail)
        }
        ZImageLoader.applyTransition(scaleType, builder)
        // The callback is null because loadUri has none to start.
        ZImageLoader.intoViewWithProgress(
              null,
              progressBar,
              view,
              builder,
              isCacheEnabled
                                         )
    }

    @JvmStatic
    fun tryLoadDrawableResource(
          view: ImageView?, progressBar: ProgressBar?, url: String?,
          scaleType: Int, callback: LoadCallback?, placeholderRes: Int,
          placeholderError: Int, defaultGradient: Drawable?,
          crossFadeConfig: CrossFadeConfig?
                                       ): Boolean {
        if (!TextUtils.isEmpty(url) && url!!.startsWith(DRAWABLE_URI_PREFIX)) {
            val resId = url.replace(DRAWABLE_URI_PREFIX, "")
            try {
                ZImageLoader.loadDrawableResource(
                      view, progressBar, resId.toInt(), scaleType,
                      callback, placeholderRes, placeholderError, defaultGradient,
                      crossFadeConfig
                                                 )
                // True even when loadDrawableResource returned early for a destroyed view, since
                // the url was still consumed.
                return true
            } catch (ignored: NumberFormatException) {
                return false
            }
        }
        return false
    }

    @JvmStatic
    fun tryLoadVectorResource(
          view: ImageView?, url: String?
                                     ): Boolean {
        if (!TextUtils.isEmpty(url) && url!!.startsWith(VECTOR_URI_PREFIX)) {
            val resId = url.replace(VECTOR_URI_PREFIX, "")
            try {
                view!!.setImageResource(resId.toInt())
                return true
            } catch (ignored: NumberFormatException) {
                return false
            }
        }
        return false
    }

    /**
     * Main entry for view loads with a callback. The checks run in order (destroyed view, vector
     * url, drawable url), and the first that matches ends the call; otherwise it builds drawable
     * placeholders, gets the request from requestFor and starts it.
     */
    @JvmStatic
    fun loadImage(
          view: ImageView?, progressBar: ProgressBar?, url: String?,
          scaleType: Int,
          callback: LoadCallback?, placeholderRes: Int, placeholderError: Int,
          defaultGradient: Drawable?, csduUri: String?,
          crossFadeConfig: CrossFadeConfig?, isCacheEnabled: Boolean
                         ) {
        if (ZImageLoader.isViewDestroyed(view)) return
        if (ZImageLoader.tryLoadVectorResource(view, url)) return
        if (ZImageLoader.tryLoadDrawableResource(
                    view,
                    progressBar,
                    url,
                    scaleType,
                    callback,
                    placeholderRes,
                    placeholderError,
                    defaultGradient,
                    crossFadeConfig
                                                )
        ) return
        val options = ZImageLoader.buildPlaceholderOptions(
              view, scaleType,
              placeholderRes,
              placeholderError, defaultGradient
                                                          )
        val request = ZImageLoader.requestFor(
              options,
              view!!,
              url,
              scaleType,
              callback,
              progressBar,
              csduUri,
              crossFadeConfig
                                           )
        ZImageLoader.intoViewWithProgress(
              callback,
              progressBar,
              view,
              request,
              isCacheEnabled
                                         )
    }

    // The shorter forms of loadImage its callers use; each fills what it leaves out with the
    // loader's defaults (no progress bar, no placeholder resources, no CSDU url, cache on).
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView?, url: String?, crossFadeConfig: CrossFadeConfig? = null) =
        loadImageBasic(view, url, crossFadeConfig)

    /**
     * Goes through loadUri, so there is no callback and the placeholder ids stay unset.
     */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, scaleType: Int, crossFadeConfig: CrossFadeConfig?) =
        loadUri(view, null, url, scaleType, INVALID_RES_ID, INVALID_RES_ID, crossFadeConfig, true)

    /**
     * Uses scale type 0, with the given drawable as the only placeholder, error and fallback.
     */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Drawable?, crossFadeConfig: CrossFadeConfig?) =
        loadImage(view, null, url, 0, null, INVALID_RES_ID, INVALID_RES_ID, placeholder, null, crossFadeConfig, true)

    @JvmStatic
    fun loadImage(view: ImageView?, progressBar: ProgressBar?, url: String?, crossFadeConfig: CrossFadeConfig?) =
        loadImageSimple(view, progressBar, url, crossFadeConfig)

    /**
     * The full form without a callback or csduUri.
     */
    @JvmStatic
    fun loadImage(
          view: ImageView?, progressBar: ProgressBar?, url: String?, scaleType: Int,
          placeholderRes: Int, placeholderError: Int, defaultGradient: Drawable?, isCacheEnabled: Boolean
                 ) = loadImage(
              view, progressBar, url, scaleType, null, placeholderRes, placeholderError, defaultGradient,
              null, null, isCacheEnabled
                              )

    @JvmStatic
    fun loadImage(
          view: ImageView?, progressBar: ProgressBar?, url: String?, scaleType: Int,
          callback: LoadCallback?, csduUri: String?, crossFadeConfig: CrossFadeConfig?
                 ) = loadImageWithCallback(view, progressBar, url, scaleType, callback, csduUri, crossFadeConfig)

    /**
     * loadImage with both placeholder ids unset and disk caching on.
     */
    @JvmStatic
    fun loadImageWithCallback(
          view: ImageView?, progressBar: ProgressBar?, url: String?,
          scaleType: Int,
          callback: LoadCallback?, csduUri: String?,
          crossFadeConfig: CrossFadeConfig?
                             ) {
        ZImageLoader.loadImage(
              view,
              progressBar,
              url,
              scaleType,
              callback,
              INVALID_RES_ID,
              INVALID_RES_ID,
              null,
              csduUri,
              crossFadeConfig,
              true
                              )
    }

    /**
     * loadUri with scale type 0, placeholder ids unset and caching on.
     */
    @JvmStatic
    fun loadImageSimple(
          view: ImageView?,
          progressBar: ProgressBar?,
          url: String?,
          crossFadeConfig: CrossFadeConfig?
                       ) {
        ZImageLoader.loadUri(
              view,
              progressBar,
              url,
              0,
              INVALID_RES_ID,
              INVALID_RES_ID,
              crossFadeConfig,
              true
                            )
    }

    /**
     * The ImageLoadCallback is passed on as a plain LoadCallback, with no progress bar and no
     * csduUri.
     */
    @JvmStatic
    fun loadGradientImage(
          view: ImageView?, url: String?, scaleType: Int,
          callback: ImageLoadCallback?, placeholderRes: Int, placeholderError: Int,
          defaultGradient: GradientDrawable?, crossFadeConfig: CrossFadeConfig?
                 ) {
        ZImageLoader.loadImage(
              view,
              null,
              url,
              scaleType,
              callback,
              placeholderRes,
              placeholderError,
              defaultGradient,
              null,
              crossFadeConfig,
              true
                              )
    }

    /**
     * The value passed as placeholderId is given to loadUri as its scale type, and both
     * placeholder ids stay unset.
     */
    @JvmStatic
    fun loadImageWithPlaceholderId(
          view: ImageView?, url: String?,
          placeholderId: Int,
          crossFadeConfig: CrossFadeConfig?
                                  ) {
        ZImageLoader.loadUri(
              view,
              null,
              url,
              placeholderId,
              INVALID_RES_ID,
              INVALID_RES_ID,
              crossFadeConfig,
              true
                            )
    }

    @JvmStatic
    fun loadImageBasic(
          view: ImageView?, url: String?,
          crossFadeConfig: CrossFadeConfig?
                        ) {
        ZImageLoader.loadUri(
              view,
              null,
              url,
              0,
              INVALID_RES_ID,
              INVALID_RES_ID,
              crossFadeConfig,
              true
                            )
    }

    /**
     * Scale type 0 with no callback; the gradient serves as placeholder, error and fallback
     * drawable.
     */
    @JvmStatic
    fun loadImageWithGradientPlaceholder(
          view: ImageView?,
          url: String?,
          placeholder: GradientDrawable?,
          crossFadeConfig: CrossFadeConfig?
                                        ) {
        ZImageLoader.loadGradientImage(
              view,
              url,
              0,
              null,
              INVALID_RES_ID,
              INVALID_RES_ID,
              placeholder,
              crossFadeConfig
                                      )
    }

    /**
     * Like loadImage, but always with scale type 8 and with the decoded size taken from imageSize.
     */
    @JvmStatic
    fun loadImageResized(
          view: ImageView?, progressBar: ProgressBar?, url: String?,
          callback: LoadCallback?, placeholderRes: Int, placeholderError: Int,
          defaultGradient: Drawable?, csduUri: String?, imageSize: ZImageLoader.ImageSize?,
          crossFadeConfig: CrossFadeConfig?
                          ) {
        if (ZImageLoader.isViewDestroyed(view)) return
        if (ZImageLoader.tryLoadVectorResource(view, url)) return
        if (ZImageLoader.tryLoadDrawableResource(
                    view,
                    progressBar,
                    url,
                    8,
                    callback,
                    placeholderRes,
                    placeholderError,
                    defaultGradient,
                    crossFadeConfig
                                                )
        ) return
        var options = ZImageLoader.buildPlaceholderOptions(
              view, 8,
              placeholderRes, placeholderError,
              defaultGradient
                                                          )
        // imageSize must be non-null. The override applies only when both sides are positive: 300
        // by 200 decodes at 300×200, while 0 by 200 leaves the size to Glide's measurement of
        // view.
        if (imageSize!!.width > 0 && imageSize.height > 0) options =
              options.override(
                    imageSize.width,
                    imageSize.height
                                )
        val request = ZImageLoader.requestFor(
              options,
              view!!,
              url,
              8,
              callback,
              progressBar,
              csduUri,
              crossFadeConfig
                                           )
        ZImageLoader.intoViewWithProgress(
              callback,
              progressBar,
              view,
              request,
              true
                                         )
    }

    /**
     * Walks the ContextWrapper chain until an Activity turns up. A ContextThemeWrapper around an
     * Activity returns that Activity; a context with no Activity anywhere in its chain gives null.
     */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            val base = context.baseContext
            if (base != null) {
                return ZImageLoader.findActivity(base)
            }
        }
        return null
    }

    /**
     * True means no load should start. A null context counts as destroyed, an Application never
     * does, a LifecycleOwner in DESTROYED state does, and any other context is judged by its
     * Activity being destroyed or finishing. A context with no Activity behind it counts as
     * destroyed.
     */
    @JvmStatic
    fun isContextDestroyed(context: Context?): Boolean {
        if (context == null) return true
        if (context is Application) return false
        if (context is LifecycleOwner &&
            (context as LifecycleOwner).lifecycle.currentState ===
            Lifecycle.State.DESTROYED) {
            return true
        }
        val activity = ZImageLoader.findActivity(context) ?: return true
        return activity.isDestroyed || activity.isFinishing
    }

    /**
     * Adds the view's tree lifecycle owner to the context check, so a view whose owner is
     * DESTROYED is skipped even while its Activity lives; with no owner, only the context decides.
     */
    @JvmStatic
    fun isViewDestroyed(view: View?): Boolean {
        if (view == null) return true
        if (ZImageLoader.isContextDestroyed(view.context)) {
            return true
        }
        val owner = view.findViewTreeLifecycleOwner()
        return if (owner != null) {
            owner.lifecycle.currentState === Lifecycle.State.DESTROYED
        } else false
    }

    /**
     * Base options: a network timeout of 15 000 ms, since Glide's timeout option is in
     * milliseconds, the default placeholder colour as placeholder and fallback, and no error
     * drawable.
     */
    @JvmStatic
    fun defaultRequestOptions(): RequestOptions {
        val timeout = 15_000
        return RequestOptions()
              .set(HttpGlideUrlLoader.TIMEOUT, timeout)
              .placeholder(R.color.default_placeholder_color)
              .fallback(R.color.default_placeholder_color).error(null)
    }

    /**
     * Maps a scale type to new base options. 0, 1 and any unlisted value, such as the 8 that
     * loadImageResized passes, get defaultRequestOptions; 2, 4 and 6 get no placeholder or
     * fallback; 3 gets only the colour fallback; 5 falls back to transparent; 7 is the default
     * with SIZE_ORIGINAL.
     */
    @JvmStatic
    fun requestOptionsFor(scaleType: Int): RequestOptions {
        val timeout = 15_000
        return when (scaleType) {
            0 -> ZImageLoader.defaultRequestOptions()
            1 -> ZImageLoader.defaultRequestOptions()
            2, 6 -> RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, timeout)
                  .fallback(null).error(null)

            3 -> RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, timeout)
                  .fallback(R.color.default_placeholder_color).error(null)

            4 -> RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, timeout)
                  .fallback(null).error(null)

            5 -> RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, timeout)
                  .fallback(android.R.color.transparent).error(null)

            7 -> ZImageLoader.defaultRequestOptions()
                  .override(Target.SIZE_ORIGINAL)

            else -> ZImageLoader.defaultRequestOptions()
        }
    }

    /**
     * Builds the view request for loadImage and loadImageResized: it chooses the model, adds the
     * listener and cross-fade, adds a thumbnail for scale type 7, then runs applyTransition. The
     * caller starts the request.
     */
    @JvmStatic
    fun requestFor(
          options: RequestOptions, view: ImageView, url: String?,
          scaleType: Int, callback: LoadCallback?,
          progressBar: ProgressBar?, csduUri: String?, crossFadeConfig: CrossFadeConfig?
                          ): RequestBuilder<Bitmap> {
        // The CSDU model is only used for network urls with a non-empty CSDU url.
        val isCsdu = csduUri != null && !csduUri.isEmpty() &&
                     URLUtil.isNetworkUrl(url)

        // An empty url is logged, but a request is still built and returned.
        if (TextUtils.isEmpty(url)) {
            if (errorListener != null) {
                errorListener!!.logImageLoadingFailure(ZImageLoader.InvalidUriException())
            }
        }

        val builder = if (isCsdu) Glide.with(view).asBitmap()
              .load(CacheKeyUrlModel(url, csduUri)).apply(options)
              .listener(ImageRequestListener(callback, progressBar, view))
        else Glide.with(view).asBitmap().load(url).apply(options)
              .listener(ImageRequestListener(callback, progressBar, view))

        if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) {
            builder.transition(ZImageLoader.transitionFor(crossFadeConfig))
        }

        // The thumbnail uses the same model and options as the main request, and gets a transition
        // under the same isCrossFadeEnabled check.
        if (scaleType == 7) {
            if (ZImageLoader.isCrossFadeEnabled(crossFadeConfig)) {
                val csduThumb = if (isCsdu) Glide.with(view).asBitmap()
                      .apply(options)
                      .load(CacheKeyUrlModel(url, csduUri))
                      .transition(
                            ZImageLoader.transitionFor(crossFadeConfig)
                                 ) else Glide.with(view).asBitmap()
                      .apply(options).load(url).transition(
                            ZImageLoader.transitionFor(crossFadeConfig)
                                                           )
                builder.thumbnail(csduThumb)
            } else {
                val csduThumb = if (isCsdu) Glide.with(view).asBitmap()
                      .apply(options)
                      .load(CacheKeyUrlModel(url, csduUri)) else Glide.with(
                      view
                                                           ).asBitmap()
                      .apply(options)
                      .load(url)
                builder.thumbnail(csduThumb)
            }
        }
        ZImageLoader.applyTransition(scaleType, builder)
        return builder
    }

    /**
     * Built on the first forced call with that call's duration, then reused for every forced call
     * whatever duration later configs give.
     */
    @JvmField
    var forceTransitionOptions: ForceBitmapTransitionOptions? = null

    /**
     * Chooses transition options for a config: a forced cross-fade when forceCrossFade is true,
     * otherwise a cross-fade of crossFadeDuration or defaultTransitionDuration. Durations equal to
     * the default, 400 or 800 reuse cached options; any other duration builds new ones on each
     * call.
     */
    @JvmStatic
    fun transitionFor(
          crossFadeConfig: CrossFadeConfig?
                     ): TransitionOptions<*, Bitmap> {
        // Example: a null config gives 100 ms and no forcing, which leads to
        // defaultTransitionOptions; a config with 250 ms reaches the else branch and gets fresh
        // options.
        val transitionDuration = crossFadeConfig?.crossFadeDuration
              ?: ZImageLoader.defaultTransitionDuration
        val forceTransition = crossFadeConfig?.forceCrossFade ?: false
        return if (forceTransition) {
            if (forceTransitionOptions == null) {
                val bitmapFade =
                      ForceDrawableCrossFadeFactory.Builder(transitionDuration)
                            .setCrossFadeEnabled(true).build()
                forceTransitionOptions = ForceBitmapTransitionOptions()
                      .transition(BitmapTransitionFactory(bitmapFade))
            }
            forceTransitionOptions!!
        } else when (transitionDuration) {
            // Checked before 400 and 800, so a default set to 400 lands here. The options are
            // built once from the duration at that moment; if the field changes later, the match
            // uses the new value while the cached options keep the old length.
            ZImageLoader.defaultTransitionDuration -> {
                if (defaultTransitionOptions == null) {
                    val bitmapFade =
                          DrawableCrossFadeFactory.Builder(
                                ZImageLoader.defaultTransitionDuration
                                                           )
                                .setCrossFadeEnabled(true).build()
                    defaultTransitionOptions =
                          BitmapTransitionOptions.withCrossFade(bitmapFade)
                }
                defaultTransitionOptions!!
            }

            400 -> {
                if (fade400Options == null) {
                    val bitmapFade =
                          DrawableCrossFadeFactory.Builder(transitionDuration)
                                .setCrossFadeEnabled(true).build()
                    fade400Options =
                          BitmapTransitionOptions.withCrossFade(bitmapFade)
                }
                fade400Options!!
            }

            800 -> {
                if (fade800Options == null) {
                    val bitmapFade =
                          DrawableCrossFadeFactory.Builder(transitionDuration)
                                .setCrossFadeEnabled(true).build()
                    fade800Options =
                          BitmapTransitionOptions.withCrossFade(bitmapFade)
                }
                fade800Options!!
            }

            else -> {
                val bitmapFade =
                      DrawableCrossFadeFactory.Builder(transitionDuration)
                            .setCrossFadeEnabled(true).build()
                BitmapTransitionOptions.withCrossFade(bitmapFade)
            }
        }
    }

    /**
     * Uses the config's shouldCrossFade when a config is given; a missing config falls back to
     * forceTransitionDefault.
     */
    @JvmStatic
    fun isCrossFadeEnabled(crossFadeConfig: CrossFadeConfig?): Boolean {
        return crossFadeConfig?.shouldCrossFade ?: ZImageLoader.forceTransitionDefault
    }

    /**
     * Warms Glide's cache for url with no view, using appContext, so the request is not tied to a
     * screen. Empty urls and urls starting with "base64" are skipped.
     */
    @JvmStatic
    fun preloadScaled(
          url: String?, scaleType: Int, viewScaleType: ImageView.ScaleType?,
          size: ZImageLoader.ImageSize?
                     ) {
        if (TextUtils.isEmpty(url) || url!!.startsWith(BASE_64)) return
        if (TextUtils.isEmpty(url)) {
            if (errorListener != null) {
                errorListener!!.logImageLoadingFailure(ZImageLoader.InvalidUriException())
            }
        }
        var options = ZImageLoader.requestOptionsFor(scaleType)
        // Only scale type 8 applies size, as loadImageResized does for views.
        if (scaleType == 8 && size != null && size.width > 0 &&
            size.height > 0
        ) {
            options = options.override(
                  size.width,
                  size.height
                                        )
        }
        // Adds a transformation like the one an ImageView would apply for its scale type, only
        // when the options have none and allow one; the optional forms leave alone resources they
        // cannot transform.
        if (!options.isTransformationSet && options.isTransformationAllowed &&
            viewScaleType != null) {
            when (viewScaleType) {
                ImageView.ScaleType.CENTER_CROP -> options.optionalCenterCrop()

                ImageView.ScaleType.CENTER_INSIDE -> options.optionalCenterInside()

                ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_END -> options.optionalFitCenter()

                // FIT_XY gets center-inside here, not a stretch.
                ImageView.ScaleType.FIT_XY -> options.optionalCenterInside()

                // CENTER and MATRIX add no transformation.
                ImageView.ScaleType.CENTER, ImageView.ScaleType.MATRIX -> {
                }
            }
        }
        val request = Glide.with(appContext!!).asBitmap()
              .load(url)
              .transition(ZImageLoader.transitionFor(null))
              .apply(options)
        // preload with no size asks for the original size unless the options carry an override.
        request.preload()
    }

    private const val DRAWABLE_URI_PREFIX = "drawable://"
    private const val VECTOR_URI_PREFIX = "vector://"
    /**
     * preloadScaled skips urls that start with this.
     */
    private const val BASE_64 = "base64"

    // Marks that no placeholder or error resource was given.
    private const val INVALID_RES_ID = -2147483647

    /**
     * Target size for loadImageResized and preloadScaled; both use it only when width and height
     * are above 0.
     */
    class ImageSize(val width: Int, val height: Int)

    /**
     * Transition that applyTransition attaches for scale type 6; build is called per load with its
     * data source.
     */
    class FadeTransitionFactory : TransitionFactory<Bitmap> {
        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Bitmap> {
            // Images served from memory are shown without animation.
            if (dataSource == DataSource.MEMORY_CACHE) {
                return NoTransition.get()
            }
            // A new 400 ms cross-fade factory is built on every non-memory load, and
            // BitmapTransitionFactory adapts that drawable cross-fade to a bitmap.
            val factory = DrawableCrossFadeFactory.Builder(400)
                  .setCrossFadeEnabled(true).build()
            return BitmapTransitionFactory(factory).build(dataSource, isFirstResource)
        }
    }
}
