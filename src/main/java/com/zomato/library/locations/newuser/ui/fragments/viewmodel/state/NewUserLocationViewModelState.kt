/*
 * Holds what the new-user location page shows, as LiveData and single-fire events, plus the
 * current coordinates, the resolved location and the running jobs. setPageData takes a page
 * response, clears the overlay and updates location and coordinates. It then pushes the title,
 * primary button, map data and a fresh unclicked button state, and hands the address to
 * setAddressData, which rebuilds the list rows. The overlay helpers all start from one default
 * NitroOverlayData and let a block change it before publishing. Many properties are alias names
 * for the same few LiveData objects, so a write through one alias reaches observers of the others.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.button.ButtonData
import androidx.media3.exoplayer.analytics.C
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse.PageData
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse.PageData.AddressData
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationActivityResult
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.net.ConnectivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Each LiveData defaults to a new empty instance; only currentLatLng must be supplied. Writes here
 * use MutableLiveData.setValue, which must run on the main thread.
 */
class NewUserLocationViewModelState(
    val rvItemsLD: MutableLiveData<List<UniversalRvData>> = MutableLiveData(),
    val overlayLD: MutableLiveData<NitroOverlayData?> = MutableLiveData(),
    val mapDataLD: MutableLiveData<PageData.MapData?> = MutableLiveData(),
    val addressLD: MutableLiveData<PageData.AddressData?> = MutableLiveData(),
    val pageTitleLD: MutableLiveData<String?> = MutableLiveData(),
    val confirmButtonLD: MutableLiveData<ButtonState?> = MutableLiveData(),
    val addressSaveState: MutableLiveData<LoadState> = MutableLiveData(),
    val eventScrollRvToPosition: SingleLiveEvent<Int> = SingleLiveEvent(),
    val eventFinishActivity: SingleLiveEvent<NewUserLocationActivityResult> = SingleLiveEvent(),
    val eventShowToast: SingleLiveEvent<String> = SingleLiveEvent(),
    val eventStartActivity: SingleLiveEvent<ViewModelEvent> = SingleLiveEvent(),
    var currentLatLng: ZLatLng,
    var zomatoLocation: ZomatoLocation? = null,
    var pendingJobA: CoroutineScope? = null,
    var pendingJobB: CoroutineScope? = null,
) {

    /**
     * Starts from the setOverlayData defaults, switches the overlay type and attaches a no-content
     * view whose type depends on the system's active network. The given listener handles that
     * view's refresh action.
     */
    fun setErrorOverlayData(
        refreshNcvClickListener: C
    ) {
        setOverlayData {
            it.overlayType = 1
            val connectivityManager =
                CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, so the null check must come
            // before isConnected is read.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
            // 1 while a network connection is active, 0 otherwise
            val ncvType: Int =
                if (isNetworkAvailable) 1 else 0
            val noContentViewData =
                NoContentViewData(ncvType)
            it.noContentViewData = noContentViewData
            it.ncvRefreshClickListener = refreshNcvClickListener
        }
    }

    /**
     * Each call builds a new NitroOverlayData with the default overlay, size and progress-bar
     * types. It lets block override any of them, while a null block keeps the defaults, then sets
     * the result on overlayLD, replacing the last overlay.
     */
    fun setOverlayData(block: ((NitroOverlayData) -> kotlin.Unit)?) {
        val overlayData = NitroOverlayData()
        overlayData.overlayType = 2
        overlayData.sizeType = 5
        overlayData.progressBarType = 1
        block?.invoke(overlayData)
        overlayLD.setValue(overlayData)
    }

    /**
     * Only the overlay type changes, so the size and progress-bar fields still carry the
     * setOverlayData defaults.
     */
    fun removeOverlay() {
        setOverlayData {
            it.overlayType = 0
        }
    }

    fun setPageData(pageDataResponse: PageData) {
        removeOverlay()
        zomatoLocation = pageDataResponse.location
        // Keeps the previous coordinates when the response has no location or no latLng. For
        // example, a response with location null leaves currentLatLng unchanged while
        // zomatoLocation becomes null.
        currentLatLng = pageDataResponse.location?.latLng?.let { ZLatLng(it) } ?: currentLatLng
        pageTitleLD.setValue(pageDataResponse.pageTitle)
        primaryCtaLD.setValue(pageDataResponse.primaryCta)
        mapDataLD.setValue(pageDataResponse.mapData)
        // Each new page starts with isButtonClicked false, so bottomButtonState shows the primary
        // button out of progress.
        confirmButtonLD.setValue(
            ButtonState(
                pageDataResponse.activateAddressFormOnLoad, isButtonClicked = false
            )
        )
        setAddressData(pageDataResponse.addressData)
    }

    fun setAddressData(addressData: AddressData) {
        addressLD.setValue(addressData)
        val rvItems = mutableListOf<UniversalRvData>()
        // Only curatedData.addressFields become list rows. A missing curatedData or field list
        // yields an empty list, which clears the rows.
        rvItems.addAll(addressData.curatedData?.addressFields ?: listOf())
        rvItemsLD.setValue(rvItems)
    }

    // The names the view model and the field template handler read this state by.
    var latLng: ZLatLng
        get() = currentLatLng
        set(value) {
            currentLatLng = value
        }

    var location: ZomatoLocation?
        get() = zomatoLocation
        set(value) {
            zomatoLocation = value
        }

    val addressData: MutableLiveData<PageData.AddressData?>
        get() = addressLD

    val addressDataLD: MutableLiveData<PageData.AddressData?>
        get() = addressLD

    val buttonState: MutableLiveData<ButtonState?>
        get() = confirmButtonLD

    val loadState: MutableLiveData<LoadState>
        get() = addressSaveState

    val items: MutableLiveData<List<UniversalRvData>>
        get() = rvItemsLD

    val scrollToPositionLD: SingleLiveEvent<Int>
        get() = eventScrollRvToPosition

    // The names the location fragment observes this state by.
    val mapData: MutableLiveData<PageData.MapData?>
        get() = mapDataLD

    val overlayData: MutableLiveData<NitroOverlayData?>
        get() = overlayLD

    /**
     * addressData, addressDataLD and addressHeaderData all return addressLD.
     */
    val addressHeaderData: MutableLiveData<PageData.AddressData?>
        get() = addressLD

    val rvItems: MutableLiveData<List<UniversalRvData>>
        get() = rvItemsLD

    val showToast: SingleLiveEvent<String>
        get() = eventShowToast

    val finishWithResult: SingleLiveEvent<NewUserLocationActivityResult>
        get() = eventFinishActivity

    val navigationEvent: SingleLiveEvent<ViewModelEvent>
        get() = eventStartActivity

    val scrollToPosition: SingleLiveEvent<Int>
        get() = eventScrollRvToPosition

    /**
     * focusEvent, scrollToPosition and scrollToPositionLD are one event object, so a focus request
     * and a scroll request reach the same observers.
     */
    val focusEvent: SingleLiveEvent<Int>
        get() = eventScrollRvToPosition

    /**
     * errorMessage and showToast are the same event, as are activityResult and finishWithResult.
     */
    val errorMessage: SingleLiveEvent<String>
        get() = eventShowToast

    val activityResult: SingleLiveEvent<NewUserLocationActivityResult>
        get() = eventFinishActivity

    val locationSearchEvent: SingleLiveEvent<ViewModelEvent>
        get() = eventStartActivity

    /**
     * Unlike setPageData, this leaves the overlay, title, map and buttons untouched.
     */
    fun updatePageData(addressData: AddressData) = setAddressData(addressData)

    /** Clears the previous page's items and shows the loading overlay (block may adjust it). */
    fun resetPageState(block: ((NitroOverlayData) -> kotlin.Unit)?) {
        rvItemsLD.setValue(emptyList())
        setOverlayData(block)
    }

    // The page's primary button as the response sends it.
    private val primaryCtaLD = MutableLiveData<ButtonData?>()

    /** The bottom button as drawn: the page's primary button, in progress while a save it started runs. */
    val bottomButtonState: LiveData<ActionButtonState> = MediatorLiveData<ActionButtonState>().apply {
        // The state is recomputed whenever either source changes. It is in progress only when
        // confirmButtonLD holds a ButtonState with isButtonClicked true, so a null ButtonState
        // counts as not in progress. For example, after setPageData both sources fire and the
        // result is (primaryCta, false). primaryCtaLD must stay declared above this initializer,
        // because property initializers run top to bottom; below it, addSource would receive null.
        val update = { value = ActionButtonState(primaryCtaLD.value, confirmButtonLD.value?.isButtonClicked == true) }
        addSource(primaryCtaLD) { update() }
        addSource(confirmButtonLD) { update() }
    }

    /** The address save's progress (loading while it runs). */
    val locationState: MutableLiveData<LoadState>
        get() = addressSaveState

    // The running address save and page load; a new one cancels the old.
    var saveJob: Job? = null
    /**
     * Both jobs start null, meaning no save or page load has been started yet.
     */
    var pageJob: Job? = null
}
