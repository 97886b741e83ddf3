/*
 * Gives the snippet views short entry points into AtomicViewBinder, SnippetDataConverter,
 * TrackingUtils and ViewUtils2, most of which take a null view. Each function passes its arguments
 * on, sometimes renamed or reordered. A few add a step of their own: a top margin, a fixed width,
 * or a layout manager with spacing. Several binders exist both as an extension and as a top-level
 * function. Where the two would compile to the same static JVM method (view, data, ...), the
 * top-level one carries a @JvmName so both can be declared.
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigItemDecoration
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

// Receiver forms of the AtomicViewBinder and SnippetDataConverter binders, as the snippet views
// call them.

fun StaticTextView?.bindStaticTextView(data: ZTextData?, enableMarkdown: Boolean = true) =
    AtomicViewBinder.bindStaticTextView(this, data, enableMarkdown)

fun bindStaticTextView(staticTextView: StaticTextView?, data: ZTextData?) =
    AtomicViewBinder.bindStaticTextView(staticTextView, data)

/**
 * The null receiver is passed on to the binder as it is.
 */
fun ZButton?.bindButton(data: ButtonData?) = AtomicViewBinder.bindButton(this, data)

/**
 * Unlike bindButton, a null receiver stops here and the binder is never called.
 */
fun ZButtonWithLoader?.bindButtonWithLoader(data: ButtonData?) {
    this?.let { AtomicViewBinder.bindButtonWithLoader(it, data) }
}

fun TextView?.bindTextData(data: ZTextData?) = ViewUtils2.bindTextData(this, data)

/**
 * The main image binder; the other bindRoundedImage and bindImage forms below all end here.
 */
fun ZRoundedImageView?.bindRoundedImage(
    data: ImageData?,
    aspectRatio: Float = 1f,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    cornerRadius: Float? = null,
    topMargin: Int? = null,
) {
    // cornerRadius goes to the converter as its defaultCornerRadius; null leaves the choice to the
    // converter.
    SnippetDataConverter.bindRoundedImage(this, data, aspectRatio, width, height, defaultCornerRadius = cornerRadius)
    // The margin is set only when the current layout params support margins; other params are left
    // unchanged.
    if (topMargin != null) {
        (this?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = topMargin
            // Assigning layoutParams again, instead of only changing the object, makes the view
            // request a new layout with the margin.
            this.layoutParams = it
        }
    }
}

// Callers that name the image argument imageData, or give the size in pixels with a radius.
fun ZRoundedImageView?.bindRoundedImage(imageData: ImageData?, width: Int, height: Int) =
    bindRoundedImage(data = imageData, width = width, height = height)

/**
 * Same path as the overload above, with the radius also passed on; both sizes are in pixels.
 */
fun ZRoundedImageView?.bindRoundedImage(imageData: ImageData?, widthInPx: Int, heightInPx: Int, radius: Float?) =
    bindRoundedImage(data = imageData, width = widthInPx, height = heightInPx, cornerRadius = radius)

/**
 * Without the new JVM name this would clash with the (imageData, width, height) extension above,
 * since both compile to bindRoundedImage(ZRoundedImageView, ImageData, int, int).
 */
@JvmName("bindRoundedImageOn")
fun bindRoundedImage(
    imageContainer: ZRoundedImageView?,
    imageData: ImageData?,
    defaultWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    defaultHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) = imageContainer.bindRoundedImage(data = imageData, width = defaultWidth, height = defaultHeight)

/**
 * For a plain ImageView; a ZRoundedImageView receiver with four arguments picks the overload below
 * instead.
 */
fun ImageView?.bindImage(data: ImageData?) = SnippetDataConverter.bindImage(this, data)

/**
 * Passes no corner radius or top margin, so those keep bindRoundedImage's defaults.
 */
fun ZRoundedImageView?.bindImage(data: ImageData?, aspectRatio: Float, width: Int, height: Int) =
    bindRoundedImage(data, aspectRatio, width, height)

fun ImageData?.resolveCornerRadius(defaultCornerRadius: Float?): Float =
    SnippetDataConverter.resolveCornerRadius(this, defaultCornerRadius)

/**
 * Renamed on the JVM because it has the same (ImageData, Float) signature as the extension above.
 */
@JvmName("resolveCornerRadiusOf")
fun resolveCornerRadius(imageData: ImageData?, defaultCornerRadius: Float?): Float =
    SnippetDataConverter.resolveCornerRadius(imageData, defaultCornerRadius)

/**
 * A bare null argument matches both separator overloads, so callers need a typed value to choose
 * one.
 */
fun ZSeparator?.bindSeparatorData(data: SeparatorData?) {
    this?.let { SnippetDataConverter.bindSeparatorData(it, data) }
}

fun ZSeparator?.bindSeparatorData(data: DTSeparatorData?) {
    this?.let { SnippetDataConverter.bindDTSeparatorData(it, data) }
}

/**
 * This form and the DTSeparatorData one each carry a JVM name so they don't clash with the
 * matching extension, which compiles to the same (ZSeparator, data) method.
 */
@JvmName("bindSeparatorDataOn")
fun bindSeparatorData(separator: ZSeparator?, data: SeparatorData?) = separator.bindSeparatorData(data)

@JvmName("bindDTSeparatorDataOn")
fun bindSeparatorData(separator: ZSeparator?, data: DTSeparatorData?) = separator.bindSeparatorData(data)

fun attachTrackingData(dataToBeTracked: BaseTrackingData?, trackingData: TrackingData?) =
    TrackingUtils.attachTrackingData(dataToBeTracked, trackingData)

/**
 * Renamed on the JVM because the extension below compiles to the same (BaseTrackingData,
 * TrackingData) method.
 */
@JvmName("setTrackingDataOn")
fun setTrackingData(target: BaseTrackingData?, trackingData: TrackingData?) =
    TrackingUtils.setTrackingData(target, trackingData)

fun BaseTrackingData.setTrackingData(trackingData: TrackingData?) = TrackingUtils.setTrackingData(this, trackingData)

// The click is forwarded to the listener; these callers attach no click tracking of their own.
fun setTrackedClickListener(listener: View.OnClickListener, view: View?) =
    TrackingUtils.setTrackedClickListener(listener, view) { null }

/**
 * As setTrackedClickListener above, but through TrackingUtils.setClickListenerWithTracking, with a
 * supplier that always gives null.
 */
fun setClickListenerWithTracking(listener: View.OnClickListener, view: View?) =
    TrackingUtils.setClickListenerWithTracking(listener, view) { null }

// The same with the data whose click tracking the tap reports (read at click time).
fun setTrackedClickListener(listener: View.OnClickListener, view: View?, trackingData: () -> Any?) =
    TrackingUtils.setTrackedClickListener(listener, view) { trackingData() as? UiTrackingData }

/**
 * The safe cast makes any supplied value that is not UiTrackingData, such as a String, count as no
 * tracking data.
 */
fun setClickListenerWithTracking(listener: View.OnClickListener, view: View?, trackingData: () -> Any?) =
    TrackingUtils.setClickListenerWithTracking(listener, view) { trackingData() as? UiTrackingData }

/**
 * Takes a null context and passes it on as it is.
 */
fun Context?.findActivity(): AppCompatActivity? = SnippetDataConverter.findActivity(this)

fun View.adjustKeyboard(onHeight: (Int) -> Unit) {
    // Registers a KeyboardHeightObserver built from this view and onHeight, so it runs after every
    // global layout pass of the view tree.
    viewTreeObserver.addOnGlobalLayoutListener(KeyboardHeightObserver(this, onHeight))
}

fun RecyclerView.setupForUniversalAdapter(context: Context?, adapter: UniversalAdapter) =
    setupRecyclerView(context, adapter)

/**
 * Vertical, top to bottom. When context is null, the RecyclerView's own context builds the layout
 * manager.
 */
fun RecyclerView.configureVerticalLinearManager(
    context: Context?,
    adapter: UniversalAdapter,
    spacingConfig: BaseSpacingConfigurationProvider,
) {
    layoutManager = LinearLayoutManager(context ?: this.context, RecyclerView.VERTICAL, false)
    this.adapter = adapter
    // addItemDecoration appends rather than replaces, so a second call on the same list would
    // apply the spacing twice.
    addItemDecoration(SpacingConfigItemDecoration(spacingConfig))
}

// Receiver forms under the names the text and image snippets use.
fun StaticTextView?.bindStaticTextData(data: ZTextData?) = AtomicViewBinder.bindStaticTextView(this, data)

/**
 * Same binder as bind, bindView and bindStaticTextData, under another name; the ZButton overload
 * below is chosen by receiver type.
 */
fun StaticTextView?.applyData(data: ZTextData?) = AtomicViewBinder.bindStaticTextView(this, data)

fun ZButton?.applyData(data: ButtonData?) = AtomicViewBinder.bindButton(this, data)

/**
 * Same path as bindSeparatorData with SeparatorData, under the name some snippets use.
 */
fun ZSeparator?.setSeparatorData(data: SeparatorData?) {
    this?.let { SnippetDataConverter.bindSeparatorData(it, data) }
}

/**
 * Height comes before width here; the named arguments put each in its right place.
 */
fun bindImageView(imageView: ZRoundedImageView?, data: ImageData?, height: Int, width: Int) =
    SnippetDataConverter.bindRoundedImage(imageView, data, width = width, height = height)

/**
 * Binds the image with the given corner radius; a positive imageWidth (px) also fixes the view's
 * width. The rounded view draws no stroke, so strokeWidth changes nothing on it.
 */
fun ZRoundedImageView?.bindImageData(
    data: ImageData?,
    imageWidth: Float = 0f,
    cornerRadius: Int = 0,
    strokeWidth: Int = 0,
) {
    // The Int radius is widened to Float, so the default of 0 is passed as 0f.
    SnippetDataConverter.bindRoundedImage(this, data, defaultCornerRadius = cornerRadius.toFloat())
    // Only a positive width is applied; for example, 120.7f becomes 120 px, since toInt truncates.
    // Null layout params leave the width as it is.
    if (imageWidth > 0f) {
        this?.layoutParams?.let {
            it.width = imageWidth.toInt()
            // Assigned again so the view lays out again with the new width.
            this.layoutParams = it
        }
    }
}

// The click goes to listener; the supplier's value at click time is tracked when it carries
// tracking data.
fun setupTracking(listener: View.OnClickListener, view: View?, trackingData: () -> Any?) =
    TrackingUtils.setTrackingClickListener(listener, view) { trackingData() as? UiTrackingData }

// Short forms the snippet classes use for the tracking data of their server item.
fun BaseTrackingData.addTrackingData(trackingData: TrackingData?) = TrackingUtils.applyTrackingData(this, trackingData)

/**
 * Same call as addTrackingData; both go to TrackingUtils.applyTrackingData.
 */
fun BaseTrackingData.addSnippetTrackingData(trackingData: TrackingData?) = TrackingUtils.applyTrackingData(this, trackingData)

/**
 * Infix form, written as data processTracking tracking.
 */
infix fun BaseTrackingData.processTracking(trackingData: TrackingData?) = TrackingUtils.applyTrackingData(this, trackingData)

// Receiver forms of the text binders for views that may be absent from the layout.
fun StaticTextView?.bind(data: ZTextData?) = AtomicViewBinder.bindStaticTextView(this, data)

fun StaticTextView?.bindView(data: ZTextData?) = AtomicViewBinder.bindStaticTextView(this, data)

/**
 * Takes a ZTextView, not a StaticTextView, and goes to the markdown binder.
 */
fun ZTextView?.bindMarkdownTextView(data: ZTextData?) = AtomicViewBinder.bindMarkdownTextView(this, data)

// Background colour (or gradient when given) with rounded corners, for popup containers.
fun View.setBackgroundData(color: ColorData?, gradient: GradientColorData?, cornerRadius: Float) =
    SnippetDataConverter.setBackgroundData(this, color, gradient, cornerRadius)

/**
 * Same call as setBackgroundData, under another name.
 */
fun View.setBgColorAndGradient(color: ColorData?, gradient: GradientColorData?, cornerRadius: Float) =
    SnippetDataConverter.setBackgroundData(this, color, gradient, cornerRadius)
