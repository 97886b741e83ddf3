package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * A page header that shows one server snippet: the screen gives the renderers that draw it and the
 * interaction its taps go to, then binds the header snippet. A snippet holding a list shows it as a
 * horizontal row. The curation lambda runs after each bind, for the screen's own adjustments.
 */
class GenericHeaderSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(ctx).apply {
        layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
    }
    private var adapter: UniversalAdapter? = null
    private var curation: (() -> Unit)? = null

    // The screen's interaction for the header's taps; the renderers were built with it.
    var interaction: Any? = null
        private set

    var currentData: SnippetResponseData? = null
        private set

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHorizontalViewRenderers(renderers: List<*>) {
        adapter = UniversalAdapter(renderers).also { recyclerView.adapter = it }
    }

    fun setGenericHeaderInteraction(interaction: Any?) {
        this.interaction = interaction
    }

    fun setCurationLambda(lambda: () -> Unit) {
        curation = lambda
    }

    fun setHeaderData(data: SnippetResponseData?) {
        currentData = data
        val items: List<UniversalRvData> = when (val snippet = data?.snippetData) {
            is UniversalRvData -> listOf(snippet)
            is List<*> -> snippet.filterIsInstance<UniversalRvData>()
            else -> emptyList()
        }
        adapter?.setItems(items)
        curation?.invoke()
    }

    /** Lays the header out again with its new data, as when it is attached to the window. */
    fun onAttachToWindow() {
        requestLayout()
        invalidate()
    }
}
