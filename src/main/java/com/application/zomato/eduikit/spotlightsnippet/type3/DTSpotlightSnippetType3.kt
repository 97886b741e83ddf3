/*
 * Shows a spotlight snippet as an async-inflated cell, with a background image view behind a
 * RecyclerView whose top padding pushes the list down. onViewInflated looks up the views and must
 * run before setData, because setData reaches them only through safe calls. The list adapter
 * exists only when the interaction listener is also a SnippetInteraction; otherwise this class
 * attaches no adapter, though background and padding are still applied. A click anywhere on the
 * cell forwards the bound data's clickAction to the listener.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.custom.EdLottieImageView.Companion.bindImageData
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.eduikit.utils.orZero
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults

class DTSpotlightSnippetType3 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTSpotlightSnippetDataType3> {

    override fun getLayoutId(): Int = com.application.zomato.district.R.layout.spotlight_snippet_type_3

    private var bgLottieImageView: EdLottieImageView? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    /**
     * This is evaluated lazily, first in onViewInflated, and stays null when the listener is not a
     * SnippetInteraction.
     */
    private val adapter: UniversalAdapter? by lazy {
        (interaction as? SnippetInteraction)?.let {
            UniversalAdapter(buildSnippetRenderers(it))
        }
    }
    private var data: DTSpotlightSnippetDataType3? = null
    // The click dispatchers read the bound data under this name.
    val currentData: DTSpotlightSnippetDataType3? get() = data

    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        bgLottieImageView =
            v.findViewById(com.application.zomato.district.R.id.bg_lottie_image_view)
        recyclerView = v.findViewById(com.application.zomato.district.R.id.recycler_view)
        recyclerView?.isNestedScrollingEnabled = false

        adapter?.let { ad ->
            recyclerView?.let { rv ->
                rv.setupRecyclerView(context, ad)
            }
        }

        // The data is read when the click happens, so the most recently bound clickAction is used;
        // with no clickAction the click does nothing.
        setOnClickListener { data?.clickAction?.let { interaction?.onActionClick(it) } }
    }

    // Listener for interactions with the snippet.
    interface InteractionListener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    override fun setData(data: DTSpotlightSnippetDataType3?) {
        // A null bind returns early and leaves the previous data, items and padding in place.
        if (data == null) return
        this.data = data

        // Null spacing sides count as zero.
        val horizontalPadding = data.outerSpacing?.start.orZero() + data.outerSpacing?.end.orZero() +
            data.innerSpacing?.start.orZero() + data.innerSpacing?.end.orZero()
        // Example: with a screen width of 1080, horizontal padding of 80 and a factor of 2.0, the
        // top padding is 1000 / 2.0 = 500 px; with a null factor it is 1000 px.
        val topPadding =
            (getScreenWidth(context) - horizontalPadding) / (data.topOffsetFactor ?: 1.0)

        bgLottieImageView?.bindImageData(data.bgImage)
        // A null or empty list takes the last branch and clears old items, so stale content from
        // an earlier bind is not shown.
        data.containerData
            ?.takeUnless { it.isEmpty() }
            ?.let {
                adapter?.let { ad ->
                    ad.replaceItems(it)
                    // The same top padding is set in every branch.
                    recyclerView.setPaddingWithDefaults(
                        top = topPadding.toInt()
                    )
                } ?: run {
                    recyclerView.setPaddingWithDefaults(
                        top = topPadding.toInt()
                    )
                }
            } ?: run {
            adapter?.clearItems()
            recyclerView.setPaddingWithDefaults(top = topPadding.toInt())
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
