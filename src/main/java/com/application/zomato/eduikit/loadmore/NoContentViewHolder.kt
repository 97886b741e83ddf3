/*
 * Shows a NoContentView as one full-width RecyclerView row inside a UniversalAdapter, covering
 * loading, error and content states. The bind calls store the object they receive, and the retry
 * button hands that object back to the provider's onRetry. An NCVState passed to bindError or
 * bindData is applied as it is; any other value falls back to a generic error or the default view.
 */
package com.application.zomato.eduikit.loadmore

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseViewHolder

/**
 * ViewHolder that wraps a single NoContentView for use inside UniversalAdapter.
 */
class NoContentViewHolder(
    context: Context,
    private val provider: UniversalAdapter.ItemProvider
) : BaseViewHolder(
    NoContentView(context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
) {
    private val ncv: NoContentView = itemView as NoContentView
    // The last object passed to bindError or bindData. It stays null until one of them runs, so a
    // retry before any bind passes null to onRetry.
    private var data: Any? = null

    init {
        // The listener is set once per holder and reads data only when tapped, so it follows
        // whatever the holder was last bound to.
        ncv.setListener(listener = object : NoContentView.Listener {
            override fun onTryAgain() {
                provider.onRetry(data)
            }

            override fun onSecondaryAction() {}
        })
    }

    override fun bindLoading() {
        ncv.setState(NoContentView.NCVState.Loading)
    }

    override fun bindError(
        e: Any?,
        s: String?
    ) {
        data = e
        if (e is NoContentView.NCVState) {
            ncv.setState(e)
        } else {
            // A non-state error shows the stock illustration with the caller's message s.
            ncv.showError(R.drawable.ed_ncv_something_went_wrong, s, null)
        }
    }

    override fun bindData(
        e: Any?
    ) {
        data = e
        if (e is NoContentView.NCVState) {
            ncv.setState(e)
        } else {
            ncv.showDefault()
        }
    }
}
