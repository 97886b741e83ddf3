/*
 * Shows a bottom sheet of checkbox snippets where the user picks items to be reminded about, then
 * confirms with a primary button. onCreateView builds the binding by hand, onViewCreated reads the
 * action data from the arguments, wires the buttons and observers, and then asks the view model to
 * fetch data. Checkbox toggles write selected ids into the view model's additionalPayload map.
 * refreshButtonState enables the primary button from that map. A search query rebuilds the
 * checkbox part of the list from the view model's full snippet list. A global layout listener and
 * an EventBus listener are added and removed in step with attach, view creation and detach.
 */
package com.application.edition.commons.bottomsheet.remindme

import com.application.edition.commons.utils.readParcelable
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.media3.exoplayer.Z
import androidx.viewbinding.ViewBindings
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.databinding.ButtonLoaderRecyclerBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.checkbox.type1.CheckBoxDataType1
import com.application.zomato.eduikit.checkbox.type2.CheckBoxDataType2
import com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2VR
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.DismissEventKey
import com.application.zomato.eduikit.utils.bindTextData
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.setButtonData
import com.application.zomato.eduikit.utils.setData
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.clickaction.EdClickActionHandler.RemindMeCallback
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.OpenRemindMeBottomSheetActionData
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.getAppScreenHeight
import com.zomato.ui.atomiclib.utils.handleCornersWithDimen
import com.zomato.ui.atomiclib.utils.runOnRecyclerViewLayout
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.setHeight
import java.lang.ref.WeakReference

class RemindMeBottomSheet : Hilt_RemindMeBottomSheet(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Null until onCreateView runs, so every use goes through a safe call.
     */
    internal var binding: ButtonLoaderRecyclerBinding? = null
    internal var dismissListener: DismissListener? = null
    internal var actionData: OpenRemindMeBottomSheetActionData? = null
    internal val viewModel: RemindMeBottomSheetVM by viewModels()
    /**
     * Built lazily on first access, which happens in onViewCreated through setupRecyclerView. The
     * handler keeps the activity current at that moment in a WeakReference.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(buildAllSnippets(object : BaseInteractionHandler(WeakReference<FragmentActivity>(activity)) {
            override fun onCheckBoxType1Toggled(data: CheckBoxDataType1?, isChecked: Boolean) {
                // A snippet with no id is stored under the empty key. Checking adds the id with an
                // empty value and unchecking removes it, so only the map's keys carry the
                // selection.
                val id = data?.identity?.id ?: ""
                if (isChecked) {
                    viewModel.additionalPayload[id] = ""
                } else {
                    viewModel.additionalPayload.remove(id)
                }
                refreshButtonState(this@RemindMeBottomSheet)
            }
            // Type 1 checks always pass. Otherwise a max_selection_count of -1 means no limit, and
            // zero, negative or missing falls back to 3. With a limit of 5 and five ids already
            // chosen, the configured message (or the default text) is toasted and false is
            // returned.
            override fun checkCondition(checkType1: Boolean): Boolean? {
                if (checkType1) return true
                val maxConfig = viewModel.maxSelectionConfig
                if (maxConfig?.max_selection_count == -1) return true
                
                val remainingSlots = maxConfig?.max_selection_count?.takeIf { it > 0 } ?: 3
                return if (viewModel.additionalPayload.size >= remainingSlots) {
                    val errorMessage = maxConfig?.max_count_message?.takeIf { it.isNotEmpty() } 
                        ?: "Max 3 theatres can be selected"
                    Toast.makeText(this@RemindMeBottomSheet.context, errorMessage, Toast.LENGTH_SHORT).show()
                    false
                } else true
            }
            override fun onQueryChanged(text: String) {
                binding?.rv?.runOnRecyclerViewLayout {
                    filterListBasedOnSearch(text)
                }
            }
            override fun onSearchTapped() {
                binding?.rv?.runOnRecyclerViewLayout {
                    filterListBasedOnSearch("")
                }
            }
            // Unlike type 1, this callback flips data.isSelected itself, and it ignores snippets
            // without a checkbox. After updating the payload it notifies every adapter row with
            // the same id, passing an update payload so the row can rebind partially.
            override fun onCheckBoxType2Toggled(data: CheckBoxDataType2?) {
                if (data == null || data.checkBox == null) return
                val id = data.identity?.id ?: ""
                if (data.isSelected) {
                    data.isSelected = false
                    viewModel.additionalPayload.remove(id)
                } else {
                    data.isSelected = true
                    viewModel.additionalPayload[id] = ""
                }
                refreshButtonState(this@RemindMeBottomSheet)
                adapter.items.forEachIndexed { index, item ->
                    val snippet = item as? CheckBoxDataType2
                    if (snippet != null && snippet.identity?.id == data.identity?.id) {
                        adapter.notifyItemChanged(
                            index,
                            CheckboxSnippetType2VR.CheckBoxSnippetType2UpdatePayload(adapter.getItemOrNull(index) as? CheckBoxDataType2)
                        )
                    }
                }
            }
        }))
    }

    /**
     * Both return null before onCreateView has set the binding.
     */
    override fun getSpacerView(): View? {
        return binding?.rv
    }

    override fun getContainerLayout(): ConstraintLayout? {
        return binding?.rootView
    }

    fun setDismissListener(callback: RemindMeCallback) {
        dismissListener = callback
    }

    /**
     * The listener is created when the sheet is constructed, so it exists before this
     * registration. It is unregistered in onDetach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.register(DismissEventKey, eventListener)
    }

    /**
     * Text matching ignores case, and an empty query keeps every CheckBoxDataType1. Rows before
     * the first CheckBoxDataType1 in the adapter are kept. From that row to the end, everything is
     * removed and replaced with the filtered list. Example: with rows [search, A, B, C], the query
     * "b" leaves [search, B].
     */
    private fun filterListBasedOnSearch(text: String) {
        val data = viewModel.snippets.value?.filterIsInstance<CheckBoxDataType1>()?.filter {
            (text == "" || (it.title?.text?.contains(text, true) == true))
        }
        val realSearchStartIndex = adapter.items.indexOfFirst { it is CheckBoxDataType1 }
        adapter.removeItemsRange(realSearchStartIndex, adapter.itemCount - realSearchStartIndex)
        if (data != null) {
            adapter.addData(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The layout is inflated with no parent. Each required child is looked up by id, and a
        // missing one throws NullPointerException naming the resource. separator and top_barrier
        // are checked for presence only and are not stored in the binding.
        val baseModuleGeneratedLayoutId: Int = R.layout.layout_remind_me_bottomsheet

        // Create a themed inflater
        val themedInflater = createThemedInflater(inflater)

        // Inflate generated layout
        val rootView = themedInflater.inflate(baseModuleGeneratedLayoutId, null, false)

        // Manually find all necessary views
        val bottomContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.bottomContainer)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.bottomContainer)}")
        val button1 = ViewBindings.findChildViewById<ZButtonWithLoader>(rootView, R.id.button1)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button1)}")
        val button2 = ViewBindings.findChildViewById<ZButtonWithLoader>(rootView, R.id.button2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.button2)}")
        val crossIcon = ViewBindings.findChildViewById<ZIconFontTextView>(rootView, R.id.cross_icon)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.cross_icon)}")
        val ncv = ViewBindings.findChildViewById<NoContentView>(rootView, R.id.ncv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ncv)}")
        val rv = ViewBindings.findChildViewById<ZTouchInterceptRecyclerView>(rootView, R.id.rv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.rv)}")
        ViewBindings.findChildViewById<ZSeparator>(rootView, R.id.separator)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.separator)}")
        val subtitle = ViewBindings.findChildViewById<StaticTextView>(rootView, R.id.subtitle)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.subtitle)}")
        val title = ViewBindings.findChildViewById<StaticTextView>(rootView, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title)}")
        ViewBindings.findChildViewById<Barrier>(rootView, R.id.top_barrier)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.top_barrier)}")

        // Create the binding instance manually
        val buttonLoaderRecyclerBinding = ButtonLoaderRecyclerBinding(
            rootView as ConstraintLayout,
            bottomContainer,
            button1,
            button2,
            crossIcon,
            ncv,
            rv,
            title,
            subtitle,
        )

        binding = buttonLoaderRecyclerBinding

        // Registered on the root view here and removed in onDetach.
        binding?.rootView?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        // Applies the 16dp corner dimension to the root through handleCornersWithDimen.
        binding?.rootView?.let { handleCornersWithDimen(getDimensionSize(R.dimen.dimen_16), 0, it) }
        return binding?.rootView
    }

    override fun onDetach() {
        EventBus.unregister(DismissEventKey, eventListener)
        binding?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        super.onDetach()
    }

    private val eventListener = RemindMeDataObserver(this)

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismissed()
        super.onDismiss(dialog)
    }

    /**
     * The hidden height is the app screen height minus the bottom of the visible window frame.
     * Example: a screen height of 2000 and a visible bottom of 1200 give 800, which is more than
     * 300 (15%), so the root's height is fixed at its current measured height. Smaller gaps leave
     * the height untouched.
     */
    override fun onGlobalLayout() {
        val r = Rect()
        val contentView = binding?.rootView

        contentView?.getWindowVisibleDisplayFrame(r)

        val screenHeight: Int = getAppScreenHeight()

        val visibleBottom = r.bottom

        val keypadHeight: Int = screenHeight - visibleBottom

        if (keypadHeight > screenHeight * 0.15) {
            binding?.rootView?.let { it.setHeight(it.measuredHeight) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers below rely on binding, so it must already be set by onCreateView.
        binding?.noContentView?.setBackgroundColor(resources.getColor(R.color.sushi_grey_800))
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), Z(this))
        dialog?.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // On API 33 and above the model comes from the readParcelable helper. On older versions it
        // comes from the serializable "init_model" argument, and a wrong type gives null.
        actionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.readParcelable() as OpenRemindMeBottomSheetActionData?
        else
            arguments?.getSerializable("init_model") as? OpenRemindMeBottomSheetActionData
        // Setting itemAnimator to null turns off item animations, including those for the payload
        // updates sent from onCheckBoxType2Toggled.
        binding?.rv?.itemAnimator = null

        binding?.rv?.setupRecyclerView(context, adapter)
        // The primary button's CTA (its api call with the selection payload) is run by case 0.
        binding?.primaryButton?.setOnClickListener(RemindMeActionClickListener(this, 0))
        // The secondary button and the cross icon both just dismiss, which reaches onDismiss and
        // the dismiss listener.
        binding?.secondaryButton?.setOnClickListener {
            dismiss()
        }
        binding?.iconView?.setOnClickListener {
            dismiss()
        }
        // Replacing the items drops any search filter applied before; filterListBasedOnSearch
        // reads this same LiveData value.
        viewModel.snippets.observe(viewLifecycleOwner) { snippets ->
            adapter.replaceItems(snippets)
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            binding?.titleText?.setTextData(it)
        }
        // Button state is recomputed whenever the no-content state or the primary button data
        // changes.
        viewModel.ncvState.observe(viewLifecycleOwner) { state ->
            binding?.noContentView?.setState(state)
            refreshButtonState(this)
        }
        viewModel.headerData.observe(viewLifecycleOwner) { data ->
            binding?.titleText?.bindTextData(data?.title?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_TITLE_2))
            binding?.subtitleText?.bindTextData(data?.subtitle?.toZTextData(fontToken = Font.Token.TOKEN_TYPE_LABEL_2))
        }

        // Recomputed after setButtonData so the enabled flag comes from the current selection
        // rather than from the button data alone.
        viewModel.primaryButton.observe(viewLifecycleOwner) {
            binding?.primaryButton?.setButtonData(it)
            refreshButtonState(this)
        }
        viewModel.secondaryButton.observe(viewLifecycleOwner) {
            binding?.secondaryButton?.setButtonData(it)
        }
        // Called last, so all observers are registered before results arrive. With no action data,
        // both arguments are null.
        viewModel.fetchData(actionData?.api_data, actionData?.remind_me_bottom_sheet_data)

    }

    /**
     * onDismissed is invoked from onDismiss before the superclass handles the dismissal.
     */
    interface DismissListener {
        fun onDismissed()

        fun onCancelled()
    }

    companion object {
        /**
         * Does nothing unless shouldEnablePrimaryButtonHandling is set. Otherwise the button is
         * enabled only when the payload is not empty and differs from selectedItems. Example: if
         * selectedItems is {a} and the payload is {a}, the button is disabled; adding b makes the
         * payload {a, b} and enables it.
         */
        fun refreshButtonState(sheet: RemindMeBottomSheet) {
            if (sheet.viewModel.shouldEnablePrimaryButtonHandling) {
                sheet.binding?.primaryButton?.button?.isEnabled =
                    sheet.viewModel.additionalPayload != sheet.viewModel.selectedItems
                            && sheet.viewModel.additionalPayload.isNotEmpty()
            }
        }
    }
}
