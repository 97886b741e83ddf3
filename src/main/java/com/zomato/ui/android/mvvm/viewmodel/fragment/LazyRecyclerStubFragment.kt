/*
 * Fragment base that binds a layout holding an overlay and a recycler view, hands the recycler
 * view to its view model, and mirrors the view model's overlay data into the overlay.
 * createBinding builds the typed binding from the inflated view. onViewBound then lets the parent
 * create the view model before wiring it, so the view model exists when recyclerView and the
 * observer are set.
 */
package com.zomato.ui.android.mvvm.viewmodel.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.application.zomato.district.R
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.android.databinding.LazyRecyclerStubBinding
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.android.simpleRvActivity.NitroOverlayRecyclerViewViewModel
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter

abstract class LazyRecyclerStubFragment<ADAPTER_TYPE : RecyclerViewAdapter<RecyclerMvvmContract>, V : NitroOverlayRecyclerViewViewModel<ADAPTER_TYPE>> :
    LazyViewModelStubFragment<V>() {
    final override fun getLayoutResId(): Int = R.layout.recycler_view_fragment

    // The base fragment's own binding field has another type, so this one keeps the typed view binding.
    var recyclerBinding: LazyRecyclerStubBinding? = null

    final override fun createBinding(inflatedView: View): ViewBinding {
        // The inflated root must be a FrameLayout, or this cast throws.
        val view = inflatedView as FrameLayout
        var id = R.id.lazy_recycler_stub_ncv
        val nitroOverlay = ViewBindings.findChildViewById<NitroOverlay<NitroOverlayData?>>(inflatedView, id)
        if (nitroOverlay != null) {
            id = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(inflatedView, id)
            if (recyclerView != null) {
                return LazyRecyclerStubBinding(view, nitroOverlay, recyclerView)
            }
        }
        // id still holds whichever lookup failed, so the message names either the overlay or the
        // recycler view.
        val resourceName = inflatedView.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    final override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // This must run first: the parent creates viewModel here, and without it the null-safe
        // calls below would do nothing.
        super.onViewBound(view, savedInstanceState)
        recyclerBinding = getBinding<LazyRecyclerStubBinding>()
        viewModel?.recyclerView = recyclerBinding?.recyclerView
        // Observing with the view lifecycle owner ties the observer to the fragment's view rather
        // than to the fragment itself.
        viewModel?.overlayLiveData?.observeWithOwner(
            getViewLifecycleOwner(),
            Observer { data: NitroOverlayData? ->
                val binding = this.recyclerBinding
                if (binding != null) {
                    binding.overlay?.setItem(data)
                }
            }
        )
    }
}
