/*
 * Hosts a back-camera preview that scans QR codes, and a bottom sheet for typing the code by hand,
 * both feeding one activity-scoped view model. onViewCreated creates the view model, observes its
 * initial, success and network-error data, sizes the sheet, then binds the preview and, through
 * startBarcodeScanning, an image analyzer built with this fragment and the scanner.
 * isCodeEntryShown is the shared state: showCodeEntry, hideCodeEntry and the network-error
 * observer write it, and BarcodeResultListener reads it to drop camera results while a sheet is in
 * front. onDestroyView clears the binding and unbinds the camera, so every view access goes
 * through the nullable binding.
 */
package com.zomato.android.zcommons.qrscan.view

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings

import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.zomato.android.zcommons.databinding.QRScanBinding
import com.zomato.android.zcommons.databinding.NcvBottomSheetBinding
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.qrscan.data.EnterCodeConfigData
import com.zomato.android.zcommons.qrscan.data.QRScanInitModel
import com.zomato.android.zcommons.qrscan.network.QRScanRepoImpl
import com.zomato.android.zcommons.qrscan.network.QRScanVMImpl
import com.zomato.android.zcommons.qrscan.network.QRScanViewModel
import com.zomato.android.zcommons.qrscan.network.QRScanRepo
import com.zomato.android.zcommons.qrscan.network.QRScanRepositoryImpl
import com.zomato.android.zcommons.qrscan.network.QRScanService
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.KeyboardUtil
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.atom.ZOtpEditText
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.ViewAnimUtils

import java.util.concurrent.Executors

/**
 * Open so a subclass can override createRepository and supply another repository.
 */
open class QRScanFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; safe calls make observers and listeners
     * that run after the view is gone do nothing.
     */
    var binding: QRScanBinding? = null

    companion object

    /**
     * Resolved from the current binding on each access, so it follows a recreated view. It is
     * null while binding is null.
     */
    val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>?
        get() = binding?.bottomSheet?.let { BottomSheetBehavior.from(it) }

    private var initModel: QRScanInitModel? = null

    var viewModel: QRScanViewModel? = null

    /**
     * Built on first use in onViewCreated, after onCreate has read initModel, so createRepository
     * runs once per fragment instance.
     */
    private val repo: QRScanRepo by lazy {
        QRScanRepoImpl(initModel, createRepository())
    }

    /**
     * True while the manual-entry sheet or the no-connection sheet is meant to be in front; while
     * true, BarcodeResultListener ignores scanned barcodes.
     */
    var isCodeEntryShown = false

    /**
     * Fraction of device height used as the sheet's expanded top offset: on a 2000 px tall device
     * the expanded sheet stops 600 px from the top.
     */
    private val sheetHeightRatio = 0.3f

    /**
     * Fraction of device height used as the peek height: a 2000 px tall device gives a 1160 px
     * peek.
     */
    private val sheetPeekRatio = 0.58

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Set only when the provider reports a back camera; while it is null, neither the preview nor
     * the analyzer is bound.
     */
    private var cameraSelector: CameraSelector? = null

    /**
     * Kept so a later startBarcodeScanning call can unbind the previous analyzer before binding a
     * new one.
     */
    private var imageAnalysis: ImageAnalysis? = null

    /**
     * Result of binding the preview; stays null when there is no back camera or binding throws.
     */
    private var camera: Camera? = null

    // The bound camera (its control and info drive the torch button); null until the camera is bound.
    val cameraHolder: Camera?
        get() = camera

    /**
     * Shows or hides the "or" label and both dividers together; any value other than VISIBLE,
     * INVISIBLE included, hides them with makeGone.
     */
    private fun setActionViewsVisible(visibility: Int) {
        if (visibility == View.VISIBLE) {
            binding?.let { b ->
                SnippetViewUtils.makeVisible(b.or)
            }
            binding?.let { b ->
                SnippetViewUtils.makeVisible(b.leftDivider)
            }
            binding?.let { b ->
                SnippetViewUtils.makeVisible(b.rightDivider)
            }
        } else {
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.or)
            }
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.leftDivider)
            }
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.rightDivider)
            }
        }
    }

    /**
     * Can be called again: each call unbinds the analyzer from the previous call, then builds and
     * binds a fresh one.
     */
    fun startBarcodeScanning() {
        // 256 is the QR code barcode format
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()

        val scanner = BarcodeScanning.getClient(options)

        // Null before onViewCreated obtains the provider and after onDestroyView releases it, so a
        // call at those times does nothing.
        val cameraProviderLocal = cameraProvider ?: return

        // Unbinding first leaves only one analysis use case bound to the view lifecycle.
        imageAnalysis?.let { cameraProviderLocal.unbind(it) }
        imageAnalysis = ImageAnalysis.Builder().build()

        // Frames reach the analyzer on this single background thread, one at a time.
        val cameraExecutor = Executors.newSingleThreadExecutor()

        imageAnalysis?.setAnalyzer(
            cameraExecutor,
            BarcodeAnalyzer(this@QRScanFragment, scanner)
        )

        // A binding failure is reported through the communicator instead of crashing; the analyzer
        // then gets no frames.
        try {
            cameraSelector?.let {
                // With a null selector (no back camera) nothing is bound and no frames are
                // analysed.
                cameraProvider?.bindToLifecycle(this.viewLifecycleOwner, it, imageAnalysis)
            }
        } catch (e: IllegalStateException) {
            NetworkConfigHolder.communicator?.onException()
        } catch (e: Exception) {
            NetworkConfigHolder.communicator?.onException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key or a value of another type leaves initModel null, and the repository is
        // then built with null.
        initModel = arguments?.getSerializable("qr_scan_fragment_init_model") as? QRScanInitModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are looked up one by one instead of through the binding's inflate; a missing id
        // throws, naming the resource, before any binding is created.
        val root = inflater.inflate(R.layout.fragment_qr_scan, container, false)
        val viewfinder = root.requireChild<QRBackgroundView>(R.id.background_view)
        val interactionLayerContainer = root.requireChild<ConstraintLayout>(R.id.bottomSheet)
        val subtitle = root.requireChild<ZTextView>(R.id.bottomSheetSubtitle)
        val title = root.requireChild<ZTextView>(R.id.bottomSheetTitle)
        // Looked up only to prove it exists; the initial-data observer later fetches the button
        // from backgroundView.
        root.requireChild<ZButton>(R.id.button)
        val noCameraTitle = root.requireChild<ZTextView>(R.id.camera_perm_title)
        val btnClose = root.requireChild<ZIconFontTextView>(R.id.close_icon)
        val disabledView = root.requireChild<View>(R.id.divider)
        val flashIcon = root.requireChild<ZIconFontTextView>(R.id.flash_icon)
        val noPermissionDividerLeft = root.requireChild<View>(R.id.left_divider)
        // The no-connection sheet gets its own binding built from its two buttons; its image and
        // text children must exist but are not kept.
        val ncvBottomSheetBinding = root.requireChild<View>(R.id.ncv_bottom_sheet).let { bind ->
            val button1 = bind.requireChild<ZButton>(R.id.button1)
            val button2 = bind.requireChild<ZButton>(R.id.button2)
            bind.requireChild<ZRoundedImageView>(R.id.image)
            bind.requireChild<StaticTextView>(R.id.ncv_subtitle)
            bind.requireChild<StaticTextView>(R.id.ncv_title)
            // This cast, like the CoordinatorLayout cast of root below, throws if the layout's
            // root type differs.
            NcvBottomSheetBinding(
                bind as ConstraintLayout,
                button1,
                button2
            )
        }
        val orText = root.requireChild<StaticTextView>(R.id.or)
        val otpEditText = root.requireChild<ZOtpEditText>(R.id.otp_edit_text)
        val permissionButton = root.requireChild<ZButton>(R.id.permission_button)
        val previewView = root.requireChild<PreviewView>(R.id.previewView)
        val noPermissionDividerRight = root.requireChild<View>(R.id.right_divider)
        root.requireChild<StaticTextView>(R.id.title)
        val toolbarIcon = root.requireChild<ZIconFontTextView>(R.id.toolbar_icon)
        binding = QRScanBinding(
            root as CoordinatorLayout,
            viewfinder,
            interactionLayerContainer,
            subtitle,
            title,
            noCameraTitle,
            btnClose,
            disabledView,
            flashIcon,
            noPermissionDividerLeft,
            ncvBottomSheetBinding,
            orText,
            otpEditText,
            permissionButton,
            previewView,
            noPermissionDividerRight,
            toolbarIcon
        )

        return root
    }

    // Finds a required child view, failing the same way generated view bindings do
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * The service is created under the network named by the hosting activity's kit tag; when the
     * activity is not a BaseAppCompactActivity or has no tag, the fallback name is passed.
     */
    open fun createRepository(): QRScanRepositoryImpl {
        val api = RetrofitHelper.createService(
            QRScanService::class.java,
            // The network the hosting kit's services are registered under.
            (activity as? BaseAppCompactActivity)?.commonsKitTag?.let { CommonsKitRegistry.getKitName(it) } ?: ""
        )
        return QRScanRepositoryImpl(api)
    }

    /**
     * Closes whichever sheet is in front: if the no-connection sheet and the code sheet are both
     * visible, only the no-connection sheet is hidden; if only the code sheet is visible it is
     * hidden; otherwise the no-connection sheet is hidden. The flag is cleared first in every
     * case, so scans are accepted again even if the code sheet stays visible.
     */
    fun hideCodeEntry() {
        isCodeEntryShown = false
        KeyboardUtil.hideKeyboard(activity)
        if (binding?.ncvBottomSheet?.root?.visibility == View.VISIBLE &&
            binding?.bottomSheet?.visibility == View.VISIBLE
        ) {
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.ncvBottomSheet.root)
            }
        } else if (binding?.bottomSheet?.visibility == View.VISIBLE) {
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.bottomSheet)
            }
        } else {
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.ncvBottomSheet.root)
            }
        }
    }

    /**
     * Setting the flag first stops BarcodeResultListener from submitting scans while a code is
     * typed. requestFocus can fire the focus listener set in onViewCreated, which calls this
     * method once more; that nested call finds the field already focused, so it goes no deeper.
     */
    fun showCodeEntry() {
        isCodeEntryShown = true

        binding?.let { b ->
            SnippetViewUtils.makeVisible(b.bottomSheet)
        }
        binding?.otpEditText?.requestFocus()
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            KeyboardUtil.showKeyboard(it)
        }
    }

    /**
     * Unbinding every use case stops preview and analysis with the view; afterwards
     * startBarcodeScanning finds a null provider and returns.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        cameraProvider?.let {
            it.unbindAll()
        }
        cameraProvider = null
        camera = null
        imageAnalysis = null
    }

    /**
     * Rechecked on each resume, so coming back from the permission dialog or settings updates the
     * prompt. The camera use cases are bound in onViewCreated whatever this check finds.
     */
    override fun onResume() {
        super.onResume()
        // A null context yields null, which never equals PERMISSION_GRANTED, so the prompt is
        // shown.
        if (context?.let {
                ContextCompat.checkSelfPermission(it, android.Manifest.permission.CAMERA)
            } == PackageManager.PERMISSION_GRANTED
        ) {
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.permissionButton)
            }
            binding?.let { b ->
                SnippetViewUtils.makeGone(b.cameraPermTitle)
            }
        } else {
            binding?.let { b ->
                SnippetViewUtils.makeVisible(b.permissionButton)
            }
            binding?.let { b ->
                SnippetViewUtils.makeVisible(b.cameraPermTitle)
            }

            // The tap asks again; the next onResume re-evaluates the result.
            binding?.permissionButton?.setOnClickListener {
                activity?.let { PermissionChecks.requestCameraPermission(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to the activity, so it outlives this view and is shared with
        // anything else in the activity asking for QRScanVMImpl. While the activity is finishing
        // or destroyed it is not assigned, and every later viewModel call is skipped if it is
        // still null.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { fragmentActivity ->
            viewModel = ViewModelProvider(
                fragmentActivity,
                QRScanVMImpl.ViewModelFactory(repo)
            ).get(QRScanVMImpl::class.java)
        }

        // The no-connection sheet's retry button makes this same request.
        viewModel?.fetchInitialData()

        // Initial data hides the no-connection sheet, sets the viewfinder title, shows the
        // manual-entry button with its "or" separators only when buttonData is present, and
        // applies the code-entry config.
        viewModel?.getInitialDataLD()?.observe(viewLifecycleOwner, Observer {
            it.let { data ->
                binding?.let { b ->
                    SnippetViewUtils.makeGone(b.ncvBottomSheet.root)
                }

                binding?.backgroundView?.findViewById<StaticTextView>(R.id.title).setTextData(
                    ZTextData.Companion.create(
                        27,
                        data.titleData,
                        colorResId = R.attr.color_base_white
                    )
                )
                binding?.backgroundView?.findViewById<StaticTextView>(R.id.title)?.setGravity(Gravity.CENTER)

                data.buttonData?.let { buttonData ->
                    setActionViewsVisible(View.VISIBLE)

                    binding?.backgroundView?.findViewById<ZButton>(R.id.button)?.setButtonData(
                        buttonData,
                        R.dimen.dimen_0
                    )

                    binding?.backgroundView?.findViewById<ZButton>(R.id.button)?.let { button ->
                        ViewUtils2.setButtonClickListener(button, View.OnClickListener {
                            showCodeEntry()
                        })
                        // The outer let returns this inner let's value, so the elvis below runs
                        // when buttonData is null and also when the button cannot be found;
                        // returning Unit keeps it from running when the button exists.
                        Unit
                    }
                } ?: setActionViewsVisible(View.GONE)

                applyEnterCodeConfig(data.enterCodeConfigData)
            }
        })

        // A success with an action closes the sheet in front and dispatches the action with the
        // current context; one without an action reopens the code sheet and applies the returned
        // config, which may change the code length or texts.
        viewModel?.getSuccessDataLD()?.observe(viewLifecycleOwner, Observer {
            it.let { data ->
                binding?.let { b ->
                    SnippetViewUtils.makeGone(b.ncvBottomSheet.root)
                }

                // The haptic tap confirms that a response arrived, whether or not it carries an
                // action.
                binding?.backgroundView?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                if (data.successAction != null) {
                    hideCodeEntry()
                    context?.let {
                        v.a?.handleActionClick(it, data.successAction)
                    }
                } else {
                    showCodeEntry()
                    applyEnterCodeConfig(data.enterCodeConfigData)
                }
            }
        })

        // Only true values act. With a connection, the no-connection sheet is hidden; without one,
        // the code sheet gives way to the no-connection sheet and the flag is set, so camera
        // results stay ignored behind it.
        viewModel?.getShowNetworkErrorLD()?.observe(viewLifecycleOwner, Observer { showNetworkError ->
            if (showNetworkError) {
                // A null activeNetworkInfo, meaning no network, counts as disconnected.
                val isNetworkAvailable = (CommunicatorHolder.application
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .activeNetworkInfo?.isConnected ?: false

                if (isNetworkAvailable) {
                    binding?.let { b ->
                        SnippetViewUtils.makeGone(b.ncvBottomSheet.root)
                    }
                } else {
                    isCodeEntryShown = true
                    binding?.let { b ->
                        SnippetViewUtils.makeGone(b.bottomSheet)
                    }
                    binding?.let { b ->
                        SnippetViewUtils.makeVisible(b.ncvBottomSheet.root)
                    }
                }
            }
        })

        // Each view creation resolves the behavior of its own new sheet, so the callback added
        // below does not pile up on one behavior.
        bottomSheetBehavior?.let {
            it.isDraggable = true
        }
        bottomSheetBehavior?.expandedOffset = (ViewUtils2.getDeviceHeight() * sheetHeightRatio).toInt()
        bottomSheetBehavior?.let { it.peekHeight = (ViewUtils2.getDeviceHeight() * sheetPeekRatio).toInt() }
        bottomSheetBehavior?.addBottomSheetCallback(BottomSheetStateListener(this))

        ViewUtils2.setTopCornerRadius(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            0, binding?.bottomSheet
        )

        // Focusing the code field opens the sheet just as the button does, which also sets the
        // flag that makes scans be ignored.
        binding?.otpEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showCodeEntry()
            }
        }

        binding?.toolbarIcon?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Asked on every view creation; if it is still missing, onResume shows the prompt.
        activity?.let { PermissionChecks.requestCameraPermission(it) }

        ViewUtils2.setTopCornerRadius(
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
            0, binding?.ncvBottomSheet?.root
        )

        // Binding below uses viewLifecycleOwner, so the bound use cases stop with the view as well
        // as in onDestroyView.
        cameraProvider = ProcessCameraProvider.getInstance(requireContext()).get()

        // Any failure while selecting or binding is reported through the communicator; camera may
        // then stay null, which makes the torch button do nothing. startBarcodeScanning runs only
        // if preview binding did not throw.
        try {
            cameraProvider?.let {
                // Without a back camera cameraSelector stays null, so no camera use case is bound.
                if (it.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                    cameraSelector = CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                        .build()
                }
            }

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding?.previewView?.surfaceProvider)

            camera = cameraSelector?.let {
                cameraProvider?.bindToLifecycle(
                    viewLifecycleOwner, it, preview
                )
            }

            startBarcodeScanning()
        } catch (e: Exception) {
            NetworkConfigHolder.communicator?.onException()
        }

        binding?.flashIcon?.setOnClickListener {
            // Toggles from the observed torch state: ON turns the torch off, while OFF or a
            // not-yet-known null state turns it on.
            camera?.let { it.cameraControl.enableTorch(it.cameraInfo.torchState.value != TorchState.ON) }
        }
        binding?.closeIcon?.setOnClickListener { hideCodeEntry() }
        // Retry fetches the initial data again; its observer hides the no-connection sheet when
        // the data arrives.
        binding?.ncvBottomSheet?.button1?.setOnClickListener { viewModel?.fetchInitialData() }
        // Dismissing goes through hideCodeEntry, which hides the no-connection sheet and clears
        // the flag, so scans are accepted again.
        binding?.ncvBottomSheet?.button2?.setOnClickListener { hideCodeEntry() }
    }

    /**
     * Applies the config to the code sheet; a null config leaves the sheet as it is, sets six
     * input cells and passes null title and subtitle data.
     */
    private fun applyEnterCodeConfig(data: EnterCodeConfigData?) {
        if (data?.shouldOpenBottomSheet == true) {
            showCodeEntry()
        }

        // codeLength sets how many input cells are drawn; 6 is used when the config or its length
        // is missing.
        binding?.otpEditText?.setNumItems(data?.codeLength ?: 6)

        ViewUtils2.setTextData(
            binding?.bottomSheetTitle,
            ZTextData.Companion.create(
                27,
                data?.titleData,
                colorResId = R.attr.color_base_white
            )
        )

        ViewUtils2.setTextData(
            binding?.bottomSheetSubtitle,
            ZTextData.Companion.create(
                27,
                data?.subtitleData,
                colorResId = R.attr.color_base_white
            )
        )

        // The subtitle is animated over 400 ms each time a config is applied.
        binding?.let { b ->
            b.bottomSheetSubtitle.let { ViewAnimUtils.animate(it, 400L) }
        }

        binding?.otpEditText?.addTextChangedListener(EnterCodeTextWatcher(data, this))
    }
}
