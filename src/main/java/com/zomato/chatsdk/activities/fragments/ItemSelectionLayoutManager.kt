package com.zomato.chatsdk.activities.fragments

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * The item selection screen's grid: [columns] spans, each item taking the span its data asks for
 * through [itemSpanProvider].
 */
class ItemSelectionLayoutManager(
    context: Context?,
    columns: Int,
    itemSpanProvider: SpanLayoutConfigGridLayoutManager.ItemProvider,
) : SpanLayoutConfigGridLayoutManager(context, columns, spanLayoutConfigProvider = itemSpanProvider)
