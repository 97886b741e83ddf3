/*
 * Bottom part of a spotlight snippet that shows a title, a subtitle and one nested snippet drawn
 * by SingleSnippetLayout. setupViewRendererList gives that layout the renderers it will use. Call
 * it before setData, because setData binds the snippet straight away through bindSnippet.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2.containers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightContainerType2
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class DSpotlightBottomContainerType2
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), DataBindable<SpotlightContainerType2> {

    @JvmField
    val titleView: StaticTextView
    @JvmField
    val subtitleView: StaticTextView
    @JvmField
    val snippetLayout: SingleSnippetLayout

    init {
        View.inflate(context, R.layout.spotlight_container_type_2, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        snippetLayout = findViewById(R.id.singleSnippetLayout)
    }

    // This replaces the whole renderer list on the nested layout.
    fun setupViewRendererList(viewRendererList: List<BaseViewRenderer2<*, *>>) {
        snippetLayout.viewRendererList = viewRendererList
    }

    override fun setData(data: SpotlightContainerType2?) {
        // Null data returns early and leaves the previous title, subtitle and snippet on screen.
        data ?: return
        titleView.setTextData(data.title)
        subtitleView.setTextData(data.subtitle)
        val snippetData = data.snippetData
        snippetLayout.bindSnippet(snippetData, null)
    }
}
