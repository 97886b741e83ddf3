/*
 * Creates and binds ZImageTextSnippetType13 cards in a RecyclerView. When reuseViews is true,
 * createViewHolder first hands out pre-built snippets from ImageTextSnippetRegistry, using its
 * shared instances list and instanceCount cursor, and builds a new view only once that pool is
 * used up or fails. Binding goes through SnippetHeightViewRenderer. bindWithPayloads also reacts
 * to AnimatorPayload entries by starting an animator on the already bound item view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetRegistry
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import java.io.Serializable

class ImageTextViewRendererType13(
    val interaction: ZImageTextSnippetType13.ImageTextSnippetInteraction?,
    spanCount: Int = 1,
    val reuseViews: Boolean? = false
) : SnippetHeightViewRenderer<ImageTextSnippetDataType13>(
    ImageTextSnippetDataType13::class.java,
    spanCount
) {

    /**
     * Partial-update payload. When bindWithPayloads finds it in the payload list, it animates the
     * item using this data's repeatCount.
     */
    data class AnimatorPayload(val data: AnimationData?) : Serializable

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view: ZImageTextSnippetType13 = if (reuseViews == true) {
            // Take the next pre-created snippet from the shared pool when one is left
            val instance = try {
                // The cursor must stay below the pool size. With three pooled instances and
                // instanceCount already at 3, this yields null and a fresh view is built instead.
                // This code only ever increments the cursor, so each pooled slot is handed out at
                // most once.
                if (ImageTextSnippetRegistry.instanceCount < ImageTextSnippetRegistry.instances.size) {
                    CollectionUtils.getSafely(ImageTextSnippetRegistry.instanceCount, ImageTextSnippetRegistry.instances)?.also {
                        // The cursor advances only when getSafely actually returned an instance.
                        ImageTextSnippetRegistry.instanceCount++
                    }
                } else {
                    null
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An out-of-range read, for example when the pool shrinks between the size check
                // and the read, falls back to null. The exception is logged only when v.a is
                // non-null.
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
                null
            }
            // A fresh snippet is built whenever the pool gave nothing.
            instance ?: ZImageTextSnippetType13(context)
        } else {
            ZImageTextSnippetType13(context)
        }

        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The interaction is set on every view created here, so a pooled instance also gets this
        // renderer's listener.
        view.setInteraction(interaction)
        // Runs after the generic layout params so that the dimen-and-spanCount based sizing
        // overrides them.
        ViewUtils.setLayoutParamsFromDimens(view, R.dimen.items_per_screen_plan_widget_snippet_type_13, spanCount)

        return BaseItemViewHolder(view, view)
    }

    override fun bindWithPayloads(data: ImageTextSnippetDataType13, viewHolder: ViewRendererHolder<ImageTextSnippetDataType13>?, payloads: List<Any>) {
        val castData = data
        val castHolder = viewHolder as ViewRendererHolder<*>?
        super.bindWithPayloads(data, viewHolder, payloads)
        // Every payload is checked, and only AnimatorPayload entries trigger work here.
        payloads.forEach {
            if (it is AnimatorPayload) {
                (castHolder?.itemView as? ZImageTextSnippetType13)?.let { view ->
                    val animationData = it.data
                    // Clearing the state list animator stops state-driven animations from
                    // competing with the animator started below.
                    view.stateListAnimator = null
                    AnimatorUtil.createAnimator(
                        dp = ViewUtils.dimen(R.dimen.sushi_spacing_page_side, view.context),
                        repeatCount = animationData?.repeatCount ?: android.animation.ObjectAnimator.RESTART,
                        target = view
                    ).start()
                }
            }
        }
    }
}
