/*
 * Renders single filter pills as PillView items and defines PillData, the pill model that
 * HorizontalPillVR also casts its payloads to. bindPayloads handles tooltip payloads by scheduling
 * or cancelling the view's detach callback on its mainHandler, so a tooltip can be shown or
 * withdrawn without rebinding the pill.
 */
package com.zomato.android.zcommons.filters.pills.vr

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.AnimationConfig
import com.zomato.ui.atomiclib.data.interfaces.IdAnimationSetter
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SpacedViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TripleViewHolder
import java.io.Serializable

class PillRenderer(private val interaction: PillView.PillClickListener? = null) :
    SpacedViewRenderer<PillRenderer.PillData>(PillData::class.java) {

    /**
     * Sent as a payload: true schedules the view's detach callback, and false cancels a pending
     * one.
     */
    class PillViewTooltipPayload(val shouldShow: Boolean) : Serializable

    /**
     * Holds a pill's row and column indices; this file only declares it and stores it on PillData.
     */
    data class PillDataPositionalInfo(val rowIndex: Int, val columnIndex: Int) : Serializable

    // Open so AnimatingPillData can restate every field as its own data-class property.
    open class PillData(
        open val data: FilterObject.FilterInterface? = null,
        open val pillElevationResId: Int? = null,
        open val disableBackground: Boolean? = false,
        open var isDisabled: Boolean? = false,
        open val prefixImageResId: Int? = null,
        open val prefixImageSize: Int? = null,
        open val textExtraLayoutConfig: LayoutConfigData? = null,
        override var shouldAnimate: Boolean? = null,
        override var id: String? = null,
        open var animationConfig: AnimationConfig? = null
    ) : BaseTrackingData(), UniversalRvData, IdAnimationSetter {
        /**
         * These three are plain properties set after construction rather than constructor
         * arguments, and all are null by default.
         */
        var shouldEnableClickTracking: Boolean? = null
        var shouldReApplyImageData: Boolean? = null
        var pillDataPositionalInfo: PillDataPositionalInfo? = null
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val observable = PillView(parent.context, pillListener = interaction)
        return TripleViewHolder(observable, observable, observable)
    }

    override fun bindPayloads(
        data: PillData,
        holder: SpacedViewHolder<PillData>?,
        payloads: List<Any>
    ) {
        super.bindPayloads(data, holder, payloads)
        val itemView = holder?.itemView as? PillView
        // There is nothing to do unless the holder's view is a PillView and at least one payload
        // arrived.
        if (itemView == null || payloads.isNullOrEmpty()) {
            return
        }
        payloads.forEach { payload ->
            when (payload) {
                is PillViewTooltipPayload -> {
                    when (payload.shouldShow) {
                        true -> {
                            val runnable = itemView.detachCallback
                            itemView.mainHandler.apply {
                                // The delay is 700 ms plus the tooltip's configured delay: with
                                // delayInMillis 300 the callback runs after 1000 ms, and with no
                                // tooltip config after 700 ms.
                                val delay = itemView.currentItem?.tooltip?.config?.delayInMillis ?: 0L
                                postDelayed(runnable, 700 + delay)
                            }
                        }

                        // Removing the same runnable cancels a post that has not run yet, so
                        // hiding before the delay ends stops the callback.
                        false -> itemView.mainHandler.removeCallbacks(itemView.detachCallback)
                    }
                }
            }
        }
    }

}
