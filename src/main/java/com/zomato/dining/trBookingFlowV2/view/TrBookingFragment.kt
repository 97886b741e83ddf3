/*
 * Runs a booking page as a fragment. It reads a TrBookingInitModel from its arguments, asks the
 * view model to fetch the page, shows shimmer until loading ends, and renders the returned
 * snippets in a grid recycler. Around the list it draws an optional expanded header, a three-state
 * header with animated images and gradients, two aerobar variants and a bottom button. View-model
 * live data drive the list, overlay, header and status bar, and snippet interactions and emitted
 * actions come back through handleClickAction, which switches on the action type string. Actions
 * that insert snippets advance insert indexes kept on the view model and record the inserted ids
 * here; clearAddedSnippets reverses both before a new choice or refresh. binding is assigned in
 * onViewBound, so anything that touches views must run after it.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.billboardsnippets.crystal.BillboardClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.facebook.shimmer.ShimmerDrawable
import com.google.android.gms.internal.measurement.v
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.genericformbottomsheet.EventObserver
import com.zomato.android.zcommons.genericformbottomsheet.FunctionObserver2
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.android.zcommons.utils.CommonsRefreshEvent
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.PriceUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.ExperienceItemsFactory
import com.zomato.dining.databinding.ListToolbarBinding
import com.zomato.dining.trBookingFlowV2.AerobarDataV2
import com.zomato.dining.trBookingFlowV2.AerobarV2Item
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.TrBookingApi
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.dining.trBookingFlowV2.TrHeaderData
import com.zomato.dining.trBookingFlowV2.TrHeaderV3States
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepoImpl
import com.zomato.dining.trBookingFlowV2.network.TrBookingService
import com.zomato.dining.trBookingFlowV2.network.TrBookingServiceImpl
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.GroupSelectable
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.StepperDataProvider
import com.zomato.ui.lib.data.interfaces.StepperSnippetData
import com.zomato.ui.atomiclib.utils.StyledText
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.dining.utils.getTextHeight
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.lib.data.action.AddBottomButtonActionData
import com.zomato.ui.lib.data.action.AddInfoSnippetItemActionData
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.AddTrAerobarActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.TrExpandedStateHeaderData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.data.action.UpdatePriceActionData
import com.zomato.ui.lib.data.action.UpdateTrHeaderV3ActionData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.UpdateInteractiveSnippetStepperWithSuffixTextPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.ZV4ImageTextViewRendererType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TabSnippetType6VR

/**
 * Left open so subclasses can replace the hooks (fetcher, view model, renderers, overlays,
 * shimmer, selection and curation callbacks). createBinding, getLayoutResId, onAttach and onDetach
 * are final, so the layout, the binding type and the event-bus subscription stay fixed.
 */
@Suppress("TooManyFunctions", "ForbiddenComment")
open class TrBookingFragment : LazyStubFragment() {

    companion object {
        /**
         * The height animation and the chevron rotation both use this duration, so they finish on
         * the same frame.
         */
        private const val AEROBAR_ANIMATION_MS = 300L

        /**
         * Opens or closes the aerobar's collapsible part between 0 and [expandedHeight] px, from
         * the state it was in ([wasExpanded]), and turns its chevron to match.
         */
        fun toggleAerobarExpansion(expandableView: View, wasExpanded: Boolean, toggleView: View, expandedHeight: Int) {
            // Example: with expandedHeight 400 and wasExpanded true the height runs 400 to 0 and
            // the chevron returns to 0 degrees. With wasExpanded false it runs 0 to 400 and the
            // chevron turns to 180.
            val from = if (wasExpanded) expandedHeight else 0
            val to = if (wasExpanded) 0 else expandedHeight
            ValueAnimator.ofInt(from, to).apply {
                duration = AEROBAR_ANIMATION_MS
                addUpdateListener { animator ->
                    expandableView.layoutParams.height = animator.animatedValue as Int
                    // Setting layoutParams.height alone does not remeasure the view. Without
                    // requestLayout on every frame the container would jump only at the next
                    // unrelated layout pass.
                    expandableView.requestLayout()
                }
                start()
            }
            // The rotation is absolute, not relative, so repeated toggles cannot drift: the
            // chevron is always at 0 when closed and 180 when open.
            toggleView.animate().rotation(if (wasExpanded) 0f else 180f).setDuration(AEROBAR_ANIMATION_MS).start()
        }
    }

    /**
     * The three-state header state now shown. The initial setup sets it, and each transition sets
     * it after it runs. A click asking for the state already shown is ignored by comparing against
     * it, and the old gradient of a transition is looked up from it.
     */
    var currentHeaderState: String? = null

    /**
     * Assigned in onViewBound before viewModel or fetcher is first read. Both are lazy and read it
     * once: createViewModel passes it to the factory, and createFetcher derives the page type from
     * its map. Reading either lazy earlier would freeze a null model.
     */
    var initModel: TrBookingInitModel? = null

    /**
     * Assigned only in onViewBound. Reading it before then, or when onViewBound returned early
     * because no binding existed, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListToolbarBinding

    // 0 while the app bar is not fully collapsed, 1 once it is (TrBookingAppBarListener flips it).
    var toolbarState = 0

    // The collapsed toolbar title shows only once the app bar is fully collapsed.
    fun getCollapsedViewAlpha(toolbarState: Int): Float = if (toolbarState == 1) 1f else 0f

    /**
     * Resolved in onAttach from the parent fragment first and the host context second. It stays
     * null when neither implements TrBookingCallback.
     */
    var callback: TrBookingCallback? = null

    /**
     * Set by add_snippets to the first inserted GroupSelectable of a call, unless the view model
     * disables auto-select. Later selectable snippets in the same call do not replace it.
     */
    var selectedItem: UniversalRvData? = null

    /**
     * Created in onViewBound for the main recycler. scroll_to_snippet does nothing while it is
     * null.
     */
    var smoothScroller: TrBookingSmoothScroller? = null

    /**
     * Ids inserted by add_snippets and add_info_snippets, in insertion order. clearAddedSnippets
     * removes each matching item, decrements the matching insert index once per match, then
     * empties the list, so the list and the indexes must stay in step.
     */
    val addedSnippetIds = ArrayList<String>()
    val addedInfoSnippetIds = ArrayList<String>()

    var lastIndex = -1

    val pendingItems = ArrayList<Pair<Int, UniversalRvData?>>()

    /**
     * Pixel sizes read once at construction through ResourceUtils, without the fragment's context.
     * The three-state header animations combine them into target x and y positions, for example
     * dimen220 - dimen20 - dimen100 for the active image.
     */
    val dimen100: Float = ResourceUtils.getDimension(R.dimen.size_100)
    val dimen80: Float = ResourceUtils.getDimension(R.dimen.size_80)
    val dimen40: Float = ResourceUtils.getDimension(R.dimen.size_40)
    val dimen20: Float = ResourceUtils.getDimension(R.dimen.size_20)
    val dimen220: Float = ResourceUtils.getDimension(R.dimen.size_220)

    /**
     * The snippet converter is shared by the view model factory and by
     * consumeRefreshTrPageLoadIndexes, which uses it to swap loader items into the lists.
     */
    val curator by lazy { TrBookingSnippetConverter() }

    /**
     * Lazy chain: viewModel creates repo, repo reads fetcher, and fetcher reads the page type from
     * initModel. The whole chain is first forced inside onViewBound, after initModel is set.
     */
    val repo by lazy { TrBookingRepoImpl(fetcher) }

    val viewModel: TrBookingViewModel by lazy { createViewModel() }

    val fetcher by lazy { createFetcher() }

    /**
     * A second adapter, used only for the rows inside aerobar V2. requireActivity throws if this
     * is first read while the fragment is detached; the first read happens in onViewBound.
     */
    val trAerobarV2Adapter: UniversalAdapter by lazy {
        val activity = requireActivity()
        val list = ExperienceItemsFactory.buildRenderers(TrBookingSnippetInteractionProvider(this, activity), arrayListOf(EmptySnippetVR()))

        UniversalAdapter(list).apply {
            diffCallback = TrBookingDiffCallbackImpl()
        }
    }

    // The snippet interaction reaches the list and the click handling under these names.
    val adapter: UniversalAdapter get() = universalAdapter

    /**
     * Same as handleClickAction with no refresh count, for callers that only have an action and
     * its source.
     */
    fun handleClick(clickAction: ActionItemData?, sourceData: Any? = null) = handleClickAction(clickAction, sourceData)

    /**
     * The main list's adapter. It takes the default renderers, adds a tab renderer with its own
     * interaction provider, and passes the list to the factory, which builds the final renderer
     * set around the shared provider.
     */
    val universalAdapter: UniversalAdapter by lazy {
        val provider = TrBookingSnippetInteractionProvider(this, requireActivity())
        val viewRenderers = createDefaultViewRenderers()

        viewRenderers.add(
            TabSnippetType6VR(
                TrBookingSnippetInteractionProvider(
                    this, requireActivity()
                )
            )
        )
        val registeredPlugins = ExperienceItemsFactory.buildRenderers(provider, viewRenderers)
        UniversalAdapter(registeredPlugins).apply {
            // The diff callback lets setData compare old and new lists item by item instead of
            // rebinding the whole list.
            diffCallback = TrBookingDiffCallbackImpl()
        }
    }

    /**
     * The same instance is subscribed in onAttach and unsubscribed in onDetach. Replacing it
     * between the two would leave the first one registered on the event bus.
     */
    val commonsEventListener = EventObserver(this, 7)

    /**
     * Dispatches on actionType. A null action does nothing, and unknown types go to
     * DiningClickActionHandler with the current activity. Several branches return from the whole
     * method on a match or on missing data, so nothing after the when runs in those cases.
     * refreshCount reaches only refresh_pages; sourceData reaches select_snippet and nested
     * action_list entries.
     */
    fun handleClickAction(clickAction: ActionItemData?, sourceData: Any? = null, refreshCount: Int? = null) {
        if (clickAction == null) {
            return
        }
        when (clickAction.actionType) {
            "scroll_to_snippet" -> {
                val data = clickAction.actionData
                var itemData: ScrollToItemActionData? = null
                if (data is ScrollToItemActionData) {
                    itemData = data
                }
                val recyclerView = binding.rvTrBooking
                // The lookup waits for layout so that items inserted by an earlier action in the
                // same pass are already counted when the target position is computed.
                ViewUtils2.runAfterLayout(recyclerView) {
                    // The target is the first adapter item whose id equals the action's snippetId.
                    // A missing id gives -1 and the scroll is skipped.
                    val position = universalAdapter.items.indexOfFirst {
                        (it as? IdentifiableData)?.id == itemData?.snippetId
                    }
                    val scroller = smoothScroller
                    if (position >= 0 && scroller != null) {
                        scroller.targetPosition = position
                        binding.rvTrBooking.layoutManager?.startSmoothScroll(scroller)
                    }
                }
            }

            "open_generic_cart" -> {
                val genericCartActionData = clickAction.actionData as? OpenGenericCartActionData
                val serviceType = genericCartActionData?.params?.serviceType
                // The cart is opened with the view model's cart referrer and the whole action
                // data. The cart's service type comes from the action's params.
                val cartInitModel = GenericCartInitModel(
                    serviceType,
                    viewModel.cartReferrer,
                    null,
                    null,
                    genericCartActionData
                )
                // The intent is built only when a context exists; the actual construction is
                // delegated to the overridable createGenericCartIntent.
                val intent = context?.let { createGenericCartIntent(it, cartInitModel) }
                context?.startActivity(intent)
            }

            "add_snippets" -> {
                val addSnippet = clickAction.actionData as? AddSnippetItemActionData
                // Missing action data or a null id list returns from handleClickAction without
                // touching the list.
                val snippetIds = addSnippet?.snippetIds ?: return

                // First pass: collect only the ZV4ImageTextSnippetDataType6 matches, in the order
                // of snippetIds, so that separator flags can be set before anything is inserted.
                val itemsList = ArrayList<UniversalRvData>()
                snippetIds.forEach { snippetId ->
                    viewModel.addableSnippets?.forEach { item ->
                        if (snippetId == (item as? IdentifiableData)?.id && item is ZV4ImageTextSnippetDataType6) {
                            itemsList.add(item)
                        }
                    }
                }
                // Only the last collected snippet hides its bottom separator. Example: three
                // matches give false, false, true, so the inserted block closes without a trailing
                // line.
                itemsList.forEachIndexed { index, item ->
                    (item as ZV4ImageTextSnippetDataType6).shouldHideBottomSeparator = index == itemsList.size - 1
                }

                var selected = false
                snippetIds.forEach { snippetId ->
                    viewModel.addableSnippets?.forEach { item ->
                        if (snippetId == (item as? IdentifiableData)?.id) {
                            // Each match goes in at snippetInsertIndex, plus insertIndexOffset
                            // when shouldOffsetInsertIndex is true. Example: index 4, offset 2
                            // puts the first snippet at 6. The index then becomes 5, so the next
                            // lands at 7 and the ids keep their requested order.
                            var position = viewModel.snippetInsertIndex
                            if (viewModel.shouldOffsetInsertIndex == true) {
                                position += viewModel.insertIndexOffset
                            }
                            // The second pass inserts every addable snippet whose id matches, not
                            // only the ZV4ImageTextSnippetDataType6 ones collected above.
                            universalAdapter.insertItem(position, item)
                            if (item is GroupSelectable && !selected && viewModel.disableAutoSelect != true) {
                                selectedItem = item
                                selected = true
                            }

                            // Every insertion advances the shared index and records the id, so
                            // clearAddedSnippets can remove exactly these items and step the index
                            // back by the same count.
                            viewModel.snippetInsertIndex++
                            addedSnippetIds.add(snippetId)
                        }
                    }
                }
            }

            "refresh_pages" -> {
                // The refresh listener carries refreshCount, so a stepper-driven refresh can pass
                // its new count on to the page refresh.
                CommunicatorHolder.communicator.handleRefreshPages(
                    clickAction,
                    TrBookingRefreshListener(this, refreshCount)
                )
            }

            "update_tr_header_v3" -> {
                // The transition uses the header data held by the view model. A null state in the
                // action sends updateHeaderV3 down its initial-setup path instead of animating.
                val initDataV3 = viewModel.trHeaderDataV3
                val header = clickAction.actionData as? UpdateTrHeaderV3ActionData
                val status = header?.state
                updateHeaderV3(initDataV3, status)
            }

            "add_tr_aerobar" -> {
                val addAerobar = clickAction.actionData as? AddTrAerobarActionData
                val aerobarId = addAerobar?.aerobarId
                // A null aerobar id or a null list hides the aerobar. An empty list leaves its
                // visibility as it was.
                val aerobars = if (aerobarId != null) viewModel.aerobarList else null
                if (aerobars != null) {
                    // The first aerobar with the matching id is shown and the whole click handling
                    // returns. Each non-matching aerobar met before it hides the aerobar, so if
                    // none matches it ends hidden.
                    for (item in aerobars) {
                        if (item.id == aerobarId) {
                            binding.trAerobar.root.visibility = View.VISIBLE
                            StaticTextViewUtils.bindStaticText(
                                binding.trAerobar.title,
                                ZTextData.create(25, item.title)
                            )
                            StaticTextViewUtils.bindStaticText(
                                binding.trAerobar.subtitle,
                                ZTextData.create(25, item.subtitle)
                            )
                            ViewUtils2.loadImage(binding.trAerobar.leftImage, item.leftImage, null)
                            // The bottom container's top corners take the aerobar's radius,
                            // converted from dp to px, or 0 when none is given, so the two read as
                            // one surface.
                            ViewUtils2.setTopRoundedCorners(
                                item.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f,
                                0,
                                binding.bottomContainer
                            )
                            // Raises the list's bottom padding so the last snippets can scroll
                            // clear of the aerobar. resetBottomPadding, run by clearAddedSnippets,
                            // brings it back down.
                            binding.rvTrBooking.setPadding(
                                binding.rvTrBooking.paddingLeft,
                                binding.rvTrBooking.paddingTop,
                                binding.rvTrBooking.paddingRight,
                                ResourceUtils.getDimensionPixelOffset(R.dimen.size_200)
                            )
                            return
                        }
                        binding.trAerobar.root.visibility = View.GONE
                    }
                } else {
                    binding.trAerobar.root.visibility = View.GONE
                }
            }

            "add_info_snippets" -> {
                val addInfoSnippet = clickAction.actionData as? AddInfoSnippetItemActionData
                // Missing action data, or no info snippet with that id, returns from
                // handleClickAction with nothing inserted.
                val snippetId = addInfoSnippet?.snippetId ?: return
                val newItem = viewModel.infoSnippets?.firstOrNull {
                    snippetId == (it as? IdentifiableData)?.id
                } ?: return

                // Only the first match is inserted. Info snippets use their own index, which
                // ignores the add_snippets offset and advances by one per insertion.
                universalAdapter.insertItem(viewModel.infoSnippetInsertIndex, newItem)
                viewModel.infoSnippetInsertIndex++
                addedInfoSnippetIds.add(snippetId)
            }

            "remove_snippets" -> {
                val removeSnippet = clickAction.actionData as? RemoveSnippetItemActionData
                // Missing action data returns without removing anything.
                val snippetIds = removeSnippet?.snippetIds ?: return
                // Matches are looked up in the base list held by snippetsLiveData, not in the
                // adapter's current items, and removed from the adapter by identity.
                // addedSnippetIds is left as it is.
                viewModel.snippetsLiveData.value?.forEachIndexed { _, item ->
                    snippetIds.forEach { id ->
                        if (id == (item as? IdentifiableData)?.id) {
                            universalAdapter.removeItem(item)
                        }
                    }
                }
            }

            "add_bottom_button" -> {
                // Mirrors add_tr_aerobar: the first button with the matching id is set up and the
                // method returns. Each non-match before it, a null id or a null list falls back to
                // updateBottomContainer.
                val addBottomButton = clickAction.actionData as? AddBottomButtonActionData
                val buttonId = addBottomButton?.buttonId
                val buttons = if (buttonId != null) viewModel.bottomButtons else null
                if (buttons != null) {
                    for (item in buttons) {
                        if (item.id == buttonId) {
                            setUpBottomButton(item)
                            return
                        }
                        updateBottomContainer()
                    }
                } else {
                    updateBottomContainer()
                }
            }

            "select_snippet" -> {
                // Walks every adapter item and applies selection by kind. A horizontal list
                // qualifies only when its first child is GroupSelectable.
                universalAdapter.items.forEachIndexed { index, item ->
                    if (item is HorizontalRvData && item is HorizontalListData
                        && ListUtils.getItemSafely(0, (item as HorizontalListData).horizontalListItems) is GroupSelectable
                    ) {
                        val horizontalListData = item

                        // A list is updated only if it actually contains the source item, so
                        // selecting in one list leaves other lists unchanged.
                        var hasSelectedItem = false
                        horizontalListData.horizontalListItems?.forEachIndexed { _, data ->
                            if ((data as? IdentifiableData)?.id == (sourceData as? IdentifiableData)?.id) {
                                hasSelectedItem = true
                            }
                        }

                        // Every child gets a payload: the source true and all others false.
                        // Handling then returns, so at most one list changes per call and later
                        // items are not visited.
                        if (hasSelectedItem) {
                            horizontalListData.horizontalListItems?.forEachIndexed { selectedIndex, data ->
                                if ((sourceData as? IdentifiableData)?.id == (data as? IdentifiableData)?.id) {
                                    (data as? GroupSelectable)?.isSelected = true
                                    universalAdapter.updateItemWithPayload(
                                        index,
                                        HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                            selectedIndex, SelectSnippetPayload(true)
                                        )
                                    )
                                } else {
                                    (data as? GroupSelectable)?.isSelected = false
                                    universalAdapter.updateItemWithPayload(
                                        index,
                                        HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(
                                            selectedIndex, SelectSnippetPayload(false)
                                        )
                                    )
                                }
                            }
                            return
                        }
                    } else if (item is GroupSelectable) {
                        // Selects the item if it is the source and deselects it otherwise, pushing
                        // a payload either way so the row redraws without a full rebind.
                        fun selectItem() {
                            if ((item as? IdentifiableData)?.id == (sourceData as? IdentifiableData)?.id) {
                                item.isSelected = true
                                universalAdapter.updateItemWithPayload(index, SelectSnippetPayload(true))
                            } else {
                                item.isSelected = false
                                universalAdapter.updateItemWithPayload(index, SelectSnippetPayload(false))
                            }
                        }

                        // An item with a groupId changes only when the source has the same
                        // groupId, so other groups keep their selection. An item without a groupId
                        // is always updated.
                        if (item.groupId != null) {
                            if (item.groupId == (sourceData as? GroupSelectable)?.groupId) {
                                selectItem()
                            }
                        } else {
                            selectItem()
                        }
                    } else {
                        // Items that are neither selectable nor a selectable list are passed to
                        // the overridable onSnippetSelected, one call per item.
                        onSnippetSelected(index, item)
                    }
                }
            }

            "add_tr_aerobar_v2" -> {
                val addAerobar = clickAction.actionData as? AddTrAerobarActionData
                val aerobarId = addAerobar?.aerobarId
                // Same matching rules as add_tr_aerobar, applied to the V2 aerobar list and its
                // container.
                val aerobars = if (aerobarId != null) viewModel.aerobarV2List else null
                if (aerobars != null) {
                    for (item in aerobars) {
                        if (item.id == aerobarId) {
                            setUpAerobarV2(item)
                            return
                        }
                        binding.trAerobarV2.aerobarContainer.visibility = View.GONE
                    }
                } else {
                    binding.trAerobarV2.aerobarContainer.visibility = View.GONE
                }
            }

            "action_list" -> {
                // Runs each ActionItemData in list order with the same source data, skipping
                // entries of any other type. Nested action_list entries recurse the same way.
                val list = clickAction.actionData as? List<*>
                list?.forEach { actionItem ->
                    if (actionItem is ActionItemData) {
                        handleClickAction(actionItem, sourceData)
                    }
                }
            }

            else -> DiningClickActionHandler.handle(
                clickAction,
                activity
            )
        }
    }

    /** A snippet's secondary actions, run after its main one, each with the same source data. */
    fun handleSecondaryClicks(sourceData: Any?, secondaryClickActions: List<ActionItemData>?) {
        secondaryClickActions?.forEach { handleClickAction(it, sourceData) }
    }

    /**
     * Replays the refresh_pages actions of items that are already selected or counted, so a
     * freshly bound list refreshes the page for its default choices. The branches are checked in
     * order, and an item matching several types takes only the first one.
     */
    fun triggerSelectedRefreshActions(items: List<UniversalRvData>) {
        items.forEachIndexed { _, item ->
            if (item is HorizontalRvData) {
                item.horizontalListItems?.forEachIndexed { _, listItem ->
                    if (listItem is GroupSelectable
                        && listItem.isSelected == true
                        && listItem is ClickActionProvider
                    ) {
                        val provider = listItem as ClickActionProvider
                        if (provider.clickAction?.actionType == "refresh_pages") {
                            handleRefreshAction(provider.clickAction, null)
                        }
                    }
                }
            } else if (item is GroupSelectable && item.isSelected == true && item is ClickActionProvider) {
                val provider = item as ClickActionProvider
                if (provider.clickAction?.actionType == "refresh_pages") {
                    handleRefreshAction(provider.clickAction, null)
                }
            } else if (item is StepperDataProvider && item is ClickActionProvider) {
                val stepperItem = item as StepperDataProvider
                // Steppers replay only when their count is above zero. Example: count 2 sends its
                // refresh_pages action with refresh count 2, then each secondary action with count
                // 2.
                if ((stepperItem.snippetStepperData?.count ?: 0) > 0) {
                    if (stepperItem.snippetStepperData?.clickAction?.actionType == "refresh_pages") {
                        handleRefreshAction(
                            stepperItem.snippetStepperData?.clickAction,
                            stepperItem.snippetStepperData?.count
                        )
                    }

                    // Secondary actions go through handleRefreshAction whatever their action type.
                    stepperItem.snippetStepperData?.secondaryClickActions?.forEach {
                        handleRefreshAction(
                            it,
                            stepperItem.snippetStepperData?.count
                        )
                    }
                }
            } else if (item is InteractiveSnippetDataType3) {
                // Only selected dropdown options with a refresh_pages action are replayed.
                item.radioDropdownObject?.options?.forEach {
                    if (it.clickAction?.actionType == "refresh_pages" && it.isSelected == true) {
                        handleRefreshAction(it.clickAction, null)
                    }
                }
            } else if (item is InteractiveSnippetDataType4) {
                item.rightContainer?.radioDropdownObject?.options?.forEach {
                    if (it.clickAction?.actionType == "refresh_pages" && it.isSelected == true) {
                        handleRefreshAction(it.clickAction, null)
                    }
                }
            } else if (item is TabSnippetType6Data) {
                // Every selected tab's click action is passed on, with no check on its action
                // type.
                item.items?.forEach { selectedItem ->
                    if (selectedItem.isSelected == true) {
                        handleRefreshAction(selectedItem.clickAction, null)
                    }
                }
            } else if (item is TabSnippetType7Data) {
                item.items?.forEach { selectedItem ->
                    if (selectedItem.isSelected == true) {
                        handleRefreshAction(selectedItem.clickAction, null)
                    }
                }
            } else {
                // Any other item goes to the overridable onUnhandledData hook.
                onUnhandledData(item)
            }
        }
    }

    /**
     * Nothing happens when the stepper or snippet data is null.
     */
    fun handleStepperChange(data: InteractiveSnippetDataType3?, stepperData: StepperData?, isAdd: Boolean, id: String?) {
        if (stepperData == null || data == null) {
            return
        }

        // Three cases. At the maximum and adding, the limit action runs and the count stays. At
        // the minimum (0 when unset) and removing, the min-limit action runs. Otherwise the count
        // moves by one. Example: min 1, count 1, remove gives the min-limit action; count 3,
        // remove gives 2.
        if (stepperData.count == stepperData.limitConfigData?.maxQuantity && isAdd) {
            handleClickAction(stepperData.limitConfigData?.clickAction)
        } else if (stepperData.count != (stepperData.limitConfigData?.minQuantity ?: 0) || isAdd) {

            // A changed quantity invalidates snippets inserted for the old one, so they are
            // removed before the count changes.
            clearAddedSnippets()

            if (isAdd) {
                // A null count is treated as 0 before the step.
                stepperData.count = (stepperData.count ?: 0) + 1
            } else {
                stepperData.count = (stepperData.count ?: 0) - 1
            }

            // Every adapter item with this id gets the new count and suffix through a payload, so
            // the row updates in place.
            universalAdapter.items.forEachIndexed { index, item ->
                if (item is IdentifiableData && item.id == id) {
                    universalAdapter.updateItemWithPayload(
                        index,
                        UpdateInteractiveSnippetStepperWithSuffixTextPayload(
                            stepperData.count ?: 0,
                            stepperData.suffixText ?: ""
                        )
                    )
                }
            }

            // Adding runs the right icon's action and removing runs the left icon's, each carrying
            // the new count as the refresh count.
            if (isAdd) {
                handleClickAction(data.rightIcon?.clickAction, refreshCount = stepperData.count)
            } else {
                handleClickAction(data.leftIcon?.clickAction, refreshCount = stepperData.count)
            }
        } else {
            handleClickAction(stepperData.limitConfigData?.minLimitClickAction)
        }
    }

    fun handleStepperPriceChange(data: ZV3ImageTextSnippetDataType80, isAdd: Boolean) {
        // Only snippet data that is both a stepper provider and identifiable is handled; anything
        // else is ignored.
        if (data is StepperSnippetData && data is IdentifiableData) {
            val stepperData = data.getSnippetStepperData()
            // When the stepper's click action carries an UpdatePriceActionData, its unit price
            // drives a local price update instead of the action.
            val singleItemTotal = stepperData?.clickAction?.actionData
            val count = data.getSnippetStepperData()?.count ?: 0

            var actionType = true
            // The new count is not bounded here, so removing from 0 gives -1.
            val finalCount = if (isAdd) count + 1 else count - 1

            val price: Double
            val priceText: String
            // Example: unit price 250.0, count 1, adding gives finalCount 2 and the prefix
            // followed by the formatted 500.0; the stepper's click action is then skipped. At
            // finalCount 0 the text is a single space and the action runs.
            if (singleItemTotal is UpdatePriceActionData && finalCount > 0) {
                price = singleItemTotal.unitPrice ?: 0.0
                priceText = "${singleItemTotal.prefixText}${PriceUtils.formatPrice(finalCount * price)}"
                actionType = false
            } else {
                priceText = " "
                price = 0.0
            }

            // If the item is not in the adapter, no payload is sent and neither the stepper action
            // nor the secondary actions run.
            val index = universalAdapter.items.indexOfFirst { item ->
                item is IdentifiableData && item.id == data.id
            }
            if (index > -1) {
                // A zero or missing price sends a null text, so the row shows the count with no
                // price.
                if (price <= 0.0) {
                    universalAdapter.updateItemWithPayload(index, StyledText(null, finalCount))
                } else {
                    universalAdapter.updateItemWithPayload(index, StyledText(priceText, finalCount))
                }
                // The stepper's own click action runs only when no local price update was made,
                // carrying the new count.
                if (actionType) {
                    handleClickAction(
                        stepperData?.clickAction,
                        refreshCount = finalCount
                    )

                    if (v.a != null) {
                        UIKitDataTrackerProviderImpl.trackClick(stepperData)
                    }
                }
                // Secondary actions run after every change of a found item, with the new count.
                stepperData?.secondaryClickActions?.forEach { secondaryActions ->
                    handleClickAction(
                        secondaryActions,
                        refreshCount = finalCount
                    )
                }
            }
        }
    }

    /**
     * Renders only the first item of the list into a single snippet layout and hides the layout
     * when the list is null or empty.
     */
    fun bindSnippetLayout(
        layout: SingleSnippetLayout,
        items: List<*>?,
        marginStart: Int?
    ) {
        // The first element is cast to UniversalRvData?, so a non-null element of another type
        // throws ClassCastException.
        val firstData = if (items != null) ListUtils.getItemSafely(0, items) as UniversalRvData? else null

        // Does nothing once the fragment is detached or its activity is finishing or destroyed.
        val fragment: Fragment? = if (isAdded) this else null
        val activity = fragment?.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (firstData != null) {
            layout.visibility = View.VISIBLE
            // The default createLayoutConfig requires marginStart to be non-null.
            layout.renderData(firstData, createLayoutConfig(firstData, marginStart))
            // The shown item's selected children replay their refresh actions, as items of the
            // main list do.
            triggerSelectedRefreshActions(listOf(firstData))
        } else {
            layout.visibility = View.GONE
        }
    }

    /**
     * Animates to absolute x and y coordinates, not by offsets, over 400 ms. A null component
     * leaves that axis alone, and two nulls do nothing. ViewPropertyAnimator starts on its own,
     * which is why start is not called.
     */
    fun animateViewPosition(view: View, xAndYPair: Pair<Float?, Float?>) {
        val xValue = xAndYPair.first
        val yValue = xAndYPair.second

        if (xValue != null && yValue != null) {
            view.animate().x(xValue).y(yValue).setDuration(400L)
        } else if (xValue != null) {
            view.animate().x(xValue).setDuration(400L)
        } else if (yValue != null) {
            view.animate().y(yValue).setDuration(400L)
        }
    }

    /**
     * The icon turns to -180 degrees when expanding and back to 0 when collapsing, over 200 ms.
     * The expand and collapse lambdas turn the value they are given into a duration of twice its
     * density-independent size. Example: 300 on a density of 3.0 gives 200 ms.
     */
    fun animateViewAndRotateAccordionIcon(
        view: View,
        isExpanded: Boolean,
        iconView: View,
        duration: Int
    ) {
        iconView.clearAnimation()
        iconView.animate()?.rotation(if (isExpanded) -180f else 0f)?.setDuration(200L)?.start()
        if (isExpanded) {
            SnippetViewUtils.expand(view) {
                (it / view.resources.displayMetrics.density).toLong() * 2L
            }
        } else {
            SnippetViewUtils.collapse(view, {
                (it / view.resources.displayMetrics.density).toLong() * 2L
            }, duration)
        }
    }

    /**
     * Chosen once, when onViewBound adds the spacing decoration, so the V2 flag is read only at
     * that moment. Both variants wrap the common home spacing over the main adapter.
     */
    open fun createSpacingProvider(): BaseSpacingConfigurationProvider = if (isTrBookingV2Enabled()) {
        TrBookingSpacingConfigurationProviderV2(
            CommonsHomeSpacingConfigurationProvider(adapter = universalAdapter),
            universalAdapter
        )
    } else {
        TrBookingSpacingConfigurationProvider(
            CommonsHomeSpacingConfigurationProvider(adapter = universalAdapter),
            universalAdapter
        )
    }

    /**
     * Hook for the back arrow's glyph; null falls back to the chevron icon-font string in
     * setUpHeader.
     */
    open fun getBackIconText(): String? = null

    /**
     * Default hook: the first item is fully transparent and every other item opaque.
     */
    open fun getItemAlpha(index: Int): Float = if (index == 0) 0F else 1F

    /**
     * Builds the Retrofit service under the "DiningSdk" tag. The page type is resolved when the
     * lazy fetcher is first read, so later changes to initModel do not reach it.
     */
    open fun createFetcher(): TrBookingService {
        val service = RetrofitHelper.createService(TrBookingApi::class.java, "DiningSdk")
        val pageType = resolvePageType()
        return TrBookingServiceImpl(service, pageType)
    }

    /**
     * Creates a new shimmer drawable on every call, so each refresh adds its own overlay instance.
     */
    open fun createLoadingOverlay(): Drawable {
        return SnippetViewUtils.createShimmerDrawable(
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_INSET_INTENSE),
            ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
            700L
        )
    }

    final override fun createBinding(inflatedView: View): ViewBinding {
        return ListToolbarBinding.bind(inflatedView)
    }

    /**
     * Only the experience-booking page type passes through. A null map, a missing key or any other
     * value resolves to the TR booking page type.
     */
    fun resolvePageType(): String {
        val incomingPageType = initModel?.map?.get("page_type")
        return when (incomingPageType) {
            TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType -> TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType
            else -> TrBookingActivity.TrBookingPageType.TR_BOOKING.pageType
        }
    }

    final override fun getLayoutResId(): Int =
        R.layout.fragment_tr_booking_sdk

    /**
     * The provider is scoped to this fragment, and the factory receives repo, curator and
     * initModel.
     */
    open fun createViewModel(): TrBookingViewModel {
        return ViewModelProvider(
            this,
            TrBookingViewModel.Factory(
                repo,
                curator,
                initModel
            )
        ).get(TrBookingViewModel::class.java)
    }

    /**
     * Only the TR booking refresh is acted on: it refetches the page through the view model with
     * the given count. Generic and cart refreshes are ignored by this listener.
     */
    fun handleRefreshAction(clickAction: ActionItemData?, refreshCount: Int?) {
        CommunicatorHolder.communicator.handleRefreshPages(clickAction, object : RefreshActionListener {
            override fun onTrBookingRefresh(clickData: RefreshTrBookingPageActionData?) {
                viewModel.refreshTrBookingPage(clickData, refreshCount)
            }

            override fun onGenericRefresh(clickData: GenericRefreshData?) {
            }

            override fun onCartRefresh(clickData: RefreshGenericCartData?) {
            }
        })
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // With no binding the method returns before anything is set up, and binding stays
        // unassigned.
        val viewBinding = getBinding<ListToolbarBinding>() ?: return
        binding = viewBinding
        // Must run before any use of viewModel, fetcher or the V2 flag, since they all read
        // initModel.
        initModel = arguments?.getSerializable("init_model") as? TrBookingInitModel

        // The translucent status bar is applied only for the V2 page with expanded header data.
        if (isTrBookingV2Enabled()) {
            if (initModel?.trExpandedStateHeaderData != null) {
                applyExpandedStatusBar()
            }
        }

        setUpExpandedHeader(initModel?.trExpandedStateHeaderData)
        // Three-state header data first runs the initial header setup (null trigger), then fills
        // the toolbar from its title, subtitle and toolbar background.
        if (initModel?.trHeaderDataV3 != null) {
            updateHeaderV3(initModel?.trHeaderDataV3, null)
            setUpHeader(
                TrHeaderData(
                    initModel?.trHeaderDataV3?.titleData,
                    initModel?.trHeaderDataV3?.subtitleData,
                    initModel?.trHeaderDataV3?.toolbarBgColor
                )
            )
        }

        ViewUtils2.setRoundedCorners(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra),
            0,
            binding.header.shimmerViewTopContainer
        )
        ViewUtils2.setRoundedCorners(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra),
            0,
            binding.header.shimmerViewBottomContainer
        )

        // Shimmer shows before the fetch starts. removeAllViews stops a re-bound view from
        // stacking a second placeholder.
        setLoadingState(true)
        binding.shimmerContainer.removeAllViews()
        context?.let {
            binding.shimmerContainer.addView(createShimmerPlaceholder(it))
        }
        // The fetch gets a copy of the init map, or an empty map when there is none, so the
        // model's own map is not mutated.
        val map = HashMap<String, String>()
        initModel?.map?.let { map.putAll(it) }
        // Forcing viewModel here builds repo and fetcher too, which is why initModel must already
        // be set.
        viewModel.fetchPageData(map, true)

        binding.rvTrBooking.run {
            smoothScroller = TrBookingSmoothScroller(this@TrBookingFragment, this, context)
            adapter = universalAdapter
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context, spanSizeLookup = TrBookingPrimarySpanLookup(this@TrBookingFragment)
            )
            // Item animations are disabled, so inserts, removals and selection payloads apply
            // without fades or moves.
            binding.rvTrBooking.itemAnimator = null
            // The spacing decoration is added before the snippet helper, so offsets are fixed
            // before the helper draws.
            addItemDecoration(SpacingItemDecoration(createSpacingProvider()))
            addItemDecoration(
                SnippetHelper(
                    createSnippetHelper(),
                    accentColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
                    context = context
                )
            )
        }

        // Both header snippet layouts get the same renderer set as the list, so header snippets
        // render and click like list snippets.
        registerViewRenderersForSingleSnippetLayout(binding.header.snippet)
        registerViewRenderersForSingleSnippetLayout(binding.edHeader.snippet)
        binding.trAerobarV2.rvAerobarV2.apply {
            adapter = trAerobarV2Adapter
            layoutManager = SpanLayoutConfigGridLayoutManager(
                context, spanSizeLookup = TrBookingSecondarySpanLookup(this@TrBookingFragment)
            )
            addItemDecoration(
                SpacingItemDecoration(
                    AerobarViewSpacingConfigurationProvider(
                        CommonsHomeSpacingConfigurationProvider(adapter = trAerobarV2Adapter),
                        trAerobarV2Adapter
                    )
                )
            )
        }
        // Aerobar rows also update without item animations.
        binding.trAerobarV2.rvAerobarV2.itemAnimator = null

        setUpScrollListener()

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and do
        // not touch a stale binding.
        viewModel.snippetsLiveData.observeWithOwner(viewLifecycleOwner, Observer { items: List<UniversalRvData> ->
            universalAdapter.setData(items)
        })

        viewModel.clickActionLiveData.observeWithOwner(viewLifecycleOwner, Observer { action: ActionItemData? ->
            handleClickAction(action)
        })

        // A main action paired with a list first clears added snippets, then runs the main action
        // and each listed one.
        viewModel.clickActionListLiveData.observeWithOwner(viewLifecycleOwner, Observer { actions: Pair<ActionItemData?, List<ActionItemData>?> ->
            handleClickWithActions(actions.first, actions.second)
        })

        viewModel.loadingLiveData.observeWithOwner(viewLifecycleOwner, Observer { isLoading: Boolean ->
            setLoadingState(isLoading)
        })

        viewModel.overlayLiveData.observeWithOwner(viewLifecycleOwner, Observer { overlay: NitroOverlayData ->
            showNitroOverlay(overlay)
        })

        viewModel.snippetListLiveData.observeWithOwner(viewLifecycleOwner, Observer { items: List<UniversalRvData> ->
            updateSnippetList(items)
        })

        viewModel.refreshIndexesLiveData.observeWithOwner(viewLifecycleOwner, Observer { loadIndexes: Set<String>? ->
            consumeRefreshTrPageLoadIndexes(loadIndexes)
        })

        viewModel.headerDataEvent.observeWithOwner(viewLifecycleOwner, Observer { header: TrHeaderData ->
            setUpHeader(header)
        })

        viewModel.statusBarEvent.observeWithOwner(viewLifecycleOwner, Observer { header: TrHeaderData ->
            updateStatusBar(header)
        })

        // The lambda given to the observer calls the onPostSetup hook.
        viewModel.pageSetupLiveData.observeWithOwner(viewLifecycleOwner, FunctionObserver2({
            onPostSetup()
        }, 4))
    }

    open fun onSnippetSelected(index: Int, universalRvData: UniversalRvData) {
    }

    /**
     * Mutates the given overlay data with this page's background and a fixed size type before
     * showing it. Overlay type 1 also empties the list and hides the bottom container; any other
     * type shows the container.
     */
    open fun showNitroOverlay(data: NitroOverlayData) {
        val nitroOverlay = binding.nitroOverlay
        data.backgroundColor = getBackgroundColor()
        data.sizeType = 5
        nitroOverlay.setItem(data)
        if (data.overlayType == 1) {
            universalAdapter.clearItems()
            binding.bottomContainer.visibility = View.GONE
        } else {
            binding.bottomContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Default hook replaces the whole list; subclasses may merge instead.
     */
    open fun updateSnippetList(list: List<UniversalRvData>) {
        universalAdapter.setData(list)
    }

    /**
     * Runs each action in order with the same source data; a null list does nothing.
     */
    fun handleActionList(
        sourceData: Any?,
        actions: List<ActionItemData>?
    ) {
        actions?.forEach {
            handleClickAction(it, sourceData)
        }
    }

    /**
     * Loading hides the list. On the V2 page with expanded header data it shimmers the two header
     * containers and hides the full-page shimmer, returning early; otherwise it shows the
     * full-page shimmer. Finishing restores the list and stops and hides every shimmer.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.rvTrBooking.visibility = View.GONE
            if (isTrBookingV2Enabled()) {
                if (initModel?.trExpandedStateHeaderData != null) {
                    binding.header.shimmerViewTopContainer.visibility = View.VISIBLE
                    binding.header.shimmerViewBottomContainer.visibility = View.VISIBLE
                    binding.shimmerContainer.visibility = View.GONE
                    binding.header.shimmerViewTopContainer.startShimmer()
                    binding.header.shimmerViewBottomContainer.startShimmer()
                    return
                }
            }
            binding.shimmerContainer.visibility = View.VISIBLE
        } else {
            binding.rvTrBooking.visibility = View.VISIBLE
            binding.shimmerContainer.visibility = View.GONE
            binding.header.shimmerViewTopContainer.stopShimmer()
            binding.header.shimmerViewTopContainer.visibility = View.GONE
            binding.header.shimmerViewBottomContainer.stopShimmer()
            binding.header.shimmerViewBottomContainer.visibility = View.GONE
        }
    }

    /**
     * Does nothing once detached or once the activity is finishing or destroyed.
     */
    open fun updateStatusBar(data: TrHeaderData) {
        val fragment: Fragment? = if (isAdded) this else null
        val activityInstance = fragment?.activity ?: return
        if (activityInstance.isFinishing || activityInstance.isDestroyed) {
            return
        }

        // When the view model asks for the header color, the status bar takes the header
        // background and the light-status-bar flag is cleared, giving light icons. Otherwise it
        // takes the secondary background and the flag is set, giving dark icons. The flag needs
        // Android M or later.
        if (viewModel.useHeaderStatusBarColor == true) {
            CommonsViewUtils.setStatusBarColor(
                requireActivity(),
                context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            )

            val w = requireActivity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = w.window.decorView
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            CommonsViewUtils.setStatusBarColor(
                requireActivity(),
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
            )
            val w = requireActivity()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = w.window.decorView
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * Added snippets are cleared before the main action, so the new selection starts from the base
     * list. The listed actions then run with no source data.
     */
    fun handleClickWithActions(
        clickAction: ActionItemData?,
        actions: List<ActionItemData>?
    ) {
        clearAddedSnippets()
        handleClickAction(clickAction)

        handleActionList(null, actions)
    }

    // A tab's click: its action and then its secondary actions, on the base list.
    fun handleTabClick(clickAction: ActionItemData?, actions: List<ActionItemData>?) = handleClickWithActions(clickAction, actions)

    // A click held back while another selection is handled; the snippet interactions run it next.
    var pendingClickData: UniversalRvData? = null

    // A new choice (dropdown, option, refresh_pages action) drops the snippets added for the old one.
    fun refreshPages() = clearAddedSnippets()

    // A page refetch rebuilds the list from the base one.
    fun prepareRefresh() = clearAddedSnippets()

    // The snippets at the refresh's loader indexes shimmer until the new page arrives.
    fun showLoaders(loaderIndexes: Set<String>?) = consumeRefreshTrPageLoadIndexes(loaderIndexes)

    /**
     * Builds a fresh renderer set and keeps only the BaseViewRenderer2 instances, the only kind a
     * SingleSnippetLayout accepts.
     */
    fun registerViewRenderersForSingleSnippetLayout(layout: SingleSnippetLayout) {
        val renderers = ExperienceItemsFactory.buildRenderers(
            TrBookingSnippetInteractionProvider(this, requireActivity())
        )
        layout.setViewRendererList(renderers.filterIsInstance<BaseViewRenderer2<*, *>>())
    }

    /**
     * Falls back to the view model's default bottom container, or hides the bottom area when there
     * is none.
     */
    fun updateBottomContainer() {
        val updatedBottomData = viewModel.defaultBottomContainer
        if (updatedBottomData != null) {
            setUpBottomButton(updatedBottomData)
        } else {
            binding.bottomContainer.visibility = View.GONE
        }
    }

    fun setUpAerobarV2(data: AerobarDataV2) {
        binding.trAerobarV2.aerobarContainer.visibility = View.VISIBLE
        // Clearing the top container's overlay removes any shimmer drawable added by
        // consumeRefreshTrPageLoadIndexes.
        binding.trAerobarV2.topContainer.overlay?.clear()
        binding.trAerobarV2.aerobarContainer.setBackgroundColor(
            context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                ?: ColorTokenResolver.resolveColor(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
        )

        StaticTextViewUtils.bindStaticText(binding.trAerobarV2.title, ZTextData.create(22, data.titleData))
        StaticTextViewUtils.bindStaticText(binding.trAerobarV2.subtitle, ZTextData.create(22, data.subtitleData))

        ViewUtils2.setupSeparator(binding.trAerobarV2.separator, data.separator)
        ViewUtils2.setIconFontData(binding.trAerobarV2.accordionIcon, data.rightIcon)

        // The rows' height is estimated as one more than the item count times the first item's
        // title height. Example: 4 items with 60 px titles give 300 px; null items give 0.
        val item = ListUtils.getItemSafely(0, data.items)
        val titleHeight: Float = ViewUtils2.getTextHeight(
            item?.titleData,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            22
        )
        val calculatedHeight: Float = data.items?.let { (it.size + 1) * titleHeight } ?: 0F
        // Capped at 35 percent of the screen. Example: a 2000 px screen caps at 700 px, so a 900
        // px estimate becomes 700.
        val screenHeightLimit = (ViewUtils2.getScreenHeight() * 0.35).toInt()

        if (calculatedHeight > screenHeightLimit) {
            binding.trAerobarV2.collapsibleContainer.layoutParams.height = screenHeightLimit
        } else {
            binding.trAerobarV2.collapsibleContainer.layoutParams.height = calculatedHeight.toInt()
        }

        // The expand listener receives the screen cap, not the estimated height.
        ViewUtils2.setDebouncedClickListener(
            ExpandClickListener(data, this, screenHeightLimit),
            binding.trAerobarV2.flTopContainer,
            { data }
        )

        // Rows are bound only while the activity is alive; otherwise the previous rows stay.
        val fragment: Fragment? = if (isAdded) this else null
        val activityInstance = fragment?.activity
        if (activityInstance != null && !activityInstance.isFinishing && !activityInstance.isDestroyed) {
            val items = data.items
            if (items != null) {
                binding.trAerobarV2.rvAerobarV2.visibility = View.VISIBLE

                val layoutList = ArrayList<MultilineTextSnippetDataType1>()
                // Each aerobar item becomes a multiline text snippet carrying its id, title and
                // subtitle, so curation can find rows by id.
                items.forEach { aerobarItem ->
                    layoutList.add(
                        MultilineTextSnippetDataType1(
                            aerobarItem.id,
                            aerobarItem.titleData,
                            aerobarItem.subtitleData
                        )
                    )
                }
                // Clearing before replacing makes the rows match this aerobar exactly.
                trAerobarV2Adapter.clearItems()
                trAerobarV2Adapter.replaceItems(layoutList)
            } else {
                binding.trAerobarV2.rvAerobarV2.visibility = View.GONE
            }
        }

        // The initial state applies instantly (zero duration): expanded shows the rows with the
        // chevron at 0 degrees, collapsed hides them with the chevron at -180.
        if (data.isExpanded == true) {
            binding.trAerobarV2.collapsibleContainer.visibility = View.VISIBLE
            binding.trAerobarV2.accordionIcon.animate()?.rotation(0f)?.setDuration(0L)?.start()
        } else {
            binding.trAerobarV2.collapsibleContainer.visibility = View.GONE
            binding.trAerobarV2.accordionIcon.animate()?.rotation(-180f)?.setDuration(0L)?.start()
        }

        // As with aerobar V1, the bottom container's top corners take the aerobar's radius, or 0.
        ViewUtils2.setTopRoundedCorners(
            data.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f,
            0,
            binding.bottomContainer
        )
        // Aerobar V2 reserves more bottom padding than V1 (size_250 against size_200).
        binding.rvTrBooking.setPadding(
            binding.rvTrBooking.paddingLeft,
            binding.rvTrBooking.paddingTop,
            binding.rvTrBooking.paddingRight,
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_250)
        )
    }

    open fun setUpScrollListener() {
        if (isTrBookingV2Enabled()) {
            // On the V2 page the app bar listener drives toolbarState from the scroll offset.
            binding.appbar.addOnOffsetChangedListener(TrBookingAppBarListener(this))
        } else {
            binding.appbar.addOnOffsetChangedListener(null as AppBarLayout.OnOffsetChangedListener?)
        }
    }

    /**
     * Shows the bottom area with this button. setOnClickListener replaces any earlier listener, so
     * only the latest data's click is active.
     */
    fun setUpBottomButton(data: BottomContainerData) {
        binding.bottomContainer.visibility = View.VISIBLE
        binding.bottomButton.visibility = View.VISIBLE
        binding.bottomContainer.setBackgroundColor(
            context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
        )
        binding.bottomButton.setMultiLineButtonData(data.buttonData)
        binding.bottomButton.setOnClickListener(
            BookingClickListener(
                0,
                this,
                data
            )
        )
    }

    fun setUpExpandedHeader(data: TrExpandedStateHeaderData?) {
        // Null data leaves the header as the layout defines it.
        if (data == null) {
            return
        }
        binding.header.root.visibility = View.VISIBLE
        ViewUtils2.loadImage(binding.header.image, data.bgImage, null)
        binding.header.root.setBackgroundColor(
            context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        )
        StaticTextViewUtils.bindStaticText(binding.header.title, ZTextData.create(22, data.titleData))
        StaticTextViewUtils.bindStaticText(binding.header.subtitle, ZTextData.create(22, data.subtitleData))
        // The back arrow gets a circle in the icon background color, or color 0 when there is no
        // context.
        ViewUtils2.setCircleBackground(
            context?.let { ViewUtils2.resolveColor(it, data.iconBgColor) } ?: 0,
            binding.toolbarArrowBack,
            0,
            0
        )
        StaticTextViewUtils.bindStaticText(
            binding.header.snippetHeaderTitle,
            ZTextData.create(22, data.snippetHeader?.titleData)
        )
        StaticTextViewUtils.bindStaticText(
            binding.header.snippetHeaderSubtitle,
            ZTextData.create(22, data.snippetHeader?.subtitleData)
        )
        // The snippet header's background falls back to transparent, and its radius to
        // sushi_spacing_extra when no dp radius is given.
        val headerColor = context?.let { ViewUtils2.resolveColor(it, data.snippetHeader?.bgColor) }
            ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        val radius = data.snippetHeader?.cornerRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
        ViewUtils2.setRoundedBackground(radius, headerColor, binding.header.snippetHeader)
    }

    fun updateHeaderV3(initDataV3: TrHeaderDataV3?, clickStateTrigger: String?) {
        // No data hides the three-state header.
        if (initDataV3 == null) {
            binding.edHeader.root.visibility = View.GONE
            return
        }
        // The first state seen is kept for the screen's life; it decides which image view is the
        // active one in getActiveHeaderImage.
        if (viewModel.initialHeaderState == null) {
            viewModel.initialHeaderState = initDataV3.currentState
        }
        binding.edHeader.root.visibility = View.VISIBLE
        // A trigger means a transition. Asking for the state already shown returns before any
        // animation.
        if (clickStateTrigger != null) {
            if (currentHeaderState == clickStateTrigger) {
                return
            }

            val headerView = binding.edHeader.bgView
            // Both gradients come from the view model's states; an unknown state gives null and
            // skips the color animation.
            val oldDrawable = createGradientDrawable(currentHeaderState)
            val newDrawable = createGradientDrawable(clickStateTrigger)
            // The target state's gradient orientation is used for every interpolated frame,
            // defaulting to top-to-bottom.
            val direction =
                viewModel.trHeaderDataV3?.states?.find { it.type == clickStateTrigger }
                    ?.let { ViewUtils2.getGradientOrientation(it.gradient) ?: GradientDrawable.Orientation.TOP_BOTTOM }
                    ?: GradientDrawable.Orientation.TOP_BOTTOM

            if (oldDrawable != null && newDrawable != null) {
                // GradientDrawable.getColors exists from Android N, so only there are the stops
                // blended one by one. Different stop counts skip the animation and leave the old
                // background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val startColors = oldDrawable.colors
                    val endColors = newDrawable.colors
                    if (startColors != null && endColors != null && startColors.size == endColors.size) {
                        val evaluator = ArgbEvaluator()
                        val animator = ValueAnimator.ofFloat(0f, 1f)
                        animator.duration = 400L
                        animator.addUpdateListener { valueAnimator ->
                            val fraction = valueAnimator.animatedValue as Float
                            // Each frame builds a new gradient with every stop blended to the same
                            // fraction. Example: at 0.5 each stop sits halfway between its old and
                            // new color.
                            val interpolatedColors = IntArray(startColors.size) { index ->
                                evaluator.evaluate(
                                    fraction,
                                    startColors[index],
                                    endColors[index]
                                ) as Int
                            }
                            headerView.background = GradientDrawable(direction, interpolatedColors)
                        }
                        animator.start()
                    }
                } else {
                    // Before N the two gradients cross-fade for the same 400 ms.
                    val transitionDrawable = TransitionDrawable(arrayOf<Drawable>(oldDrawable, newDrawable))
                    headerView.background = transitionDrawable
                    transitionDrawable.startTransition(400)
                }
            }

            val previousHeaderState = currentHeaderState
            // Only these six ordered pairs move images. Any other pair, including one from a null
            // state, changes only the background.
            when {
                previousHeaderState == TrHeaderV3States.LUNCH.state && clickStateTrigger == TrHeaderV3States.BREAKFAST.state -> {
                    ViewUtils2.setImageData(getActiveHeaderImage(), getHeaderImage(clickStateTrigger))
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            null,
                            (dimen220 - dimen20 - dimen100)
                        )
                    )
                }

                // Loads the dinner image into image3, slides the active image off to the left, and
                // brings image3 in to screen width minus dimen100 and dimen80. Example: width
                // 1080, 300 and 240 give x 540.
                previousHeaderState == TrHeaderV3States.LUNCH.state && clickStateTrigger == TrHeaderV3States.DINNER.state -> {
                    ViewUtils2.loadImage(binding.edHeader.image3, getHeaderImage(clickStateTrigger), null)
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            -dimen100,
                            (dimen220 - dimen20 - dimen100)
                        )
                    )
                    animateViewPosition(
                        binding.edHeader.image3, Pair(
                            (ViewUtils2.getScreenWidth() - dimen100 - dimen80),
                            null
                        )
                    )
                }

                // Lifts the active image to -dimen40 after loading the lunch image.
                previousHeaderState == TrHeaderV3States.BREAKFAST.state && clickStateTrigger == TrHeaderV3States.LUNCH.state -> {
                    ViewUtils2.loadImage(getActiveHeaderImage(), getHeaderImage(clickStateTrigger), null)
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            null,
                            -dimen40
                        )
                    )
                }

                previousHeaderState == TrHeaderV3States.BREAKFAST.state && clickStateTrigger == TrHeaderV3States.DINNER.state -> {
                    ViewUtils2.loadImage(binding.edHeader.image3, getHeaderImage(clickStateTrigger), null)
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            -dimen100,
                            null
                        )
                    )
                    animateViewPosition(
                        binding.edHeader.image3, Pair(
                            (ViewUtils2.getScreenWidth() - dimen100 - dimen80),
                            null
                        )
                    )
                }

                // Returns the active image toward the right and up, and pushes image3 off past the
                // right edge by dimen100.
                previousHeaderState == TrHeaderV3States.DINNER.state && clickStateTrigger == TrHeaderV3States.LUNCH.state -> {
                    ViewUtils2.loadImage(getActiveHeaderImage(), getHeaderImage(clickStateTrigger), null)
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            (ViewUtils2.getScreenWidth() - dimen100 - dimen80),
                            -dimen40
                        )
                    )
                    animateViewPosition(
                        binding.edHeader.image3, Pair(
                            ViewUtils2.getScreenWidth() + dimen100,
                            null
                        )
                    )
                }

                previousHeaderState == TrHeaderV3States.DINNER.state && clickStateTrigger == TrHeaderV3States.BREAKFAST.state -> {
                    ViewUtils2.loadImage(getActiveHeaderImage(), getHeaderImage(clickStateTrigger), null)
                    animateViewPosition(
                        getActiveHeaderImage(), Pair(
                            (ViewUtils2.getScreenWidth() - dimen100 - dimen80),
                            null
                        )
                    )
                    animateViewPosition(
                        binding.edHeader.image3, Pair(
                            ViewUtils2.getScreenWidth() + dimen100,
                            null
                        )
                    )
                }
            }
            // Recorded even when no image case matched, so the next transition starts from this
            // state.
            currentHeaderState = clickStateTrigger
        } else {
            //initial header setup
            initDataV3.states?.forEach {
                // Only the state matching currentState is applied. If none matches,
                // currentHeaderState stays null and the next transition has no old gradient to
                // blend from.
                if (initDataV3.currentState == it.type) {
                    when (initDataV3.currentState) {
                        // Breakfast uses image2, lunch image1 and dinner image3, the same views
                        // getActiveHeaderImage and the transitions move.
                        TrHeaderV3States.BREAKFAST.state -> {
                            currentHeaderState = TrHeaderV3States.BREAKFAST.state
                            ViewUtils2.loadImage(binding.edHeader.image2, it.image, null)
                            binding.edHeader.bgView.background =
                                it.gradient?.getLinearGradientColorDrawable(requireContext())
                        }
                        TrHeaderV3States.LUNCH.state -> {
                            currentHeaderState = TrHeaderV3States.LUNCH.state
                            ViewUtils2.loadImage(binding.edHeader.image1, it.image, null)
                            binding.edHeader.bgView.background =
                                it.gradient?.getLinearGradientColorDrawable(requireContext())
                        }
                        TrHeaderV3States.DINNER.state -> {
                            currentHeaderState = TrHeaderV3States.DINNER.state
                            ViewUtils2.loadImage(binding.edHeader.image3, it.image, null)
                            // Posting waits for the view to be laid out, so the absolute x
                            // positions land against final bounds.
                            binding.edHeader.image3.post {
                                animateViewPosition(
                                    binding.edHeader.image3, Pair(
                                        (ViewUtils2.getScreenWidth() - dimen100 - dimen80),
                                        null
                                    )
                                )
                            }
                            getActiveHeaderImage().post {
                                animateViewPosition(
                                    getActiveHeaderImage(), Pair(
                                        (dimen220 - dimen20 - dimen100),
                                        null
                                    )
                                )
                            }
                            binding.edHeader.bgView.background =
                                it.gradient?.getLinearGradientColorDrawable(requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * Base bottom padding, restored whenever added snippets and aerobars are cleared.
     */
    open fun resetBottomPadding() {
        binding.rvTrBooking.setPadding(
            binding.rvTrBooking.paddingLeft,
            binding.rvTrBooking.paddingTop,
            binding.rvTrBooking.paddingRight,
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
        )
    }

    /**
     * Takes effect only when hosted by TrBookingActivity. The toolbar's top margin becomes size_36
     * so it sits below the translucent status bar.
     */
    fun applyExpandedStatusBar() {
        (activity as? TrBookingActivity)?.apply {
            StatusBarConfigUtils.applyStatusBarConfig(this, StatusBarConfig.TRANSPARENT)
            SystemUiUtils.setTranslucentStatusBar(this)
        }
        ViewUtils2.setMargins(binding.toolbar, top = ResourceUtils.getDimensionPixelOffset(R.dimen.size_36))
    }

    fun setUpHeader(data: TrHeaderData) {
        binding.toolbar.visibility = View.VISIBLE
        ViewUtils2.setTextData(binding.toolbarTitle, ZTextData.create(25, data.titleData))

        // A missing alignment centres the title; the subtitle below follows the same rule.
        data.titleData?.alignment?.let {
            binding.toolbarTitle.gravity = ViewUtils2.getGravity(it)
        } ?: run { binding.toolbarTitle.gravity = Gravity.CENTER }

        ViewUtils2.setTextData(binding.toolbarSubTitle, ZTextData.create(22, data.subtitleData))
        data.subtitleData?.alignment?.let {
            binding.toolbarSubTitle.gravity = ViewUtils2.getGravity(it)
        } ?: run { binding.toolbarSubTitle.gravity = Gravity.CENTER }
        binding.toolbar.setBackgroundColor(
            context?.let { ViewUtils2.resolveColor(it, data.bgColor) }
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY)
        )

        data.leftIcon?.let { iconData ->
            ViewUtils2.setIconFontData(binding.toolbarArrowBack, iconData)
        }

        binding.toolbarArrowBack.setOnClickListener(BillboardClickListener(this, 2))
        // An overridden back text wins; otherwise the chevron icon-font string is used, or nothing
        // without a context.
        binding.toolbarArrowBack.text = getBackIconText() ?: context?.resources?.getString(R.string.icon_font_chevron_left_large)
        binding.toolbarArrowBack.visibility = View.VISIBLE
    }

    /**
     * True only when the stored version is exactly "v2" and the page is not experience booking.
     * Example: "v2" on an experience page gives false. It is read on every call, so a preference
     * change can split earlier and later decisions.
     */
    fun isTrBookingV2Enabled(): Boolean {
        return BasePreferencesManager.getString("table_reservation_page_version", "") == "v2" &&
                resolvePageType() != TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType
    }

    open fun onPostSetup() {
        //to be overridden, for any action to be added on post setup
    }

    fun clearAddedSnippets() {
        // Every addable snippet is deselected first, so a re-insert starts unselected.
        viewModel.addableSnippets?.forEach {
            if (it is GroupSelectable) {
                it.isSelected = false
            }
        }
        // Each removal steps the insert index back by one. Example: index 4 with two added
        // snippets stands at 6 and returns to 4. A duplicated id steps it back twice.
        viewModel.addableSnippets?.forEach { item ->
            addedSnippetIds.forEach { id ->
                if (id == (item as? IdentifiableData)?.id) {
                    universalAdapter.removeItem(item)
                    viewModel.snippetInsertIndex--
                }
            }
        }
        addedSnippetIds.clear()
        viewModel.infoSnippets?.forEach { item ->
            addedInfoSnippetIds.forEach { id ->
                if (id == (item as? IdentifiableData)?.id) {
                    universalAdapter.removeItem(item)
                    viewModel.infoSnippetInsertIndex--
                }
            }
        }
        addedInfoSnippetIds.clear()
        // Both aerobars hide, and the bottom container's corner radius and the list padding return
        // to their defaults.
        binding.trAerobar.root.visibility = View.GONE
        binding.trAerobarV2.aerobarContainer.visibility = View.GONE
        ViewUtils2.setTopRoundedCorners(getCornerRadius(), 0, binding.bottomContainer)
        resetBottomPadding()
    }

    /**
     * Null indexes do nothing. Otherwise the converter returns (position, item) pairs for the
     * loader indexes, and the onCuratedItem hook can add its own pairs before each is set into the
     * list.
     */
    fun consumeRefreshTrPageLoadIndexes(loadIndexes: Set<String>?) {
        if (loadIndexes != null) {
            val items = universalAdapter.items
            val curatedItems = curator.curateItems(items, loadIndexes) { item: UniversalRvData?, index: Int, set: Set<String>, pairs: MutableList<Pair<Int, UniversalRvData>> ->
                onCuratedItem(item, index, set, pairs)
            }
            for (pair in curatedItems) {
                universalAdapter.setItem(pair.first, pair.second)
            }

            val aeroBarSnippets = trAerobarV2Adapter.items
            // Aerobar rows are curated with the same indexes but no extra hook.
            for (pair in curator.curateItems(aeroBarSnippets, loadIndexes, null)) {
                trAerobarV2Adapter.setItem(pair.first, pair.second)
            }

            // The aerobar top container always gets a shimmer overlay, even when hidden;
            // setUpAerobarV2 clears it when new data arrives.
            showShimmerOverlay(
                binding.trAerobarV2.topContainer,
                createLoadingOverlay(),
                null
            )
        }
    }

    open fun onUnhandledData(universalRvData: UniversalRvData) {
    }

    open fun onCuratedItem(
        data: UniversalRvData?,
        index: Int,
        loadIndexes: Set<String>,
        list: MutableList<Pair<Int, UniversalRvData>>
    ) {
    }

    /**
     * A null overlay does nothing. The corner radius depends on the snippet type and needs a
     * context. Each call adds another drawable sized to the view's current bounds, so a view
     * re-measured later keeps the old size.
     */
    open fun showShimmerOverlay(view: View?, overlay: Drawable?, data: UniversalRvData?) {
        if (overlay == null) {
            return
        }
        if (context != null) {
            val radius = if (data is ZV3ImageTextSnippetDataType32) {
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            } else {
                ResourceUtils.getDimension(R.dimen.dimen_12)
            }
            ViewUtils2.setRoundedCorners(radius, 0, view)
        }

        if (view != null) {
            val bounds = Rect()
            view.getDrawingRect(bounds)
            overlay.bounds = bounds

            view.overlay.add(overlay)

            (overlay as? ShimmerDrawable)?.startShimmer()
        }
    }

    /**
     * Chooses the V2 decoration provider or the legacy one once, when the decoration is added in
     * onViewBound.
     */
    open fun createSnippetHelper(): SnippetHelper.DecorationProvider {
        return if (isTrBookingV2Enabled()) {
            BookingSnippetStyler(universalAdapter, context)
        } else {
            BookingFlowSnippetDecorator(universalAdapter, context)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence over the activity as the callback host.
        callback = (parentFragment ?: context) as? TrBookingCallback
        // Subscribed on attach and removed on detach, so the listener lives exactly as long as the
        // attachment.
        EventBus.subscribe(CommonsRefreshEvent, commonsEventListener)
    }

    final override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(CommonsRefreshEvent, commonsEventListener)
    }

    /**
     * Default radius restored on the bottom container by clearAddedSnippets.
     */
    open fun getCornerRadius(): Float {
        return ResourceUtils.getDimension(R.dimen.size_12)
    }

    /**
     * The cart screen gets the init model and the same "DiningSdk" tag the fetcher uses.
     */
    open fun createGenericCartIntent(context: Context, initModel: GenericCartInitModel): Intent {
        val intent = Intent(context, GenericCartActivity::class.java)
        intent.putExtra("init_model", initModel)
        intent.putExtra("KeyCommonsTag", "DiningSdk")
        return intent
    }

    /**
     * image1 when the first state was lunch, and image2 otherwise, including breakfast, dinner and
     * a null state.
     */
    fun getActiveHeaderImage(): ZRoundedImageView {
        return if (viewModel.initialHeaderState == TrHeaderV3States.LUNCH.state) {
            binding.edHeader.image1
        } else {
            binding.edHeader.image2
        }
    }

    /**
     * Returns a new mutable list each call, because universalAdapter appends a tab renderer to it.
     */
    open fun createDefaultViewRenderers(): ArrayList<BaseViewRenderer2<*, *>> {
        return arrayListOf(EmptySnippetVR(), ZV4ImageTextViewRendererType12())
    }

    /**
     * The first state whose type matches; null when the header data, its states or a match is
     * missing.
     */
    fun createGradientDrawable(clickStateTrigger: String?): GradientDrawable? {
        return viewModel.trHeaderDataV3?.states?.find { it.type == clickStateTrigger }?.gradient?.getLinearGradientColorDrawable(requireContext())
    }

    fun getHeaderImage(clickStateTrigger: String?): ImageData? {
        return viewModel.trHeaderDataV3?.states?.find { clickStateTrigger == it.type }?.image
    }

    /**
     * Falls back to sushi_white when there is no context.
     */
    open fun getBackgroundColor(): Int {
        return context?.let { ViewUtils2.getColorFromToken(it, ColorToken.COLOR_BACKGROUND_PRIMARY) }
            ?: ResourceUtils.getColorCompat(getContext(), R.color.sushi_white)
    }

    /**
     * A full-size shimmer view raised slightly above its siblings, shown while the page loads.
     */
    open fun createShimmerPlaceholder(ctx: Context): View {
        return ShimmerView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            elevation = context.resources.getDimension(
                R.dimen.sushi_spacing_nano
            )
            setShimmerLayout(R.layout.layout_shimmer_tr_booking)
        }
    }

    /**
     * The snippet data is not used here. marginStart is required: null throws, so callers of
     * bindSnippetLayout must pass a value.
     */
    open fun createLayoutConfig(data: UniversalRvData, marginStart: Int?): LayoutConfigData {
        return LayoutConfigData(
            marginStart!!,
            R.dimen.dimen_0,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.dimen_0
        )
    }

    interface TrBookingCallback {
        fun onAction()

        // The toolbar's back arrow: a host that implements this takes over back handling
        // (BillboardClickListener kind 2 falls back to the activity's back only without one).
        fun onBackClicked()
    }
}
