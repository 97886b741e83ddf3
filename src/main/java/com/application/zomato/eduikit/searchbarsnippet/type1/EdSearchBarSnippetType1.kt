/*
 * Shows a search bar snippet as an asynchronously inflated cell and reports user input through the
 * optional Interaction callbacks. onViewInflated looks up the views and sends the Done key to
 * EdSearchBarEditorActionListener, which reads searchBar back from this cell. setData then binds
 * one EdSearchBarSnippetDataType1 onto those views. Every view access is a safe call, so a bind
 * before inflation only stores snippetData.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.SnippetClickListener
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.DTSearchBarListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdSearchBarSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdSearchBarSnippetDataType1> {

    /**
     * Set in onViewInflated; the editor action listener reads this field to clear focus.
     */
    var searchBar: DTSearchBar? = null
    var rightButton: ZButton? = null
    var titleView: StaticTextView? = null
    /**
     * Last non-null data given to setData; a null call leaves it unchanged.
     */
    var snippetData: EdSearchBarSnippetDataType1? = null

    /**
     * onQueryChanged fires on each text change, onSearchTapped after a back tap, and
     * onClickActionTapped for taps while the bar is disabled.
     */
    interface Interaction {
        fun onClickActionTapped(actionItemData: ActionItemData?)
        fun onActionSubmitted(actionItemData: ActionItemData?, text: String?)
        fun onQueryChanged(text: String)
        fun onSearchTapped()
    }

    override fun getLayoutId(): Int {
        return R.layout.searchbar_snippet_type_1
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        searchBar = findViewById<DTSearchBar>(R.id.searchBar)
        rightButton = findViewById(R.id.right_button)
        titleView = findViewById<StaticTextView>(R.id.title)
        rightButton?.setOnClickListener(SnippetClickListener(this, 1))
        // The Done action makes the keyboard send IME_ACTION_DONE, the only action the editor
        // listener consumes.
        searchBar?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        searchBar?.editText?.setOnEditorActionListener(EdSearchBarEditorActionListener(this))
    }

    override fun setData(data: EdSearchBarSnippetDataType1?) {
        // A null bind returns before anything changes, so the views keep the previous data.
        data ?: return
        snippetData = data
        searchBar?.let {
            it.setSearchBarData(DTSearchBarData(false, (snippetData?.placeholder ?: "")))
        }

        // Installed again on every bind; on a back tap the bar is reset before onSearchTapped is
        // reported.
        searchBar?.setDtSearchBarListener(object: DTSearchBarListener {
            override fun onTextChanged(text: String) {
                interaction?.onQueryChanged(text)
            }

            override fun onBackClicked() {
                searchBar?.resetSearchBar()
                interaction?.onSearchTapped()
            }

            override fun onRightIconClicked() {
            }
        })
        rightButton?.setButtonData(snippetData?.rightButtonData, R.dimen.dimen_0)
        // When disabled, taps forward clickAction instead of letting the user type; the enabled
        // branch drops that listener and makes the field focusable again, so a recycled cell
        // doesn't keep the disabled state.
        if(snippetData?.isSearchBarEnabled == false){
            searchBar?.setOnClickListenerWithEditDisabled {
                interaction?.onClickActionTapped(snippetData?.clickAction)
            }
        }else{
            searchBar?.binding?.searchContainer?.isFocusable = true
            searchBar?.editText?.setOnClickListener(null)
            searchBar?.editText?.isFocusableInTouchMode = true
        }
        // The input type is set in both branches so a recycled cell drops caps; a null isCapsOn
        // counts as off and gives plain TYPE_CLASS_TEXT.
        if(snippetData?.isCapsOn == true){
            searchBar?.editText?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
        }else{
            searchBar?.editText?.setInputType(InputType.TYPE_CLASS_TEXT)
        }

    }
}
