/*
 * Builds and binds type-19 image-text snippet views. With pooling on, views come from the shared
 * ImageTextSnippetPool19, whose index moves forward once for each view handed out. When the pool
 * is spent or the read throws, a new view is built, sized, given a minimum height and passed to
 * AsyncCell.inflateDefault. Every view then gets the interaction, and on partial updates a
 * LineCountChangePayload is routed to handleLineCountChange.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.LineCountChangePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextSnippetInteraction19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ImageTextSnippetPool19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

class ImageTextViewRendererV2Type19(
    val interaction: ImageTextSnippetInteraction19? = null,
    spanCount: Int = 1,
    val usePool: Boolean? = false
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType19>(V2ImageTextSnippetDataType19::class.java, spanCount) {
    
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuse a pre-inflated view from the pool when pooling is enabled, else inflate a new one
        val view = if(usePool == true) {
            try {
                // Every renderer that uses the pool shares this index; with a pool size of 2 and
                // an index of 2, this yields null and a new view is built.
                if (ImageTextSnippetPool19.index < ImageTextSnippetPool19.pool.size) {
                    val v = AndroidUtils.getOrNull(ImageTextSnippetPool19.index, ImageTextSnippetPool19.pool)
                    if(v != null) {
                        // A null lookup keeps the index where it is, so later calls land on the
                        // same slot again.
                        ImageTextSnippetPool19.index++
                    }
                    v
                } else null
            } catch (e : java.lang.ArrayIndexOutOfBoundsException) {
                // The exception is logged only behind this non-null check, and the catch still
                // yields null, so a new view is built.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            } ?: ZV2ImageTextSnippetType19(parent.context,interaction = interaction).apply {
                ViewUtils2.setLayoutParamsFromDimens(this,R.dimen.items_per_screen_image_text_v2_type_19, spanCount)
                // The minimum height is the size_70 dimen converted to pixels.
                minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_70, context)
                AsyncCell.inflateDefault(this)
            }
        } else ZV2ImageTextSnippetType19(parent.context,interaction = interaction).apply {
            ViewUtils2.setLayoutParamsFromDimens(this,R.dimen.items_per_screen_image_text_v2_type_19, spanCount)
            minimumHeight = ViewUtils2.getDimenPixelOffset(R.dimen.size_70, context)
            AsyncCell.inflateDefault(this)
        }
        // This runs for pooled and new views alike, so a pooled view also receives this renderer's
        // interaction.
        view.setInteraction(interaction)
        return V2ImageTextSnippetType19VR(view)
    }

    override fun bindWithPayloads(item: V2ImageTextSnippetDataType19, holder: ViewRendererHolder<V2ImageTextSnippetDataType19>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach {
            // Other payload types reach only the super call above.
            if (it is LineCountChangePayload) {
                (holder?.itemView as? ZV2ImageTextSnippetType19)?.handleLineCountChange(it)
            }
        }
    }
}
