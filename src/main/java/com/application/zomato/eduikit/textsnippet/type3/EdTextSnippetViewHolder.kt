/*
 * A custom cell that inflates ed_text_snippet_type_3 and binds the three ZTextData fields of
 * EdTextSnippetDataType3 to its text views. onViewInflated has to run before setData can show
 * anything. Until then the view references are null, and the safe calls in setData skip binding
 * without an error.
 */
package com.application.zomato.eduikit.textsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindStaticTextData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdTextSnippetViewHolder @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdTextSnippetDataType3>{

    /**
     * These stay null until onViewInflated finds them, and stay null afterwards if the layout
     * lacks the matching id.
     */
    var titleView : StaticTextView? = null
    var subtitleView : StaticTextView? = null
    var bottomContainerTitleView : StaticTextView? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        view.apply {
            val topContainer: ViewGroup? = findViewById(R.id.topContainer)
            titleView = findViewById(R.id.title)
            subtitleView = findViewById(R.id.subtitle)
            val bottomContainer: ViewGroup? = findViewById(R.id.bottomContainer)
            bottomContainerTitleView  = findViewById(R.id.bottom_container_title)
        }
    }

    /**
     * A null item returns at once and leaves the texts already shown in place. For a non-null
     * item, every field goes to bindStaticTextData, including fields that are null.
     */
    override fun setData(type: EdTextSnippetDataType3?) {
        if(type == null)
            return
        titleView?.bindStaticTextData(type.titleData)
        subtitleView?.bindStaticTextData(type.subtitleData)
        bottomContainerTitleView?.bindStaticTextData(type.bottomContainerTitleData)
    }

    override fun getLayoutId(): Int = R.layout.ed_text_snippet_type_3

    interface Interaction {}

}
