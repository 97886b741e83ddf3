/*
 * Hosts a server-driven form screen: it builds a grid RecyclerView of form snippets, asks the view
 * model to fetch the form, and renders what the view model publishes through its response,
 * overlay, blocker, action and dismiss LiveData. Snippet interactions feed values back into the
 * view model and recompute the submit button's enabled state from the adapter's current items.
 * Submit and follow-up actions go through resolveActionItem, which posts the collected input
 * values as JSON, walks confirm-and-submit chains or shows alerts. The activity is also the
 * ActionClickEvent for those calls, so onStarted, onSuccess and onFailure toggle the submit
 * button's loader and enabled state. Generic and cart refresh events trigger a re-fetch for as
 * long as the activity is between onCreate and onDestroy.
 */
package com.zomato.android.zcommons.genericForm

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsKitTagHost
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.kyc.ConfirmAndSubmitActionData
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.CartEvents
import com.zomato.android.zcommons.utils.CommonsMapUtils
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.android.zcommons.utils.RefreshEvents
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AlertDialogFactory
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.utils.InteractionUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR
import com.zomato.ui.lib.utils.rv.viewrenderer.ViewRendererPayloads
import okhttp3.Request
import org.json.JSONObject

/**
 * Doubles as the action callback for its own API calls and as the back-press handler for the form
 * container.
 */
class BaseGenericFormActivity :
    BaseAppCompactActivity(),
    ActionClickEvent,
    RefreshActionListener,
    BackPressHandler,
    GenericFormActionListener,
    CommonsKitTagHost {

    /**
     * The service, the repository and the view model are a lazy chain, so all three are first
     * built on the first viewModel access in onCreate, with the Retrofit service tied to
     * currentTag.
     */
    private val service by lazy {
        RetrofitHelper.createService(GenericFormApi::class.java, currentTag)
    }
    private val repository by lazy {
        BaseGenericFormRepo(service)
    }
    val viewModel: BaseGenericFormViewModel by lazy {
        ViewModelProvider(
            this,
            BaseGenericFormViewModel.RepoViewModelFactory(repository)
        )[BaseGenericFormViewModel::class.java]
    }

    /**
     * Left null, so this host supplies no view-model contract for tagging.
     */
    override val tagSetter: CommonsBaseViewModelContract? = null

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {}

    var headerTitleView: ZTextView? = null
    var profileEditContainer: FrameLayout? = null
    var blankView: View? = null
    var updateProfileButton: ZButtonWithLoader? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null
    var backArrow: ZIconFontTextView? = null
    var checkBoxContainer: LinearLayout? = null
    var bottomButtonContainer: LinearLayout? = null
    var checkBox: ZCheckBox? = null
    var checkBoxTitleView: ZTextView? = null
    var adapter: UniversalAdapter? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    /**
     * Adapter index of the form field whose click action is in flight, or -1 if it was not found.
     * onStarted writes it and onSuccess/onFailure read it, so a second interaction that starts
     * before the first finishes overwrites it and the first result clears the second row's state.
     */
    private var pendingFieldPosition = -1
    /**
     * Starts as an empty map but is replaced in onCreate by the intent extra, and becomes null
     * when that extra is missing or is not a map.
     */
    var queryParams: Map<String, String>? = LinkedHashMap()

    /**
     * Both bus listeners re-fetch the whole form, one for the generic refresh event and one for
     * the cart refresh event.
     */
    private val primaryEventListener = EventBus.EventListener {
        viewModel.fetchFormData()
    }

    private val secondaryEventListener = EventBus.EventListener {
        viewModel.fetchFormData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_generic_form)

        // Registered here and unregistered in onDestroy with the same listener instances; a
        // different instance would leave the old listener attached.
        EventBus.register(RefreshEvents.GENERIC_REFRESH, primaryEventListener)

        EventBus.register(CartEvents.CART_REFRESH, secondaryEventListener)

        val rootLayout = findViewById<FrameLayout>(R.id.rootLayout)
        headerTitleView = findViewById(R.id.headerTitle)
        profileEditContainer = findViewById(R.id.profile_edit_container)
        bottomButtonContainer = findViewById(R.id.bottom_sheet_container)
        blankView = profileEditContainer?.findViewById(R.id.blank_view)
        updateProfileButton = findViewById(R.id.update_profile_button)
        recyclerView = findViewById(R.id.recyclerView)
        backArrow = findViewById(R.id.toolbarArrowBack)
        checkBoxContainer = findViewById(R.id.check_box_container)
        checkBox = findViewById(R.id.check_box)
        checkBoxTitleView = findViewById(R.id.tv_check_box_title)
        overlay = findViewById(R.id.overlay)

        // Clips the checkbox container's outline using the base spacing dimension.
        ViewUtils2.applyClipOutline(ResourceUtils.getDimension3(R.dimen.sushi_spacing_base), View.VISIBLE, checkBoxContainer)

        // The back listener is only attached while the activity is neither finishing nor
        // destroyed.
        takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            backArrow?.setOnClickListener(BackClickListener(activity))
        }
        updateProfileButton?.setOnClickListener(GenericFormClickHandler(this, 0))

        val snippetInteraction = object : BaseCommonsSnippetInteraction(currentTag, this) {
            override fun onFormFieldType2FocusClear(clearSuggestions: Boolean) {
            }

            override fun onFormFieldType2SnippetInteracted(
                formFieldDataType2: FormFieldDataType2?,
                sourceData: ActionItemData?,
                relatedInteractions: List<ActionItemData>?
            ) {
                // The value is stored before the button is recomputed, because
                // areMandatoryFieldsFilled reads the items' fill state that this interaction may
                // have changed.
                viewModel.collectFormValues(formFieldDataType2)
                updateSubmitButton(viewModel.bottomButtonData, areMandatoryFieldsFilled())
                if (sourceData != null) {
                    CommonsMapUtils.handleClickAction(
                        this@BaseGenericFormActivity.currentTag, sourceData, this@BaseGenericFormActivity, object : ActionClickEvent {
                            // Finds the row to mark by a linear scan for the first
                            // FormFieldDataType2 with the same id. Because equals is called on a
                            // nullable String, a null target id matches the first item whose id is
                            // also null.
                            override fun onStarted() {
                                val targetId = formFieldDataType2?.id
                                var targetPosition = -1

                                val itemCount = adapter?.items?.size ?: 0
                                for (i in 0 until itemCount) {
                                    val item = adapter?.items?.let { CollectionHelper.getSafely(i, it) }
                                    if (item is FormFieldDataType2 && item.id.equals(targetId)) {
                                        targetPosition = i
                                        break
                                    }
                                }

                                pendingFieldPosition = targetPosition

                                if (targetPosition != -1) {
                                    // Sends a partial payload with the flag true so only that row
                                    // rebinds; onSuccess and onFailure send the same interaction
                                    // id with false to the remembered position.
                                    adapter?.notifyItemChanged(
                                        targetPosition,
                                        ViewRendererPayloads.Interaction.InteractionPayload(sourceData.interactionId, true)
                                    )
                                }
                            }

                            override fun onSuccess(response: ApiCallActionResponse?) {
                                if (pendingFieldPosition != -1) {
                                    adapter?.notifyItemChanged(
                                        pendingFieldPosition,
                                        ViewRendererPayloads.Interaction.InteractionPayload(sourceData.interactionId, false)
                                    )
                                }
                            }

                            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                                if (pendingFieldPosition != -1) {
                                    adapter?.notifyItemChanged(
                                        pendingFieldPosition,
                                        ViewRendererPayloads.Interaction.InteractionPayload(sourceData.interactionId, false)
                                    )
                                }
                            }
                        }, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                    )
                }
            }

            override fun onV2ImageTextSnippetType38ItemClicked(item: V2ImageTextSnippetDataType38?) {
                // If thumbnailLiveData is null the selection is dropped silently.
                viewModel.thumbnailLiveData?.value = item
            }

            override fun onZCheckBoxType4Clicked(checkBoxSnippetType4Data: CheckBoxSnippetType4Data?) {
                // Ticking a checkbox can satisfy or break a mandatory-checkbox rule, so the submit
                // button is re-evaluated.
                updateSubmitButton(viewModel.bottomButtonData, areMandatoryFieldsFilled())
            }

            override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
                handleClickAction(clickAction)
            }

            override fun onAddRattingSnippetType1RatingChanged(data: ActionItemData?, rating: Int?, subRating: String?) {
                data?.let {
                    handleClickAction(it)
                }
            }

            override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) {
                data?.let {
                    handleClickAction(it)
                }
            }

            // Only CheckBoxModel values are collected here; other form field types are ignored,
            // and the submit button is not recomputed on this path.
            override fun handleFormField(formField: FormFieldData) {
                when (formField) {
                    is CheckBoxModel -> {
                        viewModel.collectFormValues(formField)
                    }
                }
            }
        }

        // An EmptySnippetVR renderer is prepended to the standard snippet renderers, all wired to
        // the interaction object above.
        adapter = UniversalAdapter(
            InteractionUtils.createSnippets(
                snippetInteraction = snippetInteraction,
                prependBodyRenderer = listOf(EmptySnippetVR())
            )
        )
        recyclerView?.adapter = adapter

        val spanProvider = GenericFormSpanProvider(this)
        // The grid layout manager asks GenericFormSpanProvider for each item's span.
        recyclerView?.layoutManager = SpanLayoutConfigGridLayoutManager(
            applicationContext,
            spanLayoutConfigProvider = spanProvider
        )
        // Three decorations are added in this order: adapter-driven spacing, page spacing based on
        // the base spacing dimension, and the snippet helper decoration.
        adapter?.let {
            recyclerView?.addItemDecoration(SpacingItemDecoration(UniversalAdapterSpacingProvider(it)))
            recyclerView?.addItemDecoration(
                SpacingItemDecoration(
                    GenericFormPageSpacingConfigProvider(
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
                        it
                    )
                )
            )
            recyclerView?.addItemDecoration(SnippetHelper(GenericFormSnippetProvider(it, this)))
        }

        viewModel.responseData.observeWithOwner(this, ObserverDispatcher(this, 0))

        // Overlay types 1 and 2 show the overlay on the secondary background color; any other
        // value hides it. For example, overlayType 0 sets the overlay to GONE, although setItem
        // has already received the data.
        viewModel.overlayData.observeWithOwner(this) { item ->
            overlay?.setItem(item)
            when (item.overlayType) {
                1, 2 -> {
                    overlay?.let {
                        it.visibility = View.VISIBLE
                        it.setBackgroundColor(ViewUtils2.resolveColorToken(it.context, ColorToken.COLOR_BACKGROUND_SECONDARY))
                    }
                }

                else -> {
                    overlay?.visibility = View.GONE
                }
            }
        }

        // Each non-null blocker with blocker data is run as a click action while the activity is
        // alive. If blockerData is not an ActionItemData, the cast yields null and that null is
        // what handleClickAction receives.
        viewModel.blockerItems.observeWithOwner(this) { blockerItems ->
            blockerItems ?: return@observeWithOwner
            for (blockerPayload in blockerItems) {
                blockerPayload ?: continue
                blockerPayload.blockerData?.let { blockerData ->
                    takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                        CommonsMapUtils.handleClickAction(
                            currentTag,
                            blockerData as? ActionItemData,
                            activity,
                            null,
                            null
                        )
                    }
                }
            }
        }

        // When actionEvent is null, no action observer is attached.
        viewModel.actionEvent?.observeWithOwner(this, ActionRefreshObserver(this, 0))
        // A "dismiss_page" load action in the response closes the form.
        viewModel.dismissPageLiveData.observe(this) { if (it == true) finish() }
        // Query params and the KYC action are read before fetchFormData, so the view model has
        // them for the first request. The observers above are attached first, so the first
        // emission is not missed.
        queryParams = intent.getSerializableExtra(QUERY_PARAMS_EXTRA) as? Map<String, String>
        viewModel.queryParams = queryParams
        (intent.getSerializableExtra(OPEN_KYC_ACTION_DATA_EXTRA) as? OpenKycFlowActionData)
            ?.let {
                viewModel.kycFlowActionData = it
            }
        viewModel.fetchFormData()
    }

    /**
     * Pairs with the registrations in onCreate; without it the bus would keep re-fetching on a
     * dead activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(RefreshEvents.GENERIC_REFRESH, primaryEventListener)
        EventBus.unregister(CartEvents.CART_REFRESH, secondaryEventListener)
    }

    /**
     * Failure stops the loader and re-enables the button so the user can submit again.
     */
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        updateProfileButton?.showLoader(null, false)
        updateProfileButton?.setButtonEnabled(true)
        hideKeyboard()
    }

    /**
     * The loader starts with a white progress color.
     */
    override fun onStarted() {
        updateProfileButton?.showLoader(null, true)
        updateProfileButton?.setProgressBartColor(
            ColorData("white", "400")
        )
    }

    /**
     * Success leaves the button enabled only in the KYC flow; otherwise it stays disabled until a
     * later updateSubmitButton call enables it.
     */
    override fun onSuccess(response: ApiCallActionResponse?) {
        updateProfileButton?.showLoader(null, false)
        if (viewModel.kycFlowActionData != null) {
            updateProfileButton?.setButtonEnabled(true)
        } else {
            updateProfileButton?.setButtonEnabled(false)
        }
        hideKeyboard()
    }

    /**
     * data is non-null, so the safe call always runs, with this activity passed as the context.
     */
    override fun onAction(data: ActionItemData) {
        data?.apply {
            CommonsMapUtils.handleClickAction(
                currentTag, this, this@BaseGenericFormActivity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    /**
     * When mandatory fields are filled, the server buttonData is used, and its null style
     * attributes are replaced with the white-on-theme defaults. Otherwise the grey defaults are
     * shown with the same text. For example, text "Save" with a null color gets white 600 when
     * filled and grey 500 on grey 100 when not. The passed object is mutated in place, so the
     * filled-in defaults stay on viewModel.bottomButtonData. If buttonData is null and fields are
     * filled, only the enabled state changes.
     */
    internal fun updateSubmitButton(buttonData: ButtonData?, mandatoryFieldsFilled: Boolean) {
        // Falls back to "submit" when there is no button data or its text is null.
        val localButtonText = buttonData?.text ?: DEFAULT_BUTTON_TEXT

        val defaultEnabledButtonData = ButtonData().apply {
            color = ColorData("grey", "500")
            bgColor = ColorData("grey", "100")
            type = "solid"
            size = "large"
            text = localButtonText
        }

        val defaultDisabledButtonData = ButtonData().apply {
            color = ColorData("white", "600")
            bgColor = ColorData("theme", "600")
            type = "solid"
            size = "large"
            text = localButtonText
        }

        updateProfileButton?.setButtonEnabled(mandatoryFieldsFilled)

        if (mandatoryFieldsFilled) {
            buttonData?.apply {
                color = this.color ?: defaultDisabledButtonData.color
                bgColor = this.bgColor ?: defaultDisabledButtonData.bgColor
                type = this.type ?: defaultDisabledButtonData.type
                size = this.size ?: defaultDisabledButtonData.size
                text = this.text ?: defaultDisabledButtonData.text

                updateProfileButton?.updateButtonData(this)
            }
        } else {
            updateProfileButton?.updateButtonData(defaultEnabledButtonData)
        }
    }

    /**
     * Back presses are claimed only while the edit container is visible.
     */
    override fun canHandleBack(): Boolean {
        return profileEditContainer?.isVisible == true
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
    }

    override fun onCartRefresh(data: RefreshGenericCartData?) {
    }

    /**
     * Focus is cleared before the keyboard is hidden, and both are skipped once the activity is
     * finishing or destroyed.
     */
    private fun hideKeyboard() {
        takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
            currentFocus?.clearFocus()
            KeyboardUtil.hide(this)
        }
    }

    /**
     * Dispatches on the action data's runtime type. The confirm-and-submit and alert branches call
     * back into this method, so chains of actions resolve one after another.
     */
    internal fun resolveActionItem(actionItem: ActionItemData?) {
        when (actionItem?.actionData) {
            is ApiCallActionData -> {
                (actionItem.actionData as? ApiCallActionData)?.apply {
                    // Overwrites the action's postBody with the current inputValues as JSON on
                    // every call, so a repeated submit posts fresh values. Passing this activity
                    // as the callback routes the result to onStarted, onSuccess and onFailure.
                    postBody = JSONObject(viewModel.inputValues).toString()
                }
                CommonsMapUtils.handleClickAction(
                    currentTag, actionItem, this@BaseGenericFormActivity, this@BaseGenericFormActivity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                )
            }

            is ConfirmAndSubmitActionData -> {
                (actionItem.actionData as? ConfirmAndSubmitActionData)?.apply {
                    // Maps each input field id to its FormField across all FormFieldDataType2
                    // rows; a later row with a duplicate id replaces an earlier one.
                    val formFieldMap = linkedMapOf<String, FormField>()
                    val itemCount = adapter?.items?.size ?: 0
                    for (i in 0 until itemCount) {
                        val item = adapter?.items?.let { CollectionHelper.getSafely(i, it) }

                        if (item is FormFieldDataType2) {
                            item.inputFields?.forEach {
                                it.id?.also { fieldId ->
                                    formFieldMap[fieldId] = it
                                }
                            }
                        }
                    }
                    // Walks the configured fields in order and stops at the first TextFieldData
                    // whose value changed, resolving only that field's confirmAction. For example,
                    // with fields [a, b] where only b changed, b's confirmAction runs and
                    // successAction does not. successAction runs only when no listed field
                    // changed, and nothing runs when fields is null.
                    val fields = this.fields
                    if (fields != null) {
                        for (index in fields.indices) {
                            val fieldId = fields[index].fieldID
                            if (!formFieldMap.containsKey(fieldId)) continue
                            val field = formFieldMap[fieldId]
                            val formFieldData = field?.formFieldData

                            if (formFieldData !is TextFieldData) continue
                            if (formFieldData.isValueChanged) {
                                fields[index].confirmAction?.apply {
                                    resolveActionItem(this)
                                }
                                return
                            }
                        }
                        successAction?.let {
                            resolveActionItem(it)
                        }
                    }
                }
            }

            is AlertData -> {
                // Each dialog option's clickAction is fed back through resolveActionItem.
                takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                    AlertDialogFactory.showWithOptions(
                        alertData = actionItem.actionData as? AlertData,
                        context = this,
                        actionCallback = {
                            resolveActionItem(it?.clickAction)
                        },
                    )
                }
            }

            else -> {
                // Catches every other type, including a null actionData; a null actionItem does
                // nothing.
                takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                    actionItem?.apply {
                        CommonsMapUtils.handleClickAction(
                            currentTag, actionItem, this@BaseGenericFormActivity, this@BaseGenericFormActivity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys; the query map has to be put in the intent as a Serializable for the
         * cast in onCreate to succeed.
         */
        const val QUERY_PARAMS_EXTRA = "queryParams"
        const val OPEN_KYC_ACTION_DATA_EXTRA = "open_kyc_action_data"
        const val THUMB_URL = "thumbURL"
        internal const val DEFAULT_TITLE = "Create business profile"
        private const val DEFAULT_BUTTON_TEXT = "submit"

        /**
         * Returns false at the first FormFieldDataType2 whose allMandatoryFieldsFilled is exactly
         * false (null counts as filled), or at the first mandatory CheckBoxSnippetType4Data that
         * is not checked. Any other item type is skipped, and an empty adapter returns true. For
         * example, items [field with flag null, mandatory unchecked box] return false because of
         * the box.
         */
        private fun BaseGenericFormActivity.areMandatoryFieldsFilled(): Boolean {
            val itemCount = adapter?.items?.size ?: 0

            for (index in 0 until itemCount) {
                val item = adapter?.items?.let { CollectionHelper.getSafely(index, it) }
                when (item) {
                    is FormFieldDataType2 -> {
                        if (item.allMandatoryFieldsFilled == false) {
                            return false
                        }
                    }

                    is CheckBoxSnippetType4Data -> {
                        if (item.checkBoxData?.isMandatory == true) {
                            if (item.checkBoxData?.isChecked != true) {
                                return false
                            }
                        }
                    }
                }
            }
            return true
        }
    }
}
