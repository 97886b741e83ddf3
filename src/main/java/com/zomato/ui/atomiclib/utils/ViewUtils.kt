@file:JvmName("ViewUtilsExtensionsKt")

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

/**
 * The kit's view helpers under their older name; the same calls as ViewUtils2.
 */
object ViewUtils : ViewUtilsBase

// The same helpers as top-level functions, with the view, context or value first or as the
// receiver, as the code imports them.

fun dpToPx(dp: Int): Int = ViewUtils2.dpToPx(dp)

fun Int.dpToPx(): Int = ViewUtils2.dpToPx(this)

fun dpToPx(dp: Float): Int = ViewUtils2.dpToPx(dp)

fun Float.dpToPx(): Int = ViewUtils2.dpToPx(this)

fun dpToPx(dp: Double): Int = ViewUtils2.dpToPx(dp)

fun Double.dpToPx(): Int = ViewUtils2.dpToPx(this)

fun dpToPx(value: Int, context: Context?): Int = ViewUtils2.dpToPx(value, context)

fun Int.dpToPx(context: Context?): Int = ViewUtils2.dpToPx(this, context)

fun dpToPx(value: Float, context: Context?): Int = ViewUtils2.dpToPx(value, context)

fun Float.dpToPx(context: Context?): Int = ViewUtils2.dpToPx(this, context)

fun dpToPxFloat(dp: Float): Float = ViewUtils2.dpToPxFloat(dp)

fun Float.dpToPxFloat(): Float = ViewUtils2.dpToPxFloat(this)

fun dpToPxFloat(dp: Int): Float = ViewUtils2.dpToPxFloat(dp)

fun Int.dpToPxFloat(): Float = ViewUtils2.dpToPxFloat(this)

fun dpToPxFloat(dp: Double): Float = ViewUtils2.dpToPxFloat(dp)

fun Double.dpToPxFloat(): Float = ViewUtils2.dpToPxFloat(this)

fun dpToPxInt(dp: Int): Int = ViewUtils2.dpToPxInt(dp)

fun Int.dpToPxInt(): Int = ViewUtils2.dpToPxInt(this)

fun dpToPxInt(dp: Float): Int = ViewUtils2.dpToPxInt(dp)

fun Float.dpToPxInt(): Int = ViewUtils2.dpToPxInt(this)

fun dpToPxInt(dp: Double): Int = ViewUtils2.dpToPxInt(dp)

fun Double.dpToPxInt(): Int = ViewUtils2.dpToPxInt(this)

fun dpToPxInt(context: Context?, dp: Float): Int = ViewUtils2.dpToPxInt(context, dp)

fun Context?.dpToPxInt(dp: Float): Int = ViewUtils2.dpToPxInt(this, dp)

fun floatDpToPx(dp: Float): Float = ViewUtils2.floatDpToPx(dp)

fun Float.floatDpToPx(): Float = ViewUtils2.floatDpToPx(this)

fun floatDpToPx(dp: Int): Float = ViewUtils2.floatDpToPx(dp)

fun Int.floatDpToPx(): Float = ViewUtils2.floatDpToPx(this)

fun toPx(dp: Int): Int = ViewUtils2.toPx(dp)

fun Int.toPx(): Int = ViewUtils2.toPx(this)

fun toPx(dp: Float): Int = ViewUtils2.toPx(dp)

fun Float.toPx(): Int = ViewUtils2.toPx(this)

fun toPixels(dp: Int): Int = ViewUtils2.toPixels(dp)

fun Int.toPixels(): Int = ViewUtils2.toPixels(this)

fun toPixels(dp: Float): Int = ViewUtils2.toPixels(dp)

fun Float.toPixels(): Int = ViewUtils2.toPixels(this)

fun pxToDp(px: Int): Int = ViewUtils2.pxToDp(px)

fun Int.pxToDp(): Int = ViewUtils2.pxToDp(this)

fun toDp(px: Int): Int = ViewUtils2.toDp(px)

fun Int.toDp(): Int = ViewUtils2.toDp(this)

fun toDp(px: Float): Float = ViewUtils2.toDp(px)

fun Float.toDp(): Float = ViewUtils2.toDp(this)

fun getDimenPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenPixelOffset(dimenRes, context)

fun Int.getDimenPixelOffset(context: Context?): Int = ViewUtils2.getDimenPixelOffset(this, context)

fun getDimensionPixelOffset(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPixelOffset(dimenRes, context)

fun Int.getDimensionPixelOffset(context: Context?): Int = ViewUtils2.getDimensionPixelOffset(this, context)

fun getDimensionPixelSize(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPixelSize(dimenRes, context)

fun Int.getDimensionPixelSize(context: Context?): Int = ViewUtils2.getDimensionPixelSize(this, context)

fun getDimenPixelSize(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenPixelSize(dimenRes, context)

fun Int.getDimenPixelSize(context: Context?): Int = ViewUtils2.getDimenPixelSize(this, context)

fun getDimenPx(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenPx(dimenRes, context)

fun Int.getDimenPx(context: Context?): Int = ViewUtils2.getDimenPx(this, context)

fun getDimensionPixel(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPixel(dimenRes, context)

fun Int.getDimensionPixel(context: Context?): Int = ViewUtils2.getDimensionPixel(this, context)

fun getDimensionPixelValue(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPixelValue(dimenRes, context)

fun Int.getDimensionPixelValue(context: Context?): Int = ViewUtils2.getDimensionPixelValue(this, context)

fun getDimensionPixels(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPixels(dimenRes, context)

fun Int.getDimensionPixels(context: Context?): Int = ViewUtils2.getDimensionPixels(this, context)

fun getDimenPixels(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenPixels(dimenRes, context)

fun Int.getDimenPixels(context: Context?): Int = ViewUtils2.getDimenPixels(this, context)

fun getDimensionPx(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimensionPx(dimenRes, context)

fun Int.getDimensionPx(context: Context?): Int = ViewUtils2.getDimensionPx(this, context)

fun getDimenInPx(dimenRes: Int, context: Context?): Int = ViewUtils2.getDimenInPx(dimenRes, context)

fun Int.getDimenInPx(context: Context?): Int = ViewUtils2.getDimenInPx(this, context)

fun dimenToPx(dimenRes: Int, context: Context?): Int = ViewUtils2.dimenToPx(dimenRes, context)

fun Int.dimenToPx(context: Context?): Int = ViewUtils2.dimenToPx(this, context)

fun dimenToPx(dimenRes: Int): Int = ViewUtils2.dimenToPx(dimenRes)

fun Int.dimenToPx(): Int = ViewUtils2.dimenToPx(this)

fun dimenToPixels(dimenRes: Int, context: Context?): Int = ViewUtils2.dimenToPixels(dimenRes, context)

fun Int.dimenToPixels(context: Context?): Int = ViewUtils2.dimenToPixels(this, context)

fun getDimension(dimenRes: Int, context: Context?): Float = ViewUtils2.getDimension(dimenRes, context)

fun Int.getDimension(context: Context?): Float = ViewUtils2.getDimension(this, context)

fun getDimension(dimenRes: Int): Float = ViewUtils2.getDimension(dimenRes)

fun Int.getDimension(): Float = ViewUtils2.getDimension(this)

fun getDimen(dimenRes: Int, context: Context?): Float = ViewUtils2.getDimen(dimenRes, context)

fun Int.getDimen(context: Context?): Float = ViewUtils2.getDimen(this, context)

fun getFloatDimension(dimenRes: Int): Float = ViewUtils2.getFloatDimension(dimenRes)

fun Int.getFloatDimension(): Float = ViewUtils2.getFloatDimension(this)

fun getFloatResource(dimenRes: Int, context: Context?): Float = ViewUtils2.getFloatResource(dimenRes, context)

fun Int.getFloatResource(context: Context?): Float = ViewUtils2.getFloatResource(this, context)

fun getScreenWidth(): Int = ViewUtils2.getScreenWidth()

fun getScreenWidth(context: Context?): Int = ViewUtils2.getScreenWidth(context)

fun Context?.getScreenWidth(): Int = ViewUtils2.getScreenWidth(this)

fun getScreenHeight(): Int = ViewUtils2.getScreenHeight()

fun getScreenHeight(context: Context?): Int = ViewUtils2.getScreenHeight(context)

fun Context?.getScreenHeight(): Int = ViewUtils2.getScreenHeight(this)

fun getAppScreenWidth(): Int = ViewUtils2.getAppScreenWidth()

fun getAppScreenWidth(context: Context?): Int = ViewUtils2.getAppScreenWidth(context)

fun Context?.getAppScreenWidth(): Int = ViewUtils2.getAppScreenWidth(this)

fun getAppScreenHeight(): Int = ViewUtils2.getAppScreenHeight()

fun getAppScreenHeight(context: Context?): Int = ViewUtils2.getAppScreenHeight(context)

fun Context?.getAppScreenHeight(): Int = ViewUtils2.getAppScreenHeight(this)

fun resolveColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColor(context, colorData)

fun Context?.resolveColor(colorData: ColorData?): Int? = ViewUtils2.resolveColor(this, colorData)

fun resolveColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.resolveColor(context, colorData, defaultColor)

fun Context?.resolveColor(colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.resolveColor(this, colorData, defaultColor)

fun resolveColor(context: Context?, token: ColorToken): Int = ViewUtils2.resolveColor(context, token)

fun Context?.resolveColor(token: ColorToken): Int = ViewUtils2.resolveColor(this, token)

fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromData(context, colorData)

fun Context?.getColorFromData(colorData: ColorData?): Int? = ViewUtils2.getColorFromData(this, colorData)

fun getColorFromData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getColorFromData(context, colorData, defaultColor)

fun Context?.getColorFromData(colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getColorFromData(this, colorData, defaultColor)

fun getColorFromColorData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromColorData(context, colorData)

fun Context?.getColorFromColorData(colorData: ColorData?): Int? = ViewUtils2.getColorFromColorData(this, colorData)

fun getColorFromColorData(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getColorFromColorData(context, colorData, defaultColor)

fun Context?.getColorFromColorData(colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getColorFromColorData(this, colorData, defaultColor)

fun getColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor(context, colorData)

fun Context?.getColor(colorData: ColorData?): Int? = ViewUtils2.getColor(this, colorData)

fun getColor(context: Context?, token: ColorToken): Int = ViewUtils2.getColor(context, token)

fun Context?.getColor(token: ColorToken): Int = ViewUtils2.getColor(this, token)

fun getColor3(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor3(context, colorData)

fun Context?.getColor3(colorData: ColorData?): Int? = ViewUtils2.getColor3(this, colorData)

fun getColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorInt(context, colorData)

fun Context?.getColorInt(colorData: ColorData?): Int? = ViewUtils2.getColorInt(this, colorData)

fun resolveColorData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColorData(context, colorData)

fun Context?.resolveColorData(colorData: ColorData?): Int? = ViewUtils2.resolveColorData(this, colorData)

fun resolveColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColorOrNull(context, colorData)

fun Context?.resolveColorOrNull(colorData: ColorData?): Int? = ViewUtils2.resolveColorOrNull(this, colorData)

fun getColorOrNull(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorOrNull(context, colorData)

fun Context?.getColorOrNull(colorData: ColorData?): Int? = ViewUtils2.getColorOrNull(this, colorData)

fun resolveColorInt(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColorInt(context, colorData)

fun Context?.resolveColorInt(colorData: ColorData?): Int? = ViewUtils2.resolveColorInt(this, colorData)

fun parseColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.parseColor(context, colorData)

fun Context?.parseColor(colorData: ColorData?): Int? = ViewUtils2.parseColor(this, colorData)

fun getColorFromToken(context: Context?, token: ColorToken): Int = ViewUtils2.getColorFromToken(context, token)

fun Context?.getColorFromToken(token: ColorToken): Int = ViewUtils2.getColorFromToken(this, token)

fun resolveColorToken(context: Context?, token: ColorToken): Int = ViewUtils2.resolveColorToken(context, token)

fun Context?.resolveColorToken(token: ColorToken): Int = ViewUtils2.resolveColorToken(this, token)

fun getTokenColor(context: Context?, token: ColorToken): Int = ViewUtils2.getTokenColor(context, token)

fun Context?.getTokenColor(token: ColorToken): Int = ViewUtils2.getTokenColor(this, token)

fun getColorFromAttr(attrRes: Int, context: Context?): Int = ViewUtils2.getColorFromAttr(attrRes, context)

fun getThemeColor(attrRes: Int, context: Context?): Int = ViewUtils2.getThemeColor(attrRes, context)

fun resolveThemeColor(attributeId: Int, context: Context?): Int = ViewUtils2.resolveThemeColor(attributeId, context)

fun colorFromHex(colorString: String?, defaultColor: Int): Int = ViewUtils2.colorFromHex(colorString, defaultColor)

fun colorFromHex(fallbackColor: Int, hex: String?): Int = ViewUtils2.colorFromHex(fallbackColor, hex)

fun setTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtils2.setTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun TextView?.setTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtils2.setTextData(this, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun setTextData(textView: TextView?, textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextData(textView, textData, visibilityIfEmpty)

fun TextView?.setTextData(textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextData(this, textData, visibilityIfEmpty)

fun setZTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setZTextData(textView, textData, visibilityIfEmpty)

fun TextView?.setZTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setZTextData(this, textData, visibilityIfEmpty)

fun bindTextSimple(tv: TextView?, data: ZTextData?) = ViewUtils2.bindTextSimple(tv, data)

fun TextView?.bindTextSimple(data: ZTextData?) = ViewUtils2.bindTextSimple(this, data)

fun bindTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtils2.bindTextData(textView, textData, visibilityIfEmpty, markdownVersion)

fun TextView?.bindTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, markdownVersion: Int? = null) = ViewUtils2.bindTextData(this, textData, visibilityIfEmpty, markdownVersion)

fun bindText(textView: TextView?, data: ZTextData?) = ViewUtils2.bindText(textView, data)

fun TextView?.bindText(data: ZTextData?) = ViewUtils2.bindText(this, data)

fun applyTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.applyTextData(textView, textData)

fun TextView?.applyTextData(textData: ZTextData?) = ViewUtils2.applyTextData(this, textData)

fun setTextViewData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setTextViewData(textView, textData)

fun TextView?.setTextViewData(textData: ZTextData?) = ViewUtils2.setTextViewData(this, textData)

fun bindMarkdownTextWithDefaults(view: TextView?, textData: ZTextData?) = ViewUtils2.bindMarkdownTextWithDefaults(view, textData)

fun TextView?.bindMarkdownTextWithDefaults(textData: ZTextData?) = ViewUtils2.bindMarkdownTextWithDefaults(this, textData)

fun bindMarkdownText(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindMarkdownText(textView, textData)

fun TextView?.bindMarkdownText(textData: ZTextData?) = ViewUtils2.bindMarkdownText(this, textData)

fun applyTextType(textView: TextView, type: Int?) = ViewUtils2.applyTextType(textView, type)

fun getTextSize(type: Int): Float = ViewUtils2.getTextSize(type)

fun getTypeface(type: Int): Typeface = ViewUtils2.getTypeface(type)

fun getGravityFromAlignment(alignment: String?): Int = ViewUtils2.getGravityFromAlignment(alignment)

fun getGravityFromString(alignment: String?): Int = ViewUtils2.getGravityFromString(alignment)

fun getGravity(alignment: String?): Int = ViewUtils2.getGravity(alignment)

fun toGravity(alignment: String?): Int = ViewUtils2.toGravity(alignment)

fun setIconData(iconFont: TextView?, iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

fun TextView?.setIconData(iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setIconData(iconFont: TextView?, iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(iconFont, iconData, visibilityIfEmpty, defaultColor, textColor)

fun TextView?.setIconData(iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun ImageView?.setImageData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun setImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setImageData(imageView, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun ImageView?.setImageData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setImageData(this, imageData, aspectRatio, dimenRes, visibilityIfEmpty)

fun loadImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImage(imageView, imageData, aspectRatio)

fun ImageView?.loadImage(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImage(this, imageData, aspectRatio)

fun loadImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImage(imageView, imageData, aspectRatio)

fun ImageView?.loadImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImage(this, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHide(imageView, imageData, aspectRatio)

fun ImageView?.bindImageOrHide(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHide(this, imageData, aspectRatio)

fun bindImageOrHide(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHide(imageView, imageData, aspectRatio)

fun ImageView?.bindImageOrHide(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHide(this, imageData, aspectRatio)

fun setZImageData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.setZImageData(imageView, imageData, aspectRatio)

fun ImageView?.setZImageData(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.setZImageData(this, imageData, aspectRatio)

fun setImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImage(imageView, imageData, aspectRatio)

fun ImageView?.setImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImage(this, imageData, aspectRatio)

fun setImageDimensions(imageView: View?, width: Int?, height: Int?) = ViewUtils2.setImageDimensions(imageView, width, height)

fun View?.setImageDimensions(width: Int?, height: Int?) = ViewUtils2.setImageDimensions(this, width, height)

fun setViewSize(view: View?, width: Int?, height: Int?) = ViewUtils2.setViewSize(view, width, height)

fun View?.setViewSize(width: Int?, height: Int?) = ViewUtils2.setViewSize(this, width, height)

fun setImageSize(view: View?, width: Int?, height: Int?) = ViewUtils2.setImageSize(view, width, height)

fun View?.setImageSize(width: Int?, height: Int?) = ViewUtils2.setImageSize(this, width, height)

fun setHeight(view: View?, height: Int) = ViewUtils2.setHeight(view, height)

fun View?.setHeight(height: Int) = ViewUtils2.setHeight(this, height)

fun setMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMargins(view, start, top, end, bottom)

fun View?.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMargins(this, start, top, end, bottom)

fun updateMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateMargins(view, start, top, end, bottom)

fun View?.updateMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateMargins(this, start, top, end, bottom)

fun setMarginsFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromDimens(view, start, top, end, bottom)

fun View?.setMarginsFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromDimens(this, start, top, end, bottom)

fun setMarginDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginDimens(view, start, top, end, bottom)

fun View?.setMarginDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginDimens(this, start, top, end, bottom)

fun setMarginsRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsRes(view, start, top, end, bottom)

fun View?.setMarginsRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsRes(this, start, top, end, bottom)

fun setPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPadding(view, start, top, end, bottom)

fun View?.setPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPadding(this, start, top, end, bottom)

fun setPaddings(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddings(view, start, top, end, bottom)

fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddings(this, start, top, end, bottom)

fun setViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewPadding(view, start, top, end, bottom)

fun View?.setViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewPadding(this, start, top, end, bottom)

fun applyPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applyPadding(view, start, top, end, bottom)

fun View?.applyPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applyPadding(this, start, top, end, bottom)

fun setPaddingWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingWithDefaults(view, start, top, end, bottom)

fun View?.setPaddingWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingWithDefaults(this, start, top, end, bottom)

fun setPaddingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingDimens(view, start, top, end, bottom)

fun View?.setPaddingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingDimens(this, start, top, end, bottom)

fun setPaddingFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromResources(view, start, top, end, bottom)

fun View?.setPaddingFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromResources(this, start, top, end, bottom)

fun setPaddingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingRes(view, start, top, end, bottom)

fun View?.setPaddingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingRes(this, start, top, end, bottom)

fun setPaddingFromDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromDimens(view, start, top, end, bottom)

fun View?.setPaddingFromDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromDimens(this, start, top, end, bottom)

fun applyLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.applyLayoutConfig(view, layoutConfig)

fun View?.applyLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.applyLayoutConfig(this, layoutConfig)

fun setPaddingFromConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.setPaddingFromConfig(view, layoutConfig)

fun View?.setPaddingFromConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.setPaddingFromConfig(this, layoutConfig)

fun setLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.setLayoutConfig(view, layoutConfig)

fun View?.setLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.setLayoutConfig(this, layoutConfig)

fun getRoundedRectDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0): GradientDrawable = ViewUtils2.getRoundedRectDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtils2.setRoundedBackground(cornerRadius, backgroundColor, view)

fun setRoundedBackground(cornerRadius: Int, backgroundColor: Int, view: View?) = ViewUtils2.setRoundedBackground(cornerRadius, backgroundColor, view)

fun setRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setSolidBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtils2.setSolidBackground(cornerRadius, backgroundColor, view)

fun setSolidBackground(view: View?, backgroundColor: Int) = ViewUtils2.setSolidBackground(view, backgroundColor)

fun View?.setSolidBackground(backgroundColor: Int) = ViewUtils2.setSolidBackground(this, backgroundColor)

fun applyClipOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyClipOutline(cornerRadius, roundedCorners, view)

fun applyClipOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyClipOutline(cornerRadius, roundedCorners, view)

fun applyClipOutlineTop(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtils2.applyClipOutlineTop(cornerRadius, roundedCorners, view)

fun applyClipOutlineTop(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.TOP_CORNERS, view: View?) = ViewUtils2.applyClipOutlineTop(cornerRadius, roundedCorners, view)

fun setRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedCorners(cornerRadius, roundedCorners, view)

fun setRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedCorners(cornerRadius, roundedCorners, view)

fun setCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setCornerRadius(cornerRadius, roundedCorners, view)

fun setCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setCornerRadius(cornerRadius, roundedCorners, view)

fun applyCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyCornerRadius(cornerRadius, roundedCorners, view)

fun applyCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyCornerRadius(cornerRadius, roundedCorners, view)

fun applyRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyRoundedCorners(cornerRadius, roundedCorners, view)

fun applyRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyRoundedCorners(cornerRadius, roundedCorners, view)

fun clipToRoundedCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipToRoundedCorners(cornerRadius, roundedCorners, view)

fun clipToRoundedCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipToRoundedCorners(cornerRadius, roundedCorners, view)

fun setRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedOutline(cornerRadius, roundedCorners, view)

fun setRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedOutline(cornerRadius, roundedCorners, view)

fun setRoundedOutlineDefault(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

fun setRoundedOutlineDefault(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setRoundedOutlineDefault(cornerRadius, roundedCorners, view)

fun clipToRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipToRoundedOutline(cornerRadius, roundedCorners, view)

fun clipToRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipToRoundedOutline(cornerRadius, roundedCorners, view)

fun clipViewCorners(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipViewCorners(cornerRadius, roundedCorners, view)

fun clipViewCorners(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.clipViewCorners(cornerRadius, roundedCorners, view)

fun applyRoundedOutline(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyRoundedOutline(cornerRadius, roundedCorners, view)

fun applyRoundedOutline(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyRoundedOutline(cornerRadius, roundedCorners, view)

fun setViewCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun setViewCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setViewCornerRadius(cornerRadius, roundedCorners, view)

fun setImageCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setImageCornerRadius(cornerRadius, roundedCorners, view)

fun setImageCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setImageCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyTopCornerRadius(cornerRadius, roundedCorners, view)

fun applyTopCornerRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.applyTopCornerRadius(cornerRadius, roundedCorners, view)

fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokedBackgroundDefault(view, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokedBackgroundDefault(this, bgColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackgroundDefault(view: View?, bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokedBackgroundDefault(view, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokedBackgroundDefault(bgColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokedBackgroundDefault(this, bgColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokeBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokeBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokeBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedStrokeBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedStrokeBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithStroke(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithStroke(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithStroke(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithStroke(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedRectBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedRectBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedRectBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedRectBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedRectBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedFilledBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedFilledBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedFilledBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedFilledBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedFilledBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedFilledBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedFilledBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedFilledBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setCornerRadiiBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setCornerRadiiBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setCornerRadiiBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setCornerRadiiBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setCornerRadiiBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setCornerRadiiBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundColor(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundColor(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundColor(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundColor(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundColor(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundColor(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBackgroundWithBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackgroundWithBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackgroundWithBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorderBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBorderBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorderBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBorderBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedBorderBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBorderBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBorderBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBorderBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedCornerBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedCornerBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedCornerBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedCornerBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedCornerBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setViewBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setViewBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setViewBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setViewBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setViewBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setViewBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokeBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokeBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokeBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokeBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setStrokeBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokeBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setStrokeBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setStrokeBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBorder(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBorder(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBorder(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBorder(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun applyBorder(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBorder(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.applyBorder(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.applyBorder(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundCornerRadius(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundCornerRadius(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundCornerRadius(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundCornerRadius(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundCornerRadius(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundCornerRadius(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithCornerRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithCornerRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithCornerRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadii(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadii(view, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadii(this, backgroundColor, cornerRadius, strokeColor, strokeWidth, dashWidth, dashGap)

fun setBackgroundWithRadii(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadii(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setBackgroundWithRadii(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setBackgroundWithRadii(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickListener(listener, view, trackingDataProvider)

fun setClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickListenerWithTracking(listener, view, trackingDataProvider)

fun setOnClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setOnClickListenerWithTracking(listener, view, trackingDataProvider)

fun setTrackedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setTrackedClickListener(listener, view, trackingDataProvider)

fun setTrackedClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setTrackedClickListenerWithData(listener, view, trackingDataProvider)

fun getFontWeightLevel(weight: String?): Int = ViewUtils2.getFontWeightLevel(weight)

fun getFontSizeLevel(size: String?): Int = ViewUtils2.getFontSizeLevel(size)

fun getZTextType(font: TextSizeData): Int = ViewUtils2.getZTextType(font)

fun getTextViewType(font: TextSizeData): Int = ViewUtils2.getTextViewType(font)

fun buildTextSize(font: TextSizeData): Int = ViewUtils2.buildTextSize(font)

fun getFontType(font: TextSizeData): Int = ViewUtils2.getFontType(font)

fun getFontSizeType(font: TextSizeData): Int = ViewUtils2.getFontSizeType(font)

fun getTextSizeType(font: TextSizeData): Int = ViewUtils2.getTextSizeType(font)

fun getTextSizeValue(font: TextSizeData): Int = ViewUtils2.getTextSizeValue(font)

fun getFontSizeValue(font: TextSizeData): Int = ViewUtils2.getFontSizeValue(font)

fun resolveAttrColor(attrRes: Int, context: Context?): Int = ViewUtils2.resolveAttrColor(attrRes, context)

fun getColorFromThemeData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorFromThemeData(context, colorData)

fun Context?.getColorFromThemeData(colorData: ColorData?): Int? = ViewUtils2.getColorFromThemeData(this, colorData)

fun getColorIntFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColorIntFromData(context, colorData)

fun Context?.getColorIntFromData(colorData: ColorData?): Int? = ViewUtils2.getColorIntFromData(this, colorData)

fun resolveColorValue(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColorValue(context, colorData)

fun Context?.resolveColorValue(colorData: ColorData?): Int? = ViewUtils2.resolveColorValue(this, colorData)

fun color(context: Context?, colorData: ColorData?): Int? = ViewUtils2.color(context, colorData)

fun Context?.color(colorData: ColorData?): Int? = ViewUtils2.color(this, colorData)

fun ZColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.ZColor(context, colorData)

fun Context?.ZColor(colorData: ColorData?): Int? = ViewUtils2.ZColor(this, colorData)

fun color(context: Context?, token: ColorToken): Int = ViewUtils2.color(context, token)

fun Context?.color(token: ColorToken): Int = ViewUtils2.color(this, token)

fun getColorForToken(context: Context?, token: ColorToken): Int = ViewUtils2.getColorForToken(context, token)

fun Context?.getColorForToken(token: ColorToken): Int = ViewUtils2.getColorForToken(this, token)

fun dimen(dimenRes: Int, context: Context?): Int = ViewUtils2.dimen(dimenRes, context)

fun Int.dimen(context: Context?): Int = ViewUtils2.dimen(this, context)

fun screenWidth(): Int = ViewUtils2.screenWidth()

fun screenWidth(context: Context?): Int = ViewUtils2.screenWidth(context)

fun Context?.screenWidth(): Int = ViewUtils2.screenWidth(this)

fun getDeviceWidth(context: Context? = null): Int = ViewUtils2.getDeviceWidth(context)

fun Context?.getDeviceWidth(): Int = ViewUtils2.getDeviceWidth(this)

fun getDisplayWidth(context: Context? = null): Int = ViewUtils2.getDisplayWidth(context)

fun Context?.getDisplayWidth(): Int = ViewUtils2.getDisplayWidth(this)

fun getGradientDrawable(context: Context, gradientColorData: GradientColorData?, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Float = 0f): GradientDrawable? = ViewUtils2.getGradientDrawable(context, gradientColorData, orientation, cornerRadius)

fun setGradientBackground(view: View?, gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtils2.setGradientBackground(view, gradientColorData, defaultBgColor, orientation, cornerRadius)

fun View?.setGradientBackground(gradientColorData: GradientColorData?, defaultBgColor: Int? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius: Int = 0) = ViewUtils2.setGradientBackground(this, gradientColorData, defaultBgColor, orientation, cornerRadius)

fun setGradientBackground(view: View?, colorResources: IntArray, orientation: GradientDrawable.Orientation) = ViewUtils2.setGradientBackground(view, colorResources, orientation)

fun View?.setGradientBackground(colorResources: IntArray, orientation: GradientDrawable.Orientation) = ViewUtils2.setGradientBackground(this, colorResources, orientation)

fun getGradientOrientation(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtils2.getGradientOrientation(gradientColorData)

fun setSeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparatorData(view, separatorData, defaultColorRes)

fun View?.setSeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparatorData(this, separatorData, defaultColorRes)

fun applyDimenOffsets(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applyDimenOffsets(view, start, top, end, bottom)

fun View?.applyDimenOffsets(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applyDimenOffsets(this, start, top, end, bottom)

fun setMarginsWithDefaults(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsWithDefaults(view, start, top, end, bottom)

fun View?.setMarginsWithDefaults(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsWithDefaults(this, start, top, end, bottom)

fun setViewMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewMargins(view, start, top, end, bottom)

fun View?.setViewMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewMargins(this, start, top, end, bottom)

fun setMarginsByDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsByDimen(view, start, top, end, bottom)

fun View?.setMarginsByDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsByDimen(this, start, top, end, bottom)

fun setMarginsFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromRes(view, start, top, end, bottom)

fun View?.setMarginsFromRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromRes(this, start, top, end, bottom)

fun setMarginsFromResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromResources(view, start, top, end, bottom)

fun View?.setMarginsFromResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromResources(this, start, top, end, bottom)

fun setMarginsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsDimen(view, start, top, end, bottom)

fun View?.setMarginsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsDimen(this, start, top, end, bottom)

fun updateLayoutMargins(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateLayoutMargins(view, start, top, end, bottom)

fun View?.updateLayoutMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateLayoutMargins(this, start, top, end, bottom)

fun setMarginsIfChanged(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsIfChanged(view, start, top, end, bottom)

fun View?.setMarginsIfChanged(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsIfChanged(this, start, top, end, bottom)

fun setPaddingWithDefaults2(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingWithDefaults2(view, start, top, end, bottom)

fun View?.setPaddingWithDefaults2(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingWithDefaults2(this, start, top, end, bottom)

fun setVerticalPadding(view: View?, padding: Int) = ViewUtils2.setVerticalPadding(view, padding)

fun View?.setVerticalPadding(padding: Int) = ViewUtils2.setVerticalPadding(this, padding)

fun setLayoutParamsFromDimens(view: View?, itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtils2.setLayoutParamsFromDimens(view, itemsPerScreenRes, spanCount, realPaddingVertical)

fun View?.setLayoutParamsFromDimens(itemsPerScreenRes: Int, spanCount: Int, realPaddingVertical: Int? = null) = ViewUtils2.setLayoutParamsFromDimens(this, itemsPerScreenRes, spanCount, realPaddingVertical)

fun getItemWidth(context: Context?, itemsPerScreen: Float): Int = ViewUtils2.getItemWidth(context, itemsPerScreen)

fun Context?.getItemWidth(itemsPerScreen: Float): Int = ViewUtils2.getItemWidth(this, itemsPerScreen)

fun setLayoutGravity(view: View?, gravity: Int) = ViewUtils2.setLayoutGravity(view, gravity)

fun View?.setLayoutGravity(gravity: Int) = ViewUtils2.setLayoutGravity(this, gravity)

fun applyBackgroundColor(view: View?, backgroundColor: Int) = ViewUtils2.applyBackgroundColor(view, backgroundColor)

fun View?.applyBackgroundColor(backgroundColor: Int) = ViewUtils2.applyBackgroundColor(this, backgroundColor)

fun setBackgroundColor(view: View?, backgroundColor: Int) = ViewUtils2.setBackgroundColor(view, backgroundColor)

fun View?.setBackgroundColor(backgroundColor: Int) = ViewUtils2.setBackgroundColor(this, backgroundColor)

fun createRoundedDrawable(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.createRoundedDrawable(backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setCircleBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCircleBackground(view, backgroundColor, strokeColor, strokeWidth)

fun View?.setCircleBackground(backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCircleBackground(this, backgroundColor, strokeColor, strokeWidth)

fun setCircularBackground(view: View?, backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCircularBackground(view, backgroundColor, strokeColor, strokeWidth)

fun View?.setCircularBackground(backgroundColor: Int, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCircularBackground(this, backgroundColor, strokeColor, strokeWidth)

fun setIconTextHidden(iconView: TextView?, iconData: ZIconData?) = ViewUtils2.setIconTextHidden(iconView, iconData)

fun TextView?.setIconTextHidden(iconData: ZIconData?) = ViewUtils2.setIconTextHidden(this, iconData)

fun setIconTextHidden(iconView: TextView?, iconData: IconData?) = ViewUtils2.setIconTextHidden(iconView, iconData)

fun TextView?.setIconTextHidden(iconData: IconData?) = ViewUtils2.setIconTextHidden(this, iconData)

fun bindIconData(iconView: TextView?, iconData: IconData?) = ViewUtils2.bindIconData(iconView, iconData)

fun TextView?.bindIconData(iconData: IconData?) = ViewUtils2.bindIconData(this, iconData)

fun applyIconData(iconView: TextView?, iconData: IconData?) = ViewUtils2.applyIconData(iconView, iconData)

fun TextView?.applyIconData(iconData: IconData?) = ViewUtils2.applyIconData(this, iconData)

fun setZIconData(iconView: TextView?, iconData: ZIconData?) = ViewUtils2.setZIconData(iconView, iconData)

fun TextView?.setZIconData(iconData: ZIconData?) = ViewUtils2.setZIconData(this, iconData)

fun setIcon(iconView: TextView?, iconData: IconData?) = ViewUtils2.setIcon(iconView, iconData)

fun TextView?.setIcon(iconData: IconData?) = ViewUtils2.setIcon(this, iconData)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun ImageView?.bindImageOrHideCropped(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHideCropped(this, imageData, aspectRatio)

fun bindImageOrHideCropped(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHideCropped(imageView, imageData, aspectRatio)

fun ImageView?.bindImageOrHideCropped(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageOrHideCropped(this, imageData, aspectRatio)

fun loadImageDataDefaults(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImageDataDefaults(imageView, imageData, aspectRatio)

fun ImageView?.loadImageDataDefaults(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImageDataDefaults(this, imageData, aspectRatio)

fun loadImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImageData(imageView, imageData, aspectRatio)

fun ImageView?.loadImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.loadImageData(this, imageData, aspectRatio)

fun bindImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImage(imageView, imageData, aspectRatio)

fun ImageView?.bindImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImage(this, imageData, aspectRatio)

fun bindImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageData(imageView, imageData, aspectRatio)

fun ImageView?.bindImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindImageData(this, imageData, aspectRatio)

fun applyImageData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.applyImageData(imageView, imageData, aspectRatio)

fun ImageView?.applyImageData(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.applyImageData(this, imageData, aspectRatio)

fun loadZImage(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.loadZImage(imageView, imageData, aspectRatio)

fun ImageView?.loadZImage(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.loadZImage(this, imageData, aspectRatio)

fun loadZImageDefaults(imageView: ImageView?, imageData: ZImageData?) = ViewUtils2.loadZImageDefaults(imageView, imageData)

fun ImageView?.loadZImageDefaults(imageData: ZImageData?) = ViewUtils2.loadZImageDefaults(this, imageData)

fun loadThemedImage(imageView: ImageView?, imageData: ImageData?) = ViewUtils2.loadThemedImage(imageView, imageData)

fun ImageView?.loadThemedImage(imageData: ImageData?) = ViewUtils2.loadThemedImage(this, imageData)

fun setImageDataWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?) = ViewUtils2.setImageDataWithRatio(imageView, imageData, aspectRatio)

fun ImageView?.setImageDataWithRatio(imageData: ImageData?, aspectRatio: Float?) = ViewUtils2.setImageDataWithRatio(this, imageData, aspectRatio)

fun setText(textView: TextView?, textData: ZTextData?) = ViewUtils2.setText(textView, textData)

fun TextView?.setText(textData: ZTextData?) = ViewUtils2.setText(this, textData)

fun setTextFromTextData(textView: TextView?, textData: TextData?) = ViewUtils2.setTextFromTextData(textView, textData)

fun TextView?.setTextFromTextData(textData: TextData?) = ViewUtils2.setTextFromTextData(this, textData)

fun setTextOrHide(textView: TextView?, text: CharSequence?) = ViewUtils2.setTextOrHide(textView, text)

fun TextView?.setTextOrHide(text: CharSequence?) = ViewUtils2.setTextOrHide(this, text)

fun setTextAndUpdateVisibility(textView: TextView?, text: CharSequence?) = ViewUtils2.setTextAndUpdateVisibility(textView, text)

fun TextView?.setTextAndUpdateVisibility(text: CharSequence?) = ViewUtils2.setTextAndUpdateVisibility(this, text)

fun bindZTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindZTextData(textView, textData)

fun TextView?.bindZTextData(textData: ZTextData?) = ViewUtils2.bindZTextData(this, textData)

fun setClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickListenerWithData(listener, view, trackingDataProvider)

fun runAfterLayout(view: View?, block: () -> Unit) = ViewUtils2.runAfterLayout(view, block)

fun View?.runAfterLayout(block: () -> Unit) = ViewUtils2.runAfterLayout(this, block)

fun setOnLayoutListener(view: View?, block: () -> Unit) = ViewUtils2.setOnLayoutListener(view, block)

fun View?.setOnLayoutListener(block: () -> Unit) = ViewUtils2.setOnLayoutListener(this, block)

fun runOnRecyclerViewLayout(view: View?, block: () -> Unit) = ViewUtils2.runOnRecyclerViewLayout(view, block)

fun View?.runOnRecyclerViewLayout(block: () -> Unit) = ViewUtils2.runOnRecyclerViewLayout(this, block)

fun setViewAlpha(view: View?, alpha: Float) = ViewUtils2.setViewAlpha(view, alpha)

fun View?.setViewAlpha(alpha: Float) = ViewUtils2.setViewAlpha(this, alpha)

fun applyElevation(view: View?, elevation: Float) = ViewUtils2.applyElevation(view, elevation)

fun View?.applyElevation(elevation: Float) = ViewUtils2.applyElevation(this, elevation)

fun setViewHeight(view: View?, height: Int) = ViewUtils2.setViewHeight(view, height)

fun View?.setViewHeight(height: Int) = ViewUtils2.setViewHeight(this, height)

fun getViewHeight(view: View?): Int = ViewUtils2.getViewHeight(view)

fun View?.getViewHeight(): Int = ViewUtils2.getViewHeight(this)

fun getHeightWithMargins(view: View?): Int = ViewUtils2.getHeightWithMargins(view)

fun View?.getHeightWithMargins(): Int = ViewUtils2.getHeightWithMargins(this)

fun setScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtils2.setScaleType(imageView, scaleType)

fun ImageView?.setScaleType(scaleType: ImageView.ScaleType?) = ViewUtils2.setScaleType(this, scaleType)

fun applyScaleType(imageView: ImageView?, scaleType: ImageView.ScaleType?) = ViewUtils2.applyScaleType(imageView, scaleType)

fun ImageView?.applyScaleType(scaleType: ImageView.ScaleType?) = ViewUtils2.applyScaleType(this, scaleType)

fun dpH(dp: Int): Int = ViewUtils2.dpH(dp)

fun Int.dpH(): Int = ViewUtils2.dpH(this)

fun dp(dp: Int): Int = ViewUtils2.dp(dp)

fun Int.dp(): Int = ViewUtils2.dp(this)

fun toPxInt(dp: Int): Int = ViewUtils2.toPxInt(dp)

fun Int.toPxInt(): Int = ViewUtils2.toPxInt(this)

fun toPxInt(dp: Float): Int = ViewUtils2.toPxInt(dp)

fun Float.toPxInt(): Int = ViewUtils2.toPxInt(this)

fun toPxFloat(dp: Float): Float = ViewUtils2.toPxFloat(dp)

fun Float.toPxFloat(): Float = ViewUtils2.toPxFloat(this)

fun toPixelsFloat(dp: Float): Float = ViewUtils2.toPixelsFloat(dp)

fun Float.toPixelsFloat(): Float = ViewUtils2.toPixelsFloat(this)

fun floatDpToPxFloat(dp: Float): Float = ViewUtils2.floatDpToPxFloat(dp)

fun Float.floatDpToPxFloat(): Float = ViewUtils2.floatDpToPxFloat(this)

fun floatDpToPxInt(dp: Float): Int = ViewUtils2.floatDpToPxInt(dp)

fun Float.floatDpToPxInt(): Int = ViewUtils2.floatDpToPxInt(this)

fun widthToPx(dp: Int): Int = ViewUtils2.widthToPx(dp)

fun Int.widthToPx(): Int = ViewUtils2.widthToPx(this)

fun cornerRadiusToPx(dp: Float): Float = ViewUtils2.cornerRadiusToPx(dp)

fun Float.cornerRadiusToPx(): Float = ViewUtils2.cornerRadiusToPx(this)

fun getDimensionFloat(dimenRes: Int, context: Context?): Float = ViewUtils2.getDimensionFloat(dimenRes, context)

fun Int.getDimensionFloat(context: Context?): Float = ViewUtils2.getDimensionFloat(this, context)

fun getResourceFloat(dimenRes: Int, context: Context?): Float = ViewUtils2.getResourceFloat(dimenRes, context)

fun Int.getResourceFloat(context: Context?): Float = ViewUtils2.getResourceFloat(this, context)

fun tryParseColor(hex: String?): Int? = ViewUtils2.tryParseColor(hex)

fun getLineHeight(textView: TextView?): Int = ViewUtils2.getLineHeight(textView)

fun TextView?.getLineHeight(): Int = ViewUtils2.getLineHeight(this)

fun calculateTextHeight(textView: TextView?): Int = ViewUtils2.calculateTextHeight(textView)

fun TextView?.calculateTextHeight(): Int = ViewUtils2.calculateTextHeight(this)

fun setData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setData(textView, textData)

fun TextView?.setData(textData: ZTextData?) = ViewUtils2.setData(this, textData)

fun setData(iconView: TextView?, iconData: IconData?) = ViewUtils2.setData(iconView, iconData)

fun TextView?.setData(iconData: IconData?) = ViewUtils2.setData(this, iconData)

fun applyImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.applyImageDimensions(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.applyImageDimensions(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.applyImageDimensions(this, imageData, aspectRatio, dimenRes)

fun applyImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.applyImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.applyImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.applyImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun loadData(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.loadData(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.loadData(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.loadData(this, imageData, aspectRatio, dimenRes)

fun loadData(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.loadData(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.loadData(imageData: ZImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.loadData(this, imageData, aspectRatio, dimenRes)

fun bindFallbackImage(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindFallbackImage(imageView, imageData, aspectRatio)

fun ImageView?.bindFallbackImage(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.bindFallbackImage(this, imageData, aspectRatio)

fun setImageOrHide(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageOrHide(imageView, imageData, aspectRatio)

fun ImageView?.setImageOrHide(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageOrHide(this, imageData, aspectRatio)

fun setDebouncedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setDebouncedClickListener(listener, view, trackingDataProvider)

fun applySeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.applySeparatorConfig(view, separatorData, defaultColorRes)

fun View?.applySeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.applySeparatorConfig(this, separatorData, defaultColorRes)

fun setupSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setupSeparator(view, separatorData, defaultColorRes)

fun View?.setupSeparator(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setupSeparator(this, separatorData, defaultColorRes)

fun applySeparatorData(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.applySeparatorData(view, separatorData, defaultColorRes)

fun View?.applySeparatorData(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.applySeparatorData(this, separatorData, defaultColorRes)

fun setSeparatorConfig(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparatorConfig(view, separatorData, defaultColorRes)

fun View?.setSeparatorConfig(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparatorConfig(this, separatorData, defaultColorRes)

fun alignmentToGravity(alignment: String?): Int = ViewUtils2.alignmentToGravity(alignment)

fun getGravityForAlignment(alignment: String?): Int = ViewUtils2.getGravityForAlignment(alignment)

fun applyLayoutMargins(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.applyLayoutMargins(view, layoutConfig)

fun View?.applyLayoutMargins(layoutConfig: LayoutConfigData?) = ViewUtils2.applyLayoutMargins(this, layoutConfig)

fun setLayoutConfigData(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.setLayoutConfigData(view, layoutConfig)

fun View?.setLayoutConfigData(layoutConfig: LayoutConfigData?) = ViewUtils2.setLayoutConfigData(this, layoutConfig)

fun setOutlineShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtils2.setOutlineShadowColors(view, ambientShadowColor, spotShadowColor)

fun View?.setOutlineShadowColors(ambientShadowColor: Int, spotShadowColor: Int) = ViewUtils2.setOutlineShadowColors(this, ambientShadowColor, spotShadowColor)

fun setShadowColors(view: View?, ambientShadowColor: Int, spotShadowColor: Int) = ViewUtils2.setShadowColors(view, ambientShadowColor, spotShadowColor)

fun View?.setShadowColors(ambientShadowColor: Int, spotShadowColor: Int) = ViewUtils2.setShadowColors(this, ambientShadowColor, spotShadowColor)

fun setRippleBackground(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtils2.setRippleBackground(view, normalColor, rippleColor, cornerRadius)

fun View?.setRippleBackground(normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtils2.setRippleBackground(this, normalColor, rippleColor, cornerRadius)

fun getAccentColor(context: Context?): Int = ViewUtils2.getAccentColor(context)

fun Context?.getAccentColor(): Int = ViewUtils2.getAccentColor(this)

fun getToolbarContentColor(context: Context?): Int = ViewUtils2.getToolbarContentColor(context)

fun Context?.getToolbarContentColor(): Int = ViewUtils2.getToolbarContentColor(this)

fun createGradientDrawable(shape: Int = GradientDrawable.RECTANGLE, width: Int = -1, height: Int = -1, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, solidColor: Int = Color.TRANSPARENT, cornerRadius: Float = 0f): GradientDrawable = ViewUtils2.createGradientDrawable(shape, width, height, strokeColor, strokeWidth, solidColor, cornerRadius)

fun setTopCornerRadius(topRadius: Int, bottomRadius: Int, view: View?) = ViewUtils2.setTopCornerRadius(topRadius, bottomRadius, view)

fun safeResolve(context: Context?, colorData: ColorData?): Int? = ViewUtils2.safeResolve(context, colorData)

fun Context?.safeResolve(colorData: ColorData?): Int? = ViewUtils2.safeResolve(this, colorData)

fun applyElevationShadow(view: View?, elevation: Float, lightElevation: Float? = null, ambientElevation: Float? = null) = ViewUtils2.applyElevationShadow(view, elevation, lightElevation, ambientElevation)

fun View?.applyElevationShadow(elevation: Float, lightElevation: Float? = null, ambientElevation: Float? = null) = ViewUtils2.applyElevationShadow(this, elevation, lightElevation, ambientElevation)

fun setViewSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewSpacing(view, start, top, end, bottom)

fun View?.setViewSpacing(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewSpacing(this, start, top, end, bottom)

fun setSpacing(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacing(view, start, top, end, bottom)

fun View?.setSpacing(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacing(this, start, top, end, bottom)

fun setViewWidth(view: View?, width: Int) = ViewUtils2.setViewWidth(view, width)

fun View?.setViewWidth(width: Int) = ViewUtils2.setViewWidth(this, width)

fun setLayoutWeight(view: View?, weight: Float) = ViewUtils2.setLayoutWeight(view, weight)

fun View?.setLayoutWeight(weight: Float) = ViewUtils2.setLayoutWeight(this, weight)

fun setWeight(view: View?, weight: Float) = ViewUtils2.setWeight(view, weight)

fun View?.setWeight(weight: Float) = ViewUtils2.setWeight(this, weight)

fun setBackgroundColorWithRadius(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtils2.setBackgroundColorWithRadius(cornerRadius, backgroundColor, view)

fun setSaturation(imageView: ImageView?, saturation: Float) = ViewUtils2.setSaturation(imageView, saturation)

fun ImageView?.setSaturation(saturation: Float) = ViewUtils2.setSaturation(this, saturation)

fun setImageSaturation(imageView: ImageView?, saturation: Float) = ViewUtils2.setImageSaturation(imageView, saturation)

fun ImageView?.setImageSaturation(saturation: Float) = ViewUtils2.setImageSaturation(this, saturation)

fun setTextWithVisibility(textView: TextView?, text: CharSequence?) = ViewUtils2.setTextWithVisibility(textView, text)

fun TextView?.setTextWithVisibility(text: CharSequence?) = ViewUtils2.setTextWithVisibility(this, text)

fun setTextDataWithVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextDataWithVisibility(textView, textData, visibilityIfEmpty)

fun TextView?.setTextDataWithVisibility(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextDataWithVisibility(this, textData, visibilityIfEmpty)

fun setTextDataWithOptions(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextDataWithOptions(textView, textData, visibilityIfEmpty)

fun TextView?.setTextDataWithOptions(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextDataWithOptions(this, textData, visibilityIfEmpty)

fun applyZTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.applyZTextData(textView, textData)

fun TextView?.applyZTextData(textData: ZTextData?) = ViewUtils2.applyZTextData(this, textData)

fun setZtextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setZtextData(textView, textData)

fun TextView?.setZtextData(textData: ZTextData?) = ViewUtils2.setZtextData(this, textData)

fun updatePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updatePadding(view, start, top, end, bottom)

fun View?.updatePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updatePadding(this, start, top, end, bottom)

fun updateViewPadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateViewPadding(view, start, top, end, bottom)

fun View?.updateViewPadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateViewPadding(this, start, top, end, bottom)

fun setPaddingsRelative(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingsRelative(view, start, top, end, bottom)

fun View?.setPaddingsRelative(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingsRelative(this, start, top, end, bottom)

fun setRelativePadding(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setRelativePadding(view, start, top, end, bottom)

fun View?.setRelativePadding(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setRelativePadding(this, start, top, end, bottom)

fun setPaddingFromRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromRes(view, start, top, end, bottom)

fun View?.setPaddingFromRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingFromRes(this, start, top, end, bottom)

fun setSpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacingDimens(view, start, top, end, bottom)

fun View?.setSpacingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacingDimens(this, start, top, end, bottom)

fun setMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMargin(view, start, top, end, bottom)

fun View?.setMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMargin(this, start, top, end, bottom)

fun setViewMargin(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewMargin(view, start, top, end, bottom)

fun View?.setViewMargin(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setViewMargin(this, start, top, end, bottom)

fun setMarginsPx(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsPx(view, start, top, end, bottom)

fun View?.setMarginsPx(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsPx(this, start, top, end, bottom)

fun setMarginResIds(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginResIds(view, start, top, end, bottom)

fun View?.setMarginResIds(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginResIds(this, start, top, end, bottom)

fun updateMarginResources(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateMarginResources(view, start, top, end, bottom)

fun View?.updateMarginResources(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.updateMarginResources(this, start, top, end, bottom)

fun setMarginsFromDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromDimen(view, start, top, end, bottom)

fun View?.setMarginsFromDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginsFromDimen(this, start, top, end, bottom)

fun setPaddingFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.setPaddingFromLayoutConfig(view, layoutConfig)

fun View?.setPaddingFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.setPaddingFromLayoutConfig(this, layoutConfig)

fun setMarginFromLayoutConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.setMarginFromLayoutConfig(view, layoutConfig)

fun View?.setMarginFromLayoutConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.setMarginFromLayoutConfig(this, layoutConfig)

fun applyMarginConfig(view: View?, layoutConfig: LayoutConfigData?) = ViewUtils2.applyMarginConfig(view, layoutConfig)

fun View?.applyMarginConfig(layoutConfig: LayoutConfigData?) = ViewUtils2.applyMarginConfig(this, layoutConfig)

fun setVisibility(view: View?, visible: Boolean) = ViewUtils2.setVisibility(view, visible)

fun View?.setVisibility(visible: Boolean) = ViewUtils2.setVisibility(this, visible)

fun applyAlpha(view: View?, alpha: Float) = ViewUtils2.applyAlpha(view, alpha)

fun View?.applyAlpha(alpha: Float) = ViewUtils2.applyAlpha(this, alpha)

fun getCornerRadiusPx(dp: Float): Float = ViewUtils2.getCornerRadiusPx(dp)

fun Float.getCornerRadiusPx(): Float = ViewUtils2.getCornerRadiusPx(this)

fun getRadiusPx(dp: Float): Float = ViewUtils2.getRadiusPx(dp)

fun Float.getRadiusPx(): Float = ViewUtils2.getRadiusPx(this)

fun getBorderWidthPx(dp: Float): Int = ViewUtils2.getBorderWidthPx(dp)

fun Float.getBorderWidthPx(): Int = ViewUtils2.getBorderWidthPx(this)

fun dpW(dp: Int): Int = ViewUtils2.dpW(dp)

fun Int.dpW(): Int = ViewUtils2.dpW(this)

fun dpIntToPx(dp: Int): Int = ViewUtils2.dpIntToPx(dp)

fun Int.dpIntToPx(): Int = ViewUtils2.dpIntToPx(this)

fun toFloatDp(px: Float): Float = ViewUtils2.toFloatDp(px)

fun Float.toFloatDp(): Float = ViewUtils2.toFloatDp(this)

fun toPixelsX(dp: Int): Int = ViewUtils2.toPixelsX(dp)

fun Int.toPixelsX(): Int = ViewUtils2.toPixelsX(this)

fun getPixelValue(dp: Int): Int = ViewUtils2.getPixelValue(dp)

fun Int.getPixelValue(): Int = ViewUtils2.getPixelValue(this)

fun getDeviceHeight(context: Context? = null): Int = ViewUtils2.getDeviceHeight(context)

fun Context?.getDeviceHeight(): Int = ViewUtils2.getDeviceHeight(this)

fun getFloatValue(dimenRes: Int, context: Context?): Float = ViewUtils2.getFloatValue(dimenRes, context)

fun Int.getFloatValue(context: Context?): Float = ViewUtils2.getFloatValue(this, context)

fun getTextSizePx(type: Int): Float = ViewUtils2.getTextSizePx(type)

fun toTextType(font: TextSizeData): Int = ViewUtils2.toTextType(font)

fun getColorToken(context: Context?, token: ColorToken): Int = ViewUtils2.getColorToken(context, token)

fun Context?.getColorToken(token: ColorToken): Int = ViewUtils2.getColorToken(this, token)

fun resolveColor3(context: Context?, colorData: ColorData?): Int? = ViewUtils2.resolveColor3(context, colorData)

fun Context?.resolveColor3(colorData: ColorData?): Int? = ViewUtils2.resolveColor3(this, colorData)

fun getDefaultColor(context: Context?, colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getDefaultColor(context, colorData, defaultColor)

fun Context?.getDefaultColor(colorData: ColorData?, defaultColor: Int): Int = ViewUtils2.getDefaultColor(this, colorData, defaultColor)

fun isColorDark(color: Int): Boolean = ViewUtils2.isColorDark(color)

fun getRoundedBackground(backgroundColor: Int, cornerRadius: Float): GradientDrawable = ViewUtils2.getRoundedBackground(backgroundColor, cornerRadius)

fun setColorOnView(view: View?, color: Int) = ViewUtils2.setColorOnView(view, color)

fun View?.setColorOnView(color: Int) = ViewUtils2.setColorOnView(this, color)

fun applyGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtils2.applyGradient(view, gradientColorData)

fun View?.applyGradient(gradientColorData: GradientColorData?) = ViewUtils2.applyGradient(this, gradientColorData)

fun applyGradientBackground(view: View?, gradientColorData: GradientColorData?) = ViewUtils2.applyGradientBackground(view, gradientColorData)

fun View?.applyGradientBackground(gradientColorData: GradientColorData?) = ViewUtils2.applyGradientBackground(this, gradientColorData)

fun setGradient(view: View?, gradientColorData: GradientColorData?) = ViewUtils2.setGradient(view, gradientColorData)

fun View?.setGradient(gradientColorData: GradientColorData?) = ViewUtils2.setGradient(this, gradientColorData)

fun setImageWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageWithSize(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageWithSize(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageWithSize(this, imageData, aspectRatio, dimenRes)

fun setImageDataWithSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageDataWithSize(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageDataWithSize(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageDataWithSize(this, imageData, aspectRatio, dimenRes)

fun setImageWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageWithRatio(imageView, imageData, aspectRatio)

fun ImageView?.setImageWithRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageWithRatio(this, imageData, aspectRatio)

fun setImageSizeWithRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageSizeWithRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSizeWithRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageSizeWithRatio(this, imageData, aspectRatio, dimenRes)

fun setImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSizeByRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageSizeByRatio(this, imageData, aspectRatio, dimenRes)

fun sizeImageByAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.sizeImageByAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.sizeImageByAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.sizeImageByAspectRatio(this, imageData, aspectRatio, dimenRes)

fun configureImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.configureImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.configureImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.configureImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun setImageClickListener(view: View?, listener: View.OnClickListener?) = ViewUtils2.setImageClickListener(view, listener)

fun View?.setImageClickListener(listener: View.OnClickListener?) = ViewUtils2.setImageClickListener(this, listener)

fun setButtonClickListener(view: View?, listener: View.OnClickListener?) = ViewUtils2.setButtonClickListener(view, listener)

fun View?.setButtonClickListener(listener: View.OnClickListener?) = ViewUtils2.setButtonClickListener(this, listener)

fun setClickListenerWithTrackingData(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickListenerWithTrackingData(listener, view, trackingDataProvider)

fun setIconColor(iconView: TextView?, color: Int) = ViewUtils2.setIconColor(iconView, color)

fun TextView?.setIconColor(color: Int) = ViewUtils2.setIconColor(this, color)

fun setTextSizeBasedOnZTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setTextSizeBasedOnZTextData(textView, textData)

fun TextView?.setTextSizeBasedOnZTextData(textData: ZTextData?) = ViewUtils2.setTextSizeBasedOnZTextData(this, textData)

fun whenReady(view: View?, block: () -> Unit) = ViewUtils2.whenReady(view, block)

fun View?.whenReady(block: () -> Unit) = ViewUtils2.whenReady(this, block)

fun scrollRecyclerViewSafely(recyclerView: androidx.recyclerview.widget.RecyclerView?, position: Int) = ViewUtils2.scrollRecyclerViewSafely(recyclerView, position)

fun getTypeface(font: TextSizeData?, context: Context?): Typeface = ViewUtils2.getTypeface(font, context)

fun getTypeface(font: TextSizeData?, defaultType: Int): Typeface = ViewUtils2.getTypeface(font, defaultType)

fun getTextSize(font: TextSizeData?, defaultType: Int): Float = ViewUtils2.getTextSize(font, defaultType)

fun setImageDimensions(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtils2.setImageDimensions(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageDimensions(imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtils2.setImageDimensions(this, imageData, aspectRatio, dimenRes)

fun setImageSize(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtils2.setImageSize(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageSize(imageData: ImageData?, aspectRatio: Float?, dimenRes: Int?) = ViewUtils2.setImageSize(this, imageData, aspectRatio, dimenRes)

fun setImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setImageSize(imageView, imageData, widthRes, heightRes)

fun ImageView?.setImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setImageSize(this, imageData, widthRes, heightRes)

fun setImageData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setImageData(imageView, imageData, widthRes, heightRes)

fun ImageView?.setImageData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setImageData(this, imageData, widthRes, heightRes)

fun toPixels(value: Int, context: Context?): Int = ViewUtils2.toPixels(value, context)

fun Int.toPixels(context: Context?): Int = ViewUtils2.toPixels(this, context)

fun fromHtml(context: Context?, source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtils2.fromHtml(context, source, imageGetter, tagHandler, flags)

fun Context?.fromHtml(source: String?, imageGetter: android.text.Html.ImageGetter? = null, tagHandler: android.text.Html.TagHandler? = null, flags: Int = androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY): CharSequence = ViewUtils2.fromHtml(this, source, imageGetter, tagHandler, flags)

fun calculateNumLines(text: CharSequence, width: Int, paint: android.text.TextPaint): Int = ViewUtils2.calculateNumLines(text, width, paint)

fun truncateText(context: Context?, text: String, width: Int, maxLines: Int, textSizePx: Int, tailChars: Int): String = ViewUtils2.truncateText(context, text, width, maxLines, textSizePx, tailChars)

fun Context?.truncateText(text: String, width: Int, maxLines: Int, textSizePx: Int, tailChars: Int): String = ViewUtils2.truncateText(this, text, width, maxLines, textSizePx, tailChars)

fun setStrokeColors(view: View?, strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtils2.setStrokeColors(view, strokeWidth, pressedColor, normalColor)

fun View?.setStrokeColors(strokeWidth: Float, pressedColor: Int, normalColor: Int) = ViewUtils2.setStrokeColors(this, strokeWidth, pressedColor, normalColor)

fun setInputType(view: View?, inputType: String?) = ViewUtils2.setInputType(view, inputType)

fun View?.setInputType(inputType: String?) = ViewUtils2.setInputType(this, inputType)

fun findEditText(group: ViewGroup): android.widget.EditText? = ViewUtils2.findEditText(group)

fun getTintColor(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getTintColor(context, colorData)

fun Context?.getTintColor(colorData: ColorData?): Int? = ViewUtils2.getTintColor(this, colorData)

fun getDefaultTintColor(context: Context?): Int = ViewUtils2.getDefaultTintColor(context)

fun Context?.getDefaultTintColor(): Int = ViewUtils2.getDefaultTintColor(this)

fun getSpacingPx(dimenRes: Int, context: Context?): Int = ViewUtils2.getSpacingPx(dimenRes, context)

fun Int.getSpacingPx(context: Context?): Int = ViewUtils2.getSpacingPx(this, context)

fun applyCardStyle(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.applyCardStyle(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.applyCardStyle(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.applyCardStyle(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setOutlineRadius(cornerRadius: Float, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setOutlineRadius(cornerRadius, roundedCorners, view)

fun setOutlineRadius(cornerRadius: Int, roundedCorners: Int = ViewUtilsBase.ALL_CORNERS, view: View?) = ViewUtils2.setOutlineRadius(cornerRadius, roundedCorners, view)

fun setRightRoundedOutline(view: View?, cornerRadius: Float) = ViewUtils2.setRightRoundedOutline(view, cornerRadius)

fun View?.setRightRoundedOutline(cornerRadius: Float) = ViewUtils2.setRightRoundedOutline(this, cornerRadius)

fun setRightRoundedOutline(view: View?, cornerRadius: Int) = ViewUtils2.setRightRoundedOutline(view, cornerRadius)

fun View?.setRightRoundedOutline(cornerRadius: Int) = ViewUtils2.setRightRoundedOutline(this, cornerRadius)

fun setImageAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setImageAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setImageAspectRatio(this, imageData, aspectRatio, dimenRes)

fun setAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setAspectRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setAspectRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setAspectRatio(this, imageData, aspectRatio, dimenRes)

fun applyImageStyle(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.applyImageStyle(imageView, imageData, aspectRatio)

fun ImageView?.applyImageStyle(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.applyImageStyle(this, imageData, aspectRatio)

fun setCornerRadiusAndAspectRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setCornerRadiusAndAspectRatio(imageView, imageData, aspectRatio)

fun ImageView?.setCornerRadiusAndAspectRatio(imageData: ImageData?, aspectRatio: Float? = null) = ViewUtils2.setCornerRadiusAndAspectRatio(this, imageData, aspectRatio)

fun setZImageSizeByRatio(imageView: ImageView?, imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setZImageSizeByRatio(imageView, imageData, aspectRatio, dimenRes)

fun ImageView?.setZImageSizeByRatio(imageData: ImageData?, aspectRatio: Float? = null, dimenRes: Int? = null) = ViewUtils2.setZImageSizeByRatio(this, imageData, aspectRatio, dimenRes)

fun setImageDataWithAspectRatio(imageView: ImageView?, imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageDataWithAspectRatio(imageView, imageData, aspectRatio)

fun ImageView?.setImageDataWithAspectRatio(imageData: ZImageData?, aspectRatio: Float? = null) = ViewUtils2.setImageDataWithAspectRatio(this, imageData, aspectRatio)

fun setSizeFromData(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setSizeFromData(imageView, imageData, widthRes, heightRes)

fun ImageView?.setSizeFromData(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.setSizeFromData(this, imageData, widthRes, heightRes)

fun bindImageSize(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.bindImageSize(imageView, imageData, widthRes, heightRes)

fun ImageView?.bindImageSize(imageData: ImageData?, widthRes: Int, heightRes: Int) = ViewUtils2.bindImageSize(this, imageData, widthRes, heightRes)

fun setSeparator(view: View?, separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparator(view, separatorData, defaultColorRes)

fun View?.setSeparator(separatorData: SnippetConfigSeparator?, defaultColorRes: Int? = null) = ViewUtils2.setSeparator(this, separatorData, defaultColorRes)

fun getDimensionValue(dimenRes: Int, context: Context?): Float = ViewUtils2.getDimensionValue(dimenRes, context)

fun Int.getDimensionValue(context: Context?): Float = ViewUtils2.getDimensionValue(this, context)

fun dpToPxF(dp: Float): Float = ViewUtils2.dpToPxF(dp)

fun Float.dpToPxF(): Float = ViewUtils2.dpToPxF(this)

fun floatDpToPxF(dp: Float): Float = ViewUtils2.floatDpToPxF(dp)

fun Float.floatDpToPxF(): Float = ViewUtils2.floatDpToPxF(this)

fun intDpToPx(dp: Int): Int = ViewUtils2.intDpToPx(dp)

fun Int.intDpToPx(): Int = ViewUtils2.intDpToPx(this)

fun radiusToPx(dp: Float): Float = ViewUtils2.radiusToPx(dp)

fun Float.radiusToPx(): Float = ViewUtils2.radiusToPx(this)

fun toIntegerSize(dp: Float): Int = ViewUtils2.toIntegerSize(dp)

fun Float.toIntegerSize(): Int = ViewUtils2.toIntegerSize(this)

fun toPixelSize(dp: Int): Int = ViewUtils2.toPixelSize(dp)

fun Int.toPixelSize(): Int = ViewUtils2.toPixelSize(this)

fun setPaddingsDimen(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingsDimen(view, start, top, end, bottom)

fun View?.setPaddingsDimen(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingsDimen(this, start, top, end, bottom)

fun setPaddingValues(view: View?, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingValues(view, left, top, right, bottom)

fun View?.setPaddingValues(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) = ViewUtils2.setPaddingValues(this, left, top, right, bottom)

fun applyMargins(view: View?, startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtils2.applyMargins(view, startMargin, topMargin, endMargin, bottomMargin)

fun View?.applyMargins(startMargin: Int? = null, topMargin: Int? = null, endMargin: Int? = null, bottomMargin: Int? = null) = ViewUtils2.applyMargins(this, startMargin, topMargin, endMargin, bottomMargin)

fun setMarginAsDp(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginAsDp(view, start, top, end, bottom)

fun View?.setMarginAsDp(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginAsDp(this, start, top, end, bottom)

fun setMarginSpacingAttributes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginSpacingAttributes(view, start, top, end, bottom)

fun View?.setMarginSpacingAttributes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setMarginSpacingAttributes(this, start, top, end, bottom)

fun setSpacingRes(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacingRes(view, start, top, end, bottom)

fun View?.setSpacingRes(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.setSpacingRes(this, start, top, end, bottom)

fun applySpacingDimens(view: View?, start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applySpacingDimens(view, start, top, end, bottom)

fun View?.applySpacingDimens(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) = ViewUtils2.applySpacingDimens(this, start, top, end, bottom)

fun setItemsPerScreen(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtils2.setItemsPerScreen(view, itemsPerScreenRes, spanCount)

fun View?.setItemsPerScreen(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtils2.setItemsPerScreen(this, itemsPerScreenRes, spanCount)

fun setItemsPerScreenWidth(view: View?, itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtils2.setItemsPerScreenWidth(view, itemsPerScreenRes, spanCount)

fun View?.setItemsPerScreenWidth(itemsPerScreenRes: Int, spanCount: Int = 1) = ViewUtils2.setItemsPerScreenWidth(this, itemsPerScreenRes, spanCount)

fun setLinearWeight(view: View?, weight: Float) = ViewUtils2.setLinearWeight(view, weight)

fun View?.setLinearWeight(weight: Float) = ViewUtils2.setLinearWeight(this, weight)

fun getSecondaryTextColor(context: Context?): Int = ViewUtils2.getSecondaryTextColor(context)

fun Context?.getSecondaryTextColor(): Int = ViewUtils2.getSecondaryTextColor(this)

fun setTextAndVisibility(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextAndVisibility(textView, textData, visibilityIfEmpty)

fun TextView?.setTextAndVisibility(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextAndVisibility(this, textData, visibilityIfEmpty)

fun setTextFromProtoData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setTextFromProtoData(textView, textData)

fun TextView?.setTextFromProtoData(textData: ZTextData?) = ViewUtils2.setTextFromProtoData(this, textData)

fun repopulateWithText(textView: TextView?, textData: ZTextData?) = ViewUtils2.repopulateWithText(textView, textData)

fun TextView?.repopulateWithText(textData: ZTextData?) = ViewUtils2.repopulateWithText(this, textData)

fun updateText(textView: TextView?, textData: ZTextData?) = ViewUtils2.updateText(textView, textData)

fun TextView?.updateText(textData: ZTextData?) = ViewUtils2.updateText(this, textData)

fun getTintColorFromData(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getTintColorFromData(context, colorData)

fun Context?.getTintColorFromData(colorData: ColorData?): Int? = ViewUtils2.getTintColorFromData(this, colorData)

fun getColor3c(context: Context?, colorData: ColorData?): Int? = ViewUtils2.getColor3c(context, colorData)

fun Context?.getColor3c(colorData: ColorData?): Int? = ViewUtils2.getColor3c(this, colorData)

fun resolveColorAttr(context: Context?, token: ColorToken): Int = ViewUtils2.resolveColorAttr(context, token)

fun Context?.resolveColorAttr(token: ColorToken): Int = ViewUtils2.resolveColorAttr(this, token)

fun setCornerBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCornerBackground(view, backgroundColor, radii, strokeColor, strokeWidth)

fun View?.setCornerBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setCornerBackground(this, backgroundColor, radii, strokeColor, strokeWidth)

fun setRippleColors(view: View?, normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtils2.setRippleColors(view, normalColor, rippleColor, cornerRadius)

fun View?.setRippleColors(normalColor: Int, rippleColor: Int, cornerRadius: Float = 0f) = ViewUtils2.setRippleColors(this, normalColor, rippleColor, cornerRadius)

fun setClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickAction(listener, view, trackingDataProvider)

fun setButtonClickAction(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setButtonClickAction(listener, view, trackingDataProvider)

fun bindClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.bindClickListener(listener, view, trackingDataProvider)

fun getOrientationFromString(gradientColorData: GradientColorData?): GradientDrawable.Orientation = ViewUtils2.getOrientationFromString(gradientColorData)

fun getActivity(context: Context?): Activity? = ViewUtils2.getActivity(context)

fun Context?.getActivity(): Activity? = ViewUtils2.getActivity(this)

fun findActivity(context: Context?): Activity? = ViewUtils2.findActivity(context)

fun Context?.findActivity(): Activity? = ViewUtils2.findActivity(this)

fun getTextHeight(textView: TextView?): Int = ViewUtils2.getTextHeight(textView)

fun TextView?.getTextHeight(): Int = ViewUtils2.getTextHeight(this)

