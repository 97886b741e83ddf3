/*
 * Every function here forwards straight to SnippetViewUtils, so the behaviour lives there. Each
 * visibility name ends in show (VISIBLE) or hide (GONE), and a null receiver does nothing.
 */
package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

// Extension forms of the SnippetViewUtils helpers, for views held as nullable properties.

fun View?.show() = SnippetViewUtils.show(this)

fun View?.hide() = SnippetViewUtils.hide(this)

fun View?.visible() = SnippetViewUtils.show(this)

fun View?.gone() = SnippetViewUtils.hide(this)

fun View?.showView() = SnippetViewUtils.show(this)

fun View?.hideView() = SnippetViewUtils.hide(this)

fun View?.makeVisible() = SnippetViewUtils.show(this)

fun View?.makeGone() = SnippetViewUtils.hide(this)

fun View?.setVisible() = SnippetViewUtils.show(this)

fun View?.setGone() = SnippetViewUtils.hide(this)

/**
 * JvmName keeps this top-level form from clashing on the JVM with the showView extension, whose
 * receiver compiles to the same single View parameter.
 */
@JvmName("showViewOf")
fun showView(view: View?) = SnippetViewUtils.show(view)

@JvmName("hideViewOf")
fun hideView(view: View?) = SnippetViewUtils.hide(view)

/**
 * A view without layout params gets new MATCH_PARENT-wide params carrying this height.
 */
fun View?.setHeight(height: Int) = SnippetViewUtils.setViewHeight(this, height)

fun View?.updateHeight(height: Int) = SnippetViewUtils.setViewHeight(this, height)

fun View?.updateLayoutHeight(height: Int) = SnippetViewUtils.setViewHeight(this, height)

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
fun Context?.getActivity(): Activity? = SnippetViewUtils.getActivity(this)

/**
 * Both sides come from the two dimen resources, never from imageData's own width or height.
 */
fun ImageView?.setImageDimensions(imageData: ImageData?, widthRes: Int, heightRes: Int) =
    SnippetViewUtils.setImageDimensions(this, imageData, widthRes, heightRes)

@JvmName("setImageDimensionsOf")
fun setImageDimensions(imageView: ImageView?, imageData: ImageData?, widthRes: Int, heightRes: Int) =
    SnippetViewUtils.setImageDimensions(imageView, imageData, widthRes, heightRes)

/**
 * Loads at whatever size the layout already gives, without resizing.
 */
fun ImageView?.loadImageData(imageData: ImageData?) = SnippetViewUtils.setImageData(this, imageData)
