/*
 * Turns header results into the header list LiveData. A successful response with a header builds a
 * header snippet list. Success without a header, or an error, clears the value to null, and
 * loading leaves the current value in place.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class HeaderDataResultHandler(
    private val thisApply: MediatorLiveData<List<UniversalRvData>?>
) : (Resource<HomeListGenericResponse?>) -> Unit {
    override fun invoke(it: Resource<HomeListGenericResponse?>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data
                val headerData = response?.header
                if (headerData != null) {
                    // The value also becomes null when the receiver of let is null, because
                    // buildHeaderSnippet then never runs.
                    thisApply.value =
                        v.a?.let {
                            ChatSdkInitConfig.buildHeaderSnippet(it, listOf(headerData))
                        }
                } else {
                    thisApply.value = null
                }
            }

            Resource.Status.ERROR -> {
                thisApply.value = null
            }

            else -> {
                // do nothing
            }
        }
    }
}
