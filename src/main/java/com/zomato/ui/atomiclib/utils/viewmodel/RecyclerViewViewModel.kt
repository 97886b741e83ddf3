package com.zomato.ui.atomiclib.utils.viewmodel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A view model that backs a RecyclerView: the screen asks it for the list's layout manager,
 * adapter and scroll listener. Subclasses name the adapter and listener either way.
 */
abstract class RecyclerViewViewModel : ViewModel() {

    /** The list this model backs, once the screen has bound it (e.g. to scroll it from here). */
    var recyclerView: RecyclerView? = null

    /** Called by the binding when the list is bound; subclasses add their own setup. */
    open fun setupRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    /** A vertical list unless the subclass says otherwise. */
    open fun getLayoutManager(context: Context): RecyclerView.LayoutManager? = LinearLayoutManager(context)

    open fun getAdapter(): RecyclerView.Adapter<*>? = getRecyclerAdapter()

    open fun getRecyclerAdapter(): RecyclerView.Adapter<*>? = null

    open fun getOnScrollListener(): RecyclerView.OnScrollListener? = getScrollListener()

    open fun getScrollListener(): RecyclerView.OnScrollListener? = null
}
