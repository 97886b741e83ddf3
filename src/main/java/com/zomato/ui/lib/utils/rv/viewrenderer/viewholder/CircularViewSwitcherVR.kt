/*
 * Renders BottomImageSubtitleRendererData as a view switcher that cycles through image/title
 * entries. Each bind filters the entries, builds an animation container starting at the item's
 * current index, and works out the width left after images and padding. It then resizes the holder
 * to that width, binds the container and attaches a click listener. Payload binds only forward
 * each payload to AnimationPauseHelper to pause or resume the switch animation.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setPaddingFromConfig
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherHolder
import com.zomato.ui.lib.utils.rv.helper.AnimationPauseHelper

class CircularViewSwitcherVR(
    val interaction: ViewSwitcherInteraction? = null,
) : BaseViewRenderer2<BottomImageSubtitleRendererData, ViewSwitcherHolder>(BottomImageSubtitleRendererData::class.java) {

    /**
     * The layout is inflated without attaching it to the parent, because RecyclerView attaches
     * holder views itself.
     */
    override fun createViewHolder(parent: ViewGroup): ViewSwitcherHolder {
        return ViewSwitcherHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_view_switcher, parent, false),
            interaction
        )
    }

    override fun bindViewHolder(item: BottomImageSubtitleRendererData, holder: ViewSwitcherHolder?) {
        super.bindViewHolder(item, holder)
        holder?.apply {
            holderView.setPaddingFromConfig(item.paddingLayoutConfigData)

            // Drops null entries and entries that have neither an image nor a title. A null source
            // list stays null, so the resize below is skipped.
            val listData = item.bottomImageSubtitle
                ?.filterNotNull()
                ?.filter { it.imageData != null || it.titleData != null }
                ?.toMutableList()

            val viewSwitcherAnimContainer = ViewSwitcherAnimContainer(
                resDataList = listData ?: emptyList(),
                scaleBackground = false,
                toBeAnimatedSet = mutableSetOf(),
                selection = item.currentItemIndex
            )


            val resources = itemView.context.resources
            listData?.let {
                // An entry with an explicit width uses that width converted from dp. Otherwise it
                // uses aspectRatio times sushi_spacing_extra, and an entry with neither adds 0.
                // For example, widths of 40 dp and 30 dp sum to the pixel value of 70 dp.
                val totalImageWidth = listData.sumOf {
                    when {
                        (it.imageData?.width != null) -> it.imageData?.width?.dpToPx()?.toDouble() ?: 0.0
                        else -> (it.imageData?.aspectRatio?.toDouble() ?: 0.0) * resources.getDimension(R.dimen.sushi_spacing_extra)
                    }
                }

                // Adds two mini spacings per entry plus three base spacings. For three entries,
                // that is 6 × mini + 3 × base.
                val horizontalPaddingConstant =
                    (resources.getDimension(R.dimen.sushi_spacing_mini) * (it.size * 2)) +
                            (resources.getDimension(R.dimen.sushi_spacing_base) * 3)

                val totalWidth = itemView.context.getScreenWidth()
                // Passes the screen width minus all image widths and padding, which is the space
                // left for the rest of the switcher's content.
                resize(
                    toResize = totalWidth.toFloat() - (totalImageWidth + horizontalPaddingConstant).toFloat()
                )
            }

            bindData(viewSwitcherAnimContainer)

            setClickListener(ViewSwitcherClickListener(this, item))
        }
    }

    override fun bindViewHolderWithPayloads(
        item: BottomImageSubtitleRendererData,
        viewHolder: ViewSwitcherHolder?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, viewHolder, payloads)
        // Each payload is handed over only when the holder and its switch animation both exist.
        payloads.forEach { payload ->
            viewHolder?.viewSwitcherView?.getViewSwitchAnim()?.let { viewSwitchAnim ->
                AnimationPauseHelper.handlePauserPayload(viewSwitchAnim, payload, item)
            }
        }

    }
}
