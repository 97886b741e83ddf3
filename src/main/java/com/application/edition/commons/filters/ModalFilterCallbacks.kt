/*
 * Bundles three unrelated callbacks in one class, each of which casts owner to the type it needs.
 * They handle window insets for the filter sheet, map a listing resource into curated rows, and
 * forward a success result to a Kotlin function. The interface method being called decides the
 * owner's type, so a mismatch throws ClassCastException.
 */
package com.application.edition.commons.filters

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnSuccessListener
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurationConfig
import com.zomato.android.zcommons.genericlisting.utils.GenericListingCurator
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModelImpl
import com.zomato.commons.network.Resource

class ModalFilterCallbacks(val owner: Any) :
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any?>,
    Function<Any?, Any?> {

    override fun onApplyWindowInsets(view: View, deprecatedInsets: WindowInsetsCompat): WindowInsetsCompat {
        val sheet = owner as ModalFilterBottomSheet
        val systemBarInsets = deprecatedInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Pads the container's bottom by the system-bar inset so content clears the navigation
        // bar; nothing is padded when binding is null. The insets are returned unchanged, so
        // children still receive them.
        sheet.binding?.let { it.container.setPadding(0, 0, 0, systemBarInsets.bottom) }
        return deprecatedInsets
    }

    override fun apply(response: Any?): Any? {
        val viewModel = owner as GenericListingViewModelImpl
        val resource = response as Resource<*>
        // Success with data gives curated rows, success with null data gives an empty list, and
        // any other status gives null.
        return if (resource.status == Resource.Status.SUCCESS) {
            val config = GenericListingCurationConfig(viewModel.configData)
            val data = resource.data as GenericListingResponse?
            if (data != null) GenericListingCurator.curateUniversalData(config, data) else emptyList<Any>()
        } else {
            null
        }
    }

    override fun onSuccess(location: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = owner as Function1<Any?, *>
        // Passes the result, which may be null, straight to the owner function.
        callback.invoke(location)
    }
}
