/*
 * Builds and binds RecyclerView rows for type-16 image-text snippets. With pooling on,
 * onCreateViewHolder takes pre-built views from the shared ImageTextSnippetPool16 by advancing its
 * index, and builds a fresh view once the pool is spent. Every view, pooled or new, is then sized
 * from a per-screen dimen and spanCount and given the renderer's interaction. bindWithPayloads
 * lets a toggle payload flip the right toggle button without a full rebind.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ImageTextSnippetPool16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetType16View.V2ImageTextSnippetType16Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16

/**
 * usePool is nullable, and pooling runs only when it is explicitly true, so null and false both
 * build new views.
 */
class ImageTextViewRendererV2Type16(
    val interaction: V2ImageTextSnippetType16Interaction? = null,
    spanCount: Int = 1,
    val usePool: Boolean? = false
) : SnippetHeightViewRenderer<ZV2ImageTextSnippetDataType16>(ZV2ImageTextSnippetDataType16::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a pre-inflated view from the pool when pooling is enabled, else inflate a new one
        val v: V2ImageTextSnippetType16View = if (usePool == true) {
            try {
                // The index lives on the pool object, so every renderer that uses the pool shares
                // it and each pooled view is handed out once; with a pool of 3 and an index of 3,
                // this branch yields null and a new view is built.
                if (ImageTextSnippetPool16.index < ImageTextSnippetPool16.pool.size) {
                    val view = AndroidUtils.getOrNull(ImageTextSnippetPool16.index, ImageTextSnippetPool16.pool)
                    if (view != null) {
                        // A null lookup leaves the index unchanged, so later calls try the same
                        // slot again and fall back to a new view.
                        ImageTextSnippetPool16.index++
                    }
                    view
                } else null
            } catch (e: java.lang.ArrayIndexOutOfBoundsException) {
                // The out-of-range exception is logged only behind this non-null check, and the
                // catch yields null either way, so the elvis builds a new view.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            } ?: V2ImageTextSnippetType16View(parent.context)
        } else V2ImageTextSnippetType16View(parent.context)
        // This runs for pooled and new views alike.
        ViewUtils2.setLayoutParamsFromDimens(v, R.dimen.items_per_screen_image_text_v2_type_16, spanCount)
        v.interaction = interaction
        return ViewRendererHolder(v, v)
    }

    override fun bindWithPayloads(item: ZV2ImageTextSnippetDataType16, holder: ViewRendererHolder<ZV2ImageTextSnippetDataType16>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // Only ToggleButtonPayload entries are handled here, and the other payloads reach only the
        // super call above.
        payloads.forEach {
            val snippetView = holder?.itemView as? V2ImageTextSnippetType16View
            if (snippetView != null && it is ToggleButtonPayload) {
                // The stored model is updated before the UI so that it agrees with the shown
                // toggle, and a later full bind reads the new selection.
                snippetView.data?.rightToggleButton?.selected = it.selected
                ToggleButtonHelper.updateToggleState(
                    toggleButton = snippetView.rightAction,
                    selected = it.selected,
                    toggleType = snippetView.data?.rightToggleButton?.toggleType ?: "",
                    lottieAnimationView = snippetView.lottieAnimationView,
                    toggleButtonData = snippetView.data
                )
            }
        }
    }
}
