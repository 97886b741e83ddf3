package com.zomato.dining.search.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment

/**
 * Dispatches on kind, and kind decides the type that target and the value are cast to: 0 needs
 * DiningSearchV14Fragment, 1 (unbuilt) nothing, 2 SaveSharedAddressActivity, any other
 * MultipleEligibleFragment. A mismatched pair throws ClassCastException.
 */
class ViewUpdateObserver(val target: Any, val kind: Int) : Observer2<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val data = it as UniversalRvData?
                val fragment = target as DiningSearchV14Fragment
                // Old views are cleared before the type check, so a null or non-Type30 value
                // leaves the container empty.
                fragment.snippetContainer?.removeAllViews()
                if (data is ImageTextSnippetDataType30) {
                    val renderer = ImageTextViewRendererType30(fragment.getSnippetInteraction())
                    val container = fragment.snippetContainer
                    if (container != null) {
                        val holder = renderer.createViewHolder(container)
                        // Padding is set on every bind; it is not reset when the container is
                        // emptied.
                        ViewUtils2.setPaddingFromDimens(container, R.dimen.size_30, R.dimen.sushi_spacing_macro, R.dimen.size_30)
                        container.addView(holder.rootView)
                        holder.bindSnippet(data)
                    }
                }
            }
            // Library-case: nothing in the tree builds kind 1 (ConfirmLocationFragment never makes this
            // observer) and its handleLocationUpdate() exists nowhere, so the branch does nothing.
            1 -> Unit
            2 -> {
                val isVisible = it as Boolean?
                val shimmerView = (target as SaveSharedAddressActivity).binding?.shimmerView
                if (shimmerView != null) {
                    // A null value throws here through the non-null assertion, but only when the
                    // shimmer view exists.
                    shimmerView.visibility = if (isVisible!!) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val isLoading = it as Boolean?
                val fragment = target as MultipleEligibleFragment
                // A null value throws here; false shows the error state rather than hiding the
                // loader.
                if (isLoading!!) {
                    fragment.noContentView.showLoader()
                } else {
                    fragment.noContentView.setErrorState(fragment.noContentView.context)
                }
            }
        }
    }
}
