/*
 * Holds the state of a map screen where a user confirms a pinned location and, in address flows,
 * saves it as an address or a named location. The constructor seeds the current location from the
 * starter config's map location, then either schedules a lat/lng lookup or tracks the screen view.
 * Map moves go through onMapMoved to fetchLocation, whose answer comes back through a callback
 * object built with this repo and the pin. onLocationFetched applies a result through setLocation
 * and updateButtonStates, and onLocationFetchFailed marks the fetch failed. The screen reads
 * LiveData fields, mostly through the interface members at the end, and drives the repo through
 * interface methods that forward to its public methods. All LiveData writes assign value, so calls
 * must come from the main thread, which is also where the handler's delayed tasks run.
 */
package com.zomato.library.locations.address.v2.repo

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.google.android.gms.internal.mlkit_vision_text_common.HandleLocationDefaults
import com.google.android.gms.maps.model.LatLngBounds
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.data.AddressTemplate
import com.zomato.android.locationkit.data.BottomPromptContainer
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationHeaderV3Data
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.TrackingConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.MapConfig
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.android.zcommons.uploadManager.UploadRequest
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.SaveAddressMapConfig
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.address.v2.network.LocationFetcher
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.library.locations.tracking.LocationTrackingData
import com.zomato.restaurantkit.newRestaurant.data.GsonGenericAddAddressResponse
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import java.util.Locale

/**
 * initModel is shared and changed here: locationType, entityType and starterConfig.forceEntityName
 * are overwritten before a refresh fetch and cleared by resetEntityParams. When tracker is null,
 * every tracking call in the class is skipped.
 */
class ConfirmLocationRepo(
    private val initModel: ConfirmLocationFragment.InitModel,
    private val locationFetcher: LocationFetcher,
    private val tracker: LocationTrackingData? = null
) : LocationAddressViewModel, UploadRequest, PredictedAddressListener {

    var trackingConfig: TrackingConfig? = null
    override var currentLocation: ZomatoLocation? = null
    var addressResultModel: AddressResultModel? = null
    /**
     * The pin's position. It is set together with currentLocation in setLocation, but onMapMoved
     * sets it alone before fetching, so while a lookup is in flight it holds the new pin and
     * currentLocation still holds the previous result.
     */
    private var currentLatLng: ZLatLng? = null
    /**
     * Sent with every lookup. updateLocation resets it to false, and only onMapMoved sets it to
     * true when the pin really changed.
     */
    private var isMapMoved = false
    /**
     * Used only when building the search starter config, where it goes into SaveAddressMapConfig
     * in address flows.
     */
    private var saveAddressMapFlag = false
    private var primaryButtonData: ButtonData? = null
    var secondaryButtonData: ButtonData? = null
    /**
     * Kept apart from searchBarConfig; restoreSearchBarVisibility applies it only when it is
     * non-null.
     */
    var pendingSearchBarVisible: Boolean? = null
    /**
     * The action of the last location passed to updateLocation, sent as the action of each lookup.
     */
    private var actionType: String? = null
    /**
     * This field and the next default to 0.0 when the applied location carries no user-defined
     * coordinates, and both are sent as the initial pin position of each lookup.
     */
    private var userDefinedLatitude: Double = 0.0
    private var userDefinedLongitude: Double = 0.0
    /**
     * Serialized to JSON and sent as the templated address on each lookup. It is set only by
     * updateLocation.
     */
    private var addressTemplate: AddressTemplate? = null
    private var isMapFlow: Boolean = false

    /**
     * A one-shot event: setLocation posts the pin when the camera should follow it and null
     * otherwise.
     */
    private val moveCameraEvent = SingleLiveEvent<ZLatLng?>()
    override val poiList = MutableLiveData<List<POIData>>()
    /**
     * Holds 3 or 4, as chosen by updateBottomSheetState.
     */
    private val bottomSheetState = MutableLiveData<Int?>()
    /**
     * Recomputed by updateButtonStates, and null until the first recomputation.
     */
    private val isPrimaryButtonEnabled = MutableLiveData<Boolean?>()
    private val isSecondaryButtonEnabled = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String?>()
    private val subtitle = MutableLiveData<String?>()

    // 0 confirm location, 1 save address, 2 edit address, 3 save location, 4 edit location
    private val screenType = MutableLiveData<Int>()
    /**
     * Null when no tag is chosen, and forced to null whenever tags are disabled for an order
     * location.
     */
    private val selectedTag = MutableLiveData<AddressTag>()
    /**
     * LOADING while a lookup or predicted-location request runs, then LOADED or FAILED.
     * showNoLocationPopup and the unchanged-pin path of onMapMoved also set it to LOADED.
     */
    private val fetchLoadState = MutableLiveData<LoadState?>()
    private val noLocationPopupVisible = MutableLiveData<Boolean>()
    private val showAddressTags = MutableLiveData<Boolean>()
    private val isO2Serviceable = MutableLiveData<Boolean?>()
    private val saveLoadState = MutableLiveData<LoadState?>()
    /**
     * Set to true by saveLocation when a location is saved without an alias.
     */
    private val showAliasError = MutableLiveData<Boolean>(false)
    private val noLocationTitle = MutableLiveData<String>()
    private val noLocationSubtitle = MutableLiveData<String>()
    override val mapFooter = MutableLiveData<LocationMapFooter?>()
    /**
     * Replaced from each lookup response and cleared on failure. setPinLocation copies its current
     * value into the header, so the header only carries a prompt that arrived before that call.
     */
    private val bottomPromptContainer = MutableLiveData<BottomPromptContainer>()
    override val locationPromptModel = MutableLiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>()
    private val messageData = MutableLiveData<MessageData?>()
    override val headerData = MutableLiveData<TextData?>()
    private val errorMessageData = MutableLiveData<MessageData?>()
    override val headerInfo = MutableLiveData<HeaderInfo?>()
    private val mapData = MutableLiveData<MapData?>()
    private val mapBounds = MutableLiveData<LatLngBounds?>()
    override val snappingConfig = MutableLiveData<ZomatoLocation.SnappingConfig?>()
    override val actionButtonData = MutableLiveData<ButtonData?>()
    private val confirmButton = MutableLiveData<ButtonData?>()
    override val actionEvent = SingleLiveEvent<ActionItemData?>()
    private val mapLocationButton = MutableLiveData<ButtonData?>()
    override val searchBarConfig = MutableLiveData<SearchBarConfig?>()
    private val visibilityState = MutableLiveData<Boolean?>()
    private val networkEvent = SingleLiveEvent<AddressNetworkEvent?>()
    private val locationHeaderData = MutableLiveData<LocationHeaderV3Data?>()
    private val headerHeight = MutableLiveData<Int?>()
    /**
     * Fired after every setPinLocation, once the header data and height hold their new values.
     */
    private val headerUpdatedEvent = SingleLiveEvent<Void>()
    /**
     * True only when the starter config asks for it and the screen is in an address flow.
     * updateLocation turns it off for map-flow locations and otherwise restores the value captured
     * at construction.
     */
    private var addressBeforeMapFlow: Boolean = initModel.starterConfig.isAddressBeforeMapFlow && isAddressFlow()
    private val isOverlayVisible = MutableLiveData<Boolean>(false)
    private val userDefinedLatLng = MutableLiveData<ZLatLng?>()
    override val navigateBackEvent = SingleLiveEvent<Void?>()
    private val confirmUserDismissOnAddAddress: Boolean = initModel.confirmUserDismissOnAddAddress
    /**
     * Field identifier to its current text. The "AddressAlias" entry decides button enabling, the
     * bottom sheet state and whether a location can be saved.
     */
    private val fieldValues = HashMap<String, String>()
    /**
     * False for order locations and true otherwise, recomputed by updateButtonStates.
     */
    private val tagsEnabled = MutableLiveData<Boolean?>()
    var isFirstFetch = true
    /**
     * Names the request that onRetryClicked repeats; fetchLocation resets it to the plain lookup
     * each time it runs.
     */
    private var apiSource = "api_source_fetch_location"
    /**
     * The place id of the last location that had one; later locations without a place keep the old
     * value. It is sent with pin-move and next-tap tracking.
     */
    private var placeId = ""

    /**
     * Runs the delayed fetch and tracking tasks on the main thread; clearCallbacks drops
     * everything still pending.
     */
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Four fixed tags with "other" as the only default. initSelectedTag matches a stored alias
     * against their values ignoring case, and falls back to the default tag when nothing matches.
     */
    private val addressTags = arrayListOf(
        AddressTag(ResourceUtils.getString(R.string.address_nickname_home), value = "home"),
        AddressTag(ResourceUtils.getString(R.string.address_nickname_work), value = "work"),
        AddressTag(ResourceUtils.getString(R.string.address_nickname_hotel), value = "hotel"),
        AddressTag(ResourceUtils.getString(R.string.address_nickname_other), default = true, value = "other")
    )

    private val refreshEvent = SingleLiveEvent<Void?>()
    /**
     * Taken from the user address once, at construction. saveAddress sends it, or 0 when there is
     * no address.
     */
    private val addressId: Int?
    private val initialScreenType: Int
    /**
     * Set through setUpdateSource and passed to tracking. It is cleared after a failed lookup, and
     * pin moves are tracked only while it equals "map_drag".
     */
    private var locationUpdateSource: String? = null
    /**
     * The value addressBeforeMapFlow gets back when updateLocation applies a location that is not
     * from the map flow.
     */
    private val isAddressBeforeMapFlowInitially: Boolean

    /**
     * Kotlin runs property initializers and init blocks in textual order, so everything declared
     * above, including addressTags and the LiveData fields, is ready when these calls run. A
     * property with an initializer declared below this block would still be null inside it.
     */
    init {
        val mapLocation = getMapLocation()
        val userAddress = getUserAddress()
        addressId = userAddress?.id
        LocationHelper.instance.lastLatLng
        checkAutoConfirm()
        // Must run before computeScreenType, which reads currentLocation for the order-location
        // flag and the location id. Passing true moves the camera to the starting pin.
        setLocation(mapLocation?.latLng?.let { ZLatLng(it) }, mapLocation, true)
        // The same computation fills both the fixed initial type and the live type that
        // updateButtonStates later adjusts.
        initialScreenType = computeScreenType()
        screenType.value = computeScreenType()
        // Runs after initialScreenType is assigned, because it reads the alias from the map
        // location or the user address depending on that type.
        initSelectedTag()
        updateBottomSheetState()
        updateButtonStates()
        val location = currentLocation
        // A starting location flagged shouldRefresh is looked up again about a second later, with
        // its location and entity types copied onto initModel so fetchLocation sends them. Any
        // other location only has the screen view tracked after 1.5 seconds, the entity overrides
        // cleared, and its display reported as the initial success.
        val refreshLocation = if (location != null && location.shouldRefresh) location else null
        if (refreshLocation != null) {
            setUpdateSource("add_address")
            initModel.locationType = refreshLocation.locationType
            initModel.entityType = refreshLocation.entityType
            handler.postDelayed({ fetchLocation() }, 1000L)
        } else {
            handler.postDelayed({ trackScreenViewed() }, 1500L)
            resetEntityParams()
            val latLng = currentLatLng
            if (latLng != null) {
                trackLocationShown(latLng, true)
            }
        }
        currentLocation?.place?.placeId?.let { placeId = it }
        // The add-address event is only tracked for address flows outside the new-user flow.
        if (isAddressFlow() && !initModel.starterConfig.isNewUserFlow && tracker != null) {
            val sessionId = initModel.starterConfig.sessionId
            val confirmedByUser = initModel.isConfirmedByUser
            checkAutoConfirm()
            tracker.trackAddAddressEvent(sessionId, getTrackingSource(), confirmedByUser, false)
        }
        // Uses the same expression as the initializer of addressBeforeMapFlow, so it records the
        // construction-time value before updateLocation can change that field.
        isAddressBeforeMapFlowInitially = initModel.starterConfig.isAddressBeforeMapFlow && isAddressFlow()
    }


    override val confirmLocationInitModel: ConfirmLocationFragment.InitModel get() {
        return initModel
    }


    /**
     * Posts a one-shot event, exposed to the screen as dismissEvent.
     */
    fun notifyRefresh() {
        refreshEvent.value = null
    }

    /**
     * Maps the form's field identifiers to tracking names; any other identifier is tracked with an
     * empty field name.
     */
    fun trackFieldEdit(identifier: String, text: String, hasFocus: Boolean) {
        if (tracker != null) {
            val sessionId = initModel.starterConfig.sessionId
            val fieldName = when (identifier) {
                "AddressAlias" -> "nickname"
                "CompleteAddress" -> "complete_address"
                "DeliveryInstructions" -> "delivery_instructions"
                else -> ""
            }
            tracker.trackMapLocationTextField(currentLocation, currentLatLng, getUserAddress()?.id, getMapLocation()?.locationId?.toInt(), sessionId, getScreenName(), fieldName, text, hasFocus)
        }
    }

    /**
     * Builds the config for opening location search from this screen. The search type is PRECIZE
     * only when resId is set and non-zero, so resId 12 gives PRECIZE while 0 or null gives
     * DEFAULT.
     */
    override fun getSearchStarterConfig(fromMapScreen: Boolean): LocationSearchActivityStarterConfig {
        val starterConfig = initModel.starterConfig
        val searchType: SearchType =
            if (starterConfig.resId != null) {
                val resId = starterConfig.resId
                if (resId == null || resId != 0) {
                    SearchType.PRECIZE
                } else {
                    SearchType.DEFAULT
                }
            } else {
                SearchType.DEFAULT
            }
        val resId = starterConfig.resId
        val source = starterConfig.source
        val resultType = ResultType.INTERNAL
        val isAddressFlow = isAddressFlow()
        // Both branches write the user address id, or 0, onto the current location object itself
        // before handing it over. Address flows get SaveAddressMapConfig, which also carries
        // saveAddressMapFlag.
        val mapConfig: MapConfig = if (!isAddressFlow()) {
            val location = currentLocation
            location?.addressId = getUserAddress()?.id ?: 0
            MapConfig(starterConfig.mapConfig?.userAddress, location)
        } else {
            val location = currentLocation
            location?.addressId = getUserAddress()?.id ?: 0
            SaveAddressMapConfig(starterConfig.mapConfig?.userAddress, location, false, false, saveAddressMapFlag)
        }
        val locationContext = starterConfig.locationContext
        val searchTitle = starterConfig.searchTitle
        // The search opened from the map's search bar; everything else keeps the kit's defaults.
        return LocationSearchActivityStarterConfig(
            searchType = searchType,
            source = source,
            resId = resId ?: 0,
            searchTitle = searchTitle,
            resultType = resultType,
            mapConfig = mapConfig,
            isAddressFlow = isAddressFlow,
            isFromSearchBar = fromMapScreen,
            locationContext = locationContext
        )
    }

    fun getHeaderHeight(): LiveData<Int?> {
        return headerHeight
    }


    fun getMapData(): MutableLiveData<MapData?> {
        return mapData
    }

    /**
     * Every event goes to the map-event tracker. A tap on the current-location button also sends a
     * base tap built from the config's current-location tracking data.
     */
    fun trackEvent(event: String) {
        tracker?.trackMapEvent(currentLocation, currentLatLng, getUserAddress()?.id, getMapLocation()?.locationId?.toInt(), event, initModel.starterConfig.sessionId, getScreenName())
        if (event == "LocationMapScreenCurrentLocationTapped" && tracker != null) {
            tracker.trackBaseTap(
                BaseTrackingData.Companion.fromTrackingDataList(trackingConfig?.mapCurrentLocationTrackingData),
                tapAttributes()
            )
        }
    }

    fun getNoLocationSubtitle(): MutableLiveData<String> {
        return noLocationSubtitle
    }

    fun setSearchBarVisibility(visible: Boolean?) {
        // Copies the existing config so its other settings survive, or creates one holding only
        // the visibility when there is none yet.
        val config = searchBarConfig.value?.copy(searchBarVisible = visible) ?: SearchBarConfig(visible)
        searchBarConfig.value = config
    }

    override fun onUploadProgress(requestType: Int, requestId: Int) {
    }


    override val primaryButton: ButtonData? get() {
        return primaryButtonData
    }

    fun getUserDefinedLatLng(): LiveData<ZLatLng?> {
        return userDefinedLatLng
    }

    /**
     * Applies a location chosen elsewhere, such as a search result or a predicted address: the pin
     * and camera move to it, the no-location popup hides, and the map-moved flag resets. Like
     * init, it schedules a fresh lookup when the location asks for one and otherwise tracks the
     * view and clears the entity overrides.
     */
    override fun updateLocation(zomatoLocation: ZomatoLocation) {
        actionType = zomatoLocation.actionType
        userDefinedLatitude = zomatoLocation.userDefinedLatitude ?: 0.0
        userDefinedLongitude = zomatoLocation.userDefinedLongitude ?: 0.0
        // A location without user-defined coordinates publishes (0.0, 0.0) here.
        userDefinedLatLng.value = ZLatLng(userDefinedLatitude, userDefinedLongitude)
        if (zomatoLocation.isMapFlow) {
            isMapFlow = true
            addressBeforeMapFlow = false
        } else {
            isMapFlow = false
            addressBeforeMapFlow = isAddressBeforeMapFlowInitially
        }
        addressTemplate = zomatoLocation.addressTemplate
        noLocationPopupVisible.value = false
        isMapMoved = false
        setLocation(zomatoLocation.latLng?.let { ZLatLng(it) }, zomatoLocation, true)
        val location = currentLocation
        if (location != null && location.shouldRefresh) {
            // The entity name is forced only for a location not tied to a saved address (addressId
            // 0), and cleared otherwise.
            initModel.starterConfig.forceEntityName = if (zomatoLocation.addressId == 0) zomatoLocation.entityName else null
            setUpdateSource("add_address")
            initModel.locationType = zomatoLocation.locationType
            initModel.entityType = zomatoLocation.entityType
            handler.postDelayed({ fetchLocation() }, 1000L)
        } else {
            handler.postDelayed({ trackScreenViewed() }, 1500L)
            resetEntityParams()
        }
        currentLocation?.place?.placeId?.let { placeId = it }
    }

    /**
     * The button's isActionDisabled value gates both button states, so they are recomputed right
     * away.
     */
    fun setPrimaryButton(buttonData: ButtonData?) {
        primaryButtonData = buttonData
        updateButtonStates()
    }

    /**
     * Turns a location prompt into the model the prompt view observes; a null prompt leaves the
     * current model untouched.
     */
    override fun showLocationPrompt(locationPrompt: ZomatoLocation.LocationPrompt?) {
        val prompt = locationPrompt ?: return
        val url = prompt.url
        val primaryButton = prompt.primaryButton
        val secondaryButton = prompt.secondaryButton
        val titleData = ZTextData.Companion.create(
            47,
            prompt.title,
            null,
            null,
            null,
            null,
            null,
            R.attr.color_text_default
        )
        val subtitleData = ZTextData.Companion.create(
            23,
            prompt.subtitle,
            null,
            null,
            null,
            null,
            null,
            0,
            R.color.sushi_grey_700
        )
        val type = prompt.type ?: "LOCATION_GPS_PROMPT"
        val orientation = prompt.orientation
        val list = ArrayList<UniversalRvData>()
        // A title row is added when the footer has a title or a top-right button, ahead of the
        // item snippets.
        if (prompt.footerData?.title != null || prompt.footerData?.topRightButton != null) {
            val footerTitle = prompt.footerData!!.title
            val topRightButton = prompt.footerData!!.topRightButton
            list.add(
                TitleRvData(textData = footerTitle, rightButtonData = topRightButton)
            )
        }
        val lastIndex = prompt.footerData?.items?.lastIndex
        // Each footer item becomes a text snippet carrying its tracking data. With showDivider
        // set, a separator follows every item but the last, so three items give item, line, item,
        // line, item. lastIndex is null only when items is null, and then the loop does not run.
        prompt.footerData?.items?.forEachIndexed { index, item ->
            val snippetData = TextSnippetType10Data(
                item.title, item.subtitle, null, item.icon, null, item.clickAction,
                null, null, null, true, null, true, true
            )
            snippetData.trackingDataList = item.trackingDataList
            list.add(snippetData)
            if (prompt.footerData?.showDivider == true && (lastIndex == null || index != lastIndex)) {
                // A zero spacing on every side, so the divider line adds no margin.
                val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)
                val colorData = ColorData("grey", "200")
                val spacingConfiguration = object : SpacingConfiguration {
                    override fun getBottomSpacing(): Int {
                        return spacing
                    }

                    override fun getLeftSpacing(): Int {
                        return spacing
                    }

                    override fun getRightSpacing(): Int {
                        return spacing
                    }

                    override fun getTopSpacing(): Int {
                        return spacing
                    }
                }
                list.add(SnippetConfigSeparatorType("line_medium", spacingConfiguration, null, colorData))
            }
        }
        val impressionAction = prompt.impressionAction
        val headerOrientation = prompt.headerOrientation ?: "vertical"
        val headerBgColor = prompt.headerBgColor
        // When the prompt's own header color has type "indigo" (any case), no fallback background
        // is set; a missing color or type counts as not indigo and gets the indigo 050 background
        // with the secondary background token.
        val headerBackgroundColor: ColorData? = if (prompt.headerBgColor?.type.equals("indigo", true)) {
            null
        } else {
            ColorData("indigo", "050", null, null, null, null, BucketData(ColorToken.COLOR_BACKGROUND_SECONDARY))
        }
        val promptModel = UpdateLocationPromptFragment.LocationPromptInitModel(
            url, primaryButton, secondaryButton, titleData, subtitleData, type, orientation, list,
            false, impressionAction, headerOrientation, headerBgColor, headerBackgroundColor
        )
        promptModel.trackingDataList = prompt.trackingDataList
        locationPromptModel.value = promptModel
    }

    fun getNetworkEvent(): SingleLiveEvent<AddressNetworkEvent?> {
        return networkEvent
    }

    fun getConfirmUserDismissOnAddAddress(): Boolean {
        return confirmUserDismissOnAddAddress
    }

    fun getSaveLoadState(): MutableLiveData<LoadState?> {
        return saveLoadState
    }

    /**
     * Saves the address through the upload manager. The repo registers as a listener before the
     * request is queued so that onUploadResult receives the answer, and it stays LOADING until
     * then.
     */
    fun saveAddress() {
        saveLoadState.value = LoadState.LOADING
        UploadManagerHolder.getInstance().addListener(this)
        val location = currentLocation
        val selectedPoi: POIData? = if (location != null) {
            // The first selected POI, if any, has its id copied onto the current location as
            // poiId.
            location.pois?.firstOrNull { it.isSelected == true }?.let { poi ->
                location.poiId = poi.id
                POIData(poi.id, poi.name, poi.heuristics)
            }
        } else {
            null
        }
        val selectedTemplateId = currentLocation?.addressTemplate?.selectedTemplateId
        val selectedTemplate = currentLocation?.addressTemplate?.fieldTemplates?.firstOrNull { it.id == selectedTemplateId }
        // A missing location logs the text "null" for each coordinate. The id falls back from the
        // construction-time address id to the location's own.
        LocationTrackerImpl.logEvent(
            "save_user_address",
            currentLocation?.latitude.toString(),
            currentLocation?.longitude.toString(),
            (addressId ?: currentLocation?.addressId).toString()
        )
        val uploadManager = UploadManagerHolder.getInstance()
        initModel.starterConfig.resId
        // An id of 0 is sent when there is no user address.
        val savedAddressId = addressId ?: 0
        // A missing source is sent as an empty string.
        val source = CollectionHelper.nonNullString(initModel.starterConfig.source?.source)
        currentLocation?.latitude
        currentLocation?.longitude
        val place = currentLocation?.place
        currentLocation?.locationId
        EditionServices.getGson().toJson(selectedPoi)
        EditionServices.getGson().toJson(selectedTemplate)
        LocationHelper.instance.lastLatLng.latitude.toString()
        LocationHelper.instance.lastLatLng.longitude.toString()
        LocationHelper.instance.getAccuracy()
        LocationHelper.hasLocationPermission()
        LocationHelper.isLocationModeOn()
        // The flow type is matched by name against LocationFlow below; a name with no match sends
        // null.
        val locationFlowType = initModel.starterConfig.locationFlowType
        currentLocation?.addressTemplate?.locationAudioData?.uploadUrl
        // The starter config carries the flow by its enum name.
        UploadManagerHolder.upsertAddress(savedAddressId, source, place, LocationFlow.values().firstOrNull { it.name == locationFlowType }, AddressEndpointConfig.DONT_FORCE)
    }


    /**
     * Without pin info the header data is cleared, but the header height is set to the same size
     * either way.
     */
    override fun setPinLocation(info: PinLocationInfo?) {
        if (info != null) {
            // The header carries the bottom prompt container as it stands now, so a prompt from a
            // later response is not added to it.
            locationHeaderData.value = LocationHeaderV3Data(
                info.leftIcon, info.title, null, info.subtitle,
                info.rightButton, null, bottomPromptContainer.value, info.topTitle
            )
            headerHeight.value = ResourceUtils.getDimensionPixelOffset(R.dimen.size_75)
        } else {
            locationHeaderData.value = null
            headerHeight.value = ResourceUtils.getDimensionPixelOffset(R.dimen.size_75)
        }
        headerUpdatedEvent.value = null
    }


    fun getScreenType(): MutableLiveData<Int> {
        return screenType
    }


    fun getMapLocationButton(): LiveData<ButtonData?> {
        return mapLocationButton
    }

    fun getMoveCameraEvent(): LiveData<ZLatLng?> {
        return moveCameraEvent
    }

    /**
     * Handles the pin settling on the map. A pin equal to the current one (exact double
     * comparison, e.g. 12.9716, 77.5946 both times) re-applies the current location without moving
     * the camera, re-notifies map observers and marks the fetch LOADED, with no request. Any other
     * pin, or any pin when there is no location yet, is stored and looked up.
     */
    override fun onMapMoved(latLng: ZLatLng) {
        if (locationUpdateSource == "map_drag") {
            tracker?.trackMapPinMoved(
                initModel.starterConfig.sessionId, currentLatLng, currentLocation, getUserAddress()?.id,
                getMapLocation()?.locationId?.toInt(), getScreenName(), latLng, placeId
            )
        }
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        LocationTrackerImpl.logEvent("update_lat_lng_from_map", latitude.toString(), longitude.toString())
        if (currentLocation != null) {
            if (currentLatLng?.latitude == latitude && currentLatLng?.longitude == longitude) {
                setLocation(latLng, currentLocation, false)
                if (mapData.value != null) {
                    // Assigning the same value again notifies observers without changing the data.
                    mapData.value = mapData.value
                }
                fetchLoadState.value = LoadState.LOADED
                return
            }
        }
        currentLatLng = latLng
        isMapMoved = true
        fetchLocation()
    }

    /**
     * Records the text and re-checks the buttons, since the alias field decides whether saving is
     * allowed.
     */
    fun onFieldTextChanged(identifier: String, text: String) {
        fieldValues[identifier] = text
        updateButtonStates()
    }


    /**
     * Only tracking: it records the tap with whether the primary button was enabled, counting an
     * unset state as false.
     */
    fun onConfirmButtonClicked(buttonData: ButtonData?) {
        LocationTrackerImpl.logEvent(
            "save_button_clicked",
            currentLocation?.latitude.toString(),
            currentLocation?.longitude?.toString()
        )
        tracker?.trackMapNextTapped(
            initModel.starterConfig.sessionId, currentLatLng, currentLocation, getUserAddress()?.id,
            getMapLocation()?.locationId?.toInt(), getScreenName(), "confirm_location", placeId,
            isPrimaryButtonEnabled.value ?: false, null, getTrackingSource()
        )
        tracker?.trackButtonTap(buttonData, initModel.starterConfig.extraTrackingData)
    }

    fun getMapBounds(): MutableLiveData<LatLngBounds?> {
        return mapBounds
    }

    /**
     * An empty string when no source is set.
     */
    fun getTrackingSource(): String {
        return CollectionHelper.nonNullString(initModel.starterConfig.source?.source)
    }

    /**
     * The lookup for the pin at [latLng] answered: its location is shown without moving the camera
     * (the user placed the pin), and the screen's buttons and prompts follow the response.
     */
    fun onLocationFetched(latLng: ZLatLng, response: LocationFromLatLngResponse?) {
        // The pin is applied even when the response or its location is null, which clears the
        // displayed location.
        setLocation(latLng, response?.location, false)
        onLocationResolved(response)
        fetchLoadState.value = LoadState.LOADED
    }

    /** The saved address's predicted location replaces the current one, as a search result does. */
    override fun onSuccess(response: PredictedAddressResponse) {
        fetchLoadState.value = LoadState.LOADED
        // The load state is LOADED even when the response has no location, in which case the
        // current location stays.
        response.location?.let { updateLocation(it) }
    }

    override fun onFailure(t: Throwable) {
        // Reported against the current pin, with no error code.
        onLocationFetchFailed(currentLatLng, t.message, null)
    }

    /**
     * The bottom prompt and map-location button are replaced by the response's values, so a null
     * response clears them. The confirm button is replaced only when the response carries one, so
     * an earlier confirm button survives.
     */
    override fun onLocationResolved(response: LocationFromLatLngResponse?) {
        bottomPromptContainer.value = response?.uiData?.locationData?.bottomPromptContainer
        mapLocationButton.value = response?.uiData?.locationData?.mapLocationButton
        if (response?.uiData?.locationData?.confirmButton != null) {
            confirmButton.value = response.uiData?.locationData?.confirmButton
        }
    }

    fun getOverlayVisible(): LiveData<Boolean> {
        return isOverlayVisible
    }

    fun clearCallbacks() {
        // Removes every pending delayed fetch and screen-view task, so none of them runs after
        // this call.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Recomputes tags, screen type, button states and bottom sheet from the current location and
     * alias. Saving needs a display title, plus an alias unless the location is an order location.
     * For example, screen 3 with title "12 Park St" and no alias leaves the buttons disabled.
     */
    fun updateButtonStates() {
        val orderLocation = isOrderLocation()
        val hasTitle = !TextUtils.isEmpty(currentLocation?.displayTitle)
        val hasAlias = !TextUtils.isEmpty(fieldValues["AddressAlias"])
        val canSave = if (orderLocation) hasTitle else hasTitle && hasAlias
        tagsEnabled.value = !orderLocation
        // Tags are turned off for order locations, and any chosen tag is dropped at the same time.
        if (tagsEnabled.value == false) {
            selectedTag.value = null
        }
        // Only the order-location flag changes the type. An initial edit-location (4) or
        // save-location (3) screen becomes save address (1) for an order location, and an initial
        // edit-address (2) or save-address (1) screen becomes save location (3) otherwise. Every
        // other combination keeps the initial type.
        screenType.value = when {
            initialScreenType == 4 && orderLocation -> 1
            initialScreenType == 2 && !orderLocation -> 3
            initialScreenType == 3 && orderLocation -> 1
            initialScreenType == 1 && !orderLocation -> 3
            else -> initialScreenType
        }
        val primary = primaryButtonData
        // A button is enabled only when it is absent or its isActionDisabled is 0. Then the
        // confirm screen (0) needs just a title and the four save or edit screens need canSave.
        isPrimaryButtonEnabled.value = if (primary == null || primary.isActionDisabled == 0) {
            when (screenType.value) {
                0 -> hasTitle
                1, 3, 4, 2 -> canSave
                else -> false
            }
        } else {
            false
        }
        val secondary = secondaryButtonData
        isSecondaryButtonEnabled.value = if (secondary == null || secondary.isActionDisabled == 0) {
            when (screenType.value) {
                0 -> hasTitle
                1, 3, 4, 2 -> canSave
                else -> false
            }
        } else {
            false
        }
        updateBottomSheetState()
    }

    override val addressResult: AddressResultModel? get() {
        return addressResultModel
    }

    fun getSecondaryButtonEnabled(): MutableLiveData<Boolean> {
        return isSecondaryButtonEnabled
    }

    /**
     * Starts a reverse lookup for the current pin and does nothing when there is no pin. The
     * result arrives later through the callback, and setting apiSource first makes a retry repeat
     * this lookup.
     */
    fun fetchLocation() {
        apiSource = "api_source_fetch_location"
        val latLng = currentLatLng ?: return
        fetchLoadState.value = LoadState.LOADING
        noLocationPopupVisible.value = false
        val starterConfig = initModel.starterConfig
        val resId = starterConfig.resId ?: 0
        // Accuracy is sent as -1 when no device location is ready.
        val accuracy = if (LocationHelper.isLocationReady()) LocationHelper.instance.getAccuracy() else -1.0f
        val userAddressId = getUserAddress()?.id ?: 0
        // The source is lowercased with the device's default locale, and is null when unset.
        val source = starterConfig.source?.source?.lowercase(Locale.getDefault())
        val entityTitle = starterConfig.mapConfig?.zomatoLocation?.entityTitle
        val entitySubtitle = starterConfig.mapConfig?.zomatoLocation?.entitySubtitle
        val templateJson = EditionServices.getGson().toJson(addressTemplate)
        // A pin placed on the map: neither an auto-detect nor a device fix, so no timestamp and
        // no saved-address check.
        locationFetcher.fetchLocationFromLatLng(
            latLng = latLng,
            resId = resId,
            isManualAutoDetect = false,
            forceAutoDetect = false,
            horizontalAccuracy = accuracy,
            timeStamp = null,
            shouldCheckForAddress = false,
            addressId = userAddressId,
            isAddressFlow = isAddressFlow(),
            forceEntityTitle = entityTitle,
            forceEntitySubtitle = entitySubtitle,
            forceEntityName = starterConfig.forceEntityName,
            locationType = initModel.locationType,
            entityType = initModel.entityType,
            source = source,
            isMapMoved = isMapMoved,
            postParams = starterConfig.postbackParams,
            // The body and extra params travel as JSON text, like the template.
            postBody = starterConfig.postBodyParams?.let { EditionServices.getGson().toJson(it) },
            pageType = null,
            templatedAddress = templateJson,
            initialMapPinLatitude = userDefinedLatitude,
            initialMapPinLongitude = userDefinedLongitude,
            action = actionType,
            isNuLocationScreen = null,
            addressModel = starterConfig.addAddressModel,
            additionalParams = starterConfig.additionalParams?.let { EditionServices.getGson().toJson(it) },
            callback = ConfirmLocationFetchCallback(this, latLng)
        )
    }

    /**
     * Selecting a tag makes its value the alias, e.g. "work", and deselecting sets the alias to an
     * empty string. The buttons are then re-checked. The tap is tracked before the change and the
     * nickname selection after it.
     */
    override fun selectAddressTag(tag: AddressTag, isSelected: Boolean) {
        tracker?.trackMapSelectorFieldTapped(
            currentLocation, currentLatLng, getUserAddress()?.id, getMapLocation()?.locationId?.toInt(),
            initModel.starterConfig.sessionId, getScreenName(), tag.identifier, tag.title.orEmpty(), isSelected
        )
        selectedTag.value = if (isSelected) tag else null
        fieldValues["AddressAlias"] = CollectionHelper.nonNullString(selectedTag.value?.value)
        updateButtonStates()
        tracker?.trackMapNickNameSelected(
            currentLocation, currentLatLng, getUserAddress()?.id, getMapLocation()?.locationId?.toInt(),
            initModel.starterConfig.sessionId, getScreenName(), tag.identifier
        )
    }

    /**
     * Repeats the request named by apiSource. A plain lookup is repeated only when a pin exists. A
     * predicted-location request is repeated only with a user address, fetched by its id with this
     * repo as the listener for onSuccess and onFailure.
     */
    override fun onRetryClicked() {
        val source = apiSource
        if (source == "api_source_fetch_location") {
            if (currentLatLng != null) {
                fetchLocation()
            }
        } else if (source == "api_source_fetch_predicted_location") {
            val userAddress = getUserAddress()
            if (userAddress != null) {
                val id = userAddress.id
                apiSource = "api_source_fetch_predicted_location"
                fetchLoadState.value = LoadState.LOADING
                noLocationPopupVisible.value = false
                locationFetcher.fetchLocationById(id, this)
            }
        }
    }


    fun getO2Serviceable(): MutableLiveData<Boolean?> {
        return isO2Serviceable
    }

    fun getUserAddress(): UserAddress? {
        return initModel.starterConfig.mapConfig?.userAddress
    }

    fun getNoLocationTitle(): MutableLiveData<String> {
        return noLocationTitle
    }

    /**
     * Checked in this order: an address-flow order location with a user address is edit address
     * (2), without one it is save address (1), an address flow whose location has a non-zero
     * locationId is edit location (4), any other address flow is save location (3), and everything
     * else is confirm location (0). For example, an address flow with locationId 0 and no order
     * flag gives 3.
     */
    fun computeScreenType(): Int {
        if (isAddressFlow() && isOrderLocation() && getUserAddress() != null) {
            return 2
        }
        if (isAddressFlow() && isOrderLocation()) {
            return 1
        }
        if (isAddressFlow() && currentLocation?.locationId != null) {
            val locationId = currentLocation?.locationId
            if (locationId == null || locationId != 0L) {
                return 4
            }
        }
        return if (isAddressFlow()) 3 else 0
    }


    /**
     * Read from the live screen type; null or an unknown type gives "confirm_location".
     */
    fun getScreenName(): String {
        return when (screenType.value) {
            1 -> "save_address"
            2 -> "edit_address"
            3 -> "save_location"
            4 -> "edit_location"
            else -> "confirm_location"
        }
    }

    fun getErrorMessageData(): LiveData<MessageData?> {
        return errorMessageData
    }

    fun getLocationHeaderData(): MutableLiveData<LocationHeaderV3Data?> {
        return locationHeaderData
    }

    fun getFetchLoadState(): LiveData<LoadState?> {
        return fetchLoadState
    }

    fun getMessageData(): LiveData<MessageData?> {
        return messageData
    }

    fun getHeaderUpdatedEvent(): SingleLiveEvent<Void> {
        return headerUpdatedEvent
    }

    fun getMapLocation(): ZomatoLocation? {
        return initModel.starterConfig.mapConfig?.zomatoLocation
    }

    /**
     * Sets the popup texts before making it visible, so observers of visibility see the new texts,
     * and ends any loading state.
     */
    fun showNoLocationPopup(noLocationPopup: Pair<String, String>) {
        noLocationTitle.value = noLocationPopup.first
        noLocationSubtitle.value = noLocationPopup.second
        fetchLoadState.value = LoadState.LOADED
        noLocationPopupVisible.value = true
    }

    fun getSecondaryButtonAction(): ActionItemData? {
        return secondaryButtonData?.clickAction
    }

    fun isAddressBeforeMapFlow(): Boolean {
        return addressBeforeMapFlow
    }

    /**
     * For save-location (3) and edit-location (4) screens an empty alias raises the alias error.
     * Otherwise, when both a location and a pin exist, the location is saved through the fetcher,
     * with missing location or address ids sent as empty strings. Save-address (1) and
     * edit-address (2) screens only mark the save LOADED when the primary button is enabled, and
     * the confirm screen does nothing.
     */
    fun saveLocation() {
        val type = screenType.value
        if (type != 1 && type != 2) {
            if (type == 3 || type == 4) {
                if (TextUtils.isEmpty(fieldValues["AddressAlias"])) {
                    showAliasError.value = true
                } else if (currentLocation != null && currentLatLng != null) {
                    saveLoadState.value = LoadState.LOADING
                    val latLng = currentLatLng!!
                    val location = currentLocation!!
                    val locationId = getMapLocation()?.locationId?.toString() ?: ""
                    val userAddressId = getUserAddress()?.id?.toString() ?: ""
                    val alias = CollectionHelper.nonNullString(fieldValues["AddressAlias"])
                    locationFetcher.saveLocation(latLng, location, locationId, userAddressId, alias, SavedLocationCallback(this))
                }
            }
        } else if (isPrimaryButtonEnabled.value == true) {
            saveLoadState.value = LoadState.LOADED
        }
    }

    override fun onUploadResult(
        requestType: Int,
        requestId: Int,
        response: Any?,
        status: Int,
        isSuccess: Boolean,
        message: String?,
        errorCode: String?,
        extra: Any?
    ) {
        // Every upload result ends the save's loading state, whatever its type.
        saveLoadState.value = LoadState.LOADED
        // Only results of this request type are handled further. A success whose container has
        // neither an error message nor a save-error action maps the returned address into
        // SAVED_LOCATION and passes it on with LocationRepository. The listener is removed in both
        // outcomes for this type and kept for results of other types.
        if (requestType == 2403) {
            if (isSuccess && response is GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) {
                if (response.responseContainer?.errorMessage == null &&
                    response.responseContainer?.addressSaveErrorAction == null
                ) {
                    val userAddress = response.responseContainer.userAddress
                    SAVED_LOCATION = ZomatoLocationDataMapper.fromUserAddress(userAddress)
                    HandleLocationDefaults.handleLocation(LocationRepository, SAVED_LOCATION!!, "", 12)
                    UploadManagerHolder.getInstance().removeListener(this)
                    return
                }
            }
            UploadManagerHolder.getInstance().removeListener(this)
        }
    }

    fun isAddressFlow(): Boolean {
        // True when either the init model or its starter config marks an address flow.
        return initModel.isAddressFlow || initModel.starterConfig.isAddressFlow
    }

    fun setLoading() {
        fetchLoadState.value = LoadState.LOADING
    }

    fun isOrderLocation(): Boolean {
        val location = currentLocation
        // A location whose isOrderLocation flag is null counts as not an order location.
        return location != null && location.isOrderLocation == true
    }

    fun setSaveAddressMapFlag(flag: Boolean) {
        saveAddressMapFlag = flag
    }


    /**
     * Clears the bottom prompt and marks the fetch FAILED. The failure is tracked only when there
     * is a pin. The update source is reset so a later tracking call does not report a stale
     * source.
     */
    fun onLocationFetchFailed(latLng: ZLatLng?, message: String?, errorCode: String?) {
        bottomPromptContainer.value = null
        if (latLng != null) tracker?.trackMapApiFailed(initModel.starterConfig.sessionId, latLng, message, errorCode, getScreenName(), locationUpdateSource)
        fetchLoadState.value = LoadState.FAILED
        locationUpdateSource = null
    }

    fun getPrimaryButtonEnabled(): MutableLiveData<Boolean?> {
        return isPrimaryButtonEnabled
    }

    fun trackScreenViewed() {
        tracker?.trackMapChangeLocationTapped(
            initModel.starterConfig.sessionId, currentLatLng, currentLocation, getUserAddress()?.id,
            getMapLocation()?.locationId?.toInt(), getScreenName()
        )
    }

    /**
     * Address flows always get 3. Outside them, a non-order location with an alias also gets 3,
     * and everything else gets 4.
     */
    fun updateBottomSheetState() {
        val state = if (isAddressFlow()) {
            3
        } else if (!isAddressFlow() && !isOrderLocation() && !TextUtils.isEmpty(fieldValues["AddressAlias"])) {
            3
        } else {
            4
        }
        bottomSheetState.value = state
    }

    fun getShowAddressTags(): MutableLiveData<Boolean> {
        return showAddressTags
    }

    /**
     * Clears every field value, then loads the alias for edit screens: the map location's alias
     * for edit location (4) and the user address's alias for edit address (2). Other screens start
     * with no alias and no tag. A stored alias matching no tag, e.g. "gym", selects the default
     * "other" tag while the field keeps "gym".
     */
    fun initSelectedTag() {
        fieldValues.clear()
        if (initialScreenType == 4) {
            fieldValues["AddressAlias"] = CollectionHelper.nonNullString(getMapLocation()?.locationAlias)
        } else if (initialScreenType == 2) {
            fieldValues["AddressAlias"] = CollectionHelper.nonNullString(getUserAddress()?.alias)
        }
        val alias = fieldValues["AddressAlias"]?.lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(alias)) {
            for (tag in addressTags) {
                if (tag.value.equals(alias, true)) {
                    selectedTag.value = tag
                    break
                }
            }
            if (selectedTag.value == null) {
                selectedTag.value = addressTags.firstOrNull { it.default }
            }
            return
        }
        selectedTag.value = null
    }

    /**
     * Clearing the text falls back to the chosen tag's value, or an empty string with no tag, so
     * an emptied box still keeps the chosen tag's alias.
     */
    fun onAliasChanged(value: String) {
        var alias = value
        if (TextUtils.isEmpty(alias)) {
            alias = CollectionHelper.nonNullString(selectedTag.value?.value)
        }
        fieldValues["AddressAlias"] = alias
        updateButtonStates()
    }

    /**
     * Replaces the location and the pin together and republishes what the screen shows from them.
     * A null location clears the title, subtitle, POIs and serviceability.
     */
    fun setLocation(latLng: ZLatLng?, location: ZomatoLocation?, moveCamera: Boolean) {
        currentLocation = location
        currentLatLng = latLng
        // Re-assigns the current message so observers are notified again.
        messageData.value = messageData.value
        poiList.value = location?.pois
        title.value = location?.displayTitle
        subtitle.value = location?.displaySubtitle
        isO2Serviceable.value = location?.place?.isO2Serviceablity
        if (moveCamera) {
            moveCameraEvent.value = currentLatLng
        } else {
            moveCameraEvent.value = null
        }
        if (location != null) {
            val pois = location.pois
            if (pois != null) {
                val selectedPoi = pois.firstOrNull { it.isSelected == true }
                if (selectedPoi != null) {
                    // The selected POI's id is copied onto the location, so it goes out with a
                    // later save.
                    location.poiId = selectedPoi.id
                    selectedPoi.polygon?.map { coordinate ->
                        ZLatLng(coordinate.latitude ?: 0.0, coordinate.longitude ?: 0.0)
                    }
                }
            }
        }
        // Runs before the tag visibility below, because it may change screenType. Address tags
        // show only on the save-location (3) and edit-location (4) screens.
        updateButtonStates()
        val type = screenType.value
        showAddressTags.value = type == 3 || type == 4
    }

    fun restoreSearchBarVisibility() {
        // Only a stored non-null value is applied; otherwise the search bar config is left as it
        // is.
        val visible = pendingSearchBarVisible
        if (visible != null) {
            setSearchBarVisibility(visible)
        }
    }

    fun checkAutoConfirm(): Boolean {
        LocationHelper.instance.getAccuracy()
        if (isAddressFlow() && getUserAddress() == null) {
            initModel.isConfirmedByUser
        }
        return false
    }

    /**
     * The tracked text joins title and subtitle with no separator, and a missing part counts as
     * empty, so "Deliver here" and "Near gate" become "Deliver hereNear gate".
     */
    fun trackFooterShown(locationMapFooter: LocationMapFooter) {
        if (tracker != null) {
            val type = CollectionHelper.nonNullString(locationMapFooter.type)
            val titleText = CollectionHelper.nonNullString(locationMapFooter.title?.text)
            val text = titleText + (CollectionHelper.nonNullString(locationMapFooter.subtitle?.text))
            tracker.trackMapPromptImpression(
                type, text, initModel.starterConfig.sessionId, currentLatLng, currentLocation,
                primaryButtonData?.isActionDisabled ?: 0, getScreenName()
            )
        }
    }

    // The tap trackers take only attributes that carry a value.
    private fun tapAttributes(): Map<String, Any>? =
        initModel.starterConfig.extraTrackingData?.entries?.mapNotNull { (k, v) -> v?.let { k to it } }?.toMap()

    /**
     * Tracks the search-bar tap, then sends a base tap from the config's search tracking data with
     * the extra attributes.
     */
    fun trackSearchClicked() {
        tracker?.trackMapSearchBarTapped(
            initModel.starterConfig.sessionId, currentLatLng, currentLocation, getUserAddress()?.id,
            getMapLocation()?.locationId?.toInt(), getScreenName()
        )
        if (tracker != null) {
            tracker.trackBaseTapEvent(
                BaseTrackingData.Companion.fromTrackingDataList(trackingConfig?.mapSearchTrackingData),
                tapAttributes()
            )
        }
    }

    /**
     * A search bar with no config is reported as not visible.
     */
    fun trackLocationShown(latLng: ZLatLng, isInitial: Boolean) {
        tracker?.trackMapApiSuccess(
            initModel.starterConfig.sessionId, latLng, currentLocation, getUserAddress()?.id,
            getMapLocation()?.locationId?.toInt(), getScreenName(), locationUpdateSource, isInitial,
            searchBarConfig.value?.searchBarVisible ?: false
        )
    }

    fun getConfirmButton(): MutableLiveData<ButtonData?> {
        return confirmButton
    }

    /**
     * Clears the per-lookup overrides on initModel, so later lookups do not send a forced entity
     * name, location type or entity type.
     */
    fun resetEntityParams() {
        initModel.starterConfig.forceEntityName = null
        initModel.locationType = null
        initModel.entityType = null
    }

    /**
     * Builds a fresh single-field list on each read, sharing the repo's LiveData. The custom alias
     * text is filled only when the default tag is chosen and the alias differs from that tag's
     * value. With "other" chosen, "gym" gives "gym" and "other" gives "", and any other chosen tag
     * gives "".
     */
    override val addressTagFields: MutableList<AddressTagField> get() {
        val tag = selectedTag.value
        val alias = if (tag != null && tag.default) {
            val defaultValue = addressTags.firstOrNull { it.default }?.value
            if (defaultValue != fieldValues["AddressAlias"]) {
                CollectionHelper.nonNullString(fieldValues["AddressAlias"])
            } else {
                ""
            }
        } else {
            ""
        }
        return mutableListOf(AddressTagField(addressTags, selectedTag, tagsEnabled, showAliasError, alias, showAddressTags))
    }

    /**
     * Tracks the secondary-button tap with whether that button was enabled, counting an unset
     * state as false.
     */
    fun trackSecondaryButtonClicked() {
        tracker?.trackMapNextTapped(
            initModel.starterConfig.sessionId, currentLatLng, currentLocation, getUserAddress()?.id,
            getMapLocation()?.locationId?.toInt(), getScreenName(), "secondary_button", placeId,
            isSecondaryButtonEnabled.value ?: false, null, getTrackingSource()
        )
    }

    fun setUpdateSource(source: String) {
        locationUpdateSource = source
    }

    fun getVisibilityState(): MutableLiveData<Boolean?> {
        return visibilityState
    }

    // The interface's names for this repo's state and actions (the screen's view model reads them).
    override val isFormValid: Boolean get() = isAddressBeforeMapFlow()
    override val cityName: String get() = getTrackingSource()
    override val actionItem: ActionItemData? get() = getSecondaryButtonAction()
    override val fieldsData: LiveData<*> get() = isOverlayVisible
    override val defaultTag: LiveData<Boolean?> get() = tagsEnabled
    override val tagsData: LiveData<LatLngBounds?> get() = mapBounds
    override val footerData: LiveData<out UniversalRvData?> get() = locationHeaderData
    override val latLng: LiveData<ZLatLng?> get() = userDefinedLatLng
    override val isLocationEnabled: Boolean get() = confirmUserDismissOnAddAddress
    override val dismissEvent: SingleLiveEvent<Void?> get() = refreshEvent
    override val subtitleData: LiveData<String?> get() = title
    override val toolbarData: LiveData<*> get() = screenType
    override val backButtonData: LiveData<Int?> get() = headerHeight
    override val searchText: LiveData<String?> get() = subtitle
    override val addressCount: LiveData<Int?> get() = bottomSheetState
    override val searchVisibility: LiveData<MapData?> get() = mapData
    override val addressList: LiveData<ButtonData?> get() = actionButtonData
    override val addressSuggestions: LiveData<Boolean?> get() = isPrimaryButtonEnabled
    override val isLoading: LiveData<Boolean?> get() = visibilityState
    override val errorMessage: LiveData<MessageData?> get() = errorMessageData
    override val tagsList: LiveData<Boolean?> get() = isO2Serviceable
    override val tagListData: LiveData<ButtonData?> get() = confirmButton
    override val editMode: LiveData<*> get() = showAliasError
    override val loadState: LiveData<LoadState?> get() = fetchLoadState
    override val mapCenter: LiveData<ZLatLng?> get() = moveCameraEvent
    override val toastMessage: LiveData<MessageData?> get() = messageData
    override val saveAddressEvent: SingleLiveEvent<AddressNetworkEvent?> get() = networkEvent
    override val addressFieldsData: LiveData<LoadState?> get() = saveLoadState
    override val secondaryButton: LiveData<ButtonData?> get() = mapLocationButton

    /**
     * Each interface action forwards directly to the public method named on its right, so calling
     * it has exactly that method's effects.
     */
    override fun setFooterButton(footerButton: ButtonData?) = setPrimaryButton(footerButton)
    override fun onMapReady() = restoreSearchBarVisibility()
    override fun onConfirmLocation() = fetchLocation()
    override fun onConfirmClicked() = fetchLocation()
    override fun setProgressVisible(visible: Boolean) = setSearchBarVisibility(visible)
    override fun setMapFooter(mapFooter: LocationMapFooter) = trackFooterShown(mapFooter)
    override fun onBackClicked() = trackSearchClicked()
    override fun reloadAddresses() = saveAddress()
    override fun onTagSelected(tagId: String) = setUpdateSource(tagId)
    override fun onSuggestionSelected(address: String) = onAliasChanged(address)
    override fun onSearchClicked() = saveLocation()
    override fun clearSearch() = clearCallbacks()
    override fun onTagsCleared() = notifyRefresh()
    override fun setSearchText(text: String) = trackEvent(text)
    override fun onFieldsSubmitted(fields: Pair<String, String>) = showNoLocationPopup(fields)
    override fun updateAddressFields(key: String, value: String) = onFieldTextChanged(key, value)
    override fun onSaveClicked() = trackSecondaryButtonClicked()
    override fun setConfirmButton(confirmButton: ButtonData?) = onConfirmButtonClicked(confirmButton)
    override fun setMapEnabled(enabled: Boolean?) = setSearchBarVisibility(enabled)
    override fun setSearchEnabled(enabled: Boolean) = setSaveAddressMapFlag(enabled)
    override fun submitAddress(addressTag: String, addressName: String, isEdit: Boolean) = trackFieldEdit(addressTag, addressName, isEdit)
    override fun clearPinLocation() = setLoading()

    companion object {
        // Static and shared by every instance. It is set only by a successful address upload in
        // onUploadResult.
        var SAVED_LOCATION: ZomatoLocation? = null

        @JvmStatic
        fun getMapTitle(starterConfig: LocationSearchActivityStarterConfig): String {
            // A config title with text wins. Otherwise the title comes from the search source:
            // for-you and money-tab share the select-location string, dine-out uses the dining
            // string, and every other source, including null, gets the delivery-location string.
            starterConfig.defaultMapHeaderTitle?.text?.let { return it }
            val title = when (starterConfig.source) {
                LocationSearchSource.FOR_YOU -> ResourceUtils.getString(R.string.ordersdk_select_location)
                LocationSearchSource.DINE_OUT -> ResourceUtils.getString(R.string.confirm_dining_location)
                LocationSearchSource.MONEY_TAB_V2 -> ResourceUtils.getString(R.string.ordersdk_select_location)
                else -> ResourceUtils.getString(R.string.choose_delivery_location)
            }
            return title!!
        }
    }
}
