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

fun Float.dpToPx(): Int = ViewUtilsImpl.dpToPx(this)

fun Double.dpToPx(): Int = ViewUtilsImpl.dpToPx(this)

fun Int.dpToPx(context: Context?): Int = ViewUtilsImpl.dpToPx(this, context)

fun Float.dpToPx(context: Context?): Int = ViewUtilsImpl.dpToPx(this, context)

fun Float.dpToPxFloat(): Float = ViewUtilsImpl.dpToPxFloat(this)

fun Int.dpToPxFloat(): Float = ViewUtilsImpl.dpToPxFloat(this)

fun Double.dpToPxFloat(): Float = ViewUtilsImpl.dpToPxFloat(this)

fun Int.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

fun Float.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

fun Double.dpToPxInt(): Int = ViewUtilsImpl.dpToPxInt(this)

fun Context?.dpToPxInt(dp: Float): Int = ViewUtilsImpl.dpToPxInt(this, dp)

fun Float.floatDpToPx(): Float = ViewUtilsImpl.floatDpToPx(this)

fun Int.floatDpToPx(): Float = ViewUtilsImpl.floatDpToPx(this)

fun Int.toPx(): Int = ViewUtilsImpl.toPx(this)

fun Float.toPx(): Int = ViewUtilsImpl.toPx(this)

fun Int.toPixels(): Int = ViewUtilsImpl.toPixels(this)

fun Float.toPixels(): Int = ViewUtilsImpl.toPixels(this)

fun Int.pxToDp(): Int = ViewUtilsImpl.pxToDp(this)

fun Int.toDp(): Int = ViewUtilsImpl.toDp(this)

fun Float.toDp(): Float = ViewUtilsImpl.toDp(this)

fun Int.getDimenPixelOffset(context: Context?): Int = ViewUtilsImpl.getDimenPixelOffset(this, context)

fun Int.getDimensionPixelOffset(context: Context?): Int = ViewUtilsImpl.getDimensionPixelOffset(this, context)

fun Int.getDimensionPixelSize(context: Context?): Int = ViewUtilsImpl.getDimensionPixelSize(this, context)

fun Int.getDimenPixelSize(context: Context?): Int = ViewUtilsImpl.getDimenPixelSize(this, context)

fun Int.getDimenPx(context: Context?): Int = ViewUtilsImpl.getDimenPx(this, context)

fun Int.getDimensionPixel(context: Context?): Int = ViewUtilsImpl.getDimensionPixel(this, context)

fun Int.getDimensionPixelValue(context: Context?): Int = ViewUtilsImpl.getDimensionPixelValue(this, context)

fun Int.getDimensionPixels(context: Context?): Int = ViewUtilsImpl.getDimensionPixels(this, context)

fun Int.getDimenPixels(context: Context?): Int = ViewUtilsImpl.getDimenPixels(this, context)

fun Int.getDimensionPx(context: Context?): Int = ViewUtilsImpl.getDimensionPx(this, context)

fun Int.getDimenInPx(context: Context?): Int = ViewUtilsImpl.getDimenInPx(this, context)

fun Int.dimenToPx(context: Context?): Int = ViewUtilsImpl.dimenToPx(this, context)

fun Int.dimenToPx(): Int = ViewUtilsImpl.dimenToPx(this)

fun Int.dimenToPixels(context: Context?): Int = ViewUtilsImpl.dimenToPixels(this, context)

fun Int.getDimension(context: Context?): Float = ViewUtilsImpl.getDimension(this, context)

fun Int.getDimension(): Float = ViewUtilsImpl.getDimension(this)

fun Int.getDimen(context: Context?): Float = ViewUtilsImpl.getDimen(this, context)

fun Int.getFloatDimension(): Float = ViewUtilsImpl.getFloatDimension(this)

fun Int.getFloatResource(context: Context?): Float = ViewUtilsImpl.getFloatResource(this, context)

fun Context?.getScreenWidth(): Int = ViewUtilsImpl.getScreenWidth(this)

fun Context?.getScreenHeight(): Int = ViewUtilsImpl.getScreenHeight(this)

fun Context?.getAppScreenWidth(): Int = ViewUtilsImpl.getAppScreenWidth(this)

fun Context?.getAppScreenHeight(): Int = ViewUtilsImpl.getAppScreenHeight(this)

fun Context?.resolveColor(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor(this, colorData)

fun Context?.resolveColor(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.resolveColor(this, colorData, defaultColor)

fun Context?.resolveColor(token: ColorToken): Int = ViewUtilsImpl.resolveColor(this, token)

fun Context?.getColorFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromData(this, colorData)

fun Context?.getColorFromData(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromData(this, colorData, defaultColor)

fun Context?.getColorFromColorData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromColorData(this, colorData)

fun Context?.getColorFromColorData(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorFromColorData(this, colorData, defaultColor)

fun Context?.getColor(colorData: ColorData?): Int? = ViewUtilsImpl.getColor(this, colorData)

fun Context?.getColor(token: ColorToken): Int = ViewUtilsImpl.getColor(this, token)

fun Context?.getColor3(colorData: ColorData?): Int? = ViewUtilsImpl.getColor3(this, colorData)

fun Context?.getColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.getColorInt(this, colorData)

fun Context?.resolveColorData(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorData(this, colorData)

fun Context?.resolveColorOrNull(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorOrNull(this, colorData)

fun Context?.getColorOrNull(colorData: ColorData?): Int? = ViewUtilsImpl.getColorOrNull(this, colorData)

fun Context?.resolveColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorInt(this, colorData)

fun Context?.parseColor(colorData: ColorData?): Int? = ViewUtilsImpl.parseColor(this, colorData)

fun Context?.getColorFromToken(token: ColorToken): Int = ViewUtilsImpl.getColorFromToken(this, token)

fun Context?.resolveColorToken(token: ColorToken): Int = ViewUtilsImpl.resolveColorToken(this, token)

fun Context?.getTokenColor(token: ColorToken): Int = ViewUtilsImpl.getTokenColor(this, token)

fun TextView?.setTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtilsImpl.setTextData(this, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun TextView?.setTextData(textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextData(this, textData, visibilityIfEmpty)

fun TextView?.setZTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setZTextData(this, textData, visibilityIfEmpty)

fun TextView?.bindTextSimple(data: ZTextData?) = ViewUtilsImpl.bindTextSimple(this, data)

fun TextView?.bindTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtilsImpl.bindTextData(this, textData, visibilityIfEmpty, markdownVersion)

fun TextView?.bindText(data: ZTextData?) = ViewUtilsImpl.bindText(this, data)

fun TextView?.applyTextData(textData: ZTextData?) = ViewUtilsImpl.applyTextData(this, textData)

fun TextView?.setTextViewData(textData: ZTextData?) = ViewUtilsImpl.setTextViewData(this, textData)

fun TextView?.bindMarkdownTextWithDefaults(textData: ZTextData?) = ViewUtilsImpl.bindMarkdownTextWithDefaults(this, textData)

fun TextView?.bindMarkdownText(textData: ZTextData?) = ViewUtilsImpl.bindMarkdownText(this, textData)

fun String?.getGravityFromAlignment(): Int = ViewUtilsImpl.getGravityFromAlignment(this)

fun String?.getGravityFromString(): Int = ViewUtilsImpl.getGravityFromString(this)

fun String?.getGravity(): Int = ViewUtilsImpl.getGravity(this)

fun String?.toGravity(): Int = ViewUtilsImpl.toGravity(this)

fun TextView?.setIconData(iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun TextView?.setIconData(iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtilsImpl.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun ImageView?.setImageData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun ImageView?.setImageData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun ImageView?.loadImage(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImage(this, imageData, aspectRatio)

// placeHolderResId, when given, shows until the image arrives.
fun ImageView?.loadImage(imageData: ImageData?, aspectRatio: Float? = null, placeHolderResId: Int? = null) {
    placeHolderResId?.let { this?.setImageResource(it) }
    ViewUtilsImpl.loadImage(this, imageData, aspectRatio)
}

fun ImageView?.bindImageOrHide(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(this, imageData, aspectRatio)

fun ImageView?.bindImageOrHide(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindImageOrHide(this, imageData, aspectRatio)

fun ImageView?.setZImageData(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setZImageData(this, imageData, aspectRatio)

fun ImageView?.setImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImage(this, imageData, aspectRatio)

fun View?.setImageDimensions(width: Int?, height: Int?) = ViewUtilsImpl.setImageDimensions(this, width, height)

fun View?.setViewSize(width: Int?, height: Int?) = ViewUtilsImpl.setViewSize(this, width, height)

fun View?.setImageSize(width: Int?, height: Int?) = ViewUtilsImpl.setImageSize(this, width, height)

fun View?.setHeight(height: Int) = ViewUtilsImpl.setHeight(this, height)

fun View?.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargins(this, start, top, end, bottom)

fun View?.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMargins(this, start, top, end, bottom)

fun View?.setMarginsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimens(this, start, top, end, bottom)

fun View?.setMarginDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginDimens(this, start, top, end, bottom)

fun View?.setMarginsRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsRes(this, start, top, end, bottom)

fun View?.setPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPadding(this, start, top, end, bottom)

fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddings(this, start, top, end, bottom)

fun View?.setViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewPadding(this, start, top, end, bottom)

fun View?.applyPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyPadding(this, start, top, end, bottom)

fun View?.setPaddingWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults(this, start, top, end, bottom)

fun View?.setPaddingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingDimens(this, start, top, end, bottom)

fun View?.setPaddingFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromResources(this, start, top, end, bottom)

fun View?.setPaddingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingRes(this, start, top, end, bottom)

fun View?.setPaddingFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromDimens(this, start, top, end, bottom)

fun View?.applyLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfig(this, layoutConfig)

fun View?.setPaddingFromConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromConfig(this, layoutConfig)

fun View?.setLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfig(this, layoutConfig)

fun View?.setRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setSolidBackground(backgroundColor: Int) = ViewUtilsImpl.setSolidBackground(this, backgroundColor)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(this, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

// Clips the view to a rounded outline; null corners means all four.
fun View?.setRoundedOutlineDefault(cornerRadius: Float, roundedCorners: Int? = null) =
    ViewUtilsImpl.setRoundedOutlineDefault(cornerRadius, roundedCorners ?: ViewUtilsBase.ALL_CORNERS, this)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackgroundDefault(this, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokeBackground(bgColorInt: Int, radius: Float, strokeColorInt: Int = Color.TRANSPARENT, strokeSize: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(this, bgColorInt, radius, strokeColorInt, strokeSize, dashWidth, dashGap)

fun View?.setRoundedStrokeBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokeBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedFilledBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedFilledBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedFilledBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCornerRadiiBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundColor(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorderBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorderBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorderBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedCornerBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setViewBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokeBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokeBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setStrokeBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.applyBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithCornerRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun TextSizeData.getZTextType(): Int = ViewUtilsImpl.getZTextType(this)

fun TextSizeData.getTextViewType(): Int = ViewUtilsImpl.getTextViewType(this)

// The same ZTextView type under the name the v3 type 35 snippet reads it by.
fun TextSizeData.toTextViewType(): Int = ViewUtilsImpl.getTextViewType(this)

fun TextSizeData.buildTextSize(): Int = ViewUtilsImpl.buildTextSize(this)

fun TextSizeData.getFontType(): Int = ViewUtilsImpl.getFontType(this)

fun TextSizeData.getFontSizeType(): Int = ViewUtilsImpl.getFontSizeType(this)

fun TextSizeData.getTextSizeType(): Int = ViewUtilsImpl.getTextSizeType(this)

fun TextSizeData.getTextSizeValue(): Int = ViewUtilsImpl.getTextSizeValue(this)

fun TextSizeData.getFontSizeValue(): Int = ViewUtilsImpl.getFontSizeValue(this)

fun Context?.getColorFromThemeData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromThemeData(this, colorData)

fun Context?.getColorIntFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntFromData(this, colorData)

fun Context?.resolveColorValue(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColorValue(this, colorData)

fun Context?.color(colorData: ColorData?): Int? = ViewUtilsImpl.color(this, colorData)

fun Context?.ZColor(colorData: ColorData?): Int? = ViewUtilsImpl.ZColor(this, colorData)

fun Context?.color(token: ColorToken): Int = ViewUtilsImpl.color(this, token)

fun Context?.getColorForToken(token: ColorToken): Int = ViewUtilsImpl.getColorForToken(this, token)

fun Int.dimen(context: Context?): Int = ViewUtilsImpl.dimen(this, context)

fun Context?.screenWidth(): Int = ViewUtilsImpl.screenWidth(this)

fun Context?.getDeviceWidth(): Int = ViewUtilsImpl.getDeviceWidth(this)

fun Context?.getDisplayWidth(): Int = ViewUtilsImpl.getDisplayWidth(this)

fun View?.setGradientBackground(gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtilsImpl.setGradientBackground(this, gradientColorData, defaultBgColor, orientation, cornerRadius)

fun View?.setGradientBackground(colorResources: IntArray, orientation: GradientDrawable.Orientation) = ViewUtilsImpl.setGradientBackground(this, colorResources, orientation)

fun View?.setSeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorData(this, separatorData, defaultColorRes)

fun View?.applyDimenOffsets(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyDimenOffsets(this, start, top, end, bottom)

fun View?.setMarginsWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsWithDefaults(this, start, top, end, bottom)

fun View?.setViewMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargins(this, start, top, end, bottom)

fun View?.setMarginsByDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimen(this, start, top, end, bottom)

fun View?.setMarginsFromRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromRes(this, start, top, end, bottom)

fun View?.setMarginsFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromResources(this, start, top, end, bottom)

fun View?.setMarginsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsDimen(this, start, top, end, bottom)

fun View?.updateLayoutMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutMargins(this, start, top, end, bottom)

fun View?.setMarginsIfChanged(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsIfChanged(this, start, top, end, bottom)

fun View?.setPaddingWithDefaults2(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDefaults2(this, start, top, end, bottom)

fun View?.setVerticalPadding(padding: Int) = ViewUtilsImpl.setVerticalPadding(this, padding)

fun View?.setLayoutParamsFromDimens(itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtilsImpl.setLayoutParamsFromDimens(this, itemsPerScreenRes, spanCount, realPaddingVertical)

fun Context?.getItemWidth(itemsPerScreen: Float): Int = ViewUtilsImpl.getItemWidth(this, itemsPerScreen)

fun View?.setLayoutGravity(gravity: Int) = ViewUtilsImpl.setLayoutGravity(this, gravity)

fun View?.applyBackgroundColor(backgroundColor: Int) = ViewUtilsImpl.applyBackgroundColor(this, backgroundColor)

fun View?.setBackgroundColor(backgroundColor: Int) = ViewUtilsImpl.setBackgroundColor(this, backgroundColor)

fun View?.setCircleBackground(backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircleBackground(this, backgroundColor, strokeColor, strokeWidth)

fun View?.setCircularBackground(backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCircularBackground(this, backgroundColor, strokeColor, strokeWidth)

fun TextView?.setIconTextHidden(iconData: ZIconData?) = ViewUtilsImpl.setIconTextHidden(this, iconData)

fun TextView?.setIconTextHidden(iconData: IconData?) = ViewUtilsImpl.setIconTextHidden(this, iconData)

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

fun ImageView?.loadZImageDefaults(imageData: ZImageData?) = ViewUtilsImpl.loadZImageDefaults(this, imageData)

fun ImageView?.loadThemedImage(imageData: ImageData?) = ViewUtilsImpl.loadThemedImage(this, imageData)

fun ImageView?.setImageDataWithRatio(imageData: ImageData?, aspectRatio: Float?) = ViewUtilsImpl.setImageDataWithRatio(this, imageData, aspectRatio)

fun TextView?.setText(textData: ZTextData?) = ViewUtilsImpl.setText(this, textData)

fun TextView?.setTextFromTextData(textData: TextData?) = ViewUtilsImpl.setTextFromTextData(this, textData)

// The styled form: a built ZTextData (type, colour, font) is shown, an empty one hides the view.
fun TextView?.setTextFromTextData(textData: ZTextData?) = ViewUtilsImpl.setTextData(this, textData, View.GONE, false, null)

fun TextView?.setTextOrHide(text: CharSequence?) = ViewUtilsImpl.setTextOrHide(this, text)

fun TextView?.setTextAndUpdateVisibility(text: CharSequence?) = ViewUtilsImpl.setTextAndUpdateVisibility(this, text)

// Styled text: bound with its type and colour, and the view hidden when there is no text.
fun TextView?.setTextAndUpdateVisibility(data: ZTextData?) = ViewUtilsImpl.setTextData(this, data, View.GONE, false, null)

fun TextView?.bindZTextData(textData: ZTextData?) = ViewUtilsImpl.bindZTextData(this, textData)

fun View?.runAfterLayout(block: () -> Unit) = ViewUtilsImpl.runAfterLayout(this, block)

fun View?.setOnLayoutListener(block: () -> Unit) = ViewUtilsImpl.setOnLayoutListener(this, block)

fun View?.runOnRecyclerViewLayout(block: () -> Unit) = ViewUtilsImpl.runOnRecyclerViewLayout(this, block)

fun View?.setViewAlpha(alpha: Float) = ViewUtilsImpl.setViewAlpha(this, alpha)

fun View?.applyElevation(elevation: Float) = ViewUtilsImpl.applyElevation(this, elevation)

/** A card style: rounded fill with a stroke. */
fun View?.setStyle(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) =
    ViewUtilsImpl.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setBackgroundColorData(colorData: ColorData?, gradientColorData: GradientColorData?, cornerRadius: Float, strokeColor: Int? = null) =
    ViewUtilsImpl.setBackgroundColorData(this, colorData, gradientColorData, cornerRadius, strokeColor)

fun TextView?.setMaxLinesAndEllipsize(maxLines: Int?, ellipsize: TextUtils.TruncateAt?) =
    ViewUtilsImpl.setMaxLinesAndEllipsize(this, maxLines, ellipsize)

fun setClickWithTrackingData(listener: View.OnClickListener?, view: View?, data: Any?) = ViewUtilsImpl.setClickWithData(listener, view, data)

fun View?.setMarginsWithDimenRes(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) =
    ViewUtilsImpl.setMarginsWithDimenRes(this, startMargin, topMargin, endMargin, bottomMargin)

/** Paddings in pixels, start/top/end/bottom. */
fun View.setPaddingsInPx(start: Int, top: Int, end: Int, bottom: Int) = setPaddingRelative(start, top, end, bottom)

fun View?.setViewHeight(height: Int) = ViewUtilsImpl.setViewHeight(this, height)

fun View?.getViewHeight(): Int = ViewUtilsImpl.getViewHeight(this)

fun View?.getHeightWithMargins(): Int = ViewUtilsImpl.getHeightWithMargins(this)

fun ImageView?.setScaleType(scaleType: ImageView.ScaleType?) = ViewUtilsImpl.setScaleType(this, scaleType)

fun ImageView?.applyScaleType(scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyScaleType(this, scaleType)

fun ImageView?.applyScaleType(scaleType: com.zomato.ui.atomiclib.data.image.ScaleType?, defaultScaleType: ImageView.ScaleType? = null) =
    ViewUtilsImpl.applyScaleType(this, scaleType, defaultScaleType)

fun Int.dpH(): Int = ViewUtilsImpl.dpH(this)

fun Int.dp(): Int = ViewUtilsImpl.dp(this)

fun Int.toPxInt(): Int = ViewUtilsImpl.toPxInt(this)

fun Float.toPxInt(): Int = ViewUtilsImpl.toPxInt(this)

fun Float.toPxFloat(): Float = ViewUtilsImpl.toPxFloat(this)

fun Float.toPixelsFloat(): Float = ViewUtilsImpl.toPixelsFloat(this)

fun Float.floatDpToPxFloat(): Float = ViewUtilsImpl.floatDpToPxFloat(this)

fun Float.floatDpToPxInt(): Int = ViewUtilsImpl.floatDpToPxInt(this)

fun Int.widthToPx(): Int = ViewUtilsImpl.widthToPx(this)

fun Float.cornerRadiusToPx(): Float = ViewUtilsImpl.cornerRadiusToPx(this)

fun Int.getDimensionFloat(context: Context?): Float = ViewUtilsImpl.getDimensionFloat(this, context)

fun Int.getResourceFloat(context: Context?): Float = ViewUtilsImpl.getResourceFloat(this, context)

fun TextView?.getLineHeight(): Int = ViewUtilsImpl.getLineHeight(this)

fun TextView?.calculateTextHeight(): Int = ViewUtilsImpl.calculateTextHeight(this)

fun TextView?.setData(textData: ZTextData?) = ViewUtilsImpl.setData(this, textData)

fun TextView?.setData(iconData: IconData?) = ViewUtilsImpl.setData(this, iconData)

fun ImageView?.applyImageDimensions(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageDimensions(this, imageData, aspectRatio, dimenRes)

fun ImageView?.applyImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.applyImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.loadData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(this, imageData, aspectRatio, dimenRes)

fun ImageView?.loadData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.loadData(this, imageData, aspectRatio, dimenRes)

fun ImageView?.bindFallbackImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.bindFallbackImage(this, imageData, aspectRatio)

fun ImageView?.setImageOrHide(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageOrHide(this, imageData, aspectRatio)

fun View?.applySeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorConfig(this, separatorData, defaultColorRes)

fun View?.setupSeparator(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setupSeparator(this, separatorData, defaultColorRes)

fun View?.applySeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.applySeparatorData(this, separatorData, defaultColorRes)

fun View?.setSeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparatorConfig(this, separatorData, defaultColorRes)

fun String?.alignmentToGravity(): Int = ViewUtilsImpl.alignmentToGravity(this)

fun String?.getGravityForAlignment(): Int = ViewUtilsImpl.getGravityForAlignment(this)

fun View?.applyLayoutMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutMargins(this, layoutConfig)

fun View?.setLayoutConfigData(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutConfigData(this, layoutConfig)

fun View?.setOutlineShadowColors(ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setOutlineShadowColors(this, ambientShadowColor, spotShadowColor)

fun View?.setShadowColors(ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadowColors(this, ambientShadowColor, spotShadowColor)

fun View?.setRippleBackground(normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleBackground(this, normalColor, rippleColor, cornerRadius)

fun Context?.getAccentColor(): Int = ViewUtilsImpl.getAccentColor(this)

fun Context?.getToolbarContentColor(): Int = ViewUtilsImpl.getToolbarContentColor(this)

fun Context?.safeResolve(colorData: ColorData?): Int? = ViewUtilsImpl.safeResolve(this, colorData)

fun View?.applyElevationShadow(elevation: Float, lightElevation: Float? = null, ambientElevation: Float? = null) = ViewUtilsImpl.applyElevationShadow(this, elevation, lightElevation, ambientElevation)

fun View?.setViewSpacing(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewSpacing(this, start, top, end, bottom)

fun View?.setSpacing(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacing(this, start, top, end, bottom)

fun View?.setViewWidth(width: Int) = ViewUtilsImpl.setViewWidth(this, width)

fun View?.setLayoutWeight(weight: Float) = ViewUtilsImpl.setLayoutWeight(this, weight)

fun View?.setWeight(weight: Float) = ViewUtilsImpl.setWeight(this, weight)

fun ImageView?.setSaturation(saturation: Float) = ViewUtilsImpl.setSaturation(this, saturation)

fun ImageView?.setImageSaturation(saturation: Float) = ViewUtilsImpl.setImageSaturation(this, saturation)

fun TextView?.setTextWithVisibility(text: CharSequence?) = ViewUtilsImpl.setTextWithVisibility(this, text)

fun TextView?.setTextWithVisibility(data: ZTextData?) = ViewUtilsImpl.setTextData(this, data, View.GONE, false, null)

fun TextView?.setTextDataWithVisibility(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithVisibility(this, textData, visibilityIfEmpty)

fun TextView?.setTextDataWithOptions(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextDataWithOptions(this, textData, visibilityIfEmpty)

fun TextView?.applyZTextData(textData: ZTextData?) = ViewUtilsImpl.applyZTextData(this, textData)

fun TextView?.setZtextData(textData: ZTextData?) = ViewUtilsImpl.setZtextData(this, textData)

fun View?.updatePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePadding(this, start, top, end, bottom)

fun View?.updateViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateViewPadding(this, start, top, end, bottom)

fun View?.setPaddingsRelative(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsRelative(this, start, top, end, bottom)

fun View?.setRelativePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRelativePadding(this, start, top, end, bottom)

fun View?.setPaddingFromRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingFromRes(this, start, top, end, bottom)

fun View?.setSpacingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingDimens(this, start, top, end, bottom)

fun View?.setMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMargin(this, start, top, end, bottom)

fun View?.setViewMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setViewMargin(this, start, top, end, bottom)

fun View?.setMarginsPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsPx(this, start, top, end, bottom)

fun View?.setMarginResIds(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginResIds(this, start, top, end, bottom)

fun View?.updateMarginResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginResources(this, start, top, end, bottom)

fun View?.setMarginsFromDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsFromDimen(this, start, top, end, bottom)

fun View?.setPaddingFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setPaddingFromLayoutConfig(this, layoutConfig)

fun View?.setMarginFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setMarginFromLayoutConfig(this, layoutConfig)

fun View?.applyMarginConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyMarginConfig(this, layoutConfig)

fun View?.setVisibility(visible: Boolean) = ViewUtilsImpl.setVisibility(this, visible)

fun View?.applyAlpha(alpha: Float) = ViewUtilsImpl.applyAlpha(this, alpha)

fun Float.getCornerRadiusPx(): Float = ViewUtilsImpl.getCornerRadiusPx(this)

fun Float.getRadiusPx(): Float = ViewUtilsImpl.getRadiusPx(this)

fun Float.getBorderWidthPx(): Int = ViewUtilsImpl.getBorderWidthPx(this)

fun Int.dpW(): Int = ViewUtilsImpl.dpW(this)

fun Int.dpIntToPx(): Int = ViewUtilsImpl.dpIntToPx(this)

fun Float.toFloatDp(): Float = ViewUtilsImpl.toFloatDp(this)

fun Int.toPixelsX(): Int = ViewUtilsImpl.toPixelsX(this)

fun Int.getPixelValue(): Int = ViewUtilsImpl.getPixelValue(this)

fun Context?.getDeviceHeight(): Int = ViewUtilsImpl.getDeviceHeight(this)

fun Int.getFloatValue(context: Context?): Float = ViewUtilsImpl.getFloatValue(this, context)

fun TextSizeData.toTextType(): Int = ViewUtilsImpl.toTextType(this)

fun Context?.getColorToken(token: ColorToken): Int = ViewUtilsImpl.getColorToken(this, token)

fun Context?.resolveColor3(colorData: ColorData?): Int? = ViewUtilsImpl.resolveColor3(this, colorData)

fun Context?.getDefaultColor(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getDefaultColor(this, colorData, defaultColor)

fun View?.setColorOnView(color: Int) = ViewUtilsImpl.setColorOnView(this, color)

fun View?.applyGradient(gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradient(this, gradientColorData)

fun View?.applyGradientBackground(gradientColorData: GradientColorData?) = ViewUtilsImpl.applyGradientBackground(this, gradientColorData)

fun View?.setGradient(gradientColorData: GradientColorData?) = ViewUtilsImpl.setGradient(this, gradientColorData)

fun ImageView?.setImageWithSize(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageWithSize(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageDataWithSize(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageDataWithSize(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageWithRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithRatio(this, imageData, aspectRatio)

fun ImageView?.setImageSizeWithRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeWithRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSizeByRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageSizeByRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.sizeImageByAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.sizeImageByAspectRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.configureImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.configureImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun View?.setImageClickListener(listener: View.OnClickListener?) = ViewUtilsImpl.setImageClickListener(this, listener)

fun View?.setButtonClickListener(listener: View.OnClickListener?) = ViewUtilsImpl.setButtonClickListener(this, listener)

fun TextView?.setIconColor(color: Int) = ViewUtilsImpl.setIconColor(this, color)

fun TextView?.setTextSizeBasedOnZTextData(textData: ZTextData?) = ViewUtilsImpl.setTextSizeBasedOnZTextData(this, textData)

fun View?.whenReady(block: () -> Unit) = ViewUtilsImpl.whenReady(this, block)

fun TextSizeData?.getTypeface(context: Context?): Typeface = ViewUtilsImpl.getTypeface(this, context)

fun TextSizeData?.getTypeface(defaultType: Int): Typeface = ViewUtilsImpl.getTypeface(this, defaultType)

fun TextSizeData?.getTextSize(defaultType: Int): Float = ViewUtilsImpl.getTextSize(this, defaultType)

fun ImageView?.setImageDimensions(imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageDimensions(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSize(imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtilsImpl.setImageSize(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageSize(this, imageData, widthRes, heightRes)

fun ImageView?.setImageData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setImageData(this, imageData, widthRes, heightRes)

fun Int.toPixels(context: Context?): Int = ViewUtilsImpl.toPixels(this, context)

fun Context?.fromHtml(source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtilsImpl.fromHtml(this, source, imageGetter, tagHandler, flags)

fun Context?.truncateText(text: String, width: Int, maxLines: Int, textSizePx: Int, tailChars: Int): String = ViewUtilsImpl.truncateText(this, text, width, maxLines, textSizePx, tailChars)

fun View?.setStrokeColors(strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtilsImpl.setStrokeColors(this, strokeWidth, pressedColor, normalColor)

fun View?.setInputType(inputType: String?) = ViewUtilsImpl.setInputType(this, inputType)

fun Context?.getTintColor(colorData: ColorData?): Int? = ViewUtilsImpl.getTintColor(this, colorData)

fun Context?.getDefaultTintColor(): Int = ViewUtilsImpl.getDefaultTintColor(this)

fun Int.getSpacingPx(context: Context?): Int = ViewUtilsImpl.getSpacingPx(this, context)

fun View?.applyCardStyle(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.applyCardStyle(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setRightRoundedOutline(cornerRadius: Float) = ViewUtilsImpl.setRightRoundedOutline(this, cornerRadius)

fun View?.setRightRoundedOutline(cornerRadius: Int) = ViewUtilsImpl.setRightRoundedOutline(this, cornerRadius)

fun ImageView?.setImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setAspectRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.applyImageStyle(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageStyle(this, imageData, aspectRatio)

fun ImageView?.setCornerRadiusAndAspectRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setCornerRadiusAndAspectRatio(this, imageData, aspectRatio)

fun ImageView?.setZImageSizeByRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setZImageSizeByRatio(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageDataWithAspectRatio(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageDataWithAspectRatio(this, imageData, aspectRatio)

fun ImageView?.setSizeFromData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setSizeFromData(this, imageData, widthRes, heightRes)

fun ImageView?.bindImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.bindImageSize(this, imageData, widthRes, heightRes)

fun View?.setSeparator(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtilsImpl.setSeparator(this, separatorData, defaultColorRes)

fun Int.getDimensionValue(context: Context?): Float = ViewUtilsImpl.getDimensionValue(this, context)

fun Float.dpToPxF(): Float = ViewUtilsImpl.dpToPxF(this)

fun Float.floatDpToPxF(): Float = ViewUtilsImpl.floatDpToPxF(this)

fun Int.intDpToPx(): Int = ViewUtilsImpl.intDpToPx(this)

fun Float.radiusToPx(): Float = ViewUtilsImpl.radiusToPx(this)

fun Float.toIntegerSize(): Int = ViewUtilsImpl.toIntegerSize(this)

fun Int.toPixelSize(): Int = ViewUtilsImpl.toPixelSize(this)

fun View?.setPaddingsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsDimen(this, start, top, end, bottom)

fun View?.setPaddingValues(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingValues(this, left, top, right, bottom)

fun View?.applyMargins(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.applyMargins(this, startMargin, topMargin, endMargin, bottomMargin)

fun View?.setMarginAsDp(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginAsDp(this, start, top, end, bottom)

fun View?.setMarginSpacingAttributes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginSpacingAttributes(this, start, top, end, bottom)

fun View?.setSpacingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingRes(this, start, top, end, bottom)

fun View?.applySpacingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applySpacingDimens(this, start, top, end, bottom)

fun View?.setItemsPerScreen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreen(this, itemsPerScreenRes, spanCount)

fun View?.setItemsPerScreenWidth(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setItemsPerScreenWidth(this, itemsPerScreenRes, spanCount)

fun View?.setLinearWeight(weight: Float) = ViewUtilsImpl.setLinearWeight(this, weight)

fun Context?.getSecondaryTextColor(): Int = ViewUtilsImpl.getSecondaryTextColor(this)

fun TextView?.setTextAndVisibility(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtilsImpl.setTextAndVisibility(this, textData, visibilityIfEmpty)

fun TextView?.setTextFromProtoData(textData: ZTextData?) = ViewUtilsImpl.setTextFromProtoData(this, textData)

fun TextView?.repopulateWithText(textData: ZTextData?) = ViewUtilsImpl.repopulateWithText(this, textData)

fun TextView?.updateText(textData: ZTextData?) = ViewUtilsImpl.updateText(this, textData)

fun Context?.getTintColorFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getTintColorFromData(this, colorData)

fun Context?.getColor3c(colorData: ColorData?): Int? = ViewUtilsImpl.getColor3c(this, colorData)

fun Context?.resolveColorAttr(token: ColorToken): Int = ViewUtilsImpl.resolveColorAttr(this, token)

fun View?.setCornerBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtilsImpl.setCornerBackground(this, backgroundColor, radii, strokeColor, strokeWidth)

fun View?.setRippleColors(normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtilsImpl.setRippleColors(this, normalColor, rippleColor, cornerRadius)

fun TextView?.setTextColor(color: Int) = ViewUtilsImpl.setTextColor(this, color)

fun Context?.getDefaultTextColor(): Int = ViewUtilsImpl.getDefaultTextColor(this)

fun Context?.getDefaultButtonColor(): Int = ViewUtilsImpl.getDefaultButtonColor(this)

fun View?.setUniformRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setUniformRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun Context?.parseColorData(colorData: ColorData?): Int? = ViewUtilsImpl.parseColorData(this, colorData)

fun Context?.getColorIntOrNull(colorData: ColorData?): Int? = ViewUtilsImpl.getColorIntOrNull(this, colorData)

fun Context?.getIconColor(colorData: ColorData?): Int? = ViewUtilsImpl.getIconColor(this, colorData)

fun Context?.getColorFromUrsaColor(colorData: ColorData?): Int? = ViewUtilsImpl.getColorFromUrsaColor(this, colorData)

fun Context?.colorToken(token: ColorToken): Int = ViewUtilsImpl.colorToken(this, token)

fun Context?.resolveTokenColor(token: ColorToken): Int = ViewUtilsImpl.resolveTokenColor(this, token)

fun Context?.resolveToken(token: ColorToken): Int = ViewUtilsImpl.resolveToken(this, token)

fun Context?.getThemeAccentColor(): Int = ViewUtilsImpl.getThemeAccentColor(this)

fun Context?.getToolbarColor(): Int = ViewUtilsImpl.getToolbarColor(this)

fun Context?.getDefaultBgColor(): Int = ViewUtilsImpl.getDefaultBgColor(this)

fun View?.runOnLayout(block: () -> Unit) = ViewUtilsImpl.runOnLayout(this, block)

fun View?.runWhenLaidOut(block: () -> Unit) = ViewUtilsImpl.runWhenLaidOut(this, block)

fun View?.runWhenReady(block: () -> Unit) = ViewUtilsImpl.runWhenReady(this, block)

fun View?.setPaddingByDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingByDimens(this, start, top, end, bottom)

fun View?.setSidePaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSidePaddings(this, start, top, end, bottom)

fun View?.updatePaddingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updatePaddingRes(this, start, top, end, bottom)

fun View?.updateMarginsRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsRes(this, start, top, end, bottom)

fun View?.setMarginBottom(marginBottom: Int) = ViewUtilsImpl.setMarginBottom(this, marginBottom)

fun View?.setBackgroundWithRadiiAndStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundWithRadiiAndStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRipple(backgroundColor: Int, cornerRadius: Float, rippleColor: Int) = ViewUtilsImpl.setBackgroundWithRipple(this, backgroundColor, cornerRadius, rippleColor)

fun TextView?.setIconFontData(iconData: IconData?) = ViewUtilsImpl.setIconFontData(this, iconData)

fun Context?.getDisplayHeight(): Int = ViewUtilsImpl.getDisplayHeight(this)

fun String?.getGravityFromTextAlignment(): Int = ViewUtilsImpl.getGravityFromTextAlignment(this)

fun String?.getGravityInt(): Int = ViewUtilsImpl.getGravityInt(this)

fun Int.toZDimen(context: Context?): Int = ViewUtilsImpl.toZDimen(this, context)

fun Int.resolveDimen(context: Context?): Int = ViewUtilsImpl.resolveDimen(this, context)

fun TextSizeData.getZTextViewType(): Int = ViewUtilsImpl.getZTextViewType(this)

fun TextSizeData.getFontSize(): Int = ViewUtilsImpl.getFontSize(this)

fun TextView?.setTextAndColor(textData: ZTextData?) = ViewUtilsImpl.setTextAndColor(this, textData)

fun TextView?.setTextAndData(textData: ZTextData?) = ViewUtilsImpl.setTextAndData(this, textData)

fun View?.setDimensions(width: Int?, height: Int?) = ViewUtilsImpl.setDimensions(this, width, height)

fun View?.setCardBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCardBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBackgroundWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCardStyle(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCardStyle(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setCardStyle(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBorderedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBorderedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBorderedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectangleBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectangleBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun Context?.getActivityFromContext(): Activity? = ViewUtilsImpl.getActivityFromContext(this)

fun View?.setMarginsByDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsByDimens(this, start, top, end, bottom)

fun View?.updateMarginsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateMarginsDimen(this, start, top, end, bottom)

fun View?.setSpacingByDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setSpacingByDimen(this, start, top, end, bottom)

fun View?.setPaddingWithDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingWithDimens(this, start, top, end, bottom)

fun View?.updateLayoutPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.updateLayoutPadding(this, start, top, end, bottom)

fun View?.updateTopPadding(topPadding: Int) = ViewUtilsImpl.updateTopPadding(this, topPadding)

fun Context?.getBorderColorFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getBorderColorFromData(this, colorData)

fun Context?.getResolvedColor(colorData: ColorData?): Int? = ViewUtilsImpl.getResolvedColor(this, colorData)

fun Context?.getItemBackgroundColor(colorData: ColorData?): Int? = ViewUtilsImpl.getItemBackgroundColor(this, colorData)

fun Context?.getTextColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.getTextColorInt(this, colorData)

fun Context?.resolveTextColor(colorData: ColorData?): Int? = ViewUtilsImpl.resolveTextColor(this, colorData)

fun ImageView?.applyImageViewProperties(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.applyImageViewProperties(this, imageData, aspectRatio)

fun ImageView?.loadImageOrBlank(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.loadImageOrBlank(this, imageData, aspectRatio)

fun ImageView?.setImageWithAspectRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtilsImpl.setImageWithAspectRatio(this, imageData, aspectRatio)

fun ImageView?.sizeImageFromData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.sizeImageFromData(this, imageData, widthRes, heightRes)

fun View?.setLayoutMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.setLayoutMargins(this, layoutConfig)

fun View?.applyLayoutConfigSpacing(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigSpacing(this, layoutConfig)

fun TextView?.setTextDataAndVisibility(textData: ZTextData?) = ViewUtilsImpl.setTextDataAndVisibility(this, textData)

fun Int.dimenPixelOffset(context: Context?): Int = ViewUtilsImpl.dimenPixelOffset(this, context)

fun View?.setClipRadius(cornerRadius: Float, roundedCorners: Int? = null) = ViewUtilsImpl.setClipRadius(this, cornerRadius, roundedCorners)

fun View?.roundBottomCorners(cornerRadius: Float) = ViewUtilsImpl.roundBottomCorners(this, cornerRadius)

fun View?.setAlphaRecursive(alpha: Float) = ViewUtilsImpl.setAlphaRecursive(this, alpha)

fun ImageView?.setImageAlpha(alpha: Float) = ViewUtilsImpl.setImageAlpha(this, alpha)

fun View?.setViewGravity(gravity: Int) = ViewUtilsImpl.setViewGravity(this, gravity)

fun TextView?.setTextGravity(gravity: Int) = ViewUtilsImpl.setTextGravity(this, gravity)

fun Int.toPixel(): Int = ViewUtilsImpl.toPixel(this)

fun Float.getRadiusValue(): Float = ViewUtilsImpl.getRadiusValue(this)

fun Float.getCornerRadius(): Float = ViewUtilsImpl.getCornerRadius(this)

fun View?.setElevationWithShadow(elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setElevationWithShadow(this, elevation, ambientShadowColor, spotShadowColor)

fun View?.setShadow(elevation: Int, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtilsImpl.setShadow(this, elevation, ambientShadowColor, spotShadowColor)

fun TextView?.setMarkdownText(textData: ZTextData?, markDownVersion: Int? = null) = ViewUtilsImpl.setMarkdownText(this, textData, markDownVersion)

fun View?.createRoundedStrokedBackgroundDefault(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.createRoundedStrokedBackgroundDefault(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.createRoundedStrokedBackgroundDefault(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setAllCorners(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setAllCorners(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setAllCorners(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.clipRoundedCorner(cornerRadius: Float) = ViewUtilsImpl.clipRoundedCorner(this, cornerRadius)

fun Int.convertDpToPx(): Int = ViewUtilsImpl.convertDpToPx(this)

fun Float.convertDpToPx(): Int = ViewUtilsImpl.convertDpToPx(this)

fun Float.getFloatPx(): Float = ViewUtilsImpl.getFloatPx(this)

fun Int.getIntPx(): Int = ViewUtilsImpl.getIntPx(this)

fun Int.getPixels(): Int = ViewUtilsImpl.getPixels(this)

fun Float.toDimension(): Int = ViewUtilsImpl.toDimension(this)

fun Int.toDimension(): Int = ViewUtilsImpl.toDimension(this)

fun Context?.getBackgroundColor(): Int = ViewUtilsImpl.getBackgroundColor(this)

fun Context?.getDefaultToolbarColor(): Int = ViewUtilsImpl.getDefaultToolbarColor(this)

fun Context?.getColorOrDefault(colorData: ColorData?, defaultColor: Int): Int = ViewUtilsImpl.getColorOrDefault(this, colorData, defaultColor)

fun Context?.getThemedColorFromData(colorData: ColorData?): Int? = ViewUtilsImpl.getThemedColorFromData(this, colorData)

fun Context?.resolveBgColor(colorData: ColorData?): Int? = ViewUtilsImpl.resolveBgColor(this, colorData)

fun Context?.getZColor(token: ColorToken): Int = ViewUtilsImpl.getZColor(this, token)

fun Context?.getATexColor(token: ColorToken): Int = ViewUtilsImpl.getATexColor(this, token)

fun Int.getFloatDimen(context: Context?): Float = ViewUtilsImpl.getFloatDimen(this, context)

fun Int.getItemsPerScreen(context: Context?): Float = ViewUtilsImpl.getItemsPerScreen(this, context)

fun View?.bindLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.bindLayoutConfig(this, layoutConfig)

fun View?.processLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.processLayoutConfig(this, layoutConfig)

fun View?.applyBoundsFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyBoundsFromLayoutConfig(this, layoutConfig)

fun View?.applyLayoutConfigMargins(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigMargins(this, layoutConfig)

fun View?.applyLayoutConfigPadding(layoutConfig: LayoutConfigData?) = ViewUtilsImpl.applyLayoutConfigPadding(this, layoutConfig)

fun View?.fitItemsPerScreen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.fitItemsPerScreen(this, itemsPerScreenRes, spanCount)

fun View?.applyItemsPerScreenWidth(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.applyItemsPerScreenWidth(this, itemsPerScreenRes, spanCount)

fun View?.removePadding() = ViewUtilsImpl.removePadding(this)

fun View?.setViewPaddingDimen(dimenRes: Int) = ViewUtilsImpl.setViewPaddingDimen(this, dimenRes)

fun TextView?.setAlignment(alignment: String?) = ViewUtilsImpl.setAlignment(this, alignment)

fun TextView?.setOnTextOrHide(text: CharSequence?) = ViewUtilsImpl.setOnTextOrHide(this, text)

fun TextView?.setTextWithDefaults(textData: ZTextData?) = ViewUtilsImpl.setTextWithDefaults(this, textData)

fun View?.applyMarginsIfAllowed(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.applyMarginsIfAllowed(this, start, top, end, bottom)

fun Context?.getMarkdownText(text: CharSequence?, shouldLinkify: Boolean = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.getMarkdownText(this, text, shouldLinkify, markdownVersion)

fun Context?.buildMarkdownText(text: CharSequence?, shouldLinkify: Boolean? = false, markdownVersion: Int? = null): CharSequence = ViewUtilsImpl.buildMarkdownText(this, text, shouldLinkify, markdownVersion)

fun Context?.parseMarkdownTextWithDefaults(text: CharSequence?, shouldReplaceNewlineWithSpace: Boolean = false): CharSequence = ViewUtilsImpl.parseMarkdownTextWithDefaults(this, text, shouldReplaceNewlineWithSpace)

fun View?.setBackgroundRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedColorGradient(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedColorGradient(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedColorGradient(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectangleBackgroundDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectangleBackgroundDrawable(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setRoundedRectangleBackgroundDrawable(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundCornerRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundColorWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundColorWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtilsImpl.setBackgroundColorWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setPaddingPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingPx(this, start, top, end, bottom)

fun View?.setNullablePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setNullablePadding(this, start, top, end, bottom)

fun View?.setContentPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setContentPadding(this, start, top, end, bottom)

fun View?.setRecyclerViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setRecyclerViewPadding(this, start, top, end, bottom)

fun View?.setPaddingsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setPaddingsFromDimens(this, start, top, end, bottom)

fun View?.setMarginsInPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPx(this, start, top, end, bottom)

fun View?.setMarginsInPixels(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginsInPixels(this, start, top, end, bottom)

fun View?.setMarginWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtilsImpl.setMarginWithDefaults(this, start, top, end, bottom)

fun TextView?.setTextFromData(textData: ZTextData?) = ViewUtilsImpl.setTextFromData(this, textData)

fun TextView?.setTextOrHideInConstraintLayout(textData: ZTextData?) = ViewUtilsImpl.setTextOrHideInConstraintLayout(this, textData)

fun TextView?.setTruncatedText(textData: ZTextData?) = ViewUtilsImpl.setTruncatedText(this, textData)

fun TextView?.setTextDataWithMarkdown(textData: ZTextData?) = ViewUtilsImpl.setTextDataWithMarkdown(this, textData)

fun ImageView?.setSizedImage(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setSizedImage(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setTagImage(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setTagImage(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageAspect(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtilsImpl.setImageAspect(this, imageData, aspectRatio, dimenRes)

fun ImageView?.setPrefixImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtilsImpl.setPrefixImageSize(this, imageData, widthRes, heightRes)

fun View?.setWidthFromDimen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtilsImpl.setWidthFromDimen(this, itemsPerScreenRes, spanCount)

fun View?.setBottomCornerRadius(cornerRadius: Float, ignored: Any? = null) = ViewUtilsImpl.setBottomCornerRadius(this, cornerRadius, ignored)

fun View?.setStartCornerRadius(cornerRadius: Float) = ViewUtilsImpl.setStartCornerRadius(this, cornerRadius)

fun View?.setEndCornerRadius(cornerRadius: Float) = ViewUtilsImpl.setEndCornerRadius(this, cornerRadius)

fun View?.setAlphaValue(alpha: Float) = ViewUtilsImpl.setAlphaValue(this, alpha)

fun TextSizeData.getTextSizeInPx(): Float = ViewUtilsImpl.getTextSizeInPx(this)

fun Float.getFloatDp(): Float = ViewUtilsImpl.getFloatDp(this)

fun Int.getFloatDp(): Float = ViewUtilsImpl.getFloatDp(this)

fun Float.toCornerRadius(): Float = ViewUtilsImpl.toCornerRadius(this)

fun Int.toCornerRadius(): Float = ViewUtilsImpl.toCornerRadius(this)

fun ImageView?.makeGreyscale(saturation: Float) = ViewUtilsImpl.makeGreyscale(this, saturation)

fun ImageView?.applyDefaultScaleType(scaleType: ImageView.ScaleType?) = ViewUtilsImpl.applyDefaultScaleType(this, scaleType)

fun ImageView?.scaleType(scaleType: ImageView.ScaleType?, defaultScaleType: ImageView.ScaleType) = ViewUtilsImpl.scaleType(this, scaleType, defaultScaleType)

fun View?.setPaddingFromDimen(dimenRes: Int) = ViewUtilsImpl.setPaddingFromDimen(this, dimenRes)

fun View?.setTextPaddingFromResources(dimenRes: Int) = ViewUtilsImpl.setTextPaddingFromResources(this, dimenRes)

fun View?.setTopSpacing(topSpacingRes: Int) = ViewUtilsImpl.setTopSpacing(this, topSpacingRes)

fun View?.setMarginsV2(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtilsImpl.setMarginsV2(this, startMargin, topMargin, endMargin, bottomMargin)

fun View?.setMarginResources(marginStartRes: Int? = null, marginTopRes: Int? = null, marginEndRes: Int? = null, marginBottomRes: Int? = null) = ViewUtilsImpl.setMarginResources(this, marginStartRes, marginTopRes, marginEndRes, marginBottomRes)

fun View?.setBottomPadding(padding: Int) = ViewUtilsImpl.setBottomPadding(this, padding)

fun Context?.toColorInt(colorData: ColorData?): Int? = ViewUtilsImpl.toColorInt(this, colorData)

fun Context?.getDeviceScreenVisibleHeight(): Int = ViewUtilsImpl.getDeviceScreenVisibleHeight(this)

fun Context?.getActivity(): Activity? = ViewUtilsImpl.getActivity(this)

fun Context?.findActivity(): Activity? = ViewUtilsImpl.findActivity(this)

fun TextView?.getTextHeight(): Int = ViewUtilsImpl.getTextHeight(this)


/**
 * Recolours the view's shape background: fill [backgroundColor] and a 1dp border of
 * [strokeColor], keeping the shape's corners (a plain rectangle when it had no shape).
 */
fun View?.setBackgroundAndStrokeColor(backgroundColor: Int, strokeColor: Int) {
    this ?: return
    val shape = (background?.mutate() as? android.graphics.drawable.GradientDrawable)
        ?: android.graphics.drawable.GradientDrawable().also { background = it }
    shape.setColor(backgroundColor)
    shape.setStroke(ViewUtilsImpl.dpToPx(1), strokeColor)
}
