package com.application.zomato.eduikit.utils

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

fun Int?.orZero(): Int = this ?: 0

fun Float?.orZero(): Float = this ?: 0f

/** Shows the text, or hides the view when there is none. */
fun StaticTextView.setTextData(data: ZTextData?, isSubSnippet: Boolean = true) =
    AtomicViewBinder.bindStaticTextView(this, data, isSubSnippet)

fun StaticTextView.setData(data: ZTextData?, isSubSnippet: Boolean = true) = setTextData(data, isSubSnippet)

/** Loads the image at the given size, or hides the view when there is no image. */
fun ZRoundedImageView.loadImage(
    data: ImageData?,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) = SnippetDataConverter.bindRoundedImage(this, data, width = width, height = height)

fun ZTag.bindTag(data: TagData?, spacingConfig: SpacingConfigData?) =
    SnippetDataConverter.bindTagData(this, data, spacingConfig)

fun ZTag.bindTagData(data: TagData?, spacingConfig: SpacingConfigData?) =
    SnippetDataConverter.bindTagData(this, data, spacingConfig)

@JvmName("bindTagOn")
fun bindTag(tag: ZTag, data: TagData?, padding: SpacingConfigData?) = SnippetDataConverter.bindTagData(tag, data, padding)

// Plain form of loadImage for images looked up in an inflated tab view.
fun loadImage(
    view: ZRoundedImageView?,
    imageData: ImageData?,
    aspectRatio: Float = 1f,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) = SnippetDataConverter.loadImage(view, imageData, aspectRatio, width, height)

// Underlines the whole text, e.g. for link-like buttons.
fun TextView.applyUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Reports the navigation bar height to [onHeight] whenever the window insets reach this view, so
 * the caller can pad its content above the bar. The insets are passed on unconsumed.
 */
fun View.setNavigationBarHeightAsPadding(onHeight: (Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        onHeight(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Loads the image at the given size with rounded corners, or hides the view when there is no image. */
fun ZRoundedImageView.setImageData(
    imageData: ImageData?,
    cornerRadius: Float = 0f,
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
) {
    setCornerRadius(cornerRadius)
    SnippetDataConverter.bindRoundedImage(this, imageData, width = width, height = height)
}

/** Shows the button's data, or hides the button when there is none. */
fun ZButton.setButtonData(data: ButtonData?) = AtomicViewBinder.bindButton(this, data)

fun ZButtonWithLoader.setButtonData(data: ButtonData?) = AtomicViewBinder.bindButtonWithLoader(this, data)
