/*
 * Shows a bottom sheet built from a GenericBottomSheetData model. onCreate reads the model from
 * the arguments, onCreateView inflates a header, a list, a no-content view and three buttons, and
 * onViewCreated binds them from the view model's LiveData before calling renderData. Button clicks
 * go through handleAction, which has three branches: it runs an API call while showing a loader,
 * it dismisses the sheet and passes a nested action to a fragment that implements ActionCallback,
 * or it hands the action off. The adapter and the interaction handler are lazy and both hold this
 * sheet, and the adapter's paging callback reads viewModel.hasMore and model.api_data.
 */
package com.application.edition.commons.bottomsheet

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.ContentWithButtonsBinding
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.applyClipOutline
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

class GenericBottomSheet : Hilt_GenericBottomSheet() {

    /**
     * Assigned in onCreateView, so the observers, click handlers, getContainerLayout and
     * getSpacerView must not run before the view is created.
     */
    lateinit var binding: ContentWithButtonsBinding
    /**
     * Scoped to this fragment, so it outlives view recreation, and the observers rebind its
     * current values.
     */
    val viewModel: GenericBottomSheetVM by viewModels()
    /**
     * Null when the argument is missing or has another type; paging reads api_data from here.
     */
    var model: GenericBottomSheetData? = null

    //Using it as a delegate property with lazy initialization
    private val snippetInteractionProvider by lazy {
        // Created on first use of the adapter in setupListeners, by which point the fragment is
        // attached and activity is non-null.
        GenericBottomSheetInteraction(
            this, WeakReference(activity)
        )
    }

    //Using it as a delegate property with lazy initialization
    private val adapter by lazy {
        UniversalAdapter(buildAllSnippets(snippetInteractionProvider)).apply {
            setLoadMoreProvider(GenericBottomSheetAdapterCallback(this@GenericBottomSheet))
        }
    }

    companion object {
        /**
         * Stores the data under "init_model", and onCreate reads that same key, so the two keys
         * must stay identical.
         */
        fun newInstance(
            genericBottomSheetData: GenericBottomSheetData
        ): GenericBottomSheet {
            return GenericBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", genericBottomSheetData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and later the typed overload is used; on older versions the safe cast returns
        // null on a type mismatch instead of throwing.
        model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("init_model", GenericBottomSheetData::class.java)
        } else {
            arguments?.getSerializable("init_model") as? GenericBottomSheetData
        }
        // Dimming taps stay enabled unless the flag is exactly true, so a null flag or a null
        // model leaves them on.
        setDimmingTapEnabled(model?.should_disable_dimming_view_tap != true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themedInflater = createThemedInflater(inflater)
        binding = ContentWithButtonsBinding.inflate(themedInflater)
        // Clips the root view's outline using the dimen_16 size so that the sheet's top is shaped
        // before it is shown.
        applyClipOutline(getDimensionSize(R.dimen.dimen_16), 0, binding.root)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss event is tracked only if the view model has loaded api_common_data, so a sheet
        // closed before any data arrives sends nothing.
        viewModel.bottomSheetData?.api_common_data?.let {
            TrackingUtils.sendPageDismiss(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the bottom by the IME inset so the content sits above the keyboard, and it returns
        // the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { _, insets ->
            binding.root.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both calls must come before the observers: setupListeners attaches the lazy adapter, and
        // itemsLiveData needs that adapter.
        setupUI()
        setupListeners()

        with(viewModel) {
            // A null header hides the title, subtitle, close icon, spacer and separator; a
            // non-null one shows the close icon and spacer and shows the separator only when
            // should_show_seperator is true.
            headerLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    AtomicViewBinder.bindStaticTextView(binding.title, it.title.toZTextData(34))
                    AtomicViewBinder.bindStaticTextView(binding.subtitle, it.subtitle.toZTextData())
                    binding.imageLeft.bindRoundedImage(
                        it.left_image?.toImageData(),
                        height = resources.getDimensionPixelSize(R.dimen.size_42),
                        width = resources.getDimensionPixelSize(R.dimen.size_42))
                    binding.crossIcon.visibility = View.VISIBLE
                    binding.topContainerSpace.visibility = View.VISIBLE
                    if (it.should_show_seperator == true) {
                        binding.separator.visibility =  View.VISIBLE
                    } else {
                        binding.separator.visibility =  View.GONE
                    }
                } else {
                    binding.title.visibility =  View.GONE
                    binding.subtitle.visibility =  View.GONE
                    binding.crossIcon.visibility =  View.GONE
                    binding.topContainerSpace.visibility =  View.GONE
                    binding.separator.visibility =  View.GONE
                }
            }
            // A null list is ignored, so the adapter keeps the items it already has.
            itemsLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    adapter.setItems(it)
                }
            }
            ncvStateLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.ncv.setState(it)
                }
            }
            // The value is passed through even when null, so the binder decides how an absent
            // button looks.
            primaryButtonLiveData.observe(viewLifecycleOwner) {
                AtomicViewBinder.bindButtonWithLoader(
                    binding.primaryButton,
                    it
                )
            }
            horizontalButtonLiveData.observe(viewLifecycleOwner) {
                AtomicViewBinder.bindButtonWithLoader(
                    binding.secondaryButton,
                    it
                )
            }
            verticalButtonLiveData.observe(viewLifecycleOwner) {
                AtomicViewBinder.bindButtonWithLoader(
                    binding.secondaryBottomButton,
                    it
                )
            }
            // Uses the same rule as onCreate, and each later emission replaces the value that came
            // from the argument.
            shouldDisableDimmingLiveData.observe(viewLifecycleOwner) {
                setDimmingTapEnabled(it != true)
            }
            // Maps the no-content state to the adapter's paging state: TypeError gives ERROR,
            // Loading gives STARTED, and anything else, null included, gives FINISHED.
            loadMoreStateLiveData.observe(viewLifecycleOwner) {
                when {
                    it is NoContentView.NCVState.TypeError -> {
                        adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, it)
                    }
                    it == NoContentView.NCVState.Loading -> {
                        adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, it)
                    }
                    else -> {
                        adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, it)
                    }
                }
            }
        }
        // Runs after every observer is registered, and it runs again whenever the view is
        // recreated.
        viewModel.renderData(model, RequestType.REQUEST_TYPE_INITIAL)
    }

    private fun setupUI() {
        binding.ncv.setBackgroundColor(resources.getColor(R.color.sushi_grey_800))

        binding.crossIcon.also {
            val data = IconData(
                code = "E8A4",
                color = ColorData(
                    type = "white",
                    shade = "500",
                    alpha = 0.8
                ),
                fontWeight = "300"
            )
            StaticTextViewUtils.setIconData(
                it,
                data
            )
            // The close icon dismisses through the same dismissSheet that the dismiss action uses.
            it.setOnClickListener { dismissSheet() }
        }
    }

    private fun setupListeners() {
        // Each button reads its LiveData value at click time, so a later rebind changes the action
        // without a new listener, and a button with no clickAction does nothing.
        binding.primaryButton.setOnClickListener {
            viewModel.primaryButtonLiveData.value?.clickAction?.let { action ->
                handleAction(action, binding.primaryButton)
            }
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.horizontalButtonLiveData.value?.clickAction?.let { action ->
                handleAction(action, binding.secondaryButton)
            }
        }
        binding.secondaryBottomButton.setOnClickListener {
            viewModel.verticalButtonLiveData.value?.clickAction?.let { action ->
                handleAction(action, binding.secondaryBottomButton)
            }
        }
        // This is the first access to adapter, which builds the adapter, its paging callback and
        // the interaction handler.
        binding.recyclerView.setupRecyclerView(context, adapter)
    }

    /**
     * Takes the action's type to pick the branch; the button is passed only so its loader can be
     * toggled during an API call.
     */
    internal fun handleAction(data: ActionItemData, button: ZButtonWithLoader) {
        if (data.actionType == "api_call_on_tap") {
            // The loader is shown before the request starts, and each callback hides it only while
            // the fragment is added and its activity is neither finishing nor destroyed.
            button.showLoader(null, true)
            ApiCallOnTapHelper.callApi(
                data.actionData as? ApiCallActionData,
                object : ApiCallOnTapListener {
                    override fun onSuccess(actionData: ActionItemData?) {
                        if (isAdded && activity != null && activity?.isFinishing == false
                            && activity?.isDestroyed == false) {
                            context?.let {
                                // The action returned by the API is handed off with the current
                                // context, and nothing happens if the context or v.a is null.
                                v.a?.handleActionClick(
                                    it,
                                    actionData
                                )
                            }
                            button.showLoader(null, false)
                        }
                    }

                    override fun onError(actionData: ActionItemData?) {
                        if (isAdded && activity != null && activity?.isFinishing == false
                            && activity?.isDestroyed == false) {
                            // On failure the loader stops and a generic error toast appears, and
                            // no action is run.
                            button.showLoader(null, false)
                            Toast.makeText(
                                context,
                                resources.getString(R.string.something_went_wrong_generic),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else if (data.actionType == "dismiss") {
            activity?.let {
                if (!it.isFinishing || !it.isDestroyed) {
                    dismissSheet()
                }
            }

            // The nested action is passed to the last fragment in the activity's fragment manager
            // that implements ActionCallback, after the dismiss has been requested; if no fragment
            // matches, the action is dropped.
            val actionData = data.actionData as? ActionItemData
            actionData?.let { action ->
                activity?.supportFragmentManager
                    ?.fragments
                    ?.findLast { it is ActionCallback }
                    ?.let { it as? ActionCallback }
                    ?.onAction(action)
            }
        } else {
            // Every other action type is handed to handleActionClick with the current context, and
            // the sheet stays open.
            context?.let { v.a?.handleActionClick(it, data) }
        }
    }

    override fun getContainerLayout(): ConstraintLayout {
        // The binding's root is returned here, which requires onCreateView to have run.
        return binding.root
    }

    override fun getSpacerView(): View {
        // The recycler view is returned as the spacer view, and this also depends on the binding
        // existing.
        return binding.recyclerView
    }
}
