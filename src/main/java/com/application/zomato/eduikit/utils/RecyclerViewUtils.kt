package com.application.zomato.eduikit.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// The snippet grid setup, under the name the crystal page uses.
object RecyclerViewUtils {
    fun setupRecyclerView(recyclerView: RecyclerView, context: Context?, adapter: UniversalAdapter) =
        SnippetDataConverter.setupRecyclerView(recyclerView, context, adapter)
}
