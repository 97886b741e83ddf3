/*
 * Converts list results into the screen's row resource. On success it curates the response rows
 * and appends a footer row when one resolves. Errors carry their message, loading passes straight
 * through, and page-load tracking fires once per response object.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import androidx.lifecycle.MediatorLiveData
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterData

internal class RvDataResultHandler(
    private val thisApply: MediatorLiveData<Resource<List<UniversalRvData>>>,
    private val viewModel: HomeListGenericHeaderVM
) : (Resource<HomeListGenericResponse?>) -> Unit {
    override fun invoke(it: Resource<HomeListGenericResponse?>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data
                if (response != null) {
                    // isTracked is stored on the response itself, so a second delivery of the same
                    // object does not track again.
                    if (!response.isTracked) {
                        viewModel.trackPageLoaded(response)
                        response.isTracked = true
                    }
                }
                // Success without results leaves the LiveData value unchanged, even though
                // tracking has already run.
                if (response?.results != null) {
                    val list = viewModel.curator.getRvData(response).toMutableList()
                    // toMutableList lets the footer row be appended after all curated rows.
                    viewModel.getRvDataFromFooterTypes(
                        response.footer?.snippetData as? FooterData
                    )?.let {
                        list.add(it)
                    }
                    thisApply.value = Resource.success(list)
                }
            }

            Resource.Status.ERROR -> {
                thisApply.value = Resource.error(it.message)

            }

            Resource.Status.LOADING -> {
                thisApply.value = Resource.loading()
            }

            else -> {
                //do nothing
            }
        }
    }
}
