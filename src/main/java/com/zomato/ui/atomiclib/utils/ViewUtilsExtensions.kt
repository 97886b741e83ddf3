/*
 * Exposes view, context, colour, text, image and size helpers as Kotlin extension and top-level
 * functions. In most of them the receiver becomes the first argument of a ViewUtilsImpl method, or
 * for a few a ViewUtils2 method, of the same or a related name. The functions hold no state and
 * need no call order; each call stands alone. The defaults written here (View.GONE for empty
 * content, Color.TRANSPARENT and 0 for strokes, null for optional sides and dashes) are what
 * callers get when they leave an argument out. Most receivers are nullable and a null is handed on
 * unchecked. The final helpers have their own bodies that build or mutate backgrounds and margin
 * params.
 */
package com.zomato.ui.atomiclib.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.setPadding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.image.ZImageData.Companion.fromImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import kotlin.math.roundToInt

// The helpers of ViewUtilsBase as extensions of their view, context or value, as the code
// imports them (a file of their own, since they share JVM signatures with ViewUtils.kt's forms).

fun Int.dpToPx(): Int = ViewUtilsImpl.dpToPx(this)

/**
 * The Float form goes to ViewUtils2, not ViewUtilsImpl, so 8 and 8f are converted by different
 * objects. Kotlin picks between this and the Int form only by the receiver's static type.
 */
fun Float.dpToPx(): Int = ViewUtils2.dpToPx(this)

/**
 * Chosen over the no-argument Int form only when a context is passed, as in 16.dpToPx(ctx). A null
 * context is handed to the delegate unchecked, and the delegate decides what that yields.
 */
fun Int.dpToPx(context: Context?): Int = ViewUtilsImpl.dpToPx(this, context)

/**
 * This form returns a Float and does no rounding of its own, so fractional sizes keep their
 * fraction for APIs that take Float.
 */
fun Float.dpToPxFloat(): Float = ViewUtilsImpl.dpToPxFloat(this)

fun Int.dpToPxFloat(): Float = ViewUtilsImpl.dpToPxFloat(this)

/**
 * The Int forms of dpToPx, dpToPxInt, toPx and toPixels all map Int to Int but call separately
 * named delegate methods. Check the delegate before swapping one for another.
 */
fun Int.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

fun Float.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

fun Int.toPx(): Int = ViewUtilsImpl.toPx(this)

fun Float.toPx(): Int = ViewUtilsImpl.toPx(this)

fun Int.toPixels(): Int = ViewUtilsImpl.toPixels(this)

fun Float.toPixels(): Int = ViewUtilsImpl.toPixels(this)

/**
 * Converts in the other direction from the pixel helpers above; the Int receiver is passed to toDp
 * as it is.
 */
fun Int.toDp(): Int = ViewUtilsImpl.toDp(this)

fun Int.getDimenPixelOffset(context: Context?): Int = ViewUtilsImpl.getDimenPixelOffset(this, context)

fun Int.dimenToPx(context: Context?): Int = ViewUtilsImpl.dimenToPx(this, context)

/**
 * getDimension takes no context, unlike getDimen below, which takes a nullable one. Both return a
 * Float.
 */
fun Int.getDimension(): Float = ViewUtilsImpl.getDimension(this)

fun Int.getDimen(context: Context?): Float = ViewUtilsImpl.getDimen(this, context)

/**
 * Callable on a null Context. The null is passed on, so any fallback for a missing context lies in
 * the delegate.
 */
fun Context?.getScreenWidth(): Int = ViewUtilsImpl.getScreenWidth(this)

/**
 * getAppScreenWidth and getScreenWidth call different delegate methods; nothing here makes them
 * return the same width.
 */
fun Context?.getAppScreenWidth(): Int = ViewUtilsImpl.getAppScreenWidth(this)

/**
 * The three resolveColor forms differ by their second parameter. A nullable ColorData gives Int?,
 * so null can come back. Adding defaultColor gives a plain Int, and a ColorToken also gives a
 * plain Int. Kotlin chooses among them at compile time from the argument types.
 */
fun Context?.resolveColor(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(this, colorData)

fun Context?.resolveColor(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.resolveColor(this, colorData, defaultColor)

fun Context?.resolveColor(token: ColorToken): Int = ViewUtilsImpl.resolveColor(this, token)

/**
 * getColorFromData through getColorOrNull share the shape (Context?, ColorData?) -> Int?, but each
 * calls a delegate of its own name. Nothing in these signatures makes them interchangeable.
 */
fun Context?.getColorFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromData(this, colorData)

fun Context?.getColorFromColorData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromColorData(this, colorData)

/**
 * Takes a ColorToken, so it does not clash with the framework's Context.getColor(int). An Int
 * argument reaches the framework member; a ColorToken reaches this function.
 */
fun Context?.getColor(token: ColorToken): Int = ViewUtilsImpl.getColor(this, token)

fun Context?.getColor3(colorData: ColorData?): Int? = ViewUtilsImpl.getColor3(this, colorData)

fun Context?.getColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.getColorInt(this, colorData)

fun Context?.resolveColorData(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorData(this, colorData)

fun Context?.getColorOrNull(colorData: ColorData?): Int? = ViewUtilsImpl.getColorOrNull(this, colorData)

/**
 * The token-based forms return a non-null Int, so unlike the ColorData forms they leave the caller
 * no null case to handle.
 */
fun Context?.getColorFromToken(token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(this, token)

fun Context?.resolveColorToken(token: ColorToken): Int = ViewUtilsImpl.resolveColorToken(this, token)

/**
 * By default visibilityIfEmpty is View.GONE, isClickable is false and markdownVersion is null. All
 * four values go to ViewUtilsImpl.setTextData in the same order.
 */
fun TextView?.setTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtilsImpl.setTextData(this, textData, visibilityIfEmpty, isClickable, markdownVersion)

/**
 * The TextData overload takes only the visibility; isClickable and markdownVersion cannot be set
 * through it. Kotlin selects it when the argument's static type is TextData?.
 */
fun TextView?.setTextData(textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextData(this, textData, visibilityIfEmpty)

/**
 * Has the same visibility default as setTextData but lacks the clickable and markdown options.
 */
fun TextView?.setZTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setZTextData(this, textData, visibilityIfEmpty)

/**
 * This function and the other single-argument ZTextData binders below (bindText, applyTextData,
 * setTextViewData, bindZTextData and more) take no visibility or markdown option. Whatever those
 * settings are is fixed inside their delegates.
 */
fun TextView?.bindTextSimple(data: ZTextData?) = ViewUtilsImpl.bindTextSimple(this, data)

/**
 * Goes to ViewUtils2, not ViewUtilsImpl, even though its parameters mirror the ZTextData
 * setTextData form without isClickable.
 */
fun TextView?.bindTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtils2.bindTextData(this, textData, visibilityIfEmpty, markdownVersion)

fun TextView?.bindText(data: ZTextData?) = ViewUtilsImpl.bindText(this, data)

fun TextView?.applyTextData(textData: ZTextData?) = ViewUtilsImpl.applyTextData(this, textData)

fun TextView?.setTextViewData(textData: ZTextData?) = ViewUtilsImpl.setTextViewData(this, textData)

fun TextView?.bindMarkdownTextWithDefaults(textData: ZTextData?) = ViewUtilsImpl.bindMarkdownTextWithDefaults(this, textData)

/**
 * getGravityFromString, getGravity, toGravity and getGravityInt further down each call a
 * separately named delegate. A null string is passed through here, not rejected.
 */
fun String?.getGravityFromString(): Int = ViewUtilsImpl.getGravityFromString(this)

fun String?.getGravity(): Int = ViewUtilsImpl.getGravity(this)

fun String?.toGravity(): Int = ViewUtilsImpl.toGravity(this)

/**
 * The ZIconData and IconData overloads share their defaults: View.GONE for missing data, and null
 * defaultColor and textColor, which leaves the colour choice to the delegate.
 */
fun TextView?.setIconData(iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun TextView?.setIconData(iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

/**
 * The ZImageData and ImageData overloads share their defaults: no aspect ratio, no dimension
 * resource, and View.GONE as the visibility for missing data.
 */
fun ImageView?.setImageData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun ImageView?.setImageData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

/**
 * This ZImageData form has no placeholder parameter; only the ImageData overload below takes one.
 */
fun ImageView?.loadImage(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(this, imageData, aspectRatio)

// placeHolderResId, when given, shows until the image arrives.
fun ImageView?.loadImage(imageData: ImageData?, aspectRatio: Float? = null, placeHolderResId: Int? = null) {
    // Runs before the load call, so the placeholder resource is already on the view when
    // ViewUtilsImpl.loadImage starts. With a null placeholderResId or a null view nothing is set
    // here, and the current drawable stays.
    placeHolderResId?.let { this?.setImageResource(it) }
    // Called even when the view is null; the null receiver is forwarded as in the other functions.
    ViewUtilsImpl.loadImage(this, imageData, aspectRatio)
}

/**
 * The bindImageOrHide pair takes ImageData? and ZImageData?; the cropped pair further down repeats
 * that split.
 */
fun ImageView?.bindImageOrHide(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(this, imageData, aspectRatio)

fun ImageView?.bindImageOrHide(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(this, imageData, aspectRatio)

fun ImageView?.setZImageData(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setZImageData(this, imageData, aspectRatio)

fun ImageView?.setImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImage(this, imageData, aspectRatio)

/**
 * Both sizes are nullable so either can be left out; what a null size means is decided by
 * setViewSize. setDimensions further down has the same shape.
 */
fun View?.setViewSize(width: Int?, height: Int?) = ViewUtilsImpl.setViewSize(this, width, height)

/**
 * Every side defaults to null, so callers can name only the sides they set, as in setMargins(top =
 * 8). The same Int? type serves helpers that take pixels and helpers that take dimension ids, so a
 * value meant for one margin helper must not go to another without checking its delegate.
 */
fun View?.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargins(this, start, top, end, bottom)

fun View?.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMargins(this, start, top, end, bottom)

fun View?.setMarginsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimens(this, start, top, end, bottom)

fun View?.setMarginDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginDimens(this, start, top, end, bottom)

fun View?.setMarginsRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsRes(this, start, top, end, bottom)

/**
 * On a non-null View, a call with four non-null Int arguments resolves to the framework's
 * View.setPadding member, because members win over extensions. This function is reached with a
 * nullable receiver, with null arguments, or with fewer than four arguments.
 */
fun View?.setPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPadding(this, start, top, end, bottom)

fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddings(this, start, top, end, bottom)

fun View?.applyPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyPadding(this, start, top, end, bottom)

fun View?.setPaddingWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults(this, start, top, end, bottom)

fun View?.setPaddingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingDimens(this, start, top, end, bottom)

/**
 * setPaddingFromResources goes to ViewUtils2, unlike the other padding functions here.
 */
fun View?.setPaddingFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromResources(this, start, top, end, bottom)

fun View?.setPaddingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingRes(this, start, top, end, bottom)

fun View?.setPaddingFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromDimens(this, start, top, end, bottom)

/**
 * applyLayoutConfig, setPaddingFromConfig, setLayoutConfig and the other LayoutConfigData
 * functions further down pass a nullable config through. How a null config is handled is up to
 * each delegate.
 */
fun View?.applyLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfig(this, layoutConfig)

fun View?.setPaddingFromConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(this, layoutConfig)

fun View?.setLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfig(this, layoutConfig)

/**
 * The stroke defaults to Color.TRANSPARENT at width 0 and the dashes to null, so a call with only
 * a colour and a radius passes no visible stroke. This single-radius form and the FloatArray form
 * share the name, and Kotlin chooses by the type of the second argument. The rounded-background
 * pairs below follow the same pattern and defaults.
 */
fun View?.setRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(this, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

// Clips the view to a rounded outline; null corners means all four.
fun View?.setRoundedOutlineDefault(cornerRadius: Float, roundedCorners: Int? = null) =
    ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners ?: ViewUtilsBase.ALL_CORNERS, this)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(this, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * Here the parameters are named bgColorInt, radius, strokeColorInt and strokeSize, unlike in the
 * FloatArray overload below. Callers using named arguments must use the names of the overload they
 * mean.
 */
fun View?.setRoundedStrokeBackground(bgColorInt: Int, radius: Float, strokeColorInt: Int = Color.TRANSPARENT, strokeSize: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(this, bgColorInt, radius, strokeColorInt, strokeSize, dashWidth, dashGap)

fun View?.setRoundedStrokeBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * The TextSizeData receivers here are non-null, so a caller holding a TextSizeData? must
 * null-check first. getTypeface further down is the one TextSizeData function that accepts null.
 */
fun TextSizeData.getZTextType(): Int = ViewUtilsImpl.getZTextType(this)

// The same ZTextView type under the name the v3 type 35 snippet reads it by.
fun TextSizeData.toTextViewType(): Int = ViewUtilsImpl.getTextViewType(this)

fun TextSizeData.buildTextSize(): Int = ViewUtilsImpl.buildTextSize(this)

fun TextSizeData.getTextSizeType(): Int = ViewUtilsImpl.getTextSizeType(this)

/**
 * ZColor has a capitalised name, so a call reads like a constructor: context.ZColor(colorData). It
 * returns Int?.
 */
fun Context?.ZColor(colorData: ColorData?): Int? = ViewUtilsImpl.ZColor(this, colorData)

/**
 * Lower-case color takes a token and returns a non-null Int, unlike ZColor just above.
 */
fun Context?.color(token: ColorToken): Int = ViewUtilsImpl.color(this, token)

/**
 * Orientation defaults to LEFT_RIGHT and cornerRadius to 0. Here the radius is an Int, while the
 * solid rounded backgrounds take a Float. defaultBgColor is null when not given.
 */
fun View?.setGradientBackground(gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtilsImpl.setGradientBackground(this, gradientColorData, defaultBgColor, orientation, cornerRadius)

/**
 * The fallback here is a colour resource id. The overload near the end takes a ColorToken instead
 * and calls the same delegate with a null resource.
 */
fun View?.setSeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorData(this, separatorData, defaultColorRes)

fun View?.applyDimenOffsets(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyDimenOffsets(this, start, top, end, bottom)

fun View?.setMarginsWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsWithDefaults(this, start, top, end, bottom)

fun View?.setViewMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargins(this, start, top, end, bottom)

fun View?.setMarginsFromRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromRes(this, start, top, end, bottom)

fun View?.setMarginsFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromResources(this, start, top, end, bottom)

fun View?.setMarginsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsDimen(this, start, top, end, bottom)

fun View?.updateLayoutMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutMargins(this, start, top, end, bottom)

fun View?.setMarginsIfChanged(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsIfChanged(this, start, top, end, bottom)

fun View?.setPaddingWithDefaults2(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults2(this, start, top, end, bottom)

/**
 * Both itemsPerScreenRes and spanCount are plain Int, so swapping them compiles. Unlike
 * setItemsPerScreen, spanCount has no default here, and realPaddingVertical may be left null.
 */
fun View?.setLayoutParamsFromDimens(itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtilsImpl.setLayoutParamsFromDimens(this, itemsPerScreenRes, spanCount, realPaddingVertical)

/**
 * The item count is a Float, so fractional counts such as 2.5f can be passed.
 */
fun Context?.getItemWidth(itemsPerScreen: Float): Int = ViewUtilsImpl.getItemWidth(this, itemsPerScreen)

fun View?.setLayoutGravity(gravity: Int) = ViewUtilsImpl.setLayoutGravity(this, gravity)

fun TextView?.setIconTextHidden(iconData: ZIconData?) = ViewUtilsImpl.setIconTextHidden(this, iconData)

fun TextView?.bindIconData(iconData: IconData?) = ViewUtilsImpl.bindIconData(this, iconData)

fun TextView?.applyIconData(iconData: IconData?) = ViewUtilsImpl.applyIconData(this, iconData)

fun TextView?.setZIconData(iconData: ZIconData?) = ViewUtilsImpl.setZIconData(this, iconData)

fun TextView?.setIcon(iconData: IconData?) = ViewUtilsImpl.setIcon(this, iconData)

fun ImageView?.bindImageOrHideCropped(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(this, imageData, aspectRatio)

fun ImageView?.bindImageOrHideCropped(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHideCropped(this, imageData, aspectRatio)

fun ImageView?.loadImageDataDefaults(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageDataDefaults(this, imageData, aspectRatio)

fun ImageView?.loadImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageData(this, imageData, aspectRatio)

fun ImageView?.bindImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImage(this, imageData, aspectRatio)

fun ImageView?.bindImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageData(this, imageData, aspectRatio)

fun ImageView?.applyImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageData(this, imageData, aspectRatio)

fun ImageView?.loadZImage(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadZImage(this, imageData, aspectRatio)

fun ImageView?.loadThemedImage(imageData: ImageData?) = ViewUtilsImpl.loadThemedImage(this, imageData)

/**
 * A ZTextData argument matches only this function, while a String reaches TextView's own setText
 * member. A bare null on a non-null TextView also goes to the framework setText(CharSequence),
 * because members win.
 */
fun TextView?.setText(textData: ZTextData?) = ViewUtilsImpl.setText(this, textData)

// The styled form: a built ZTextData (type, colour, font) is shown, an empty one hides the view.
fun TextView?.setTextFromTextData(textData: ZTextData?) = ViewUtilsImpl.setTextData(this, textData, View.GONE, false, null)

// Styled text: bound with its type and colour, and the view hidden when there is no text.
fun TextView?.setTextAndUpdateVisibility(data: ZTextData?) = ViewUtilsImpl.setTextData(this, data, View.GONE, false, null)

fun TextView?.bindZTextData(textData: ZTextData?) = ViewUtilsImpl.bindZTextData(this, textData)

/**
 * runAfterLayout, setOnLayoutListener, runOnRecyclerViewLayout and runWhenReady hand the block on
 * without running it. When it runs is decided by the delegate.
 */
fun View?.runAfterLayout(block: () -> Unit) = ViewUtilsImpl.runAfterLayout(this, block)

fun View?.setOnLayoutListener(block: () -> Unit) = ViewUtilsImpl.setOnLayoutListener(this, block)

fun View?.runOnRecyclerViewLayout(block: () -> Unit) = ViewUtilsImpl.runOnRecyclerViewLayout(this, block)

/** A card style: rounded fill with a stroke. */
fun View?.setStyle(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
    ViewUtilsImpl.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

/**
 * Takes both a ColorData and a GradientColorData. strokeColor is an Int? defaulting to null,
 * unlike the Int stroke with a Color.TRANSPARENT default in the rounded-background functions.
 */
fun View?.setBackgroundColorData(colorData: ColorData?, gradientColorData: GradientColorData?, cornerRadius: Float, strokeColor: Int? = null) =
    ViewUtilsImpl.setBackgroundColorData(this, colorData, gradientColorData, cornerRadius, strokeColor)

/**
 * Both maxLines and ellipsize may be null and are passed on unchanged.
 */
fun TextView?.setMaxLinesAndEllipsize(maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
    ViewUtilsImpl.setMaxLinesAndEllipsize(this, maxLines, ellipsize)

/**
 * A top-level function, not an extension, with the listener first and the view second. It forwards
 * to ViewUtilsImpl.setClickWithData under a different name, and data is Any?, so any object can be
 * handed in.
 */
fun setClickWithTrackingData(listener: View.OnClickListener?, view: View?, data: Any?) = ViewUtilsImpl.setClickWithData(listener, view, data)

fun View?.setMarginsWithDimenRes(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) =
    ViewUtilsImpl.setMarginsWithDimenRes(this, startMargin, topMargin, endMargin, bottomMargin)

/** Paddings in pixels, start/top/end/bottom. */
fun View.setPaddingsInPx(start: Int, top: Int, end: Int, bottom: Int) = setPaddingRelative(start, top, end, bottom)

/**
 * The first parameter is the library's own ScaleType, written with its full package.
 * ImageView.ScaleType has the same simple name and is the type of the fallback; either may be
 * null.
 */
fun ImageView?.applyScaleType(scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType? = null) =
    ViewUtilsImpl.applyScaleType(this, scaleType, defaultScaleType)

fun Int.dpH(): Int = ViewUtilsImpl.dpH(this)

fun Int.toPxInt(): Int = ViewUtilsImpl.toPxInt(this)

fun Float.toPxFloat(): Float = ViewUtilsImpl.toPxFloat(this)

fun Float.toPixelsFloat(): Float = ViewUtilsImpl.toPixelsFloat(this)

/**
 * Despite its general name, setData on a TextView takes IconData. It is a separate function from
 * setTextData.
 */
fun TextView?.setData(iconData: IconData?) = ViewUtilsImpl.setData(this, iconData)

/**
 * applyImageDimensions, applyImageAspectRatio, configureImageAspectRatio, setAspectRatio,
 * setSizedImage and setTagImage share the shape (ImageData?, Float?, Int?) with null defaults.
 * Each still calls its own delegate.
 */
fun ImageView?.applyImageDimensions(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageDimensions(this, imageData, aspectRatio, dimenRes)

fun ImageView?.applyImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageAspectRatio(this, imageData, aspectRatio, dimenRes)

/**
 * loadData has an ImageData and a ZImageData form; Kotlin chooses by the static type of the first
 * argument.
 */
fun ImageView?.loadData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(this, imageData, aspectRatio, dimenRes)

fun ImageView?.loadData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(this, imageData, aspectRatio, dimenRes)

/**
 * applySeparatorConfig, applySeparatorData and setSeparatorConfig share setSeparatorData's
 * parameters, with the colour resource defaulting to null.
 */
fun View?.applySeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorConfig(this, separatorData, defaultColorRes)

fun View?.applySeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorData(this, separatorData, defaultColorRes)

fun View?.setSeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorConfig(this, separatorData, defaultColorRes)

fun View?.applyLayoutMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(this, layoutConfig)

fun View?.setLayoutConfigData(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfigData(this, layoutConfig)

fun View?.setOutlineShadowColors(ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setOutlineShadowColors(this, ambientShadowColor, spotShadowColor)

/**
 * Returns Int?, so the caller must handle a null result.
 */
fun Context?.safeResolve(colorData: ColorData?): Int? = ViewUtilsImpl.safeResolve(this, colorData)

/**
 * setViewWidth takes a non-null width. setLayoutWeight, setWeight and setLinearWeight are three
 * weight functions over three different delegate methods.
 */
fun View?.setViewWidth(width: Int) = ViewUtilsImpl.setViewWidth(this, width)

fun View?.setLayoutWeight(weight: Float) = ViewUtilsImpl.setLayoutWeight(this, weight)

fun View?.setWeight(weight: Float) = ViewUtilsImpl.setWeight(this, weight)

/**
 * setSaturation, setImageSaturation and makeGreyscale each pass the Float on unchanged to a
 * different delegate.
 */
fun ImageView?.setSaturation(saturation: Float) = ViewUtilsImpl.setSaturation(this, saturation)

fun ImageView?.setImageSaturation(saturation: Float) = ViewUtilsImpl.setImageSaturation(this, saturation)

fun TextView?.setTextDataWithOptions(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithOptions(this, textData, visibilityIfEmpty)

fun TextView?.applyZTextData(textData: ZTextData?) = ViewUtilsImpl.applyZTextData(this, textData)

fun View?.updatePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePadding(this, start, top, end, bottom)

fun View?.setRelativePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRelativePadding(this, start, top, end, bottom)

fun View?.setSpacingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingDimens(this, start, top, end, bottom)

fun View?.setMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargin(this, start, top, end, bottom)

fun View?.setMarginsPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsPx(this, start, top, end, bottom)

fun View?.setMarginResIds(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginResIds(this, start, top, end, bottom)

fun View?.updateMarginResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginResources(this, start, top, end, bottom)

fun View?.setMarginsFromDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimen(this, start, top, end, bottom)

fun View?.applyMarginConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyMarginConfig(this, layoutConfig)

/**
 * A Boolean cannot match the framework's View.setVisibility(int), so view.setVisibility(true)
 * always lands here, whatever the receiver.
 */
fun View?.setVisibility(visible: Boolean) = ViewUtilsImpl.setVisibility(this, visible)

fun Float.toFloatDp(): Float = ViewUtilsImpl.toFloatDp(this)

fun Int.toPixelsX(): Int = ViewUtilsImpl.toPixelsX(this)

fun TextSizeData.toTextType(): Int = ViewUtilsImpl.toTextType(this)

fun ImageView?.configureImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.configureImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun View?.setImageClickListener(listener: View.OnClickListener?) = ViewUtilsImpl.setImageClickListener(this, listener)

/**
 * The one TextSizeData function with a nullable receiver. It still returns a non-null Typeface,
 * and the context may be null too.
 */
fun TextSizeData?.getTypeface(context: Context?): Typeface = ViewUtilsImpl.getTypeface(this, context)

fun ImageView?.setImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageSize(this, imageData, widthRes, heightRes)

/**
 * Differs from the aspect-ratio overload by its second parameter. In setImageData(data, R.dimen.w,
 * R.dimen.h) the Int second argument cannot be a Float?, so Kotlin picks this form, while 1.5f
 * picks the other. Both resources are required.
 */
fun ImageView?.setImageData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageData(this, imageData, widthRes, heightRes)

/**
 * strokeWidth is a Float here, unlike the Int strokeWidth of the rounded-background functions.
 */
fun View?.setStrokeColors(strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtilsImpl.setStrokeColors(this, strokeWidth, pressedColor, normalColor)

/**
 * The radius is an Int here, while roundBottomCorners and the start and end corner functions take
 * a Float.
 */
fun View?.setRightRoundedOutline(cornerRadius: Int) = ViewUtilsImpl.setRightRoundedOutline(this, cornerRadius)

fun ImageView?.setAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setAspectRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setCornerRadiusAndAspectRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setCornerRadiusAndAspectRatio(this, imageData, aspectRatio)

fun ImageView?.bindImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.bindImageSize(this, imageData, widthRes, heightRes)

fun Int.toPixelSize(): Int = ViewUtilsImpl.toPixelSize(this)

fun View?.setPaddingsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsDimen(this, start, top, end, bottom)

/**
 * The only padding function whose parameters are named left and right instead of start and end.
 * Positional calls still fill the same four slots in the same order.
 */
fun View?.setPaddingValues(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingValues(this, left, top, right, bottom)

fun View?.applyMargins(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.applyMargins(this, startMargin, topMargin, endMargin, bottomMargin)

fun View?.setSpacingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingRes(this, start, top, end, bottom)

/**
 * spanCount defaults to 1 here and in setItemsPerScreenWidth, fitItemsPerScreen,
 * applyItemsPerScreenWidth and setWidthFromDimen. setLayoutParamsFromDimens has no such default.
 */
fun View?.setItemsPerScreen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreen(this, itemsPerScreenRes, spanCount)

fun View?.setItemsPerScreenWidth(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(this, itemsPerScreenRes, spanCount)

fun View?.setLinearWeight(weight: Float) = ViewUtilsImpl.setLinearWeight(this, weight)

fun TextView?.updateText(textData: ZTextData?) = ViewUtilsImpl.updateText(this, textData)

fun Context?.resolveColorAttr(token: ColorToken): Int = ViewUtilsImpl.resolveColorAttr(this, token)

/**
 * cornerRadius defaults to 0f.
 */
fun View?.setRippleColors(normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleColors(this, normalColor, rippleColor, cornerRadius)

fun Context?.getColorIntOrNull(colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntOrNull(this, colorData)

fun Context?.colorToken(token: ColorToken): Int = ViewUtilsImpl.colorToken(this, token)

fun Context?.resolveTokenColor(token: ColorToken): Int = ViewUtilsImpl.resolveTokenColor(this, token)

fun Context?.getThemeAccentColor(): Int = ViewUtilsImpl.getThemeAccentColor(this)

fun View?.runWhenReady(block: () -> Unit) = ViewUtilsImpl.runWhenReady(this, block)

fun View?.setSidePaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSidePaddings(this, start, top, end, bottom)

fun View?.updatePaddingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePaddingRes(this, start, top, end, bottom)

fun View?.updateMarginsRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsRes(this, start, top, end, bottom)

fun View?.setMarginBottom(marginBottom: Int) = ViewUtilsImpl.setMarginBottom(this, marginBottom)

/**
 * Has only the FloatArray form; there is no single-radius overload under this name.
 */
fun View?.setBackgroundWithRadiiAndStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadiiAndStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun String?.getGravityInt(): Int = ViewUtilsImpl.getGravityInt(this)

/**
 * Takes a nullable context, unlike toPixelSize and getPixels, which take none.
 */
fun Int.toZDimen(context: Context?): Int = ViewUtilsImpl.toZDimen(this, context)

fun TextSizeData.getFontSize(): Int = ViewUtilsImpl.getFontSize(this)

fun TextView?.setTextAndData(textData: ZTextData?) = ViewUtilsImpl.setTextAndData(this, textData)

fun View?.setDimensions(width: Int?, height: Int?) = ViewUtilsImpl.setDimensions(this, width, height)

fun View?.setBorderedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBorderedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.updateLayoutPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutPadding(this, start, top, end, bottom)

fun Context?.getTextColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.getTextColorInt(this, colorData)

fun View?.setLayoutMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutMargins(this, layoutConfig)

fun View?.roundBottomCorners(cornerRadius: Float) = ViewUtilsImpl.roundBottomCorners(this, cornerRadius)

fun View?.setViewGravity(gravity: Int) = ViewUtilsImpl.setViewGravity(this, gravity)

fun Float.getFloatPx(): Float = ViewUtilsImpl.getFloatPx(this)

fun Int.getPixels(): Int = ViewUtilsImpl.getPixels(this)

/**
 * Returns a plain Int, so unlike getColorOrNull it leaves no null to handle.
 */
fun Context?.getColorOrDefault(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorOrDefault(this, colorData, defaultColor)

fun Context?.getZColor(token: ColorToken): Int = ViewUtilsImpl.getZColor(this, token)

/**
 * A token-based getter returning a non-null Int under its own delegate name.
 */
fun Context?.getATexColor(token: ColorToken): Int = ViewUtilsImpl.getATexColor(this, token)

fun View?.bindLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.bindLayoutConfig(this, layoutConfig)

fun View?.processLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.processLayoutConfig(this, layoutConfig)

fun View?.applyBoundsFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyBoundsFromLayoutConfig(this, layoutConfig)

fun View?.applyLayoutConfigMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigMargins(this, layoutConfig)

fun View?.applyLayoutConfigPadding(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(this, layoutConfig)

fun View?.fitItemsPerScreen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.fitItemsPerScreen(this, itemsPerScreenRes, spanCount)

fun View?.applyItemsPerScreenWidth(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.applyItemsPerScreenWidth(this, itemsPerScreenRes, spanCount)

fun TextView?.setAlignment(alignment: String?) = ViewUtilsImpl.setAlignment(this, alignment)

fun TextView?.setOnTextOrHide(text: CharSequence?) = ViewUtilsImpl.setOnTextOrHide(this, text)

/**
 * getMarkdownText takes a non-null Boolean shouldLinkify and buildMarkdownText a Boolean?; both
 * default to false. Both signatures promise a non-null CharSequence even when the context or text
 * is null.
 */
fun Context?.getMarkdownText(text: CharSequence?, shouldLinkify: Boolean = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.getMarkdownText(this, text, shouldLinkify, markdownVersion)

fun Context?.buildMarkdownText(text: CharSequence?, shouldLinkify: Boolean? = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.buildMarkdownText(this, text, shouldLinkify, markdownVersion)

fun View?.setBackgroundRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedColorGradient(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedColorGradient(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundColorWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundColorWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

/**
 * setPaddingPx, setNullablePadding, setContentPadding, setRecyclerViewPadding and
 * setPaddingsFromDimens take the same four nullable sides but call separately named delegates.
 */
fun View?.setPaddingPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingPx(this, start, top, end, bottom)

fun View?.setNullablePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setNullablePadding(this, start, top, end, bottom)

fun View?.setContentPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setContentPadding(this, start, top, end, bottom)

fun View?.setRecyclerViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRecyclerViewPadding(this, start, top, end, bottom)

fun View?.setPaddingsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsFromDimens(this, start, top, end, bottom)

/**
 * setMarginsInPx, setMarginsInPixels and setMarginWithDefaults have the same shape as setMargins
 * and call their own delegates.
 */
fun View?.setMarginsInPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPx(this, start, top, end, bottom)

fun View?.setMarginsInPixels(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPixels(this, start, top, end, bottom)

fun View?.setMarginWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginWithDefaults(this, start, top, end, bottom)

fun TextView?.setTruncatedText(textData: ZTextData?) = ViewUtilsImpl.setTruncatedText(this, textData)

fun TextView?.setTextDataWithMarkdown(textData: ZTextData?) = ViewUtilsImpl.setTextDataWithMarkdown(this, textData)

fun ImageView?.setSizedImage(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setSizedImage(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setTagImage(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setTagImage(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setPrefixImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setPrefixImageSize(this, imageData, widthRes, heightRes)

fun View?.setWidthFromDimen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setWidthFromDimen(this, itemsPerScreenRes, spanCount)

/**
 * The second parameter is forwarded as given and defaults to null.
 */
fun View?.setBottomCornerRadius(cornerRadius: Float, ignored: Any? = null) = ViewUtilsImpl.setBottomCornerRadius(this, cornerRadius, ignored)

fun View?.setStartCornerRadius(cornerRadius: Float) = ViewUtilsImpl.setStartCornerRadius(this, cornerRadius)

fun View?.setEndCornerRadius(cornerRadius: Float) = ViewUtilsImpl.setEndCornerRadius(this, cornerRadius)

/**
 * Its name differs from View.setAlpha, so the call never resolves to the framework member.
 */
fun View?.setAlphaValue(alpha: Float) = ViewUtilsImpl.setAlphaValue(this, alpha)

fun TextSizeData.getTextSizeInPx(): Float = ViewUtilsImpl.getTextSizeInPx(this)

fun Int.getFloatDp(): Float = ViewUtilsImpl.getFloatDp(this)

fun Float.toCornerRadius(): Float = ViewUtilsImpl.toCornerRadius(this)

fun ImageView?.makeGreyscale(saturation: Float) = ViewUtilsImpl.makeGreyscale(this, saturation)

fun ImageView?.applyDefaultScaleType(scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyDefaultScaleType(this, scaleType)

/**
 * setPaddingFromDimen, setTextPaddingFromResources and setTopSpacing each take one non-null
 * resource id.
 */
fun View?.setPaddingFromDimen(dimenRes: Int) = ViewUtilsImpl.setPaddingFromDimen(this, dimenRes)

fun View?.setTextPaddingFromResources(dimenRes: Int) = ViewUtilsImpl.setTextPaddingFromResources(this, dimenRes)

fun View?.setTopSpacing(topSpacingRes: Int) = ViewUtilsImpl.setTopSpacing(this, topSpacingRes)

fun View?.setMarginsV2(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.setMarginsV2(this, startMargin, topMargin, endMargin, bottomMargin)

/**
 * The parameters are named marginStartRes through marginBottomRes, so named calls use those names,
 * not start and end.
 */
fun View?.setMarginResources(marginStartRes: Int? = null, marginTopRes: Int? = null, marginEndRes: Int? = null, marginBottomRes: Int? = null) = ViewUtilsImpl.setMarginResources(this, marginStartRes, marginTopRes, marginEndRes, marginBottomRes)

fun View?.setBottomPadding(padding: Int) = ViewUtilsImpl.setBottomPadding(this, padding)

fun Context?.toColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.toColorInt(this, colorData)

/**
 * The result is nullable, so callers must handle a context that yields no Activity.
 */
fun Context?.findActivity(): Activity? = ViewUtilsImpl.findActivity(this)

/**
 * Recolours the view's shape background: fill [backgroundColor] and a 1dp border of
 * [strokeColor], keeping the shape's corners (a plain rectangle when it had no shape).
 */
fun View?.setBackgroundAndStrokeColor(backgroundColor: Int, strokeColor: Int) {
    // A null view ends the call before any drawable is touched.
    this ?: return
    // mutate() gives the drawable its own state, so recolouring does not reach other views whose
    // background came from the same resource. Drawable.mutate returns the same object, so a
    // GradientDrawable found here is still the view's background and needs no reassignment. A null
    // background, or one of another kind, falls to the new shape on the next line.
    val shape = (background?.mutate() as? android.graphics.drawable.GradientDrawable)
        ?: android.graphics.drawable.GradientDrawable().also { background = it }
    // Sets the fill first; the stroke set after it carries the second colour passed.
    shape.setColor(backgroundColor)
    // Uses the two-argument GradientDrawable.setStroke, which also resets any dash width and gap
    // on the shape to 0. The stroke width is the Int from ViewUtilsImpl.dpToPx(1).
    shape.setStroke(ViewUtilsImpl.dpToPx(1), strokeColor)
}

/**
 * Adds trailing space after this view: the [end] and [bottom] dimensions become its end and bottom
 * margins (a view not laid out yet gets match-width margin params its parent keeps).
 */
fun android.view.View?.addSpacingEnd(@androidx.annotation.DimenRes end: Int? = null, @androidx.annotation.DimenRes bottom: Int? = null) {
    // A null receiver returns before any params are read.
    val view = this ?: return
    // Existing MarginLayoutParams, subclasses such as LinearLayout.LayoutParams included, are
    // edited in place, so their width, height and other fields stay. Anything else, null included,
    // is replaced by new MATCH_PARENT by WRAP_CONTENT params, which drops any width and height the
    // old params held.
    val params = view.layoutParams as? android.view.ViewGroup.MarginLayoutParams
        ?: android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
    // A null id leaves that margin as it was. getDimensionPixelOffset truncates, so a 12.7px
    // dimension gives 12, and an id that is not a dimension throws Resources.NotFoundException.
    // marginEnd follows the layout direction.
    end?.let { params.marginEnd = view.resources.getDimensionPixelOffset(it) }
    // bottomMargin takes the same truncated pixel value; a null id leaves it alone.
    bottom?.let { params.bottomMargin = view.resources.getDimensionPixelOffset(it) }
    // Assigning the params back attaches new params to a view that had none or had non-margin
    // ones. View.setLayoutParams also requests a layout, so edited margins take effect.
    view.layoutParams = params
}

/**
 * A tap on [view] runs [action]; the tap is tracked with what [trackingDataProvider] gives at tap
 * time (UiTrackingData is tracked, anything else is not).
 */
fun onClick(action: () -> Unit, view: android.view.View?, trackingDataProvider: () -> Any?) =
    ViewUtilsImpl.setClickListenerWithTracking({ action() }, view, trackingDataProvider)

/** The separator's own colour, else the colour of [defaultColorToken]; no separator data hides the view. */
fun View?.setSeparatorData(separatorData: SnippetConfigSeparator?, defaultColorToken: ColorToken) {
    // With a null view nothing runs, not even the base separator binding.
    val view = this ?: return
    // The base binding runs first with no colour resource. The token colour below is applied after
    // it, so it replaces whatever background the delegate set.
    ViewUtilsImpl.setSeparatorData(view, separatorData, null)
    // The token fallback applies only when separator data exists and its colorData resolves to
    // null through resolveColor. With null separatorData the token is never used.
    if (separatorData != null && ViewUtilsImpl.resolveColor(view.context, separatorData.colorData) == null) {
        // View.setBackgroundColor replaces a non-colour background with a plain colour, so any
        // shape the delegate set is lost here.
        view.setBackgroundColor(ViewUtilsImpl.getColor(view.context, defaultColorToken))
    }
}

/**
 * A border of [width] px in [strokeColor] over a fill of [offColor] (either missing is transparent);
 * with neither colour the view keeps its background.
 */
fun View?.setStrokeStyle(width: Int, offColor: Int?, strokeColor: Int?) {
    // A null view returns at once.
    val view = this ?: return
    // With both colours null the function returns before touching the background, so the existing
    // background stays.
    if (offColor == null && strokeColor == null) return
    // A new GradientDrawable is built on every call. The previous background and its corners are
    // replaced, not reused, so the result has square corners.
    view.background = android.graphics.drawable.GradientDrawable().apply {
        // For example, offColor = null, strokeColor = Color.RED and width = 2 give a transparent
        // fill with a 2px red border. offColor alone gives a filled box whose stroke is
        // transparent.
        setColor(offColor ?: android.graphics.Color.TRANSPARENT)
        // The width goes to setStroke as raw pixels, with no dp conversion here.
        setStroke(width, strokeColor ?: android.graphics.Color.TRANSPARENT)
    }
}

/** The text type an icon's font size stands for (its size on the text size scale). */
val com.zomato.ui.atomiclib.data.IconData.textSizeType: Int
    get() = ViewUtilsImpl.getIconFontSize(this)

/** Sets how this LinearLayout places its children (android.view.Gravity flags). */
fun android.widget.LinearLayout.applyGravity(gravity: Int) {
    // The this. is needed because the parameter named gravity shadows the property; without it the
    // line would assign a val parameter to itself and not compile. LinearLayout.setGravity adds
    // START when no horizontal flag is given and TOP when no vertical one is, so
    // Gravity.CENTER_VERTICAL is stored as CENTER_VERTICAL or START.
    this.gravity = gravity
}

/**
 * Shows the view's background fill at full strength ([isSolid]) or faded to half, as a button
 * looks when it is turned on or held off; the background's shape and colour stay.
 */
fun View?.toggleSolidBackgroundColor(isSolid: Boolean) {
    // A null view or background makes this a no-op. mutate() keeps the alpha change on this view's
    // drawable, not on others sharing the resource. 128 of 255 is about 50% opacity, and calling
    // with true restores 255. The view's own alpha is not changed.
    this?.background?.mutate()?.alpha = if (isSolid) 255 else 128
}
