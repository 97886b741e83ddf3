/*
 * Each extension forwards non-null data, with the view as first argument, to AtomicViewBinder or
 * SnippetDataConverter; a null argument skips the call entirely.
 */
package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

// Binders that leave the view as it is when there is nothing to bind.

fun StaticTextView.setToStaticTextViewIfNotNull(data: ZTextData?) {
    data?.let { AtomicViewBinder.bindStaticTextView(this, it) }
}

fun ZRoundedImageView.setToRoundedImageIfNotNull(data: ImageData?) {
    // Unlike applyImageDataSource, this does not make the view visible before binding.
    data?.let { SnippetDataConverter.bindRoundedImage(this, it) }
}

fun ZTag.setToTagIfNotNull(data: TagData?, spacingConfig: SpacingConfigData?) {
    // spacingConfig may be null; it is only used when data is present.
    data?.let { SnippetDataConverter.bindTagData(this, it, spacingConfig) }
}

fun ZButton.setToStatefulButtonIfNotNull(data: ButtonData?) {
    data?.let { AtomicViewBinder.bindButton(this, it) }
}
