/*
 * Shows the user's saved addresses as a list and keeps it in step with the server. fetchAddresses
 * puts the screen into a loading state, picks one of two address endpoints and passes the reply to
 * onAddressesLoaded, which builds rows through buildItems or falls back to showEmptyState. Screen
 * results, address events and upload results all lead back to fetchAddresses or removeAddress. The
 * resumed flag, set in onResume and cleared in onPause, decides whether a reply is drawn.
 * Listeners registered in onCreate are removed in onDestroy.
 */
package com.zomato.library.locations.address.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.os.Bundle
import android.view.ContextMenu
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.application.zomato.eduikit.aerobar.type1.SnippetTapDispatcher
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.LocationSearchArgs
import com.zomato.android.zcommons.genericformbottomsheet.UserAddressesObserver
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.uploadManager.UploadRequest
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.StringHelper
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.actions.AddressActionEvent
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.address.network.UpdateAddresses
import com.zomato.library.locations.address.ui.items.FooterItem
import com.zomato.library.locations.address.ui.items.UserAddressInfoItem
import com.zomato.library.locations.address.ui.items.UserAddressItem
import com.zomato.library.locations.address.ui.items.UserAddressSeparatorItem
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.ui.activities.NewUserLocationActivity
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.library.locations.useraddress.UserAddressesApiCallback
import com.zomato.library.locations.useraddress.UserAddressesRepository
import com.zomato.library.locations.useraddress.UserAddressesResponse
import com.zomato.restaurantkit.newRestaurant.data.user.User
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import com.zomato.ui.android.helpers.LinearLayoutManager
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import java.util.Locale

/**
 * Serves as the address list screen, as an upload listener through UploadRequest, and as an
 * implementer of the row action listener interface declared in AddressItemViewHolder.
 */
class UserAddressesActivity :
    ZToolBarActivity(),
    UploadRequest,
    AddressItemViewHolder.AddressItemActionListener {
    /**
     * Last user returned by the address call, or null after a failed call; removeAddress writes
     * the trimmed list back into it and showEmptyState reads its address list to pick a branch.
     */
    var user: User? = null
    /**
     * True only between onResume and onPause; onAddressesLoaded skips every view update while
     * false, so a reply that lands while paused updates user but leaves the list as it was.
     */
    var resumed = false
    /**
     * Display width in pixels, read in onCreate; showEmptyState derives the empty image's target
     * size from it.
     */
    var screenWidth = 0
    var recyclerView: RecyclerView? = null
    /**
     * Despite its type name this object is used as the list adapter; it holds its own row list,
     * which removeAddress edits alongside items.
     */
    var adapter: AddressItemViewHolder? = null
    /**
     * Addresses currently shown; removeAddress assumes it is non-null, which holds only after a
     * successful load.
     */
    var addresses: ArrayList<UserAddress>? = null
    /**
     * Rows built by buildItems and passed to the adapter; indexes here match the adapter's rows
     * only while both sides are edited together.
     */
    var items: ArrayList<CustomRecyclerViewData>? = null

    /**
     * Request codes handed to the screens started from here; onActivityResult reloads the list
     * when a listed code returns RESULT_OK.
     */
    @JvmField val requestCodeLocationSearch = 111

    @JvmField val requestCodeAlternate = 112
    val requestCodeAddressForm = 114
    val requestCodeAddressResult = 115

    /**
     * Supplies the address service and the useLegacyAgent flag that fetchAddresses sends as 1 or
     * 0.
     */
    @JvmField val repository = UserAddressesRepository(true)

    override fun onUploadProgress(type: Int, value: Int) {
        // no-op
    }

    override fun onUploadResult(
        type: Int,
        value: Int,
        payload: Any?,
        code: Int,
        success: Boolean,
        message: String?,
        detail: String?,
        extra: Any?,
    ) {
        // Upload results can arrive after the screen has begun closing; touching views then is
        // skipped.
        if (isFinishing || isDestroyed) return
        try {
            // The progress view is hidden on every result, success or not.
            findViewById<View>(R.id.progress_container).visibility = View.GONE
            if (success) {
                // Only a successful result of type 1801 changes the screen, and its value is taken
                // as the id of the address to remove.
                if (type == 1801) {
                    removeAddress(value)
                }
            }
        } catch (e: Exception) {
            AppLogger.log(e)
        }
    }

    /**
     * Builds rows in a fixed order: separator, footer, separator, then per address its row, any
     * info rows and a trailing separator. Two addresses where only the first carries one
     * qualifying snippet give sep, footer, sep, address1, info, sep, address2, sep. With no
     * addresses only the first three rows remain.
     */
    fun buildItems() {
        val addressesItems = ArrayList<CustomRecyclerViewData>()
        addressesItems.add(UserAddressSeparatorItem())
        addressesItems.add(FooterItem())
        addressesItems.add(UserAddressSeparatorItem())

        if (!ListUtils.isNullOrEmpty(addresses)) {
            for (address in addresses!!) {
                // An address with UI data passes false as the second constructor argument; one
                // without passes true.
                val hasUiData = !ListUtils.isNullOrEmpty(address.uiData)
                val addressItem = UserAddressItem(address, !hasUiData, true)
                addressesItems.add(addressItem)
                if (hasUiData) {
                    for (uiData in address.uiData.orEmpty()) {
                        val data = uiData.snippetData
                        val snippetType = uiData.layoutData?.snippetType
                        // Only list snippets of layout type "image_text_snippet_type_33" with a
                        // non-null item list are looked at; other UI data adds no rows.
                        if (data is SnippetItemListResponse<*> &&
                            data.itemList != null &&
                            snippetType == "image_text_snippet_type_33"
                        ) {
                            for (snippet in data.itemList.orEmpty()) {
                                if (snippet is ImageTextSnippetDataType33) {
                                    // When the snippet leaves the caps unset, 3 and 5 are used.
                                    val maxDismissCount = snippet.maxUserDismissCount ?: 3
                                    val maxImpressionCount = snippet.maxImpressionCount ?: 5

                                    // The info row is added only if the feature preference is on
                                    // (default true) and both stored counters are below their
                                    // caps; with the defaults, a stored dismiss count of 3 or an
                                    // impression count of 5 hides it.
                                    if (BasePreferencesManager.getBoolean("address_sharing_info_enabled", true) &&
                                        BasePreferencesManager.getInt("address_sharing_info_user_dismiss_count", 0) < maxDismissCount &&
                                        BasePreferencesManager.getInt("address_sharing_info_impression_count", 0) < maxImpressionCount
                                    ) {
                                        // Missing elevation and card layout values are filled in
                                        // here; values the snippet already carries are kept.
                                        snippet.tooltipPositionX = ResourceUtils.getDimensionPixelOffset(R.dimen.size_86)
                                        if (snippet.elevation == null) {
                                            snippet.elevation = resources.getDimension(R.dimen.dimen_0)
                                        }
                                        if (snippet.cardUIData == null) {
                                            snippet.cardUIData =
                                                CardUIData(
                                                    resources.getDimension(R.dimen.sushi_spacing_page_side),
                                                    0f,
                                                    null,
                                                )
                                        }
                                        // The address row loses its top padding and is flagged as
                                        // having an info snippet, which is the row added right
                                        // after it.
                                        addressItem.topPadding = 0
                                        val bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                        addressesItems.add(UserAddressInfoItem(snippet, bottomPadding))
                                        addressItem.hasInfoSnippet = true
                                    }
                                }
                            }
                        }
                    }
                }
                addressesItems.add(UserAddressSeparatorItem())
            }
        }
        // items is replaced rather than edited, so the adapter keeps its previous rows until
        // setItems is called.
        items = addressesItems
    }

    val menuIdDelete = 1

    /**
     * Each listed request code that returns RESULT_OK reloads the list; other codes and cancelled
     * results go only to the superclass.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                requestCodeLocationSearch,
                requestCodeAlternate,
                401,
                requestCodeAddressForm,
                -> {
                    fetchAddresses()
                }

                requestCodeAddressResult -> {
                    fetchAddresses()

                    // Beyond the reload, a complete result model under the v3 flag can also move
                    // the current location.
                    if (BasePreferencesManager.getBoolean("is_add_address_v3_enabled", false)) {
                        val resultModel = data?.getSerializableExtra("extra_user_address") as AddressResultModel?
                        if (resultModel != null &&
                            resultModel.userAddress != null &&
                            resultModel.zomatoLocation != null &&
                            resultModel.oldId != null
                        ) {
                            val oldId = resultModel.oldId
                            // Comparing the returned old id with the selected address id limits
                            // the location change to edits of the address in use right now.
                            if (oldId == LocationHelper.getSelectedAddressId()) {
                                // Same Address is updated, so update Current Location
                                val entitySubType = LocationSearchSource.ADDRESS_BOOK.source
                                resultModel.zomatoLocation?.let { LocationRepository.handleLocation(it, entitySubType) }
                            }
                        }
                    }
                }
            }
        }
        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below.
        setContentView(R.layout.ordering_user_addresses_activity)

        BasePreferencesManager.getInt("uid", 0)
        // Pixel width of the default display, used later to size the empty-state image.
        screenWidth =
            windowManager.defaultDisplay
                .width

        // The toolbar color is given as a palette type and tint string rather than a resolved
        // color.
        val typedValue = ColorData()
        typedValue.tint = "050"
        typedValue.type = "indigo"
        setupToolbarWithColor(
            ResourceUtils.getString(R.string.my_addresses_label),
            "",
            null,
            true,
            null,
            typedValue,
        )

        // The reply comes back through enqueue, and onAddressesLoaded draws nothing until onResume
        // has set resumed, so starting the load before the adapter is attached is harmless.
        fetchAddresses()
        findViewById<ZTextView>(R.id.ntv_page_header).text = ResourceUtils.getString(R.string.my_addresses)
        // The no-content view's refresh button retries the same load.
        findViewById<NoContentView>(R.id.orders_no_data_view)
            .setOnRefreshClickListener(object : ActionListener {
                override fun onClick(v: View?) = fetchAddresses()
            })
        findViewById<View>(R.id.add_address_button1).setOnClickListener(
            SnippetTapDispatcher(
                this,
                1,
            ),
        )
        recyclerView = findViewById(R.id.recycleView)
        // The adapter gets a back reference to this screen.
        adapter =
            AddressItemViewHolder()
                .apply { activity = this@UserAddressesActivity }
        recyclerView?.layoutManager = LinearLayoutManager(applicationContext)
        recyclerView?.adapter = adapter
        // Long-pressing the list opens the menu built in onCreateContextMenu.
        registerForContextMenu(recyclerView)
        // addressEventListener is a property set at construction, so it is already non-null here
        // even though it is declared further down; the same instance must reach unregister in
        // onDestroy.
        EventBus.register(
            AddressActionEvent,
            addressEventListener,
        )
        // Results then arrive in onUploadResult until onDestroy removes the listener.
        UploadManagerHolder.getInstance().addListener(this)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        // Only the address list gets a menu: edit with item id 0 and delete with item id
        // menuIdDelete, both in group menuGroupId.
        when (v.id) {
            R.id.recycleView -> {
                menu.add(menuGroupId, 0, 0, ResourceUtils.getString(R.string.edit_text))
                menu.add(menuGroupId, menuIdDelete, 1, ResourceUtils.getString(R.string.delete_text))
            }
        }
    }

    override fun onDestroy() {
        // Undoes each registration made in onCreate so no listener keeps a reference to the closed
        // screen.
        EventBus.unregister(
            AddressActionEvent,
            addressEventListener,
        )
        UploadManagerHolder.getInstance().removeListener(this)
        // Remove recycle view registration
        if (recyclerView != null) {
            unregisterForContextMenu(recyclerView!!)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Stores the response's user, or null, then, only while resumed, shows the list on success or
     * the empty state otherwise. Success from fetchAddresses means a user with a non-empty address
     * list is present, which is what lets user!! hold here.
     */
    fun onAddressesLoaded(
        success: Boolean,
        response: UserAddressesResponse?,
    ) {
        if (response != null) {
            user = response.user
        } else {
            user = null
        }
        if (resumed) {
            findViewById<View>(R.id.progress_container).visibility = View.GONE
            if (success) {
                addresses = user!!.addresses
                buildItems()
                adapter!!.setItems(items)
                findViewById<View>(R.id.recycleView).visibility = View.VISIBLE
                findViewById<View>(
                    R.id.orders_no_data_container,
                ).visibility =
                    View.GONE
            } else {
                // On failure the rows are rebuilt from the previous addresses value but not handed
                // to the adapter; the empty state is shown instead.
                buildItems()
                showEmptyState()
            }
        }
    }

    /**
     * Checks three states in order: no network shows the no-content view as type 0; a user whose
     * address list is present but empty shows the empty-results view with an image and message;
     * anything else, including a null user or null list, shows the no-content view as type 1. The
     * list is hidden in all three.
     */
    fun showEmptyState() {
        val noContentView =
            findViewById<NoContentView>(R.id.orders_no_data_view)
        if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
            findViewById<View>(R.id.orders_no_data_container)
                .visibility =
                View.VISIBLE

            noContentView.setNoContentViewType(0)
            findViewById<View>(R.id.empty_results_container)
                .visibility =
                View.GONE
        } else if (user != null && user!!.addresses != null && user!!.addresses.size == 0) {
            findViewById<View>(R.id.recycleView).visibility = View.GONE
            findViewById<View>(R.id.progress_container).visibility = View.GONE
            findViewById<View>(
                R.id.orders_no_data_container,
            ).visibility =
                View.GONE
            findViewById<View>(R.id.empty_results_container)
                .visibility =
                View.VISIBLE
            findViewById<View>(R.id.empty_image).visibility =
                View.VISIBLE
            val imageView = findViewById<ImageView>(R.id.empty_image)
            try {
                // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight
                // and allocates no pixels.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory
                    .decodeResource(
                        resources,
                        R.drawable.zomato_not_here_yet,
                        options,
                    )
                // The target is four fifths of the screen width at a 2:1 ratio; a 1080 px wide
                // screen gives 864 by 432.
                val requestWidth = screenWidth * 4 / 5
                val requestHeight = requestWidth / 2
                val imageHeight = options.outHeight
                val imageWidth = options.outWidth
                var inSampleSize = 1

                // Halve the decoded size until it fits within the requested bounds
                if (imageHeight > requestHeight || imageWidth > requestWidth) {
                    val halfHeight = imageHeight / 2
                    val halfWidth = imageWidth / 2
                    // Both halves must stay above the target for the factor to double, so the
                    // result is never smaller than the target on both sides. For a 2000 by 1000
                    // image against 864 by 432, halves 1000 and 500 pass once, giving 2; then 500
                    // and 250 fail, so 2 is used.
                    while ((halfHeight / inSampleSize) > requestHeight && (halfWidth / inSampleSize) > requestWidth) {
                        inSampleSize *= 2
                    }
                }
                options.inSampleSize = inSampleSize
                options.inJustDecodeBounds = false
                // RGB_565 stores two bytes per pixel instead of four, halving the bitmap's memory.
                options.inPreferredConfig = Bitmap.Config.RGB_565
                val bitmap =
                    BitmapFactory
                        .decodeResource(
                            resources,
                            R.drawable.zomato_no_address,
                            options,
                        )
                imageView.setImageBitmap(bitmap)
            } catch (e: OutOfMemoryError) {
                AppLogger.log(e)
                findViewById<View>(R.id.empty_image).visibility =
                    View.GONE
            }
            (findViewById<View>(R.id.empty_image_text) as TextView).text = ResourceUtils.getString(R.string.no_addresses_message)
        } else {
            findViewById<View>(
                R.id.orders_no_data_container,
            ).visibility =
                View.VISIBLE
            findViewById<View>(R.id.empty_results_container)
                .visibility =
                View.GONE
            noContentView.setNoContentViewType(1)
        }
        findViewById<View>(R.id.recycleView).visibility = View.GONE
    }


    /**
     * Switches to the loading state, then enqueues one request. forceConfig is fixed to
     * DONT_FORCE, so the "is_get_address_through_gateway" preference alone picks the endpoint: the
     * gateway call sends only the version map, while the other call also sends location, entity
     * id, lowercased source, line of business and current address id.
     */
    fun fetchAddresses() {
        findViewById<View>(R.id.recycleView).visibility = View.GONE
        findViewById<View>(R.id.progress_container)
            .visibility = View.VISIBLE
        findViewById<View>(
            R.id.orders_no_data_container,
        ).visibility = View.GONE
        findViewById<View>(
            R.id.empty_results_container,
        ).visibility = View.GONE
        val entityType = LocationSearchSource.ADDRESS_BOOK
        val forceConfig = AddressEndpointConfig.DONT_FORCE
        // Local callback that turns each reply into exactly one onAddressesLoaded call.
        class Cb : ResponseCallback<Any?> {
            override fun onFailure(throwable: Throwable?) {
                onAddressesLoaded(false, null)
            }

            override fun onSuccess(response: Any?) {
                // A reply counts as success only with a user holding at least one address; a user
                // with an empty list is reported as failure, and showEmptyState then shows the
                // no-addresses view for it.
                val addressesResponse = response as UserAddressesResponse?
                onAddressesLoaded(
                    addressesResponse != null && addressesResponse.user != null && !ListUtils.isNullOrEmpty(
                        addressesResponse.user?.addresses,
                    ),
                    addressesResponse,
                )
            }
        }

        // When no location is ready, latitude, longitude and entity id are all sent as null.
        val hasEntityLocation = LocationHelper.isLocationReady()

        val shouldFetchAddressFromGateway =
            when (forceConfig) {
                AddressEndpointConfig.FORCE_GATEWAY -> true
                AddressEndpointConfig.FORCE_OLD -> false
                AddressEndpointConfig.DONT_FORCE -> BasePreferencesManager.getBoolean(
                    "is_get_address_through_gateway",
                    false,
                )
            }

        val call =
            if (shouldFetchAddressFromGateway) {
                repository.service.getUserAddresses(NetworkUtils.getVersionMap())
            } else {
                val requestLat =
                    if (hasEntityLocation) {
                        LocationHelper
                            .instance.locationData.latitude
                    } else {
                        null
                    }
                val requestLng =
                    if (hasEntityLocation) {
                        LocationHelper
                            .instance.locationData.longitude
                    } else {
                        null
                    }
                val requestEntityId =
                    if (hasEntityLocation) {
                        LocationHelper
                            .instance
                            .entityId
                    } else {
                        null
                    }
                val requestEntityType = entityType.source?.lowercase(Locale.getDefault())
                val params = NetworkUtils.getVersionMap()
                val requestBackSource = LocationSearchArgs.lineOfBusinessFor(entityType.source)
                val requestCurrentAddressId = LocationHelper.getCurrentLocation()?.addressId
                val legacyAgentFlag = if (repository.useLegacyAgent) 1 else 0
                repository.service
                    .getUserAddressesWithSubzones(
                        null,
                        null,
                        legacyAgentFlag,
                        requestLat,
                        requestLng,
                        requestEntityId,
                        requestEntityType,
                        null,
                        params,
                        requestBackSource,
                        requestCurrentAddressId,
                        null,
                        null,
                    )
            }

        // The response is passed through `UserAddressesApiCallback` before reaching `Cb`.
        call.enqueue(UserAddressesApiCallback(Cb()))
    }


    /**
     * Built with this screen and the value 8; registered and unregistered with the same
     * AddressActionEvent key in onCreate and onDestroy.
     */
    val addressEventListener =
        UserAddressesObserver(this, 8)

    /** An address event (added, edited, removed elsewhere) reloads the list from the server. */
    fun refreshAddresses() = fetchAddresses()

    /**
     * Starts one of three add-address flows, chosen by preferences in this order: the new-user
     * location flow, the v3 address form, then location search. They report back under
     * requestCodeLocationSearch or requestCodeAddressForm, which onActivityResult turns into a
     * reload.
     */
    fun openAddAddress() {
        // An entity name is passed only when no saved address is selected (selected id 0), falling
        // back to an empty string if the location has no name; otherwise it is null.
        val locationEntityName =
            if (LocationHelper.getSelectedAddressId() == 0) {
                LocationHelper.instance.locationData.getZomatoLocation()?.entityName ?: ""
            } else {
                null
            }
        if (BasePreferencesManager.getBoolean("is_nu_add_address_flow_enabled", false)) {
            val currentLocation = LocationHelper.getCurrentLocation()
            // Missing current coordinates are sent as 0.0.
            val config =
                NewUserLocationInitConfig(
                    LocationSearchSource.ADDRESS_BOOK,
                    0,
                    currentLocation?.latitude ?: 0.0,
                    currentLocation?.longitude ?: 0.0,
                    NewUserLocationInitConfig.ChangeLocationConfig(
                        0,
                        LocationSearchSource.ADDRESS_BOOK,
                        locationEntityName,
                    ),
                    locationEntityName,
                    currentLocation?.entityTitle,
                    currentLocation?.entitySubtitle,
                    currentLocation?.locationType,
                )
            // The tap is tracked before the new screen is started.
            val trackingEvent = ZConsumerTracker.buildBaseEvent()
            trackingEvent.eventName = "LocationNewUserAddAddressTapped"
            // Like the other location events: session in field 4, source in field 5.
            trackingEvent.customField4 = StringHelper.stringify(LocationSessionHandler.sessionId)
            trackingEvent.customField5 = LocationSearchSource.ADDRESS_BOOK.source
            Jumbo.trackEvent(trackingEvent.build())
            NewUserLocationActivity.startForResult(this, config, requestCodeLocationSearch)
        } else if (BasePreferencesManager.getBoolean("is_add_address_v3_enabled", false)) {
            // The form starts with an empty field map.
            val initModel = AddressFormInitModel(HashMap(), null, AddressFormSource.ADDRESS_BOOK)
            AddressFormActivity
                .start(this, initModel, requestCodeAddressForm)
        } else {
            ConsumerLocationSearchActivity
                .startForResult(
                    this,
                    LocationSearchActivityStarterConfig(
                        0,
                        LocationSearchSource.ADDRESS_BOOK,
                        locationEntityName,
                        false,
                    ),
                    requestCodeLocationSearch,
                )
        }
    }

    /**
     * Drops the address from addresses and user, starts a background UpdateAddresses task when
     * online, then removes the first matching row from both items and the adapter. Requires
     * addresses and adapter to be non-null.
     */
    fun removeAddress(id: Int) {
        val it: MutableIterator<UserAddress> =
            addresses!!.iterator()
        // Removing through the iterator allows deleting while walking and drops every entry with
        // the id, not just the first.
        while (it.hasNext()) {
            val address = it.next()
            if (address != null && address.id == id) it.remove()
        }
        if (user != null) {
            user!!.addresses = addresses
        }

        // Offline, the local list still shrinks but no update task runs.
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            UpdateAddresses().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
        val itemCount: Int = adapter!!.itemCount
        for (i in 0 until itemCount) if (adapter!!.items.get(i) is UserAddressItem) {
            val item =
                adapter!!.items.get(
                    i,
                ) as UserAddressItem
            if (item.address.id == id) {
                // The adapter keeps its own copy of the list, so both lists drop the row.
                items!!.removeAt(i)
                adapter!!.removeItem(i)
                // The separator just above the removed row goes too, leaving the address's own
                // trailing separator. Rows sep, footer, sep, addr1, sep: removing addr1 at index 3
                // and then index 2 leaves sep, footer, sep.
                if (i > 0) {
                    if (adapter!!.items.get(
                            i - 1,
                        )
                        is UserAddressSeparatorItem
                    ) {
                        items!!.removeAt(i - 1)
                        adapter!!.removeItem(i - 1)
                    }
                }
                // Stops after the first matching row.
                break
            }
        }
        // user holds this same list, so once the last address is gone showEmptyState finds it
        // empty and, when online, shows the no-addresses view.
        if (ListUtils.isNullOrEmpty(addresses)) showEmptyState()
    }

    companion object {
        /**
         * Group id shared by both context-menu items.
         */
        private const val menuGroupId = 0
    }
}
