package com.zomato.library.locations.newuser.ui.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.edition.login.ui.fragment.ActivityResultHandler
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.zomato.android.locationkit.ui.CustomMapFragment
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.network.LocationFetcherImpl
import com.zomato.library.locations.address.v2.rv.renderers.AddressItemRenderer
import com.zomato.library.locations.address.v2.rv.renderers.AddressSectionRenderer
import com.zomato.library.locations.address.v2.views.SaveAddressDiffUtilCallback
import com.zomato.library.locations.databinding.LocationSearchBinding
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.repo.address.UploadManagerAddressRepo
import com.zomato.library.locations.newuser.repo.newuserlocation.NewUserLocationRepoImpl
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl.NewUserLocationViewModelFactory
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NewUserLocationNavigation
import com.zomato.library.locations.newuser.utils.tracking.NewUserLocationTrackerImpl
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.lifecycle.observeWithOwner

/**
 * Requires the "arg_init_config" argument to hold a NewUserLocationInitConfig. Several lateinit
 * fields are set only from it, and onViewCreated reads them unconditionally.
 */
class NewUserLocationFragment : BaseFragment() {

    lateinit var binding: LocationSearchBinding
    lateinit var initConfig: NewUserLocationInitConfig
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: UniversalAdapter
    lateinit var viewModel: NewUserLocationViewModel
    lateinit var map: GoogleMap
    lateinit var tracker: NewUserLocationTrackerImpl

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Results come back through ActivityResultHandler with code 1.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LocationSearchBinding.inflate(inflater, container, false).apply {
        // Kept here so that onViewCreated and the observers can reach the views. Every binding
        // access below depends on this running first.
        binding = this
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialization Fns
        (arguments?.get("arg_init_config") as? NewUserLocationInitConfig)?.let {
            initConfig = it
            tracker = NewUserLocationTrackerImpl()
            viewModel = ViewModelProvider(
                this,
                NewUserLocationViewModelFactory(
                    this,
                    NewUserLocationRepoImpl(LocationFetcherImpl()),
                    UploadManagerAddressRepo(),
                    initConfig,
                    tracker)
                )[NewUserLocationViewModel::class.java]
        }
        layoutManager = LinearLayoutManager(context)
        adapter = UniversalAdapter(arrayListOf(
            AddressItemRenderer(viewModel.getAddressItemListener()),
            AddressSectionRenderer(viewModel.getAddressSectionListener(), viewLifecycleOwner)
        )).apply {
            diffCallback = SaveAddressDiffUtilCallback()
        }

        // RV
        binding.rvContent.apply {
            layoutManager = this@NewUserLocationFragment.layoutManager
            addItemDecoration(
                NewUserLocationItemDecoration(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                )
            )
            adapter = this@NewUserLocationFragment.adapter
        }
        binding.rvContent.addOnItemTouchListener(RvTouchInterceptListener())

        // Map
        (childFragmentManager.findFragmentById(R.id.map) as? CustomMapFragment)?.apply {
            setOnMapReadyCallback(MapReadyCallback(this@NewUserLocationFragment))
            binding.mapInclude.mapOverlay.setOnTouchListener(NewUserTouchListener())
            binding.mapInclude.mapOverlay.setOnDragListener(NewUserDragListener())
        }

        // Observers
        (viewModel as? ActionClickHandler)?.let { actionHandler ->
            viewModel.getPageState().mapData.observeWithOwner(viewLifecycleOwner) { mapData ->
                ViewUtils.bindTextSimple(binding.mapHeader, ZTextData.Companion.create(45, mapData?.header))
                ViewUtils.setIconData(binding.mapInclude.startIcon, mapData?.startIcon)
                ViewUtils.bindTextSimple(binding.mapInclude.title, ZTextData.Companion.create(45, mapData?.title))
                ViewUtils.bindTextSimple(binding.mapInclude.subtitle, ZTextData.Companion.create(23, mapData?.subtitle))
                binding.mapInclude.endButton.setButtonDataWithDimen(mapData?.endButton, R.dimen.dimen_0)
                binding.mapInclude.endButton.setOnClickListener(EndButtonClickListener(mapData, this, actionHandler))
                context?.let { context ->
                    binding.mapInclude.topContainer.background =
                        mapData.topBgGradient?.getLinearGradientColorDrawable(
                            context,
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        ) ?: ResourceUtils.getDrawable(R.color.sushi_white)
                }
                val footer = mapData.footer
                // The footer is shown only when it has a title. Otherwise it is removed from
                // layout with GONE, not just hidden.
                if (footer?.title != null) {
                    binding.mapInclude.mapFooterContainer.visibility = View.VISIBLE
                    ViewUtils.bindTextSimple(
                        binding.mapInclude.mapFooterText,
                        ZTextData.Companion.create(22, footer.title)
                    )
                    context?.let { context ->
                        val bgColor = ZColorData.Companion.create(footer.bgColor)
                        binding.mapInclude.mapFooterContainer.setBackgroundColor(bgColor.getColor(context))
                    }
                } else {
                    binding.mapInclude.mapFooterContainer.visibility = View.GONE
                }
            }
            val locationStateObserver = NewUserLocationStateObserver(this)
            viewModel.getPageState().locationState.observeWithOwner(viewLifecycleOwner) {
                locationStateObserver(it)
            }
            viewModel.getPageState().overlayData.observeWithOwner(viewLifecycleOwner) {
                binding.overlay.setItem(it)
            }
            viewModel.getPageState().bottomButtonState.observeWithOwner(viewLifecycleOwner) { state ->
                binding.bottomButton.isEnabled = state.buttonData?.isActionDisabled != 1
                binding.bottomButton.setButtonData(state.buttonData)
                if (state.isLoading) {
                    // While loading, the label is cleared and clicks are blocked so that only the
                    // progress view shows.
                    binding.bottomButton.text = ""
                    binding.bottomButton.isClickable = false
                    binding.bottomButtonProgressView.visibility = View.VISIBLE
                } else {
                    context?.let {
                        binding.bottomButton.compoundDrawablePadding = ViewUtils.getDimenPixelOffset(
                            dimenRes = R.dimen.sushi_spacing_micro,
                            context = it
                        )
                    }
                    context?.let { context ->
                        ViewUtils.build(
                            binding.bottomButton,
                            state.buttonData?.text,
                            ViewUtils.resolveColor(context, state.buttonData?.color)
                                ?: ContextCompat.getColor(context, R.color.sushi_white),
                            state.buttonData?.suffixIcon?.code,
                            state.buttonData?.prefixIcon?.code,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_300)
                                .toFloat(),
                            true
                        )
                    }
                    binding.bottomButton.isClickable = true
                    binding.bottomButtonProgressView.visibility = View.GONE
                    // A new listener is attached for every non-loading state, so each click acts
                    // on the latest state.
                    binding.bottomButton.setOnClickListener(
                        MultiTypeClickListener(state, 0, this, actionHandler))
                }
            }
            viewModel.getPageState().addressHeaderData.observeWithOwner(viewLifecycleOwner) { addressData ->
                ViewUtils.bindTextSimple(
                    binding.addressHeader,
                    ZTextData.Companion.create(45, addressData?.header)
                )
            }
            viewModel.getPageState().rvItems.observeWithOwner(viewLifecycleOwner) {
                // The whole list is replaced on every emission, and SaveAddressDiffUtilCallback
                // works out the changes.
                adapter.updateItems(items = it)
            }
        }
        (viewModel as? ActionClickHandler)?.let { _ ->
            viewModel.getPageState().showToast.observeWithOwner(viewLifecycleOwner) { message ->
                if (isAdded) {
                    activity?.let { parentActivity ->
                        if (!parentActivity.isFinishing && !parentActivity.isDestroyed) {
                            ActivityUtils.hideKeyboardFromActivity(activity)
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

                        }
                    }
                }
            }
            viewModel.getPageState().finishWithResult.observeWithOwner(viewLifecycleOwner) { result ->
                if (isAdded) {
                    // Hide keyboard
                    activity?.let { parentActivity ->
                        if (!parentActivity.isFinishing && !parentActivity.isDestroyed) {
                            ActivityUtils.hideKeyboardFromActivity(activity)
                            // A null result finishes the activity without calling setResult, so
                            // the caller gets no RESULT_OK or extra.
                            result?.let {
                                activity?.setResult(
                                    Activity.RESULT_OK, Intent().apply {
                                        putExtra("extra_nu_location_result", it)
                                    }
                                )
                            }
                            activity?.finish()
                        }
                    }
                }
            }
            viewModel.getPageState().navigationEvent.observeWithOwner(viewLifecycleOwner) { event ->
                if (event is NewUserLocationNavigation.StartLocationSearch) {
                    // The search screen opens through resultLauncher, so what it returns goes to
                    // ActivityResultHandler.
                    resultLauncher.launch(
                        activity?.let { activity ->
                            ConsumerLocationSearchActivity.createIntent(activity, event.starterConfig)
                        }
                    )
                }
            }
            viewModel.getPageState().scrollToPosition.observeWithOwner(viewLifecycleOwner) { position ->
                if (position in 0..adapter.itemCount)
                    // Scrolls the item to 50 pixels below the top of the list, not flush with the
                    // edge.
                    layoutManager.scrollToPositionWithOffset(position, 50)
            }
        }
        // Runs only after every observer above is attached.
        viewModel.loadPage(NewUserLocationViewModel.PageLoadData(false))
        // Records the impression with whatever currentLatLng holds when this line runs.
        tracker.trackScreenImpression(initConfig, viewModel.getPageState().currentLatLng)
    }

    companion object {

    }
}
