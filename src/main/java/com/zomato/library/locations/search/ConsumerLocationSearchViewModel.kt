/*
 * Builds the list a location search screen shows when nothing is typed, from four sources:
 * preferred, saved, recent and nearby locations. The constructor subscribes to each source on
 * resultsLiveData. Each emission rebuilds that section's cached rows, and the list is refreshed
 * only while the search query is empty. Taps on rows, addresses and actions go through ordered
 * checks, and each ends in exactly one output: the selected address, the address model, the
 * confirm event or the action item. Loading is raised before any asynchronous repository work.
 * buildListItems joins the cached sections into the final list, in an order set by
 * showRecentLocationsFirst.
 */
package com.zomato.library.locations.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.library.locations.search.recyclerview.data.LocationSectionHeaderData
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.actions.MakeTabbedLocationApiActionData
import com.zomato.library.locations.search.model.ImportAddressActivityEvent
import com.zomato.library.locations.search.model.OpenSelectionPageData
import com.zomato.library.locations.search.recyclerview.data.ImageItemData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.data.LocationSuggestionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.library.locations.search.recyclerview.data.NoMorePreferredLocationsData
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.library.locations.tracking.LocationTracker
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.zdatakit.userModals.PreferredLocations

class ConsumerLocationSearchViewModel(private val searchRepo: LocationSearchDataSource, trackingInterface: LocationTracker) : LocationSearchViewModel(searchRepo, trackingInterface) {

    /**
     * Headers are created lazily, so their strings are read on first use, and the same instance is
     * added on every rebuild.
     */
    private val savedUserLocationsTitle: LocationSectionHeaderData by lazy {
        createSectionHeader(ResourceUtils.getString(R.string.saved_locations_header))
    }

    private val recentLocationsTitle: LocationSectionHeaderData by lazy {
        createSectionHeader(formatHeader(ResourceUtils.getString(R.string.app_recent_locations)))
    }

    private val nearbyLocationsTitle: LocationSectionHeaderData by lazy {
        createSectionHeader(formatHeader(ResourceUtils.getString(R.string.app_nearby_locations)))
    }

    /**
     * Cached rows per section. Each stays null until its source first emits a non-null list, and
     * buildListItems skips a null section along with its header.
     */
    private var savedLocations: ArrayList<RecyclerViewItemData>? = null
    private var recentLocations: ArrayList<RecyclerViewItemData>? = null
    private var nearbyLocations: ArrayList<RecyclerViewItemData>? = null

    /**
     * Every observer ignores null emissions, so a section keeps its last rows instead of being
     * cleared. Refreshing only with an empty query keeps background updates from replacing search
     * results while the user types.
     */
    init {
        // Initialize Observers
        addSourceObserver(resultsLiveData, searchRepo.preferredLocationsLiveData) { presuggestedLocations: PreferredLocations? ->
            if (presuggestedLocations != null) {
                postPreferredLocations(presuggestedLocations)
            }
        }
        addSourceObserver(resultsLiveData, searchRepo.getSavedLocations()) { savedLocs: List<ZomatoLocation?>? ->
            if (savedLocs != null) {
                // Only saved rows are built with edit options, which are what lead to
                // onLocationFavoriteToggled.
                savedLocations = buildLocationItems("saved_location", savedLocs.filterNotNull(), true)
                if (searchQuery.isNullOrEmpty()) {
                    updateListState()
                }
            }
        }
        addSourceObserver(resultsLiveData, searchRepo.getRecentLocations()) { recentLocs: List<ZomatoLocation?>? ->
            if (recentLocs != null) {
                recentLocations = buildLocationItems("recent_location", recentLocs.filterNotNull(), false)
                if (searchQuery.isNullOrEmpty()) {
                    updateListState()
                }
            }
        }
        addSourceObserver(resultsLiveData, searchRepo.getNearbyLocations()) { nearbyLocs: List<ZomatoLocation?>? ->
            if (nearbyLocs != null) {
                nearbyLocations = buildLocationItems("nearby_location", nearbyLocs.filterNotNull(), false)
                if (searchQuery.isNullOrEmpty()) {
                    updateListState()
                }
            }
        }
    }

    /**
     * Removes a saved location only when its id is neither null nor 0; any other location is
     * ignored. The Long id is narrowed with toInt, which keeps only its low 32 bits.
     */
    override fun onLocationFavoriteToggled(data: LocationItemData) {
        data.zomatoLocation?.takeIf {
            it.locationId != null
        }?.let {
            data.zomatoLocation?.takeIf {
                it.locationId != 0L
            }?.let {
                data.zomatoLocation?.locationId?.let {
                    searchRepo.removeSavedLocation(it.toInt())
                }
            }
        }
    }

    /**
     * The click is tracked before the null check, so a row without a location still sends an
     * event, with the string "null" for coordinates and address id, and then returns.
     */
    override fun onLocationItemClicked(data: LocationItemData, identifier: String) {

        with(data.zomatoLocation) {

            val locationTrackingEvent = "location_item_clicked"
            val latitude = this?.latitude.toString()
            val longitude = this?.longitude.toString()
            val addressId = this?.addressId.toString()
            LocationTrackerImpl.trackLocationEvent(locationTrackingEvent, latitude, longitude, addressId)

            // The branches below are tried in order and the first match wins. For example, a row
            // carrying any click action never reaches the confirmation, address-model or login
            // paths.
            val location = this ?: return
            // Tracking Code
            trackLocationResultSelection(data, identifier)

            // Actions
            if (data.clickAction?.actionData is MakeTabbedLocationApiActionData) {
                // The tab action's body params are stored on the shared starter config before the
                // selection is published, so whatever reads that config next sees them.
                val tabItem = data.clickAction?.actionData as MakeTabbedLocationApiActionData
                searchRepo.getStarterConfig().postBodyParams = tabItem.postBodyParams
                loadingLiveData.value = true
                selectedAddressLiveData.value = Pair(location, ResultType.INTERNAL)
            } else if (data.clickAction != null) {
                // handle click action
                actionItemLiveData.postValue(data.clickAction)
            } else if ((location.addressId == 0) &&
                    searchRepo.getStarterConfig().isSkipMapOnConfirmLocationEnabled &&
                    searchRepo.getStarterConfig().changeLocationAppWide) {
                // addressId 0 marks a location that is not a saved address. When both config flags
                // allow it, skipMapOnConfirm is set before the selection is published.
                skipMapOnConfirm = true
                loadingLiveData.value = true
                selectedAddressLiveData.value = Pair(location, ResultType.INTERNAL)
            } else if (searchRepo.needsLocationConfirmation(location)) {
                // Locations the data source wants confirmed are turned into a confirm event
                // instead of being returned directly.
                confirmLocationEvent.value = buildConfirmLocationModel(location)
            } else if (searchRepo.getStarterConfig().needAddressModel) {
                when {
                    // A non-zero addressId is resolved to the full saved address. If no saved
                    // address matches, nothing is emitted, so the tap has no visible result.
                    location.addressId != 0 -> {
                        val saved = findSavedAddress(location)
                        if (saved != null) {
                            addressLiveData.setValue(Pair(AddressResultModel(mAddress = saved), searchRepo.getResultType()))
                        }
                    }
                    else -> addressLiveData.setValue(Pair(AddressResultModel(mLocation = location), searchRepo.getResultType()))
                }
            } else if (searchRepo.isLoggedIn()) {
                // Logged-in selections go through the repository with loading raised first; the
                // outcome arrives through addressCallback().
                loadingLiveData.value = true
                LocationRepository.onLocationSelected(location, addressCallback())
            } else { // Return Location Result
                // Logged-out users get the location back directly, tagged with the data source's
                // result type.
                selectedAddressLiveData.value = Pair(location, searchRepo.getResultType())
            }
        }
    }

    override fun onAddressSelected(address: UserAddress) {
        // Using Location mapper instead of address mapper
        val entity = ZomatoLocationDataMapper.fromUserAddress(address)
        if (searchRepo.isLoggedIn()) {
            loadingLiveData.value = true
            LocationRepository.onLocationSelected(entity, addressCallback())
        } else {
            selectedAddressLiveData.value = Pair(entity, searchRepo.getResultType())
        }
    }

    override fun onSnippetActionClicked(data: ActionItemData?) {
        // The safe cast means any action data other than OpenSelectionPageData produces an event
        // that wraps null.
        importAddressEvent.value = ImportAddressActivityEvent(data?.actionData as? OpenSelectionPageData)
    }

    override fun onActionTriggered(data: ActionItemData?, buttonTapped: Boolean) {
        super.onActionTriggered(data, buttonTapped)
        // Non-null data is simply forwarded. A null action that is not a button tap acts as the
        // expand row: isExpanded is set, and the preferred rows are rebuilt from the source's
        // latest value, which lifts the collapsed cutoff in postPreferredLocations.
        if (data != null) {
            actionItemLiveData.postValue(data)
        } else if (!buttonTapped) {
            isExpanded = true
            val locations = searchRepo.preferredLocationsLiveData.value
            if (locations != null) {
                postPreferredLocations(locations)
            }
        }
    }

    override fun trackLocationResultSelection(data: LocationItemData, identifier: String): Boolean {
        // The base tracking always runs first. The three identifiers below then send their own
        // selection event and return true whatever the base returned; any other identifier returns
        // the base result.
        val sent = super.trackLocationResultSelection(data, identifier)
        when (identifier) {
            "saved_location" -> {
                trackLocationSelection("selected_popular_location")
                return true
            }
            "recent_location" -> {
                trackLocationSelection("selected_recent_location")
                return true
            }
            "preferred_locations" -> {
                trackLocationSelection("selected_preferred_location")
                return true
            }
            else -> return sent
        }
    }

    override fun isLocationValid(location: ZomatoLocation, identifier: String?): Boolean {
        // Only searched, recent and nearby rows need coordinates. Saved and preferred rows, and a
        // null identifier, are always valid. For example, a recent location with null latLng
        // returns false.
        val isFromList = identifier == "searched" ||
                identifier == "recent_location" ||
                identifier == "nearby_location"
        return !isFromList || location.latLng != null
    }

    override fun isLoadingState(loadingState: Int): Boolean {
        // Adds state 3 to the states the base class already counts as loading.
        return super.isLoadingState(loadingState) ||
                loadingState == 3
    }

    /**
     * Interleaves rows with separators, so n locations give 2n-1 items; 3 locations give row,
     * separator, row, separator, row. The first row gets the larger top radius and a top
     * separator, and the last row the larger bottom radius, so the group draws as one rounded
     * block. A single location gets both large radii.
     */
    private fun buildLocationItems(identifier: String, locations: List<ZomatoLocation>?, showEdit: Boolean): ArrayList<RecyclerViewItemData> {
        val items = ArrayList<RecyclerViewItemData>()
        locations?.forEachIndexed { index, location ->
            val locationData = LocationItemData()
            if (index == 0) {
                locationData.showTopSeparator = true
            }
            locationData.position = index
            locationData.identifier = identifier
            locationData.title = location.displayTitle
            locationData.subTitle = location.displaySubtitle
            locationData.zomatoLocation = location
            locationData.showEditOptions = showEdit
            locationData.icon = location.icon
            locationData.distance = location.distanceText
            locationData.showBottomSeparator = false
            locationData.isDarkModeEnabled = isDarkMode
            // The background colour uses isDarkMode as it is when the rows are built; rows that
            // are already built keep their colour until the source emits again.
            locationData.bgColor = if (isDarkMode) {
                ColorData("black", "500", brickData = BucketData(ColorToken.COLOR_BASE_SLATE_800))
            } else {
                ColorData("white", "500", brickData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
            }
            locationData.topRadius = ResourceUtils.getDimensionPixelOffset(if (index == 0) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto).toFloat()
            locationData.bottomRadius = ResourceUtils.getDimensionPixelOffset(if (index == locations.lastIndex) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto).toFloat()

            if (index != 0) {
                items.add(createSearchSeparator())
            }
            items.add(locationData)
        }
        return items
    }

    /**
     * The base items always come first, and suppressResults stops the build after them. The order
     * is recent, nearby, saved when recent comes first, and otherwise nearby, saved, recent.
     * Recent and nearby show their header even for an empty but non-null list, while saved needs
     * at least one row.
     */
    override fun buildListItems(items: ArrayList<RecyclerViewItemData>, showPoweredBy: Boolean, showSiteChange: Boolean, showGooglePlaces: Boolean, showStateData: Boolean, darkMode: Boolean) {
        super.buildListItems(items, showPoweredBy, showSiteChange, showGooglePlaces, showStateData, darkMode)
        if (suppressResults) {
            return
        }
        if (showRecentLocationsFirst) {
            recentLocations?.let {
                items.add(recentLocationsTitle)
                items.addAll(it)
            }
            nearbyLocations?.let {
                items.add(nearbyLocationsTitle)
                items.addAll(it)
            }
            if (!savedLocations.isNullOrEmpty()) {
                savedLocations?.let {
                    items.add(savedUserLocationsTitle)
                    items.addAll(it)
                }
            }
        } else {
            nearbyLocations?.let {
                items.add(nearbyLocationsTitle)
                items.addAll(it)
            }
            if (!savedLocations.isNullOrEmpty()) {
                savedLocations?.let {
                    items.add(savedUserLocationsTitle)
                    items.addAll(it)
                }
            }
            recentLocations?.let {
                items.add(recentLocationsTitle)
                items.addAll(it)
            }
        }

        if (showCurated) {
            // The curated image picks the dark drawable when either dark flag is set. The !!
            // throws if the drawable can't be loaded.
            val drawable = when {
                isDarkMode || AppThemeHolder.isDarkTheme() -> ResourceUtils.context.getDrawable(darkDrawableRes)
                else -> ResourceUtils.context.getDrawable(lightDrawableRes)
            }
            items.add(ImageItemData(drawable!!, 0.4f))
        } else {
            addSeparatorIfNeeded(items)
        }
    }

    companion object

    class ViewModelFactory(private val repo: LocationSearchDataSource, private val trackingInterface: LocationTracker) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The factory ignores modelClass and always builds this view model; the unchecked cast
         * fails where the result is used if another class was asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ConsumerLocationSearchViewModel(repo, trackingInterface) as T
    }

    class LocationFetcherCommunicator : LocationCommunicator

    /**
     * The header size is 18 when the stored flag is on and 0 otherwise, and headerData is set
     * before any row is built. When collapsedCount is positive, below the item count and the list
     * is not expanded, rows stop at that index and an expand row is added instead. For example, 5
     * items with collapsedCount 2 give rows 0 and 1 plus the expand row. A missing config gives
     * -1, which disables collapsing.
     */
    private fun postPreferredLocations(locations: PreferredLocations?) {
        val itemsCopy = ArrayList<Any>()
        val headerData1 = LocationSectionHeaderData(if (BasePreferencesManager.getBoolean("IS_LOCATIONS_HEADER_V2_ENABLED", false)) 18 else 0)
        headerData1.title = locations?.header?.title?.text
        headerData1.subtitle2 = ZTextData.build(12, locations?.header?.subtitle)
        headerData1.trackingData = locations?.header

        headerData = headerData1
        locations?.items?.let { itemRenderers ->
            if (itemRenderers.isNotEmpty()) {
                val collapsedCount = locations.config?.expandCollapseConfig?.collapsedCount ?: -1
                for ((index, item) in itemRenderers.withIndex()) {
                    // Collapsed list: show the expand row and stop adding items
                    if (collapsedCount > 0 && locations.items?.size?.let { j -> collapsedCount < j } == true && collapsedCount == index && !isExpanded) {
                        itemsCopy.add(LocationSuggestionItemData(title = TextData(locations.config?.expandCollapseConfig?.collapsedTitle),
                                titlePadding = R.dimen.sushi_spacing_base, bottomSpacing = R.dimen.sushi_spacing_mini))
                        break
                    }

                    val data = LocationItemData()
                    data.position = index
                    data.identifier = "preferred_locations"
                    data.title = item?.title?.text
                    data.subTitle = item?.subtitle?.text
                    // Each preferred row gets an empty location so onLocationItemClicked passes
                    // its null check. What happens on the click comes from clickAction, which
                    // prefers the bottom button's action over the item's own.
                    data.zomatoLocation = ZomatoLocation()
                    data.clickAction = item?.bottomButton?.clickAction
                            ?: item?.clickActionData
                    data.showEditOptions = false
                    data.icon = item?.lefticon
                    data.distance = item?.leftTitle?.text
                    data.distanceTopPadding = R.dimen.dimen_2
                    // Every row except the last has a bottom separator; the check uses the full
                    // item count, so a row cut off by collapsing keeps its separator.
                    data.showBottomSeparator = !(itemRenderers.size - 1 == index)

                    data.bgColor = ColorData("white", "500", brickData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
                    data.topRadius = ResourceUtils.getDimensionPixelOffset(if (index == 0) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto).toFloat()
                    // The bottom corners are rounded on the last item, and on any item with a
                    // bottom-button action, so the button below it looks attached.
                    data.bottomRadius = ResourceUtils.getDimensionPixelOffset(if (itemRenderers.lastIndex == index || item?.bottomButton?.clickAction != null) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto).toFloat()
                    data.locationTitleZtextData = ZTextData.build(12, item?.title)
                    data.changePreferenceButton = ButtonData().apply {
                        text = item?.bottomButton?.text
                        color = item?.bottomButton?.color
                        clickAction = item?.bottomButton?.clickAction
                        prefixIcon = item?.bottomButton?.prefixIcon
                        suffixIcon = item?.bottomButton?.suffixIcon
                    }

                    item?.let {
                        data.extractAndSaveBaseTrackingData(it)
                    }

                    itemsCopy.add(data)
                }
            }
        }

        this.recyclerItems = itemsCopy
        // With no rows, an empty-state config shows a single empty-state row. Without that config,
        // both the items and the header built above are cleared, so the section disappears.
        if (this.recyclerItems.isNullOrEmpty() && locations?.emptyStateConfig != null) {
            this.recyclerItems = arrayListOf()
            this.recyclerItems?.add(NoMorePreferredLocationsData(title = locations.emptyStateConfig?.title,
                    subtitle = locations.emptyStateConfig?.subtitle, topImage = locations.emptyStateConfig?.image))
        } else if (this.recyclerItems.isNullOrEmpty() && locations?.emptyStateConfig == null) {
            this.recyclerItems = null
            this.headerData = null
        }
        // As with the other sources, the visible list is refreshed only while no query is active.
        if (searchQuery.isNullOrEmpty()) {
            updateListState()
        }
    }
}
