package com.quavaren.locationsearch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.utils.collectFlow
import com.application.zomato.eduikit.searchbar.DTSearchBarListener
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.ViewRendererListProvider
import com.quavaren.locationsearch.databinding.FragmentSearchLocationBinding
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * Lets the user pick a city: the list comes from the location search endpoint, typing in the
 * search bar searches again, and granting location access (with GPS on) closes the screen.
 */
class SearchLocationFragment : Hilt_SearchLocationFragment() {

    internal var binding: FragmentSearchLocationBinding? = null
    internal val viewModel: SearchLocationViewModel by viewModels()

    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(
            ViewRendererListProvider.getRenderers(
                BaseInteractionHandler(WeakReference(activity)),
                lifecycleOwner = this,
            )
        )
    }

    // Registered as field initializers: registering after the fragment is created throws.
    val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this)
    )

    val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), LocationSettingsResultCallback(this)
    )

    val gpsSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SettingsResultCallback(this)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchLocationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header takes the status bar inset and the bottom container the navigation bar's.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding?.headerContainer?.let { it.setPadding(it.paddingLeft, bars.top, it.paddingRight, it.paddingBottom) }
            binding?.bottomContainer?.setPadding(0, 0, 0, bars.bottom)
            insets
        }

        binding?.recyclerView?.let { SnippetDataConverter.setupRecyclerView(it, context, adapter) }
        binding?.recyclerView?.setOnTouchListener(KeyboardHideTouchListener(this))
        binding?.recyclerView?.addOnScrollListener(ScrollVisibilityListener(this))

        binding?.ncv?.showShimmerDefaults(listener = NcvActionListener(this))

        binding?.searchBar?.setDtSearchBarListener(object : DTSearchBarListener {
            override fun onBackClicked() {
                closeLocationSearch()
            }

            override fun onTextChanged(trim: String) {
                fetchLocations(trim)
            }

            override fun onRightIconClicked() {
                requestLocationPermission()
            }
        })

        viewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        collectFlow(this, viewModel.state) { state ->
            binding?.ncv?.setState(state, adapter)
        }

        fetchLocations(viewModel.searchQuery)
    }

    /** The query is kept on the view model, so a retry repeats the same search. */
    fun fetchLocations(query: String) {
        viewModel.searchQuery = query
        viewModel.fetchLocationData(SearchLocationRequest(searched_text = query))
    }

    fun requestLocationPermission() {
        requestPermissionsLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    /**
     * Returns false while detached (no context) or when no LocationManager is available.
     */
    fun isGpsEnabled(): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
    }

    /** Opens the system location settings; the return is checked again by its callback. */
    fun showEnableGpsDialog() {
        takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            gpsSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    fun closeLocationSearch() {
        // popBackStack throws once the state has been saved, so the failure is logged instead.
        try {
            activity?.supportFragmentManager?.popBackStack()
        } catch (ex: Exception) {
            CrashLogger.logException(ex)
        }
    }
}
