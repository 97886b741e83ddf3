/*
 * Maps a load-more error flag onto the adapter. True shows the error state with a progress payload
 * tinted to the page background; false marks loading finished.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.ColorUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

internal class ResPageV2FragmentObserveEvents2(private val fragment: ResPageV2Fragment) : (Boolean) -> Unit {
    override fun invoke(boolInd: Boolean) {
        if (boolInd) {
            fragment.getAdapter().setLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.ERROR,
                DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(
                    fragment.context
                        ?.let {
                            // Reads the page UI config's background colour. The elvis below falls
                            // back to sushi white when there is no context or when this lookup
                            // yields null.
                            val config = fragment.viewModel.pageUIConfigLD.value
                            ColorUtils.getColorFromData(it, config?.bgColor)
                        } ?: ResourceUtils.getColor(
                        fragment.context,
                        R.color.sushi_white
                    )
                )
            )
        } else {
            fragment.getAdapter().setLoadMoreState(
                UniversalAdapter.LoadMoreRequestState.FINISHED
            )
        }
    }
}
