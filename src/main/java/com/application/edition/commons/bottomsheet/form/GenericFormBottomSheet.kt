/*
 * Shows a bottom-sheet form built from the GenericFormBottomSheetData passed in the arguments
 * under "init_model", listing its snippets in a RecyclerView under a header, with a primary button
 * and a secondary one that is vertical or horizontal. onViewCreated reads the arguments, fills the
 * view model's flows and collects those flows to bind the views. The adapter's interaction handler
 * sends checkbox, pill and text-field input to the view model and inserts or removes snippets at
 * run time, updating the view model's touched keys. Button taps go through handleAction, which
 * first hands the selected values to a host activity implementing FormResultListener and then runs
 * an action list recursively, an API call with a loader on the tapped button, or any other action.
 */
package com.application.edition.commons.bottomsheet.form

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.wrapcontentgrid.UpdateSelectionState
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2VR
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.databinding.GenericFormBottomSheetBinding
import com.application.zomato.eduikit.pillsnippet.type2.SelectableGroupItem
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.utils.GenericListingSpacingConfig
import com.application.zomato.eduikit.utils.adjustKeyboard
import com.application.zomato.eduikit.utils.bindButtonWithLoader
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.configureVerticalLinearManager
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toTextData
import com.quavaren.snippetregistrykt.protos.AddSnippetsActionData
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.RemoveSnippetActionData
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.bindStaticIconView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenericFormBottomSheet : Hilt_GenericFormBottomSheet() {

    companion object

    /**
     * Callback chain for the host activity: onFormResult calls deliverFormData, which calls
     * onFormSubmitted, so an implementer can override whichever step it needs.
     */
    interface FormResultListener {
        fun onFormResult(results: HashMap<String, String>) = deliverFormData(results)

        // The host activity passes the results on to its fragment (see SingleActivity); the
        // screen that asked for the form takes them in onFormSubmitted.
        fun deliverFormData(data: HashMap<String, String>) = onFormSubmitted(data)

        /**
         * Does nothing by default, so a host that overrides nothing receives the results and
         * ignores them.
         */
        fun onFormSubmitted(data: HashMap<String, String>) {}
    }

    internal var binding: GenericFormBottomSheetBinding? = null
    /**
     * Holds the selections, touched keys, form config and the flows that the collectors in
     * onViewCreated bind to the views.
     */
    internal val viewModel: GenericFormBottomSheetVM by viewModels()

    /**
     * Read from the "init_model" argument in onViewCreated; it stays null if that argument is
     * absent, and then no snippets, header or buttons are set.
     */
    private var formData: GenericFormBottomSheetData? = null

    /**
     * Nesting level of "action_list" handling in handleAction; while it is above 0, nested calls
     * skip delivering the form results again.
     */
    private var actionListDepth = 0

    /**
     * Built on first use, which is normally the spacing setup in onViewCreated; the handler holds
     * the activity only through a WeakReference.
     */
    private val adapter: UniversalAdapter by lazy {
        val snippets = buildAllSnippets(
            object : BaseInteractionHandler(WeakReference(activity)) {
                override fun dispatchAction(data: ActionItemData?) {
                    val actionData = data?.actionData

                    when (actionData) {
                        is AddSnippetsActionData -> {
                            dispatchAddFlow(actionData)
                        }
                        is ButtonData -> {
                            // Replacing the bottom button value makes the bottomButton collector
                            // rebind or hide the primary button.
                            viewModel._bottomButton.value = actionData
                        }
                        is RemoveSnippetActionData -> {
                            dispatchRemoveFlow(actionData)
                        }
                        else -> {
                            super.dispatchAction(data)
                        }
                    }
                }

                override fun onCheckBoxClicked(type: CheckBoxDataType2) {
                    type?.isSelected = true

                    // The clicked item was already marked selected above, so in radio mode every
                    // other checkbox with the same parent id is cleared. Every checkbox row is rebound, including the
                    // clicked one and those left unchanged when the type is not radio.
                    adapter.items.forEachIndexed { index, item ->
                        if (item is CheckBoxDataType2) {
                            // Only siblings are considered: a different id with the same parentId
                            // as the clicked checkbox.
                            if (item.identity?.id != type?.identity?.id && item.identity?.parentId == type?.identity?.parentId) {
                                type?.checkBox?.checkerType?.let {
                                    if (it == CheckBox.CheckerType.CHECKER_TYPE_RADIO) {
                                        item.isSelected = false
                                    }
                                }
                            }

                            // The row is re-read from the adapter by index and sent as an update
                            // payload, so it refreshes without a full rebind.
                            val uiItem = adapter.getItemOrNull(index)
                            adapter.updateItemWithPayload(index, CheckboxSnippetType2VR.CheckBoxSnippetType2UpdatePayload(uiItem as? CheckBoxDataType2))
                        }
                    }

                    // The checkbox's own click action runs after the selection state has been
                    // updated.
                    dispatchAction(type?.clickAction)
                }

                // Runs the pill's action first, then records the selection and refreshes the group
                // it belongs to.
                override fun onPillType2Action(data: ActionItemData?, type: PillSnippetDataType2?) {
                    dispatchAction(data)

                    val clickedItem = type as? SelectableGroupItem
                    val groupId = clickedItem?.groupId
                    val id = (type as? DTBaseSnippetData)?.identity?.id

                    if (groupId != null && id != null) {
                        // The selection is stored under the group id with the pill's id as its
                        // value and no validity flag.
                        viewModel.updateSelection(groupId, id, null)

                        // The group row is the adapter item whose own id equals the pill's
                        // groupId; if none is found, only the view model is updated.
                        val currentWrapper =
                            adapter.items.find { (it as? DTBaseSnippetData)?.identity?.id == groupId }

                        if (currentWrapper != null) {
                            val index = adapter.items.indexOf(currentWrapper)
                            adapter.updateItemWithPayload(
                                index, UpdateSelectionState(id)
                            )
                        }
                    }
                }

                override fun onTextFieldType2Changed(
                    sequence: CharSequence?,
                    type: EdTextFieldSnippetDataType2?
                ) {
                    // Stores the text under the field's own id, together with the field's validity
                    // state.
                    viewModel.updateSelection(type?.identity?.id, sequence?.toString(), type?.isValidState)
                }

                override fun onTextFieldType1Changed(
                    sequence: CharSequence?,
                    type: EdTextFieldSnippetDataType1?
                ) {
                    // Unlike the type 2 field, this one stores its text under its parentId and
                    // passes no validity flag.
                    viewModel.updateSelection(type?.identity?.parentId, sequence?.toString(), null)
                }
            }
        )

        UniversalAdapter(snippets)
    }

    /**
     * Inserts curated snippets right after the anchor's block and marks them as touched in the
     * view model.
     */
    private fun dispatchAddFlow(actionData: AddSnippetsActionData) {
        adapter.apply {
            val parentId = actionData.anchor_id
            val snippetsToAdd = SnippetCurator.getInstance().curateLayouts(actionData.snippets)

            // The last item that is the anchor itself or one of its children
            val anchorItem = items.lastOrNull {
                (it as? DTBaseSnippetData)?.identity?.id == parentId ||
                    (it as? DTBaseSnippetData)?.identity?.parentId == parentId
            }
            // Example: items [A(id=g), B(parent=g), C(parent=g), D] with anchor_id g give C at
            // index 2, so insertion is at 3; with no match the index is -1 and the snippets go to
            // the front.
            val insertionIndex = anchorItem?.let { items.indexOf(it) } ?: -1

            insertAll(
                insertionIndex + 1, snippetsToAdd
            )

            // Both the parent ids and the own ids of the added snippets are marked true, so the
            // new entries count as touched.
            val modifiedParents =
                snippetsToAdd.mapNotNull { (it as? DTBaseSnippetData)?.identity?.parentId }
            val modifiedChildren =
                snippetsToAdd.mapNotNull { (it as? DTBaseSnippetData)?.identity?.id }

            (modifiedParents + modifiedChildren).forEach { parentId ->
                viewModel.touchedKeys[parentId] = true
            }
        }
    }

    /**
     * Removes every adapter item whose id or parentId is in remove_ids, then marks those ids as
     * untouched.
     */
    private fun dispatchRemoveFlow(actionData: RemoveSnippetActionData) {
        adapter.apply {
            val idsToRemove = actionData.remove_ids
            val indicesToRemove = mutableListOf<Int>()

            items.forEachIndexed { index: Int, item: UniversalRvData ->
                if ((item as? DTBaseSnippetData)?.identity?.id in idsToRemove || (item as? DTBaseSnippetData)?.identity?.parentId in idsToRemove) {
                    // Example: remove_ids [g] with items [A(id=g), B(parent=g), D] collect indices
                    // [0, 1].
                    indicesToRemove.add(index)
                }
            }

            // Indices are collected in ascending order and removed back to front, so no removeAt
            // shifts an index that is still to be removed. Matching snippets are also
            // found only by their own id or their parentId, one level deep.
            indicesToRemove.asReversed().forEach { index: Int ->
                removeAt(index)
            }

            // Only the listed ids are set to false; ids of removed child rows keep whatever value
            // they had.
            idsToRemove.forEach { parentID: String ->
                viewModel.touchedKeys[parentID] = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through the themed inflater so that the sheet's theme applies to the binding.
        binding = GenericFormBottomSheetBinding.inflate(createThemedInflater(inflater))
        binding?.root?.let {
            // Rounds the root's corners using the dimen_16 size.
            ViewUtils.setRoundedCorners(getDimensionSize(R.dimen.dimen_16), 0, it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            insets
        }

        val parentBottomSheet = dialog?.window
        // The dialog window spans the full width and wraps its content in height.
        parentBottomSheet?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Whatever value the keyboard callback receives becomes the bottom padding of the button
        // container.
        this.view?.adjustKeyboard {
            binding?.bottomContainer?.setPadding(
                0, 0, 0, it
            )
        }

        binding?.let {
            it.crossIcon.bindStaticIconView(
                IconData(
                    code = "E8A4",
                    color = ColorData("white", "500", opacity = 0.8),
                    fontWeight = "300"
                )
            )

            it.crossIcon.setOnClickListener {
                dismiss()
            }
        }

        // Each button passes the cta it is currently bound to and its own view, so the loader
        // appears on the button that was tapped.
        binding?.bottomButton?.setOnClickListener {
            handleAction(viewModel.bottomButton.value?.cta, binding?.bottomButton)
        }

        binding?.secondaryBottomButtonVertical?.setOnClickListener {
            handleAction(viewModel.secondaryBottomButtonVertical.value?.cta, binding?.secondaryBottomButtonVertical)
        }

        binding?.secondaryBottomButtonHorizontal?.setOnClickListener {
            handleAction(viewModel.secondaryBottomButtonHorizontal.value?.cta, binding?.secondaryBottomButtonHorizontal)
        }

        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call and a safe cast, which yields null on a type mismatch.
        formData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("init_model", GenericFormBottomSheetData::class.java)
        } else {
            arguments?.getSerializable(
                "init_model"
            ) as? GenericFormBottomSheetData
        }

        // Example: on a 2000 px screen the sheet is at least 700 px tall and the list at most 1300
        // px.
        binding?.rootView?.minHeight = (ViewUtils.getScreenHeight() * .35f).toInt()
        val height = ViewUtils.getScreenHeight() * .65f

        binding?.let {
            // The max height is applied through a ConstraintSet cloned from the root, so the
            // list's other constraints are kept.
            val constraintSet = ConstraintSet()
            constraintSet.clone(it.rootView)
            constraintSet.constrainMaxHeight(it.recyclerView.id, height.toInt())
            constraintSet.applyTo(it.rootView)
        }

        adapter.apply {
            val spaceSize = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            val config = GenericListingSpacingConfig(spaceSize, this)
            binding?.recyclerView?.let {
                it.configureVerticalLinearManager(
                    context, adapter, config
                )
            }
        }

        // Each flow gets its own child coroutine, because collect suspends and would block any
        // collector launched after it in the same coroutine.
        lifecycleScope.launch {
            launch {
                viewModel.header.collect {
                    it?.let {
                        binding?.title.bindStaticTextView(it.title.toTextData())
                        binding?.subtitle.bindStaticTextView(it.subtitle.toTextData())

                        if (it.should_show_seperator) {
                            binding?.separator?.visible()
                        } else {
                            binding?.separator?.gone()
                        }
                    }
                }
            }

            launch {
                viewModel.renderFlow.collect {
                    it?.let {
                        // Each new list replaces the adapter's items as a whole.
                        adapter.replaceItems(it)
                    }
                }
            }

            launch {
                viewModel.bottomButton.collect {
                    if (it != null) {
                        binding?.bottomButton?.visibility = View.VISIBLE
                        binding?.bottomButton?.bindButtonWithLoader(it)
                    } else {
                        binding?.bottomButton?.visibility = View.GONE
                    }
                }
            }

            launch {
                viewModel.secondaryBottomButtonVertical.collect {
                    if (it != null) {
                        binding?.secondaryBottomButtonVertical?.visibility = View.VISIBLE
                        binding?.secondaryBottomButtonVertical?.bindButtonWithLoader(it)
                    } else {
                        binding?.secondaryBottomButtonVertical?.visibility = View.GONE
                    }
                }
            }

            launch {
                viewModel.secondaryBottomButtonHorizontal.collect {
                    if (it != null) {
                        binding?.secondaryBottomButtonHorizontal?.visibility = View.VISIBLE
                        binding?.secondaryBottomButtonHorizontal?.bindButtonWithLoader(it)
                    } else {
                        binding?.secondaryBottomButtonHorizontal?.visibility = View.GONE
                    }
                }
            }

            launch {
                // A null enabled state is treated as enabled.
                viewModel.isButtonEnabled.collect { isEnabled ->
                    binding?.bottomButton?.setButtonEnabled(isEnabled ?: true)
                }
            }
        }

        viewModel?.apply {
            formData?.let {
                // Curation turns the form's results into the adapter rows; they are published
                // through renderFlow, not put into the adapter directly.
                val snippets = SnippetCurator.getInstance().curateLayouts(it.results)
                _renderFlow.value = snippets

                _header.value = it.header_

                // The let is not null-safe, so a missing bottom_button sets null and the collector
                // hides the primary button.
                it.bottom_button?.toButtonData().let {
                    _bottomButton.value = it
                }

                it.bottom_button_2?.toButtonData().let {
                    // Only the secondary button matching button_axis is set; any axis other than
                    // VERTICAL, including a missing one, selects the horizontal button.
                    if (formData?.button_axis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
                        _secondaryBottomButtonVertical.value = it
                    } else {
                        _secondaryBottomButtonHorizontal.value = it
                    }
                }

                // formConfig is assigned before the enabled state is computed below.
                formConfig = it.form_config

                // Every initial snippet that has an id starts as touched.
                repeat(snippets.size) {
                    (snippets[it] as? DTBaseSnippetData)?.identity?.id?.let {
                        touchedKeys[it] = true
                    }
                }

                // Computed last, so it runs with the config and touched keys set above.
                _isButtonEnabled.value = areRequiredItemsSatisfied()
            }
        }
    }

    /**
     * Delivers form results once per top-level tap, then runs the action by its type; the button
     * is used only to show and hide a loader.
     */
    internal fun handleAction(data: ActionItemData?, button: ZButtonWithLoader?) {
        // Example: an action_list with two children delivers results at depth 0, raises the depth
        // to 1 for both children so they skip delivery, and the finally block restores 0 even if a
        // child throws.
        if (actionListDepth == 0) {
            (activity as? FormResultListener)?.onFormResult(
                viewModel.getSelectedValues()
            )
        }

        when (data?.actionType) {
            "action_list" -> {
                actionListDepth++
                try {
                    (data?.actionData as? List<*>)?.forEach {
                        handleAction(it as? ActionItemData, button)
                    }
                } finally {
                    actionListDepth--
                }
            }
            "api_call_on_tap" -> {
                // A non-ApiCallActionData payload gives null, but the loader is still shown.
                val actionData = data?.actionData as? ApiCallActionData
                // The loader is hidden again only inside the success or failure callbacks below.
                button?.showLoader(null, shouldShow = true)
                // The current selections are attached to the request before the call, so the API
                // receives the form's state.
                actionData?.additionalPayload = viewModel.getSelectedValues()

                activity?.let { context ->
                    ApiCallOnTapHelper.callApi(
                        actionData, object : ApiCallOnTapListener {
                            override fun onSuccess(data: ActionItemData?) {
                                // Callbacks may arrive after the sheet is detached or the activity
                                // is going away; in that case nothing is handled and the loader is
                                // not touched.
                                if (isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true) {
                                    // successAction, when present, runs before the action returned
                                    // by the call.
                                    if (actionData?.successAction != null) {
                                        v.a?.handleActionClick(
                                            context, actionData.successAction
                                        )
                                    }

                                    v.a?.handleActionClick(
                                        context, data
                                    )
                                    button?.showLoader(null, shouldShow = false)
                                }
                            }

                            override fun onFailure(data: ActionItemData?) {
                                // The same lifecycle guard as onSuccess; only the failure's own
                                // action is handled.
                                if (isAdded && activity?.let { !it.isFinishing && !it.isDestroyed } == true) {
                                    v.a?.handleActionClick(
                                        context, data
                                    )
                                    button?.showLoader(null, shouldShow = false)
                                }
                            }
                        })
                }
            }
            else -> context?.let { v.a?.handleActionClick(it, data) }
        }
    }
}
