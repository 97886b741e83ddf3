/*
 * Inflates a layout that holds a VSearchBar and shows a placeholder from
 * SearchBarSnippetDataType1. In init the bar is set up as disabled with a click listener: a
 * DispatchClickListener built with the optional SearchBarSnippetListener and this view. setData
 * only stores the data and updates the hint.
 */
package com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.android.zcommons.location.DispatchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class SearchBarSnippetView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE,
    listener: SearchBarSnippetListener? = null
) : LinearLayout(context, attrs, defStyle), DataBindable<SearchBarSnippetDataType1> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface SearchBarSnippetListener {
        fun onSearchBarSnippetType1Tapped(clickAction: ActionItemData)
    }

    @JvmField
    val searchBar: VSearchBar?
    @JvmField
    var data: SearchBarSnippetDataType1? = null

    init {
        // Attaches the inflated layout to this LinearLayout, so findViewById below can find
        // search_bar.
        LayoutInflater.from(context).inflate(R.layout.search_bar_snippet_type_1, this, true)
        searchBar = findViewById(R.id.search_bar)
        searchBar?.setDisabledWithClickListener(DispatchClickListener(3, listener, this))
    }

    /**
     * Null data clears the stored field but leaves the hint as it was; a null placeholder also
     * keeps the earlier hint.
     */
    override fun setData(data: SearchBarSnippetDataType1?) {
        this.data = data
        data?.apply {
            placeHolder?.let {
                searchBar?.setHint(it)
            }
        }
    }
}
