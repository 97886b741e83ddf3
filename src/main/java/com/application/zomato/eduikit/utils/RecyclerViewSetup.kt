package com.application.zomato.eduikit.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Sets this list up as a snippet grid bound to [adapter], with the standard spacing, backgrounds,
 * borders and separators. A null [context] falls back to the list's own.
 */
fun RecyclerView.setupRecyclerView(context: Context?, adapter: UniversalAdapter) {
    SnippetDataConverter.setupGridRecyclerView(this, context ?: this.context, adapter)
}

// The same with the screen's own spacing in place of the standard one.
fun RecyclerView.setupRecyclerView(
    context: Context?,
    adapter: UniversalAdapter,
    spacingConfig: BaseSpacingConfigurationProvider,
) {
    SnippetDataConverter.setupGridRecyclerView(this, context ?: this.context, adapter, spacingConfig)
}

// Same setup under the name the discovery list uses.
fun RecyclerView.setupWithAdapter(context: Context?, adapter: UniversalAdapter) {
    setupRecyclerView(context, adapter)
}
