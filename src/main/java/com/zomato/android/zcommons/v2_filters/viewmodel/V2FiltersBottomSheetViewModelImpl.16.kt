package com.zomato.android.zcommons.v2_filters.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

/**
 * ViewModel for the v2 filters bottom sheet. It also implements
 * IBaseCommonSnippetInteractionProvider so it can be handed to snippets directly, and forwards
 * every callback unchanged to the provider it wraps. A new abstract method on that interface needs
 * a matching pass-through here, or this class stops compiling.
 */
class V2FiltersBottomSheetViewModelImpl(
    private val initModel: V2FiltersBottomSheetInitModel,
    private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    private val filterUtils: FilterDialogProvider?,
    private val filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction {

    /**
     * The mute overloads differ only in the parameter type. Passing a bare null means Kotlin has
     * to pick one, so callers must use a typed value or an explicit cast.
     */
    override fun onMuteButtonClicked(isMuted: Boolean) = snippetInteractionProvider.onMuteButtonClicked(isMuted)

    override fun onBottomButtonClicked(title: SectionHeaderVR.Data?) = snippetInteractionProvider.onBottomButtonClicked(title)

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, key: String?, clickEvent: ActionClickEvent?) = snippetInteractionProvider.onBottomButtonClicked(data, key, clickEvent)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) = snippetInteractionProvider.onSnippetClicked(data)

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) = snippetInteractionProvider.onSnippetClicked(data)

    override fun onItemClicked(item: V3ImageTextSnippetDataType2?) = snippetInteractionProvider.onItemClicked(item)

    override fun onZV3ImageTextSnippetType57Click(type57Data: ZV3ImageTextSnippetDataType57?) = snippetInteractionProvider.onZV3ImageTextSnippetType57Click(type57Data)

    override fun onZV3ImageTextSnippetType33Click(type33Data: ZV3ImageTextSnippetDataType33?) = snippetInteractionProvider.onZV3ImageTextSnippetType33Click(type33Data)

    /**
     * This overload takes an index and an ActionItemData and is separate from the header and
     * instructions variants above. All of them forward the arguments exactly as received, nulls
     * included.
     */
    override fun onBottomButtonClicked(index: Int?, key: String?, data: ActionItemData?) = snippetInteractionProvider.onBottomButtonClicked(index, key, data)

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) = snippetInteractionProvider.onRightIconClicked(data)

    /**
     * The view may be null. It is passed through as received, and any anchoring choice is left to
     * the wrapped provider.
     */
    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) = snippetInteractionProvider.showTooltip(tooltipData, position, view)

    /**
     * Holds the constructor arguments so the ViewModelProvider can build the ViewModel when none
     * exists for the owner yet. Once one exists it is reused across configuration changes, and the
     * arguments passed on later calls are ignored.
     */
    class ViewModelFactory(
        private val initModel: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterDialogProvider: FilterDialogProvider?,
        private val filterRepo: V2FiltersRepositoryImpl,
    ) : ViewModelProvider.Factory {

        // The cast is unchecked because create always builds this class, whatever modelClass asks
        // for. Request this factory only for V2FiltersBottomSheetViewModelImpl or a supertype of
        // it; any other class fails with ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            V2FiltersBottomSheetViewModelImpl(
                initModel = initModel,
                snippetInteractionProvider = snippetInteractionProvider,
                filterUtils = filterDialogProvider,
                filterRepo = filterRepo
            ) as T
    }
}
