/*
 * Renders horizontally scrolling overlay rows in a RecyclerView, with one renderer instance per
 * overlay data class. createRvData turns pieces of a snippet response into one of the
 * HorizontalOverlayRv data classes, chosen by the background layout data. createRenderers builds
 * one renderer for each of those classes, and all of them share the same renderer list and
 * listener. createViewHolder inflates the layout for the renderer's class, sets fixed containers
 * to half the screen width and attaches the recycled pool, which setRecycledViewPool has to store
 * before that. A full bind hands the model to the view holder, while payload binds edit the nested
 * adapter, copy its items back into the model, scroll, or pause and resume video.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.RecycledPoolAware
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutModel
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType1Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType2Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType1Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType2Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType3Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType4Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvType6Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

/**
 * clazz goes to the base renderer and is compared again in createViewHolder to pick the layout; it
 * defaults to the generic data class, and list and interactionProvider are passed unchanged to
 * every view holder made here.
 */
class HorizontalOverlayVR<C : HorizontalOverlayRvData>(
    private val list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    private val interactionProvider: HorizontalListOverlayViewHolder.BGActionListener?,
    private val clazz: Class<out HorizontalOverlayRvData> = HorizontalOverlayRvData::class.java,
) : BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>(clazz), RecycledPoolAware {
    // Sealed class for payloads
    sealed class OverlayPayload {
        /**
         * Inserts data into the nested list at position; a null position appends it after the last
         * item.
         */
        class AddItemPayload(
            val data: UniversalRvData,
            val position: Int? = null,
        ) : OverlayPayload()

        /**
         * Keeps the nested items before startPosition and takes the rest from data at the same
         * indices, so data is read as a full list, not just the new tail.
         */
        class ReplaceItemsPayload(
            val data: List<UniversalRvData>,
            val startPosition: Int,
        ) : OverlayPayload()

        /**
         * Removes the nested item at position and then refreshes the nested item decorations.
         */
        class RemoveItemPayload(
            val position: Int,
        ) : OverlayPayload()

        /**
         * Tells only the nested adapter about position, passing payload through for a partial
         * bind; the model list is not touched.
         */
        class UpdateItemPayload(
            val position: Int,
            val payload: Any? = null,
        ) : OverlayPayload()

        /**
         * A true value resumes the holder's video and a false one pauses it, handled exactly like
         * CompletelyVisiblePayload.
         */
        class VisibilityPayload(
            val visible: Boolean,
        ) : OverlayPayload()
    }

    /**
     * Null until setRecycledViewPool runs, and read only when a view holder is created.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    companion object {
        /**
         * One renderer for each data class that createRvData can return, the generic class
         * included, so every result of createRvData has a renderer whose createViewHolder knows
         * its layout.
         */
        fun createRenderers(
            list: ArrayList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
            interactionProvider: UILibBaseSnippetInteractionProvider?,
        ): List<HorizontalOverlayVR<HorizontalOverlayRvData>> =
            listOf(
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvType1Data::class.java),
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvType2Data::class.java),
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvType3Data::class.java),
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvType4Data::class.java),
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvType6Data::class.java),
                HorizontalOverlayVR(list, interactionProvider, HorizontalOverlayRvData::class.java),
            )

        fun createRvData(
            id: String? = null,
            bgLayoutModel1: BGLayoutModel?,
            bgLayoutModel2: BGLayoutModel?,
            snippetHeaderResponseData: SnippetItemListResponse<*>? = null,
            items: ArrayList<UniversalRvData>,
            bgColor: ColorData?,
            highlightedBgColor: GradientColorData?,
            snippetResponseData: SnippetResponseData? = null,
        ): HorizontalOverlayRvData {
            // Every response field is optional: a null snippetResponseData or missing layout data
            // leaves visibleCards, sectionCount and shouldRemoveOffset null.
            val visibleCards = snippetResponseData?.layoutData?.visibleCards
            val sectionCount = snippetResponseData?.layoutData?.sectionCount
            val shouldRemoveOffset = snippetResponseData?.snippetConfig?.shouldRemoveOffset
            // A safe cast, so header data that does not implement HeaderTitleSubtitleInterface
            // gives a null title and subtitle instead of failing.
            val headerData = snippetHeaderResponseData?.header?.data as? HeaderTitleSubtitleInterface
            val title = headerData?.getTitle()
            val subTitle = headerData?.getSubtitle()
            val bgImage = snippetHeaderResponseData?.bgImage
            val showAsSingleSnippet = snippetHeaderResponseData?.showAsSingleSnippet

            // When v.a is set, the generic overlay data is used regardless of the layout type
            val data =
                if (v.a != null) {
                    HorizontalOverlayRvData(
                        bgLayoutModel1,
                        bgLayoutModel2,
                        items,
                        bgColor,
                        null,
                        0,
                        null,
                        highlightedBgColor,
                        id,
                        null,
                        visibleCards,
                        null,
                        null,
                        null,
                        sectionCount,
                        shouldRemoveOffset,
                        null,
                        null,
                        null,
                        subTitle,
                        title,
                        bgImage,
                        showAsSingleSnippet,
                    )
                } else {
                    // The layout type comes from bgLayoutModel1 when it has layout data, otherwise
                    // from bgLayoutModel2; for example, with model1 null and model2 holding
                    // BGLayoutType3Data the result is HorizontalOverlayRvType3Data. Any other
                    // type, or null from both, falls to the generic class.
                    when ((bgLayoutModel1?.getLayoutData() ?: bgLayoutModel2?.getLayoutData())) {
                        is BGLayoutType1Data -> {
                            // The typed classes all take the same argument order, and the three
                            // nulls before showAsSingleSnippet leave those fields unset.
                            HorizontalOverlayRvType1Data(
                                id,
                                items,
                                bgColor,
                                bgLayoutModel1,
                                bgLayoutModel2,
                                highlightedBgColor,
                                visibleCards,
                                sectionCount,
                                shouldRemoveOffset,
                                title,
                                subTitle,
                                bgImage,
                                null,
                                null,
                                null,
                                showAsSingleSnippet,
                            )
                        }

                        is BGLayoutType2Data -> {
                            HorizontalOverlayRvType2Data(
                                id,
                                items,
                                bgColor,
                                bgLayoutModel1,
                                bgLayoutModel2,
                                highlightedBgColor,
                                visibleCards,
                                sectionCount,
                                shouldRemoveOffset,
                                title,
                                subTitle,
                                bgImage,
                                null,
                                null,
                                null,
                                showAsSingleSnippet,
                            )
                        }

                        is BGLayoutType3Data -> {
                            HorizontalOverlayRvType3Data(
                                id,
                                items,
                                bgColor,
                                bgLayoutModel1,
                                bgLayoutModel2,
                                highlightedBgColor,
                                visibleCards,
                                sectionCount,
                                shouldRemoveOffset,
                                title,
                                subTitle,
                                bgImage,
                                null,
                                null,
                                null,
                                showAsSingleSnippet,
                            )
                        }

                        is BGLayoutType4Data -> {
                            HorizontalOverlayRvType4Data(
                                id,
                                items,
                                bgColor,
                                bgLayoutModel1,
                                bgLayoutModel2,
                                highlightedBgColor,
                                visibleCards,
                                sectionCount,
                                shouldRemoveOffset,
                                title,
                                subTitle,
                                bgImage,
                                null,
                                null,
                                null,
                                showAsSingleSnippet,
                            )
                        }

                        is BGLayoutType6Data -> {
                            HorizontalOverlayRvType6Data(
                                id,
                                items,
                                bgColor,
                                bgLayoutModel1,
                                bgLayoutModel2,
                                highlightedBgColor,
                                visibleCards,
                                sectionCount,
                                shouldRemoveOffset,
                                title,
                                subTitle,
                                bgImage,
                                null,
                                null,
                                null,
                                showAsSingleSnippet,
                            )
                        }

                        else -> {
                            // Same arguments as the generic branch above, so an unmatched layout
                            // type builds the same object as the v.a case.
                            HorizontalOverlayRvData(
                                bgLayoutModel1,
                                bgLayoutModel2,
                                items,
                                bgColor,
                                null,
                                0,
                                null,
                                highlightedBgColor,
                                id,
                                null,
                                visibleCards,
                                null,
                                null,
                                null,
                                sectionCount,
                                shouldRemoveOffset,
                                null,
                                null,
                                null,
                                subTitle,
                                title,
                                bgImage,
                                showAsSingleSnippet,
                            )
                        }
                    }
                }
            return data
        }

        // Returns the given percentage of the screen width
        internal fun dpToPx(
            dp: Int,
            context: Context,
        ): Int = AndroidUtils.percentOf(ViewUtils2.getScreenWidth(context), dp)
    }

    /**
     * Only stores the pool; it reaches a nested RecyclerView in createViewHolder, so holders
     * created before this call keep the pool they were given at that time.
     */
    override fun setRecycledViewPool(sharedPool: RecyclerView.RecycledViewPool?) {
        recycledViewPool = sharedPool
    }

    override fun bindViewHolder(
        item: UniversalRvData,
        vh: RecyclerView.ViewHolder?,
    ) {
        // An unchecked cast: an item of any other type throws ClassCastException. A null vh stays
        // null through the nullable cast, so the holder bind is skipped while super still runs.
        val data = item as HorizontalOverlayRvData
        val viewHolder = vh as HorizontalListOverlayViewHolder?
        super.bindViewHolder(data, vh)
        viewHolder?.bindData(data)
    }

    override fun bindWithPayloads(
        item: UniversalRvData,
        vh: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        // Cast once for the whole loop; the copy-back steps below write into this same model
        // object.
        val data = item as HorizontalOverlayRvData
        val viewHolder = vh as HorizontalListOverlayViewHolder?
        super.bindWithPayloads(item, vh, payloads)
        // Payloads are applied in list order; types not matched below are seen only by super.
        payloads.forEach { payload ->
            when (payload) {
                is OverlayPayload.ReplaceItemsPayload -> {
                    // Example: nested [a, b, c, d], startPosition 2 and payload data [w, x, y, z]
                    // give [a, b, y, z]. If data has two or fewer items, the list is cut to [a,
                    // b]. If the adapter holds fewer than startPosition items, all of them are
                    // kept.
                    viewHolder?.let { holder ->
                        val adapter = holder.adapter
                        // After the nested adapter changes, its items are copied back into the
                        // model so a later full rebind and the scroll bounds check below see the
                        // current list. If the adapter list or the model list is null, the model
                        // is left as it was.
                        // The items before startPosition stay; from there on the payload's list
                        // (same positions) takes over.
                        adapter.replaceItems(adapter.data.take(payload.startPosition) + payload.data.drop(payload.startPosition))
                        adapter.items?.let {
                            data.horizontalListItems?.clear()
                            data.horizontalListItems?.addAll(it)
                        }
                    }
                }

                is OverlayPayload.AddItemPayload -> {
                    viewHolder?.let { holder ->
                        val adapter = holder.adapter
                        // With no position the item goes at the current size, which appends it:
                        // with 3 items it lands at index 3.
                        adapter.addItem(payload.position ?: adapter.items.size, payload.data)
                        // The same copy-back as the replace case keeps the model the same length
                        // as the nested adapter, which the scroll bounds check relies on.
                        adapter.items?.let {
                            data.horizontalListItems?.clear()
                            data.horizontalListItems?.addAll(it)
                        }
                    }
                }

                is OverlayPayload.RemoveItemPayload -> {
                    viewHolder?.let { holder ->
                        val adapter = holder.adapter
                        adapter.removeItem(payload.position)
                        adapter.items?.let {
                            data.horizontalListItems?.clear()
                            data.horizontalListItems?.addAll(it)
                        }
                    }
                    // Runs after the removal so the nested RecyclerView recomputes decorations
                    // whose offsets may depend on positions that just shifted.
                    viewHolder?.recyclerView?.invalidateItemDecorations()
                }

                is OverlayPayload.UpdateItemPayload -> {
                    // Only the nested adapter is notified, so the model item at that position must
                    // already hold the new state for a later full rebind to match.
                    viewHolder?.adapter?.notifyItemChanged(payload.position, payload.payload)
                }

                is HorizontalListVR.HorizontalVRPayload.ScrollToStartPayload -> {
                    // Scroll the RecyclerView back to the start and clear the reset flag
                    val horizontalRecyclerView =
                        viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                    horizontalRecyclerView?.let { recyclerView ->
                        ViewUtils2.scrollRecyclerViewSafely(recyclerView, 0)
                    }
                    // Sits outside the let, so the flag is cleared even when no holder or
                    // RecyclerView was found.
                    data.scrollData.shouldResetScroll = false
                }

                is OverlayPayload.VisibilityPayload -> {
                    if (payload.visible) {
                        viewHolder?.resumeVideo()
                    } else {
                        viewHolder?.pauseVideo()
                    }
                }

                is CompletelyVisiblePayload -> {
                    // Same handling as VisibilityPayload.
                    if (payload.visible) {
                        viewHolder?.resumeVideo()
                    } else {
                        viewHolder?.pauseVideo()
                    }
                }

                is HorizontalListVR.HorizontalVRPayload.SmoothScrollPayload -> {
                    val itemCount = data.horizontalListItems?.size ?: 0
                    // Bounds come from the model list, which the add, remove and replace cases
                    // keep in step with the adapter. With 5 items, positions 0 to 4 scroll while 5
                    // or -1 are ignored, and a null or empty list ignores every position.
                    if (itemCount != 0 && payload.position in 0 until itemCount) {
                        val horizontalRecyclerView =
                            viewHolder?.itemView?.findViewById<RecyclerView>(R.id.recyclerView)
                        if (payload.smooth) {
                            horizontalRecyclerView?.smoothScrollToPosition(payload.position)
                        } else {
                            horizontalRecyclerView?.scrollToPosition(payload.position)
                        }
                    }
                }

                is Lifecycle.State -> {
                    // RESUMED resumes the video and STARTED alone pauses it; CREATED, INITIALIZED
                    // and DESTROYED pass both checks and leave playback as it is.
                    if (payload.isAtLeast(Lifecycle.State.RESUMED)) {
                        viewHolder?.resumeVideo()
                    } else if (payload.isAtLeast(Lifecycle.State.STARTED)) {
                        viewHolder?.pauseVideo()
                    }
                }
            }
        }
    }

    /**
     * The layout is picked by exact class equality, so a subclass of a typed data class falls to
     * the generic layout.
     */
    override fun createViewHolder(parent: ViewGroup): HorizontalListOverlayViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // dpToPx treats 50 as a percentage of the screen width, so halfwidth is half of it, for
        // example 540 px on a screen 1080 px wide.
        val halfwidth = dpToPx(50, parent.context)

        val view =
            when {
                clazz == HorizontalOverlayRvType1Data::class.java -> {
                    inflater.inflate(R.layout.item_horizontal_overlay_list_1, parent, false)
                }

                clazz == HorizontalOverlayRvType2Data::class.java -> {
                    inflater.inflate(R.layout.item_horizontal_overlay_list_2, parent, false)
                }

                // Types 3, 4 and 6 also set their containers to halfwidth; types 1 and 2 keep
                // their inflated widths except for tv_feature_set below.
                clazz == HorizontalOverlayRvType3Data::class.java -> {
                    inflater
                        .inflate(R.layout.item_horizontal_overlay_list_3, parent, false)
                        .apply {
                            findViewById<ViewGroup>(R.id.type_3_container)?.layoutParams?.width = halfwidth
                        }
                }

                clazz == HorizontalOverlayRvType4Data::class.java -> {
                    inflater
                        .inflate(R.layout.item_horizontal_overlay_list_4, parent, false)
                        .apply {
                            findViewById<ViewGroup>(R.id.type_4_container)?.layoutParams?.width = halfwidth
                            findViewById<LinearLayout>(R.id.type_4_footer_container).layoutParams.width = halfwidth
                        }
                }

                clazz == HorizontalOverlayRvType6Data::class.java -> {
                    inflater
                        .inflate(R.layout.item_horizontal_overlay_list_6, parent, false)
                        .apply {
                            findViewById<ViewGroup>(R.id.type_6_container)?.layoutParams?.width = halfwidth
                            findViewById<LinearLayout>(R.id.type_4_footer_container).layoutParams.width = halfwidth
                        }
                }

                else -> {
                    // The generic layout holds the containers of types 3, 4 and 6 at once, and
                    // each one is looked up without a null check, so all four ids must exist in
                    // it.
                    inflater.inflate(R.layout.item_horizontal_overlay_list, parent, false).apply {
                        findViewById<ViewGroup>(R.id.type_3_container).layoutParams.width = halfwidth
                        findViewById<ViewGroup>(R.id.type_4_container).layoutParams.width = halfwidth
                        findViewById<ViewGroup>(R.id.type_4_footer_container).layoutParams.width = halfwidth
                        findViewById<ViewGroup>(R.id.type_6_container).layoutParams.width = halfwidth
                    }
                }
            }
        // Applied after every branch, so each of these layouts must contain a ZTextView with id
        // tv_feature_set.
        view.findViewById<ZTextView>(R.id.tv_feature_set).layoutParams.width = halfwidth
        // The nested list takes whatever pool is stored at this moment, and a null pool is passed
        // on as it is.
        view.findViewById<RecyclerView>(R.id.recyclerView)?.setRecycledViewPool(recycledViewPool)
        // The holder receives the same renderer list and listener that this renderer was built
        // with.
        return HorizontalListOverlayViewHolder(
            view,
            list,
            interactionProvider,
        )
    }
}
