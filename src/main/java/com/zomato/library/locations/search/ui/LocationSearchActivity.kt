package com.zomato.library.locations.search.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.genericformbottomsheet.DeferredUiAction
import com.zomato.library.locations.address.v2.viewmodels.AddressViewModelContract
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.databinding.ActivityLocationSearchBinding
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Hosts the location search: the search list, the map, the confirm and address-form screens,
 * each in its own container, switched with a transition. Subclasses supply the list's view model
 * and the tracker.
 */
abstract class LocationSearchActivity : BaseCommonsActivity(), LocationSearchFragment.Host {

    /** Where a back press came from, so closing can be tracked apart from the back button. */
    enum class BackPressSource {
        Default,
        Background
    }

    /** Told when a prompt inside the search asks for an action, e.g. the location sheet. */
    interface SearchListener {
        fun actionPerformed(actionItemData: ActionItemData?, source: LocationSearchSource)
    }

    lateinit var binding: ActivityLocationSearchBinding

    val model: LocationSearchViewModel2 by lazy {
        ViewModelProvider(
            this,
            LocationSearchViewModel2.LocationSearchViewModelFactory(LocationSearchArgs.fromBundle(intent.extras))
        )[LocationSearchViewModel2::class.java]
    }

    var backPressSource: BackPressSource = BackPressSource.Default

    // Set while an overlay is closing, so a second back press does not close the screen too.
    var isDismissingOverlay: Boolean = false

    var mapFooter: LocationMapFooter? = null
        private set

    private var isSearchFragmentShown: Boolean = false
    private var isFullScreen: Boolean = false
    private val handler = Handler(Looper.getMainLooper())

    /** Clears the overlay flag once a container switch has finished animating. */
    val transitionCallback: Transition.TransitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            isDismissingOverlay = false
        }
    }

    abstract fun getTracking(): LocationTrackingData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            binding.selectLocationContainer.visibility = View.VISIBLE
            adjustContainerForFullScreen(model.starterConfig.isLocationFullScreen, binding.selectLocationContainer)
            setFullScreenMode(model.starterConfig.isLocationFullScreen)
            supportFragmentManager.beginTransaction()
                .replace(binding.selectLocationContainer.id, LocationSearchFragment.newInstance(model.starterConfig), "SelectLocationFragment")
                .commit()
        }
    }

    fun getActivityFragmentManager(): FragmentManager = supportFragmentManager

    fun findFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    /** Shows one container in place of another, after the current frame. */
    fun switchContainers(viewToBeShown: FrameLayout, viewCurrentlyShown: FrameLayout, config: LocationSearchActivityStarterConfig?) {
        config?.let { setFullScreenMode(it.isLocationFullScreen) }
        binding.root.post(DeferredUiAction(this, 2, viewToBeShown, viewCurrentlyShown))
    }

    fun setSearchFragmentShown(shown: Boolean) {
        isSearchFragmentShown = shown
    }

    fun setFullScreenMode(fullScreen: Boolean) {
        isFullScreen = fullScreen
        updateFullScreenState(fullScreen)
    }

    /** A full-screen search hides the header above the containers. */
    fun updateFullScreenState(fullScreen: Boolean) {
        binding.headerContainer.visibility = if (fullScreen) View.GONE else View.VISIBLE
    }

    fun adjustContainerForFullScreen(fullScreen: Boolean, container: FrameLayout) {
        container.layoutParams = container.layoutParams?.apply {
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun isMaplessFlow(): Boolean = model.starterConfig.isAddressBeforeMapFlow

    fun handleMapVisibility(hideMap: Boolean) {
        binding.mapContainer.visibility = if (hideMap) View.INVISIBLE else View.VISIBLE
    }

    fun showProgress(show: Boolean) {
        model.progressLiveData.value = show
    }

    fun postWithDelay(delayMillis: Long, action: () -> Unit) {
        handler.postDelayed(action, delayMillis)
    }

    /** With the keyboard up, the form scrolls to its last field so it is not hidden. */
    fun onKeyboardStateChanged(isShown: Boolean, recyclerViewReference: WeakReference<RecyclerView>) {
        if (!isShown) return
        val recyclerView = recyclerViewReference.get() ?: return
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.smoothScrollToPosition(count - 1)
    }

    override fun getAddressPresenter(): LocationSearchViewModel2? = model

    override val presenter: LocationSearchViewModel2?
        get() = model

    override fun getLocationSearchViewModel(): LocationSearchViewModel2? = model

    override fun getLocationSearchDelegate(): LocationSearchViewModel2? = model

    override fun getViewModel(): LocationSearchViewModel2? = model

    override fun provideSearchViewModel(): AddressViewModelContract? =
        (findFragmentByTag(TAG_CONFIRM_LOCATION) as? ConfirmLocationFragment)?.viewModel

    override fun getSource(): String = model.starterConfig.source?.source ?: ""

    override fun openConfirmLocation(initModel: ConfirmLocationFragment.InitModel) {
        val fragment = ConfirmLocationFragment().apply {
            arguments = Bundle().apply { putSerializable("init_model", initModel) }
        }
        supportFragmentManager.beginTransaction()
            .replace(binding.detailsContainer.id, fragment, TAG_CONFIRM_LOCATION)
            .commitAllowingStateLoss()
        switchContainers(binding.detailsContainer, binding.selectLocationContainer, null)
    }

    /** The map page goes under the list once; later calls only show it again. */
    override fun attachMap(initModel: Any) {
        if (findFragmentByTag(TAG_LOCATION_MAP) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mapContainer.id, LocationMapFragment(), TAG_LOCATION_MAP)
                .commitAllowingStateLoss()
        }
        handleMapVisibility(false)
    }

    override fun setMapFooter(footer: LocationMapFooter?) {
        mapFooter = footer
    }

    // An address the list's add-address form saved is this search's result: the caller (the address book) reloads.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LocationSearchViewModel.ADD_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val TAG_CONFIRM_LOCATION = "ConfirmLocationFragment"
        const val TAG_LOCATION_MAP = "LocationMapFragment"
    }
}
