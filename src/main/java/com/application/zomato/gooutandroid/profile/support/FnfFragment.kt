/*
 * Hosts a server-driven screen whose content comes from FnfViewModel LiveData: a header, optional
 * tabs, a search bar, a snippet list and a bottom button container. User input from snippet
 * callbacks, the search bar and bottom-sheet form results is written into view-model fields. The
 * fragment then asks the view model to fetch, search or submit, and renders the results through
 * its observers. A global-layout listener estimates the soft-keyboard height, pads the list and
 * lifts the bottom container above it. onViewCreated attaches every observer, sets the initial
 * request type, then calls fetchData once.
 */
package com.application.zomato.gooutandroid.profile.support

import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.compose.runtime.k_2
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.edition.login.ui.fragment.LoginFragmentActionClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbar.DTSearchBarListener
import com.application.zomato.eduikit.searchbar.toSearchBarData
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.bindButtonWithLoader
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.observe
import com.application.zomato.eduikit.utils.setClickTracking
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.gooutandroid.databinding.FragmentFnfBinding
import com.quavaren.snippetregistrykt.protos.FillInputData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.scrollToIndex
import com.zomato.ui.atomiclib.utils.setBottomPadding
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

/**
 * Acts as its own keyboard-layout listener and as the receiver of bottom-sheet form values through
 * onFormSubmitted.
 */
@AndroidEntryPoint
class FnfFragment : Hilt_FnfFragment(), ViewTreeObserver.OnGlobalLayoutListener, GenericFormBottomSheet.FormResultListener {
    /**
     * Holds the latest button data from the bottomContainer observer and is null until a non-null
     * container arrives. The click-tracking lambda reads it at click time.
     */
    private var bottomButtonData: ButtonData? = null
    /**
     * The map is stored before submitForm is called, so the submission sees these values.
     */
    override fun onFormSubmitted(data: HashMap<String, String>) {
        viewModel.formData = data
        viewModel.submitForm()
    }

    /**
     * Created in onCreateView. Every access uses safe calls, so calls made while it is null do
     * nothing.
     */
    internal var binding: FragmentFnfBinding? = null
    internal val viewModel: FnfViewModel by viewModels()

    /**
     * One lazily built handler serves both the adapter's renderers and the actionFlow observer. It
     * turns snippet events into view-model state and button or list changes.
     */
    internal val snippetInteractionProvider by lazy {
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun updateFieldText(
                text: CharSequence?,
                snippetData: EdTextFieldSnippetDataType1?
            ) {
                viewModel.fieldText = text.toString()
                // The button is enabled only when the text is not blank, so input of only spaces
                // keeps it disabled.
                binding?.bottomContainerButton?.button?.isEnabled = !text.toString().isBlank()
            }

            override fun onTabSelected(tabItemData: TabItem?) {
                // A null tab or a null id becomes an empty layout type.
                val layoutType = tabItemData?.id.orEmpty()
                fadeOutAndSwitchTab(layoutType)
            }

            override fun dispatchAction(actionItemData: ActionItemData?) {
                // Only these two action types are handled here. Any other type, including a null
                // action, goes to the base handler.
                when (actionItemData?.actionType) {
                    "switch_tab" -> {
                        (actionItemData?.actionData as? SwitchTabActionData)?.let {
                            fadeOutAndSwitchTab(it.layout_type)
                        }
                    }

                    "fill_input_data" -> {
                        (actionItemData?.actionData as? FillInputData)?.let {
                            binding?.searchBar?.setEditText(it.input_text)
                        }
                    }

                    else -> super.dispatchAction(actionItemData)
                }
            }

            /**
             * Index 0 disables the bottom button. Every index except 5 appends a text snippet
             * built from snippetText to baseSnippets. For example, with three base snippets, index
             * 2 gives four items and index 5 gives the original three. A null baseSnippets yields
             * null in both cases.
             */
            override fun onSelectionChanged(index: Int) {
                viewModel.selectedTabIndex = index

                val isDisabled = index == 0
                binding?.bottomContainerButton?.button?.isEnabled = !isDisabled

                viewModel.mutableItems.value = if (index != 5) {
                    viewModel.baseSnippets?.let { baseList ->
                        val textSnippet = EdTextSnippetDataType1(
                            titleData = viewModel.snippetText
                        ).apply {
                            outerSpacing = ItemSpacing(bottomSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16))
                        }
                        baseList + listOf(textSnippet)
                    }
                } else {
                    viewModel.baseSnippets
                }
            }
        }
    }

    /**
     * The layout type is recorded first. The list then scales to 95% and fades out over 300 ms,
     * and a SwitchTabEndAction built with this fragment and 0 runs when the animation ends.
     */
    internal fun fadeOutAndSwitchTab(layoutType: String) {
        viewModel.selectedLayoutType = layoutType
        binding?.recyclerView?.run {
            animate()
                ?.scaleX(0.95f)
                ?.scaleY(0.95f)
                ?.alpha(0f)
                ?.setDuration(300)
                ?.withEndAction(SwitchTabEndAction(this@FnfFragment, 0))
        }
    }

    /**
     * The adapter is built from the same handler, and onCreateView gives the handler a weak
     * reference back to it.
     */
    private val adapter by lazy {
        UniversalAdapter(
            buildAllSnippets(
                snippetInteractionProvider
            )
        )
    }

    /**
     * Keyboard height is root height minus the visible frame's bottom, less the container's bottom
     * padding. Example: root 2000, frame bottom 1200, padding 40 gives 760; with a 48 px spacer
     * that is 808, which exceeds 300 (15% of 2000). The list is then padded by 808, scrolled to
     * the first text field (or index 0), and the container is lifted by 808.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        binding?.root?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding?.root?.height ?: 0
        val keypadHeight = screenHeight - rect.bottom
        val visibleHeight = keypadHeight - (binding?.bottomContainer?.paddingBottom ?: (0))
        val spacer = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

        if (visibleHeight + spacer > screenHeight * 0.15) {
            binding?.recyclerView?.setBottomPadding(padding = visibleHeight + spacer)
            binding?.recyclerView?.let { rv ->
                val index = viewModel.items.value?.indexOfFirst { it is EdTextFieldSnippetDataType1 }?.takeIf { it != -1 } ?: 0
                rv.scrollToIndex(index)
            }
            binding?.bottomContainer?.animate()?.translationY(-(visibleHeight + spacer).toFloat())?.setInterpolator(DecelerateInterpolator())?.start()
        } else {
            // Below the threshold the container slides back and the list padding is removed.
            binding?.bottomContainer?.animate()?.translationY(0f)?.setInterpolator(DecelerateInterpolator())?.start()
            binding?.recyclerView?.setBottomPadding(padding = 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFnfBinding.inflate(layoutInflater)
        // The handler needs the adapter reference before the list is set up and before any snippet
        // callback runs.
        snippetInteractionProvider.adapterReference = WeakReference(adapter)
        // The listener is removed in onDestroyView, so layout passes are tracked only while this
        // view exists.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        // A missing argument, or a value that is not an FnfInitModel, leaves initModel null.
        viewModel.initModel = arguments?.getSerializable("fnf_init_model") as? FnfInitModel
        return binding?.root
    }

    override fun onDestroyView() {
        // The listener is removed before super so the old root stops calling onGlobalLayout.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only the built renderers that are BaseViewRenderer2 instances reach the header.
        binding?.header?.let { header ->
            header.setViewRendererList(
                buildAllSnippets(
                    ActivityRendererProvider(WeakReference(requireActivity()))
                ).filterIsInstance<BaseViewRenderer2<*, *>>()
            )
        }

        // The supplier lambda runs on each click, so clicks report whatever bottomButtonData holds
        // at that moment.
        binding?.bottomContainerButton?.let { button ->
            setClickTracking(
                LoginFragmentActionClickListener(this, 2),
                button
            ) { bottomButtonData }
        }

        binding?.ncv?.let { ncv ->
            ncv.showShimmerDefaults(
                retryAction = NcvRetryAction(this)
            )
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, FnfWindowInsetsListener(this))

        binding?.recyclerView?.let { rv ->
            rv.setupRecyclerView(
                context,
                adapter
            )
        }
        // With no item animator, list replacements from setData show no change animations.
        binding?.recyclerView?.itemAnimator = null

        binding?.tabs?.setInteraction(FnfInteractionListener(this))

        // A null list clears the adapter instead of keeping stale items.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.setData(items)
            } else {
                adapter.clearData()
            }
        }

        viewModel.ncvState.observe(viewLifecycleOwner) { state ->
            binding?.ncv?.let { ncv ->
                ncv.setState(
                    state,
                    adapter
                )
            }
        }

        // Tabs are shown only while tab data is non-null and are hidden otherwise.
        viewModel.tabData.observe(viewLifecycleOwner) { tabDataType3 ->
            if (tabDataType3 != null) {
                binding?.tabs?.let { tabsView ->
                    tabsView.setData(tabDataType3)
                    tabsView.visibility = View.VISIBLE
                }
            } else {
                binding?.tabs?.visibility = View.GONE
            }
        }

        // A null container hides the whole bottom area.
        viewModel.bottomContainer.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                binding?.bottomContainer?.visibility = View.VISIBLE

                val buttonData = data.button?.let { safeButton ->
                    safeButton.toButtonData()
                }

                bottomButtonData = buttonData

                binding?.bottomContainerButton?.let { btn ->
                    btn.bindButtonWithLoader(buttonData)
                }
                // This sets the enabled state from is_disabled. It holds until the text-field or
                // tab callbacks set the state again.
                binding?.bottomContainerButton?.button?.isEnabled = data.is_disabled.not()

                // The primary background token is used when bg_color is absent or its conversion
                // gives null. If no color results, the current background stays.
                val bgColor = data.bg_color?.let {
                    val colorData = it.toColorData()
                    context?.let { ctx -> k_2.a(ctx, ctx, "<this>", ctx, colorData) }
                } ?: context?.let {
                    it.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)
                }

                bgColor?.let { binding?.bottomContainer?.setBackgroundColor(it) }
            } else {
                binding?.bottomContainer?.visibility = View.GONE
            }
        }

        // Null header data leaves both the header and the search bar unchanged.
        viewModel.headerData.observe(viewLifecycleOwner) { headerData ->
            headerData?.let {
                binding?.header?.let { header ->
                    header.setSnippetData(
                        (
                            SnippetCurator.getInstance()
                                .buildNavigationHeader(it.navigation_header_snippet)
                            ),
                        null
                    )
                }
                // Handle search bar from header data
                if (it.search_bar != null) {
                    binding?.searchBar?.visibility = View.VISIBLE
                    binding?.searchBar?.setSearchBarData(it.search_bar?.toSearchBarData())
                } else {
                    // Keep search bar hidden if no search bar data
                    binding?.searchBar?.visibility = View.GONE
                }
            }
        }

        viewModel.pageTitle.observe(viewLifecycleOwner) { pageTitle ->
            binding?.pageHeaderTitle?.let { StaticTextViewUtils.setTextDataKotlin(it, pageTitle) }
        }

        // A non-blank server message is shown first; otherwise a fixed text is chosen by status. A
        // null status shows nothing. Only SUCCESS leaves the page through a back press.
        viewModel.shareFeedbackResult.observe(viewLifecycleOwner) { result ->
            result?.let { res ->
                res.status?.let { status ->
                    val message = res.data?.message?.takeIf { it.isNotBlank() }
                        ?: if (status == Resource.Status.SUCCESS) "Feedback submitted" else "Failed to share feedback"
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    if (status == Resource.Status.SUCCESS) {
                        // Feedback shared successfully, go back to previous page
                        requireActivity().onBackPressed()
                    }
                }
            }
        }

        // Actions from the view model go through the same handler as snippet clicks, so switch_tab
        // and fill_input_data behave the same from either source.
        viewModel.actionFlow.observe(viewLifecycleOwner) { actionItemData ->
            snippetInteractionProvider.dispatchAction(actionItemData)
        }

        // The bottom button's loader follows the view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->

            binding?.bottomContainerButton?.showLoader(null, isLoading)
        }

        // The request type is set first because fetchData runs right after it. Both calls come
        // after all observers are attached.
        viewModel.requestType = RequestType.REQUEST_TYPE_INITIAL
        viewModel.fetchData()

        // Setup search bar listener
        binding?.searchBar?.setDtSearchBarListener(object : DTSearchBarListener {
            // Each text change stores the trimmed query and reruns the search. The right icon does
            // nothing, and the back icon clears the field.
            override fun onTextChanged(text: String) {
                viewModel.searchQuery = text.trim()
                viewModel.updateSearchResults()
            }

            override fun onRightIconClicked() {
            }

            override fun onBackClicked() {
                binding?.searchBar?.clearSearch()
            }
        })
    }

    companion object
}
