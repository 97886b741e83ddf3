/*
 * Renders the spotlight snippet data as a media stub view plus a RecyclerView of container items,
 * which is pushed down by a top padding derived from the screen width. Views are looked up once
 * inflation finishes, and setData then feeds the stub, fills or clears the shared adapter and sets
 * that padding. Playback calls are forwarded to the stub and do nothing until inflation has found
 * it. A tap on the cell is reported through Interaction.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.MediaController
import com.application.zomato.eduikit.base.MediaListener
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.spacingToPx
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setRelativePadding

class DTSpotlightSnippetType5 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
    viewRenderers: List<BaseViewRenderer2<in UniversalRvData, RecyclerView.ViewHolder>>? = null
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<DTSpotlightSnippetDataType5>, MediaController {

    var snippetData: DTSpotlightSnippetDataType5? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var mediaStubView: MediaStubView? = null
    private var headerRecycler: RecyclerView? = null

    override fun getLayoutId(): Int
        = R.layout.spotlight_snippet_type_5

    override fun getMediaType(): MediaType? = mediaStubView?.getMediaType()

    override fun play() {
        mediaStubView?.play()
    }

    override fun setMediaListener(public: MediaListener?) {
        mediaStubView?.setMediaListener(public)
    }

    override fun pause() {
        mediaStubView?.pause()
    }

    override fun release() {
        mediaStubView?.release()
    }

    /**
     * Built on first use, which is the recycler setup in onViewInflated; with no renderers given
     * it holds an empty renderer list.
     */
    private val adapter by lazy {
        UniversalAdapter(
            viewRenderers.orEmpty()
        )
    }

    override fun onViewInflated(view: View) {
        mediaStubView = view.findViewById(R.id.media_stub_view)
        headerRecycler = view.findViewById<RecyclerView>(R.id.header_recycler_view)?.apply {
            setupRecyclerView(
                context = this@DTSpotlightSnippetType5.context,
                adapter = this@DTSpotlightSnippetType5.adapter
            )
        }
        // Keeps the nested list from taking part in the parent's nested scrolling.
        headerRecycler?.isNestedScrollingEnabled = false
        setOnClickListener {
            interaction?.onSnippetClicked()
        }
    }

    override fun setData(data: DTSpotlightSnippetDataType5?) {
        snippetData = data
        // A null model is stored but leaves the stub, the list and the padding showing whatever
        // was bound before.
        data ?: return

        mediaStubView?.setData(data.mediaStubData)

        val outerLeftSpacing = spacingToPx(data.outerSpacing?.start)
            .plus(spacingToPx(data.outerSpacing?.end))
        val innerSpacing = spacingToPx(data.innerSpacing?.start)
            .plus(spacingToPx(data.innerSpacing?.end))

        // Example: a 1080 px screen with 32 px outer and 48 px inner horizontal spacing and a
        // factor of 2 gives (1080 - 80) / 2 = 500 px of top padding; with no factor the padding is
        // 0.
        val recyclerItemWidth = data.topOffsetFactor?.let {
            (context.getScreenWidth() - (outerLeftSpacing + innerSpacing)) / it
        } ?: 0f

        data.containerData?.takeIf { it.isNotEmpty() }?.let {
            adapter.setItems(it)
        } ?: this.adapter.clearItems()

        headerRecycler.setRelativePadding(top = recyclerItemWidth.toInt())
    }

    interface Interaction {
        fun onSnippetClicked()
    }
}
