/*
 * Shows a page of selectable items, each with a count stepper, that is fetched for a question and
 * a conversation and can then be submitted. onCreate builds the view model over a repository and a
 * page-fetch service, registers observers on four LiveData streams and then starts the fetch.
 * onViewCreated binds the views and sets up the RecyclerView. Each stepper tap changes the stored
 * count on the repository's option and sends an (id, count) pair through the view model. The
 * observer then redraws only that row. View fields are null until onViewCreated runs, so observers
 * reach them through safe calls.
 */
package com.zomato.chatsdk.activities.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.application.zomato.eduikit.textfieldsnippet.type2.ClickHandler
import com.zomato.chatsdk.activities.helpers.ItemSelectionV2SpacingConfigProvider
import com.zomato.chatsdk.activities.helpers.SnippetDataProvider
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ItemHeaderResponseData
import com.zomato.chatsdk.chatcorekit.network.response.ItemSelectionV2ChatAction
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatcorekit.network.response.StepperV2Data
import com.zomato.chatsdk.chatcorekit.network.service.FetchPageService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ItemSelectionV2Data
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.rv.renderers.ItemSelectionV2VR
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.chatuikit.snippets.ItemSelectionSnippetView
import com.zomato.chatsdk.curator.NoContentViewDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ItemSelectionV2Repo
import com.zomato.chatsdk.utils.helpers.ChatActionsHelper
import com.zomato.chatsdk.viewmodels.ItemSelectionV2VM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.icontext.IconTextViewRendererType1
import com.zomato.ui.lib.organisms.snippets.icontext.ZIconTextSnippetType1Data
import com.zomato.ui.lib.utils.rv.viewrenderer.ZSeparatorWithTextVR
import java.lang.ref.WeakReference

/**
 * Hosts the item-selection page. The host context may implement ItemSelectionListener to receive
 * logout errors and submit data.
 */
class ItemSelectionV2Fragment : BaseFragment() {

    /**
     * Created in onCreate. The adapter callbacks reach it through this field, so a stepper event
     * before onCreate does nothing.
     */
    internal var viewModel: ItemSelectionV2VM? = null
    /**
     * Set in onAttach only when the host context implements ItemSelectionListener; otherwise it
     * stays null and logout errors are not passed on.
     */
    internal var listener: ItemSelectionListener? = null
    /**
     * Views below are bound in onViewCreated and stay null until then.
     */
    private var backArrow: ZIconFontTextView? = null
    private var title: ZTextView? = null
    private var pageTitle: ZTextView? = null
    private var recyclerView: RecyclerView? = null
    private var submitButton: ZButton? = null
    private var noContentView: ChatSDKNoContentView? = null
    private var rootLayout: LinearLayout? = null

    /**
     * Hides the page title, list and submit button and shows the no-content view. It is used for
     * both loading and error, and callers set the progress bar themselves.
     */
    private fun showNoContent() {
        pageTitle?.setVisibility(View.GONE)
        recyclerView?.setVisibility(View.GONE)
        submitButton?.setVisibility(View.GONE)
        noContentView?.setVisibility(View.VISIBLE)
    }

    /**
     * Registers three renderers: stepper rows, header rows and text separators. These match the
     * three row types built in the SUCCESS branch.
     */
    val adapter =
        UniversalAdapter(
            arrayListOf(
                ItemSelectionV2VR(
                    selectionListener =
                        object : ItemSelectionSnippetView.ItemSelectionSnippetListener {
                            // Raises the count on the repository's option, not on the adapter row.
                            // It only acts when the option's content is StepperV2Data whose action
                            // content is StepperActionContent. Example: currValue 2, interval 1,
                            // max 3 becomes 3; a further tap fails 3 + 1 <= 3, and the max-breach
                            // text, if any, is shown as a toast.
                            override fun onIncrement(data: ItemSelectionV2Data) {
                                viewModel?.let { vm ->
                                    vm.repo.findOptionById(data.id)?.let { option ->
                                        ((option.content as? StepperV2Data)
                                            ?.action?.content as? StepperActionContent)
                                            ?.let { stepperData ->
                                                val max = stepperData.maxValue ?: Int.MAX_VALUE
                                                // A missing interval steps by 1, and a missing max
                                                // allows any count up to Int.MAX_VALUE.
                                                val interval = stepperData.interval ?: 1
                                                if (stepperData.currValue + interval <= max) {
                                                    stepperData.currValue += interval
                                                    // The view model carries the new count to the
                                                    // pageSelectionLiveData observer, which updates the
                                                    // matching adapter row.
                                                    vm.pageSelectionLiveData.setValue(
                                                        Pair(data.id, stepperData.currValue),
                                                    )
                                                    // Runs after every accepted change so the view model
                                                    // can recompute its selection state from the updated
                                                    // option values.
                                                    vm.updateHasOptions()
                                                } else {
                                                    // At the upper bound, the breach text goes through
                                                    // questionIdLiveData, whose observer shows it as a
                                                    // toast. No message is posted if the text is absent.
                                                    stepperData.maxQuantityBreach?.text?.let {
                                                        vm.questionIdLiveData.setValue(it)
                                                    }
                                                }
                                            }
                                    }
                                }
                            }

                            override fun onItemClick(data: ItemSelectionV2Data) {
                                // Item clicks are not handled here
                            }

                            // Mirrors onIncrement with a lower bound. A missing min counts as 0
                            // and a missing interval as 1. Example: currValue 1, interval 2, min 0
                            // gives 1 - 2 = -1, which is below 0, so the tap is ignored. Unlike
                            // the upper bound, no message is shown.
                            override fun onDecrement(data: ItemSelectionV2Data) {
                                viewModel?.let { vm ->
                                    vm.repo.findOptionById(data.id)?.let { option ->
                                        ((option.content as? StepperV2Data)
                                            ?.action?.content as? StepperActionContent)
                                            ?.let { stepperData ->
                                                val min = stepperData.minValue ?: 0
                                                val interval = stepperData.interval ?: 1
                                                // The count only changes when the whole step fits
                                                // above the minimum; it is never clamped to the
                                                // bound.
                                                if (stepperData.currValue - interval >= min) {
                                                    stepperData.currValue -= interval
                                                    vm.pageSelectionLiveData.setValue(
                                                        Pair(data.id, stepperData.currValue),
                                                    )
                                                    vm.updateHasOptions()
                                                }
                                            }
                                    }
                                }
                            }
                        },
                ),
                IconTextViewRendererType1(),
                ZSeparatorWithTextVR(),
            ),
        )

    /**
     * Needs both ARG_QUESTION_ID and ARG_CONVERSATION_ID from the arguments. apiParams is optional
     * and is read from ARG_INPUT_DATA only when that holds an ItemSelectionV2ChatAction.
     */
    internal fun loadItems() {
        arguments?.getString("ARG_QUESTION_ID")?.let {
            arguments?.getString("ARG_CONVERSATION_ID")?.let { conversationId ->
                viewModel?.fetchData(
                    questionId = it,
                    apiParams =
                        (arguments?.getSerializable("ARG_INPUT_DATA") as? ItemSelectionV2ChatAction)
                            ?.apiParams,
                    conversationId = conversationId,
                )
                // Returning here keeps a successful fetch from falling through to the error
                // tracking below.
                return
            }
            // The question id was present but the conversation id was missing. The tracked event
            // name says which id was absent, and the user gets the same retry toast in both cases.
            ChatTracker.trackEvent("ITEM_SELECTION_V2_CONVERSATION_ID")
            ChatUiHelper.showToast(context, ChatUiKit.instance.getStringResource(R.string.chat_sdk_retry_toast))
            return
        }
        // Reached only when the question id itself is missing.
        ChatTracker.trackEvent("ITEM_SELECTION_V2_QUESTION_ID")
        ChatUiHelper.showToast(context, ChatUiKit.instance.getStringResource(R.string.chat_sdk_retry_toast))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked with `is`, so a host that does not implement the interface
        // is ignored without an error.
        if (context is ItemSelectionListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scopes the view model to this fragment. The factory is only used when
        // no instance exists yet, so the repository built here is discarded on later lookups.
        viewModel =
            ViewModelProvider(
                this,
                ItemSelectionV2VM.Factory(
                    ItemSelectionV2Repo(
                        RetrofitHelper.createService(
                            FetchPageService::class.java,
                            "CHAT",
                        ),
                    ),
                ),
            )[ItemSelectionV2VM::class.java].also {
                // The LiveData is nullable, so no observer is registered when it is null. The
                // status decides whether the list or the no-content view is shown.
                it.pageLiveData?.observeWithOwner(this) { action ->
                    when (action.status) {
                        ChatCoreApiStatus.LOADING -> {
                            // Loading reuses the no-content view as a full-page spinner.
                            showNoContent()
                            noContentView?.setProgressBarVisibility(true)
                        }

                        ChatCoreApiStatus.SUCCESS -> {
                            // Stores the fetched options in the repository, so findOptionById in
                            // the stepper callbacks resolves against this response. A null list
                            // clears the repository's options.
                            viewModel?.repo?.options = action.data?.options
                            val data = action.data
                            // Falls back to sushi_white when the fragment has no context or the
                            // response colour cannot be resolved.
                            rootLayout?.setBackgroundColor(
                                context?.let { context ->
                                    ViewUtils2
                                        .getColorFromData(context, data?.bgColor)
                                } ?: resources.getColor(R.color.sushi_white),
                            )
                            // Each option becomes zero to three rows: an optional top separator,
                            // one row for its content, and an optional bottom separator. Example:
                            // a stepper option with both separators gives three rows, and a header
                            // option with none gives one. A null options list gives an empty list.
                            adapter.replaceItems(
                                action.data?.options?.flatMap {
                                    ArrayList<UniversalRvData>().apply {
                                        // The top separator is added before the content type is
                                        // checked, so an option of an unknown type can still add a
                                        // separator row.
                                        it.snippetConfig?.topSeparator?.let { topSeparator ->
                                            add(
                                                ZSeparatorWithTextData(
                                                    topSeparator,
                                                    topSeparator.bgColor,
                                                ),
                                            )
                                        }

                                        // Only stepper and header content produce rows; any other
                                        // content type adds no content row.
                                        when (val data = it.content) {
                                            is StepperV2Data -> {
                                                // The row starts from initValue, or 0 if absent,
                                                // while later taps change currValue on the
                                                // repository option. A row is disabled only when the
                                                // stepper state type is exactly "disabled".
                                                add(
                                                    ItemSelectionV2Data(
                                                        id = it.id,
                                                        title = data.labels,
                                                        price = data.price,
                                                        imageData = data.image,
                                                        leftBadge = data.tag,
                                                        stepperCount =
                                                            (
                                                                data.action?.content as?
                                                                    StepperActionContent
                                                            )?.initValue ?: 0,
                                                        rightBadgeData = data.bottomText,
                                                        isDisabled =
                                                            (
                                                                data.action?.content as?
                                                                    StepperActionContent
                                                            )?.state?.type == "disabled",
                                                        shouldHideImageBorder =
                                                            data.shouldHideImageBorder == true,
                                                        topRadius = it.snippetConfig?.topRadius,
                                                        bottomRadius = it.snippetConfig?.bottomradius,
                                                        bgColor = data.bgColor,
                                                    ),
                                                )
                                                it.snippetConfig?.bottomSeparator?.let {
                                                        separator ->
                                                    add(
                                                        ZSeparatorWithTextData(
                                                            separator,
                                                            separator.bgColor,
                                                        ),
                                                    )
                                                }
                                            }

                                            is ItemHeaderResponseData -> {
                                                // Header content becomes an icon-text row with no
                                                // minimum height and no dashed underline. It takes
                                                // the same corner radii from the snippet config as
                                                // stepper rows.
                                                add(
                                                    ZIconTextSnippetType1Data(
                                                        leftIcon = data.leftIcon,
                                                        title = data.title,
                                                        subtitle1 = data.subtitle,
                                                        bgColor = data.bgColor,
                                                        topRadius = it.snippetConfig?.topRadius,
                                                        bottomRadius =
                                                            it.snippetConfig?.bottomradius,
                                                        shouldHaveMinHeight = false,
                                                        shouldShowDashedUnderline = false,
                                                    ),
                                                )
                                                it.snippetConfig?.bottomSeparator?.let {
                                                        separator ->
                                                    add(
                                                        ZSeparatorWithTextData(
                                                            separator,
                                                            separator.bgColor,
                                                        ),
                                                    )
                                                }
                                            }
                                            else -> {
                                                // Do Nothing
                                            }
                                        }
                                    }
                                } ?: arrayListOf(),
                            )
                            // The page title uses text size 14 in sushi_grey_700.
                            pageTitle?.let {
                                ViewUtils2.setTextData(
                                    it,
                                    ZTextData.build(
                                        14,
                                        action.data
                                            ?.title,
                                        color = R.color.sushi_grey_700,
                                    ),
                                )
                            }

                            // Defaults the button type to "solid" and size to "large" only when
                            // the response leaves them null. The response's button data object is
                            // changed in place.
                            submitButton?.apply {
                                val buttonData =
                                    action.data?.submitButton?.buttonData?.also {
                                        it.type = it.type ?: "solid"
                                        it.size = it.size ?: "large"
                                    }
                                setButtonData(buttonData)
                            }
                            // The shared click handler's submit (type 4) sends the counted items and closes the page.
                            submitButton?.setOnClickListener(ClickHandler(this@ItemSelectionV2Fragment, 4))

                            // Lets the view model compute its selection state once the new options
                            // are in the repository.
                            viewModel?.updateHasOptions()

                            // The title row is hidden when the title text is null or empty, even
                            // if other title data is present.
                            pageTitle?.setVisibility(
                                if (action.data?.title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            )
                            recyclerView?.setVisibility(View.VISIBLE)
                            noContentView?.setVisibility(View.GONE)
                        }

                        // Shows the generic something-went-wrong content with this fragment's
                        // no-content listener, and turns the spinner off before switching views.
                        ChatCoreApiStatus.ERROR -> {
                            noContentView?.setData(NoContentViewDataFactory.somethingWentWrongContent())
                            noContentView?.setInteraction(
                                NoContentListener(this@ItemSelectionV2Fragment),
                            )
                            noContentView?.setProgressBarVisibility(false)
                            showNoContent()
                        }

                        // Only the listener is told; the views are left in their current state.
                        ChatCoreApiStatus.LOGOUT_USER_ERROR -> {
                            listener?.onLogoutUserError()
                        }

                        else -> {}
                    }
                }

                // Scans the adapter for the first stepper row with the matching id. Storing the
                // count on the row keeps a later full rebind consistent. The ItemCountUpdate
                // payload lets the renderer update only the count.
                it.pageSelectionLiveData?.observeWithOwner(this) {
                    adapter.items.forEachIndexed { index, item ->
                        if (item is ItemSelectionV2Data && item.id == it.first) {
                            item.stepperCount = it.second
                            adapter.notifyItemChanged(
                                index,
                                ItemSelectionV2VR.ItemSelectionPayload.ItemCountUpdate(
                                    it.second,
                                ),
                            )
                            // Stops after the first match, so if two rows share an id only the
                            // first is updated.
                            return@observeWithOwner
                        }
                    }
                }

                // Sets the submit button's enabled state from the view model's flag.
                it.hasOptionsLiveData?.observeWithOwner(this) {
                    submitButton!!.isEnabled = it!!
                }

                // Shows each posted message as a toast. The stepper max-breach text arrives here.
                it.questionIdLiveData?.observeWithOwner(this) {
                    ChatUiHelper.showToast(context, it)
                }
            }

        // The fetch starts only after all observers are registered.
        loadItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without attaching; the fragment framework adds the view to the container.
        return inflater.inflate(R.layout.fragment_item_selection_v2, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        backArrow = view.findViewById(R.id.item_selection_back_arrow)
        title = view.findViewById(R.id.item_selection_title)
        pageTitle = view.findViewById(R.id.item_selection_page_title)
        recyclerView = view.findViewById(R.id.item_selection_recycler_view)
        noContentView = view.findViewById(R.id.item_selection_no_content_view)
        submitButton = view.findViewById(R.id.item_selection_submit_button)
        rootLayout = view.findViewById(R.id.root_layout)
        val toolbar = view.findViewById<Toolbar>(R.id.item_selection_tool_bar)
        // The back arrow goes through the activity's back handling instead of removing this
        // fragment directly.
        backArrow?.setOnClickListener {
            activity?.onBackPressed()
        }

        backArrow?.let {
            ViewUtils2.setIconData(
                it,
                ZIconData.createWithDefaults(
                    icon = ChatSdk.application.getString(R.string.icon_font_back),
                    colorResId = R.attr.color_text_default,
                ),
            )
        }

        // The toolbar title uses size 25 and comes from pageHeader in ARG_INPUT_DATA. It is empty
        // when that argument is missing or of another type.
        title?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.build(
                    25,
                    (arguments?.getSerializable("ARG_INPUT_DATA") as? ItemSelectionV2ChatAction)?.pageHeader,
                    colorId = R.attr.color_text_default,
                ),
            )
        }

        // Starts in the loading state until the first page status arrives.
        showNoContent()
        noContentView?.setProgressBarVisibility(true)

        // Uses a 12-column grid layout. ItemSelectionV2ItemProvider, built from this fragment,
        // decides how many columns each row spans.
        recyclerView?.apply {
            layoutManager =
                ItemSelectionLayoutManager(
                    context = context,
                    columns = 12,
                    itemSpanProvider = ItemSelectionV2ItemProvider(this@ItemSelectionV2Fragment),
                ).apply {
                    // Recycles the children when the RecyclerView is detached, so views go back to
                    // the pool instead of staying held.
                    recycleChildrenOnDetach = true
                }
            adapter = this@ItemSelectionV2Fragment.adapter
            // The spacing config reads the fragment's adapter, with sushi_spacing_base as the base
            // offset.
            addItemDecoration(
                SpacingItemDecoration(
                    ItemSelectionV2SpacingConfigProvider(
                        ChatUiKit
                            .instance
                            .getDimensionOffset(R.dimen.sushi_spacing_base),
                        this@ItemSelectionV2Fragment.adapter,
                    ),
                ),
            )

            // Adds a second decoration driven by SnippetDataProvider over the same adapter. It
            // takes sushi_spacing_extra and the secondary background colour token, and holds the
            // context only weakly.
            addItemDecoration(
                SnippetHelper(
                    SnippetDataProvider(
                        WeakReference(context),
                        this@ItemSelectionV2Fragment.adapter,
                    ),
                    resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_extra,
                    ),
                    ViewUtils2.getColorFromToken(
                        context,
                        ColorToken
                            .COLOR_BACKGROUND_SECONDARY,
                    ),
                    context,
                ),
            )
        }
    }

    /**
     * Extends ChatActionsHelper, so a host that implements it also takes on those chat action
     * callbacks.
     */
    interface ItemSelectionListener : ChatActionsHelper {
        /**
         * Receives the submit payload of the counted items.
         */
        fun onSubmit(data: ItemSelectionV2Repo.ItemSelectionV2SubmitData)
    }

    companion object
}
