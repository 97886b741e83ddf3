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
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.image.ZImageData.Companion.fromImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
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

fun colorFromHex(defaultColor: Int, colorString: String?): Int = ViewUtils2.colorFromHex(defaultColor, colorString)

fun setTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtils2.setTextData(textView, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun TextView?.setTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE, isClickable: Boolean = false, markdownVersion: Int? = null) = ViewUtils2.setTextData(this, textData, visibilityIfEmpty, isClickable, markdownVersion)

fun setTextData(textView: TextView?, textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextData(textView, textData, visibilityIfEmpty)

fun TextView?.setTextData(textData: TextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setTextData(this, textData, visibilityIfEmpty)

fun setZTextData(textView: TextView?, textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setZTextData(textView, textData, visibilityIfEmpty)

fun TextView?.setZTextData(textData: ZTextData?, visibilityIfEmpty: Int = View.GONE) = ViewUtils2.setZTextData(this, textData, visibilityIfEmpty)

fun bindTextSimple(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindTextSimple(textView, textData)

fun TextView?.bindTextSimple(textData: ZTextData?) = ViewUtils2.bindTextSimple(this, textData)

fun bindTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindTextData(textView, textData)

fun TextView?.bindTextData(textData: ZTextData?) = ViewUtils2.bindTextData(this, textData)

fun bindText(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindText(textView, textData)

fun TextView?.bindText(textData: ZTextData?) = ViewUtils2.bindText(this, textData)

fun applyTextData(textView: TextView?, textData: ZTextData?) = ViewUtils2.applyTextData(textView, textData)

fun TextView?.applyTextData(textData: ZTextData?) = ViewUtils2.applyTextData(this, textData)

fun setTextViewData(textView: TextView?, textData: ZTextData?) = ViewUtils2.setTextViewData(textView, textData)

fun TextView?.setTextViewData(textData: ZTextData?) = ViewUtils2.setTextViewData(this, textData)

fun bindMarkdownTextWithDefaults(textView: TextView?, textData: ZTextData?) = ViewUtils2.bindMarkdownTextWithDefaults(textView, textData)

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

fun setIconData(iconView: TextView?, iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(iconView, iconData, visibilityIfEmpty, defaultColor, textColor)

fun TextView?.setIconData(iconData: ZIconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(this, iconData, visibilityIfEmpty, defaultColor, textColor)

fun setIconData(iconView: TextView?, iconData: IconData?, visibilityIfEmpty: Int = View.GONE, defaultColor: Int? = null, textColor: Int? = null) = ViewUtils2.setIconData(iconView, iconData, visibilityIfEmpty, defaultColor, textColor)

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

fun setRoundedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setRoundedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setRoundedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0) = ViewUtils2.setRoundedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedBackground(cornerRadius: Float, backgroundColor: Int, view: View?) = ViewUtils2.setRoundedBackground(cornerRadius, backgroundColor, view)

fun setRoundedBackground(cornerRadius: Int, backgroundColor: Int, view: View?) = ViewUtils2.setRoundedBackground(cornerRadius, backgroundColor, view)

fun setRoundedBackground(view: View?, backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(view, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun View?.setRoundedBackground(backgroundColor: Int, radii: FloatArray, strokeColor: Int = Color.TRANSPARENT, strokeWidth: Int = 0, dashWidth: Float? = null, dashGap: Float? = null) = ViewUtils2.setRoundedBackground(this, backgroundColor, radii, strokeColor, strokeWidth, dashWidth, dashGap)

fun setRoundedStrokedBackgroundDefault(view: View?, fillColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedStrokedBackgroundDefault(view, fillColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setRoundedStrokedBackgroundDefault(fillColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedStrokedBackgroundDefault(this, fillColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setRoundedBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedStrokeBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedStrokeBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setRoundedStrokeBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setRoundedStrokeBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setBackgroundWithStroke(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setBackgroundWithStroke(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.setBackgroundWithStroke(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.setBackgroundWithStroke(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun applyStrokedBackground(view: View?, backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.applyStrokedBackground(view, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun View?.applyStrokedBackground(backgroundColor: Int, cornerRadius: Float, strokeColor: Int, strokeWidth: Int) = ViewUtils2.applyStrokedBackground(this, backgroundColor, cornerRadius, strokeColor, strokeWidth)

fun setRoundedRectBackground(view: View?, backgroundColor: Int, cornerRadius: Float) = ViewUtils2.setRoundedRectBackground(view, backgroundColor, cornerRadius)

fun View?.setRoundedRectBackground(backgroundColor: Int, cornerRadius: Float) = ViewUtils2.setRoundedRectBackground(this, backgroundColor, cornerRadius)

fun setRoundedFilledBackground(view: View?, backgroundColor: Int, cornerRadius: Float) = ViewUtils2.setRoundedFilledBackground(view, backgroundColor, cornerRadius)

fun View?.setRoundedFilledBackground(backgroundColor: Int, cornerRadius: Float) = ViewUtils2.setRoundedFilledBackground(this, backgroundColor, cornerRadius)

fun setSolidBackground(view: View?, backgroundColor: Int) = ViewUtils2.setSolidBackground(view, backgroundColor)

fun View?.setSolidBackground(backgroundColor: Int) = ViewUtils2.setSolidBackground(this, backgroundColor)

fun applyClipOutline(view: View?, cornerRadius: Float) = ViewUtils2.applyClipOutline(view, cornerRadius)

fun View?.applyClipOutline(cornerRadius: Float) = ViewUtils2.applyClipOutline(this, cornerRadius)

fun applyClipOutlineTop(view: View?, cornerRadius: Float) = ViewUtils2.applyClipOutlineTop(view, cornerRadius)

fun View?.applyClipOutlineTop(cornerRadius: Float) = ViewUtils2.applyClipOutlineTop(this, cornerRadius)

fun setRoundedCorners(view: View?, cornerRadius: Float) = ViewUtils2.setRoundedCorners(view, cornerRadius)

fun View?.setRoundedCorners(cornerRadius: Float) = ViewUtils2.setRoundedCorners(this, cornerRadius)

fun setCornerRadius(view: View?, cornerRadius: Float) = ViewUtils2.setCornerRadius(view, cornerRadius)

fun View?.setCornerRadius(cornerRadius: Float) = ViewUtils2.setCornerRadius(this, cornerRadius)

fun applyCornerRadius(view: View?, cornerRadius: Float) = ViewUtils2.applyCornerRadius(view, cornerRadius)

fun View?.applyCornerRadius(cornerRadius: Float) = ViewUtils2.applyCornerRadius(this, cornerRadius)

fun applyRoundedCorners(view: View?, cornerRadius: Float) = ViewUtils2.applyRoundedCorners(view, cornerRadius)

fun View?.applyRoundedCorners(cornerRadius: Float) = ViewUtils2.applyRoundedCorners(this, cornerRadius)

fun clipToRoundedCorners(view: View?, cornerRadius: Float) = ViewUtils2.clipToRoundedCorners(view, cornerRadius)

fun View?.clipToRoundedCorners(cornerRadius: Float) = ViewUtils2.clipToRoundedCorners(this, cornerRadius)

fun setRoundedOutline(view: View?, cornerRadius: Float) = ViewUtils2.setRoundedOutline(view, cornerRadius)

fun View?.setRoundedOutline(cornerRadius: Float) = ViewUtils2.setRoundedOutline(this, cornerRadius)

fun setRoundedOutlineDefault(view: View?, cornerRadius: Float) = ViewUtils2.setRoundedOutlineDefault(view, cornerRadius)

fun View?.setRoundedOutlineDefault(cornerRadius: Float) = ViewUtils2.setRoundedOutlineDefault(this, cornerRadius)

fun setClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setClickListenerWithTracking(listener, view, trackingDataProvider)

fun setOnClickListenerWithTracking(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setOnClickListenerWithTracking(listener, view, trackingDataProvider)

fun setTrackedClickListener(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setTrackedClickListener(listener, view, trackingDataProvider)

fun setTrackedClickListenerWithData(listener: View.OnClickListener?, view: View?, trackingDataProvider: (() -> UiTrackingData?)? = null) = ViewUtils2.setTrackedClickListenerWithData(listener, view, trackingDataProvider)

fun getActivity(context: Context?): Activity? = ViewUtils2.getActivity(context)

fun Context?.getActivity(): Activity? = ViewUtils2.getActivity(this)

fun findActivity(context: Context?): Activity? = ViewUtils2.findActivity(context)

fun Context?.findActivity(): Activity? = ViewUtils2.findActivity(this)

fun getTextHeight(textView: TextView?): Int = ViewUtils2.getTextHeight(textView)

fun TextView?.getTextHeight(): Int = ViewUtils2.getTextHeight(this)

