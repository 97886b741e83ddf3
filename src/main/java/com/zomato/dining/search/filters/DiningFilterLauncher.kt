/*
 * Builds the filter sheet for a model ID, gives it the provider as its view model (the provider
 * must be a DiningFilterVM, or the cast throws) and shows it only when the provider's context is
 * an AppCompatActivity.
 */
package com.zomato.dining.search.filters

import androidx.appcompat.app.AppCompatActivity
import com.zomato.dining.search.viewmodels.DiningFilterVM

fun DiningFilterDialogProvider.showFilterDialog(modelId: String?) {
    val fragment = DiningFilterFragment.newInstance(modelId)
    fragment.viewModel = this as DiningFilterVM
    val context = injectDialogContext() as? AppCompatActivity
    if (context != null) {
        fragment.show(context.supportFragmentManager, "FilterV14Fragment")
    }
}
