package com.zomato.library.locations.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zcommons.apiservice.AudioApiService
import com.zomato.android.zcommons.viewModels.AudioPlayerViewModel
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.notifications.permission.PermissionModelListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioRecordingViewModel
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsEventHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener
import com.zomato.ui.lib.utils.InteractionUtils

/**
 * The generic bottom sheet of the consumer app: the common sheet, with the consumer's snippet
 * interaction and view model, form fields keyed by id and the notification permission request.
 */
open class ConsumerGenericBottomSheet : BaseGenericBottomSheet() {

    // Set just before the permission request, answered once the user replies.
    var permissionResultListener: PermissionModelListener? = null

    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onPermissionResult(granted)
        }

    /**
     * Answers the pending notification permission request: either reply marks the permission as
     * asked (with the time) before the listener runs its positive or negative action.
     */
    fun onPermissionResult(granted: Boolean) {
        val listener = permissionResultListener
        permissionResultListener = null
        BasePreferencesManager.h("push_permission_asked", true)
        BasePreferencesManager.k(System.currentTimeMillis(), "push_permission_asked_ts")
        if (granted) listener?.onPermissionGranted() else listener?.onPermissionDenied()
    }

    // Recorder and player of an instructions block on the sheet: the commons audio view models,
    // kept in the sheet's store and built on first use (the clip goes to the external cache dir).
    val audioRecordingViewModel: AudioRecordingViewModel by lazy {
        val factory = com.zomato.android.zcommons.viewModels.AudioRecordingViewModel.Factory(
            context?.externalCacheDir?.absolutePath, EditionServices.createService(AudioApiService::class.java)
        )
        SheetAudioRecorder(ViewModelProvider(this, factory).get(com.zomato.android.zcommons.viewModels.AudioRecordingViewModel::class.java))
    }

    val audioPlayerViewModel: InstructionsCallback by lazy {
        SheetAudioPlayer(ViewModelProvider(this).get(AudioPlayerViewModel::class.java))
    }

    // Audio permission for the block's recorder; the sheet has no tracker for its audio events.
    open val interactionListener: InstructionsInteractionListener? = object : InstructionsInteractionListener {
        override fun hasAudioPermission(): Boolean {
            val ctx = context ?: return false
            return ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        }

        override fun trackEvent(action: String) {}
    }

    // The block's events; sheets that track them override this.
    open val instructionsActionListener: InstructionsEventHandler? = null

    // Form values the snippets report, by field id.
    val formFieldMap: HashMap<String, Any> = HashMap()

    val viewModel: ConsumerGenericBottomSheetVMImpl?
        get() = getBottomSheetViewModel() as? ConsumerGenericBottomSheetVMImpl

    val adapter: UniversalAdapter?
        get() = snippetAdapter

    override fun setupViewModel() {
        val data = sheetData
        if (data?.items == null && data?.apiData?.url == null) {
            dismissSheet(this)
            return
        }
        val interactionProvider = getSnippetInteractionProvider()
        setBottomSheetViewModel(
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ConsumerGenericBottomSheetVMImpl(data, interactionProvider) as T
            }).get(ConsumerGenericBottomSheetVMImpl::class.java)
        )
    }

    override fun getInitialItems(): ArrayList<Any> = getCommonVerticalRendererList()

    /**
     * Renderers for the sheet's list, wired to the consumer snippet interaction; empty once the
     * sheet has left its activity.
     */
    open fun getCommonVerticalRendererList(): ArrayList<Any> {
        val uiContext = activity ?: return arrayListOf()
        return InteractionUtils.getVerticalRendererList(ConsumerSnippetInteraction(this, commonsKitTag, uiContext))
    }

    override fun processButtonClickAction(clickAction: ActionItemData, view: View?) {
        handleClickAction(clickAction, view)
    }

    open fun handleClickAction(clickAction: ActionItemData, view: View?) {
        super.processButtonClickAction(clickAction, view)
    }

    fun handleActionItem(clickAction: ActionItemData?, view: View?) {
        clickAction?.let { handleClickAction(it, view) }
    }

    open fun trackButtonImpression(data: ButtonData) {
    }

    open fun isCollapsible(): Boolean = true

    override fun shouldCollapse(): Boolean = isCollapsible()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButtonData?.let { trackButtonImpression(it) }
    }

    @JvmName("requiredRecyclerView") // the base's recyclerView getter has the plain name
    fun getRecyclerView(): RecyclerView = requireRecyclerView()

    fun getGsonInstance(): Gson = getGson()

    fun updateOverlay(overlayData: NitroOverlayData, isNotFirstTime: Boolean) {
        showOverlay(overlayData, isNotFirstTime)
    }

    fun notifySnippetChanged(data: UniversalRvData) {
        val adapter = snippetAdapter ?: return
        val index = adapter.items.indexOf(data)
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    fun dismissBottomSheet() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(data: GenericBottomSheetData): ConsumerGenericBottomSheet =
            ConsumerGenericBottomSheet().apply {
                arguments = Bundle().apply { putSerializable("init_model", data) }
            }

        fun create(data: GenericBottomSheetData): ConsumerGenericBottomSheet = newInstance(data)
    }
}
