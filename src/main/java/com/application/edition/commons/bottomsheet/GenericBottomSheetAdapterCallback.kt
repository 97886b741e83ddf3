/*
 * Drives paging for the sheet's adapter. Loading more is allowed while the view model reports
 * hasMore, each request fetches with the model's api_data and the load-more request type, and the
 * footer is a NoContentViewHolder.
 */
package com.application.edition.commons.bottomsheet

import android.content.Context
import com.application.zomato.eduikit.loadmore.NoContentViewHolder
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreView

class GenericBottomSheetAdapterCallback(private val sheet: GenericBottomSheet) : UniversalAdapter.ItemProvider {
    override fun isLoadMoreEnabled(): Boolean {
        return sheet.viewModel.hasMore
    }

    override fun onLoadMore(data: Any?) {
        // No request is made when the model or its api_data is null, even if hasMore is true.
        sheet.model?.api_data?.let {
            sheet.viewModel.fetchDataFromApi(it, RequestType.REQUEST_TYPE_LOAD_MORE)
        }
    }

    override fun createLoadMoreView(context: Context): BaseLoadMoreView {
        // Builds the view with the sheet's own context, which throws if the sheet is detached.
        return NoContentViewHolder(sheet.requireContext(), this)
    }

    // Asks for the next page 4 rows before the end (as the listing's callback does).
    override fun getLoadMoreOffset(): Int {
        return 4
    }
}
