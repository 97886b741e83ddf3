/*
 * Shows a bottom-sheet prompt asking the user to correct a saved address, built from a
 * serializable init model that is read from saved state or arguments. onViewCreated fills in the
 * title, subtitle, banner and up to two buttons, can stack the buttons vertically, starts the map,
 * and may fetch address details named in the secondary button's deeplink. handleButtonAction
 * dismisses the sheet, opens a deeplink or starts an address upsert; the upsert's result comes
 * back through onUploadResult, which stores the new location and dismisses. The fragment registers
 * as an upload listener when it is constructed, and dismissPage removes it. The map view, blank
 * view, updated location and impression flag live in the companion, so every instance shares them.
 */
package com.zomato.library.locations.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.D0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.modal.ModalFilterActionListener
import com.google.android.gms.internal.mlkit_vision_text_common.HandleLocationDefaults
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.ui.CustomMapView
import com.zomato.android.locationkit.utils.LocationFlow
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.android.zcommons.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.android.zcommons.location.DispatchClickListener
import com.zomato.android.zcommons.uploadManager.UploadRequest
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.android.zcommons.zStories.StoryCtaClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.StringUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.network.AddressNetworkService
import com.zomato.library.locations.model.UploadAddressData
import com.zomato.restaurantkit.newRestaurant.data.GsonGenericAddAddressResponse
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder
import com.zomato.restaurantkit.newRestaurant.utils.AddressEndpointConfig
import com.zomato.ui.android.separators.ZSeparator
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.zdatakit.utils.Utils
import com.zomato.zimageloader.ZImageLoader
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LocationCorrectionPromptFragment : BaseBottomSheetProviderFragment(), UploadRequest {

    /**
     * View references bound in onViewCreated; they stay null until then, which is why every use
     * goes through a safe call.
     */
    var mapFrame: FrameLayout? = null
    var primaryButton: ZButton? = null
    var secondaryButton: ZButton? = null
    var subtitleText: ZTextView? = null
    var titleText: ZTextView? = null
    var bannerImage: ZRoundedImageView? = null
    var separator: ZSeparator? = null
    var constraintLayout: ConstraintLayout? = null

    companion object {
        const val DEFAULT_ZOOM = 17F
        var markerIcon: BitmapDescriptor? = null
        @JvmField var mapView: CustomMapView? = null
        var blankView: ImageView? = null
        var updatedLocation: ZomatoLocation? = null
        var impressionTracked = false
        /**
         * Sends the prompt event at most once, while impressionTracked is still false, and this
         * class never resets the flag. The clickId records the path: "2" for a deeplink, "1" for
         * an address upload, "0" from dismissPage. Because dismissPage runs after the other two,
         * only the first call counts; a deeplink tap records "2" and the later "0" is skipped.
         */
        fun trackPromptImpression(clickId: String) {
            if (!impressionTracked) {
                val tracking = ZConsumerTracker.createConsumerTrackingData()
                tracking.eventName = "LocationHomePromptImpression"
                tracking.var1 = StringUtils.toSafeString(LocationSessionHandler.sessionId)
                tracking.var2 = "Address correction"
                tracking.var3 = clickId
                tracking.setVar(7, "")
                Jumbo.sendEvent(tracking.build())
                ZConsumerTracker.trackPromptEvent("Address correction", clickId, "", "")
                impressionTracked = true
            }
        }
    }

    /**
     * Registering at construction lets upload results arrive even before the view exists; the
     * matching removeListener call is in dismissPage.
     */
    init {
        UploadManagerHolder.getInstance().addListener(this)
    }

    /**
     * Serializable so the whole model can go into a Bundle under the "init_model" key, both in
     * arguments and in onSaveInstanceState.
     */
    class LocationCorrectionPromptInitModel(
            var image: ImageData?,
            var primaryButton: ButtonData?,
            var secondaryButton: ButtonData?,
            var title: ZTextData,
            var subtitle: ZTextData,
            var type: String,
            var buttonOrientation: String?,
            var map_data: MapData?
    ) : Serializable

    var initModel: LocationCorrectionPromptInitModel? = null

    /**
     * Returns null when the fragment has no activity. The map is created and resumed right away,
     * before the fragment's own onResume forwards another resume to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            activity?.let { activity ->
                val context = AppThemeHelper.createThemedContext(R.style.AppTheme, activity)
                val v: View = View.inflate(context, R.layout.layout_location_correction_prompt, container)
                mapView = v.findViewById(R.id.mapView)
                blankView = v.findViewById(R.id.blankView)
                mapView?.onCreate(null)
                mapView?.onResume()
                v
            }

    /**
     * The map is destroyed before super, and the static reference is then cleared so the companion
     * does not keep a dead view after the fragment is gone.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
        mapView = null
    }

    /**
     * Tearing down the view also runs dismissPage, so the upload listener is removed whenever the
     * view goes away, not only on a button tap.
     */
    override fun onDestroyView() {
        mapView?.let {
            if (it.childCount > 0) {
                it.removeAllViews()
            }
        }
        super.onDestroyView()
        dismissPage()
    }

    /**
     * MapView needs the host's lifecycle events forwarded to it; this method and the two below do
     * that for low memory, pause and resume.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Nothing is saved when initModel is null, so a restore then finds no model and dismisses.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        initModel?.let { outState.putSerializable("init_model", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFrame = view.findViewById(R.id.mapFrame)
        primaryButton = view.findViewById(R.id.primaryButton)
        secondaryButton = view.findViewById(R.id.secondaryButton)
        subtitleText = view.findViewById(R.id.subtitle)
        titleText = view.findViewById(R.id.title)
        bannerImage = view.findViewById(R.id.bannerImage)
        separator = view.findViewById(R.id.seperatorTS)
        constraintLayout = view.findViewById(R.id.constraint_layout)
        // Saved state wins over arguments so a recreated sheet keeps the defaults applied below. A
        // missing bundle, a missing key or another type all give null and lead to dismissPage.
        val model: Serializable? = (savedInstanceState ?: arguments)?.getSerializable("init_model")
        val initModelTemp = (model as? LocationCorrectionPromptInitModel)
        initModel = initModelTemp
        when (initModelTemp) {
            null -> {
                dismissPage()
            }
            else -> {
                ZImageLoader.loadImage(
                        this.view?.findViewById<ZRoundedImageView>(R.id.bannerImage),
                        initModelTemp?.image?.themedImageData?.url,
                        ViewUtils2.getPlaceholderDrawable(initModelTemp?.image?.placeHolderColor,
                                this.view?.findViewById<ZRoundedImageView>(R.id.bannerImage), false),
                        null
                )
                // The banner is made visible only when a URL exists; otherwise it keeps whatever
                // visibility the layout gives it.
                initModelTemp?.image?.themedImageData?.url?.let { bannerImage?.visibility = View.VISIBLE }
                ViewUtils.setTextData(titleText, initModelTemp?.title)
                ViewUtils.setTextData(subtitleText, initModelTemp?.subtitle)

                this.view?.findViewById<ZIconFontTextView>(R.id.icon_close_font)
                        ?.setOnClickListener(ModalFilterActionListener(this, 3))
                // Only the exact value "vertical" rearranges the buttons. The current constraints
                // are cloned, both buttons are pinned to the parent's start and end with the macro
                // spacing, the secondary button is placed below the primary with the 10 padding,
                // and the set is applied. Any other value keeps the layout's own arrangement.
                if (initModel?.buttonOrientation == "vertical") {

                    val horizontalConstraintSet = ConstraintSet()
                    horizontalConstraintSet.clone(constraintLayout)

                    val margin8 = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    val margin10 = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_10)

                    primaryButton?.let { horizontalConstraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin8) }
                    primaryButton?.let { horizontalConstraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin8) }

                    secondaryButton?.let {
                        primaryButton?.let { primary ->
                            horizontalConstraintSet.connect(it.id, ConstraintSet.TOP, primary.id, ConstraintSet.BOTTOM,
                                    margin10)
                        }
                    }

                    secondaryButton?.let { horizontalConstraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin8) }
                    secondaryButton?.let { horizontalConstraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin8) }
                    horizontalConstraintSet.applyTo(constraintLayout)
                }
                // initModel and initModelTemp are the same object, so filling in type "solid" and
                // size "large" here changes the ButtonData that setButtonData then reads, and the
                // defaults are also saved in onSaveInstanceState.
                if (initModelTemp?.primaryButton != null) {
                    primaryButton?.visibility = View.VISIBLE
                    if (initModel?.primaryButton?.type == null) {
                        initModel?.primaryButton?.type = "solid"
                    }
                    if (initModel?.primaryButton?.size == null) {
                        initModel?.primaryButton?.size = "large"
                    }
                    primaryButton?.apply {
                        setButtonData(initModelTemp?.primaryButton)
                    }
                } else {
                    primaryButton?.visibility = View.GONE
                }
                // The click listener is attached even when the button is hidden with GONE.
                primaryButton?.setOnClickListener(DispatchClickListener(2, this, initModelTemp))
                if (initModelTemp?.secondaryButton != null) {
                    secondaryButton?.visibility = View.VISIBLE
                    if (initModel?.secondaryButton?.type == null) {
                        initModel?.secondaryButton?.type = "outline"
                    }
                    if (initModel?.secondaryButton?.size == null) {
                        initModel?.secondaryButton?.size = "large"
                    }
                    secondaryButton?.apply {
                        setButtonData(initModelTemp?.secondaryButton)
                    }
                } else {
                    secondaryButton?.visibility = View.GONE
                }
                secondaryButton?.setOnClickListener(StoryCtaClickListener(this, initModelTemp, 2))
                // An empty mutable list is wrapped in a reference holder and handed to the map
                // callback with the map data, so the callback can replace or fill the list.
                val mapData = initModelTemp.map_data
                val coords = Ref.ObjectRef<MutableList<LatLng>?>()
                coords.element = ArrayList()

                blankView?.setOnClickListener(NoOpClickListener())
                mapView?.getMapAsync(MapReadyCallback(this, mapData, coords))

                // Address details are requested only when the model's type is non-blank and the
                // secondary deeplink has a non-blank address_id query parameter. For example, a
                // URL ending "?address_id=42" leads to getAddressDetails(versionMap, type, "42").
                // The type!! cannot fail, because the blank check has already passed.
                val secondaryCtaDeeplink = (initModel?.secondaryButton?.clickAction?.actionData as? DeeplinkActionData)?.url
                if (initModel?.type.isNullOrBlank().not() && secondaryCtaDeeplink.isNullOrBlank().not()) {
                    Uri.parse(secondaryCtaDeeplink).getQueryParameter("address_id")?.takeIf { it.isNotBlank() }?.let {
                        EditionServices.createService(AddressNetworkService::class.java).getAddressDetails(
                                NetworkUtils.getVersionMap(), initModel?.type!!, it).enqueue(AddressUpdateCallback())
                    }
                }

                ZConsumerTracker.trackPromptType(initModel?.type)
            }
        }

        // View.post defers this work until the view has been attached and laid out.
        view.post(D0(1, this, view))

    }

    override fun onUploadProgress(uploadId: Int, progressPercent: Int) {}

    override fun onUploadResult(
            requestType: Int,
            status: Int,
            response: Any?,
            requestId: Int,
            success: Boolean,
            message: String?,
            errorMessage: String?,
            extra: Any?
    ) {
        // Only uploads with requestType 2403 are handled; all others are ignored. Success needs
        // the success flag, a response container of the expected type, and neither an error
        // message nor a save-error action. The new address is then mapped into the shared
        // updatedLocation, handed to the location repository, a success toast is shown and the
        // sheet is dismissed. Every other outcome shows the failure toast and dismisses.
        if (requestType == 2403) {
            if (success && response is GsonGenericAddAddressResponse.GsonGenericAddAddressResponseContainer) {
                if (response.responseContainer?.errorMessage == null &&
                        response.responseContainer?.addressSaveErrorAction == null) {
                    val userAddress: UserAddress = response.responseContainer.userAddress
                    updatedLocation = ZomatoLocationDataMapper.fromUserAddress(userAddress)
                    HandleLocationDefaults.handleLocation(LocationRepository, updatedLocation!!, "", 12)
                    Toast.makeText(context, ResourceUtils.getString(R.string.address_updation_success),
                            Toast.LENGTH_SHORT).show()
                    dismissPage()
                    return
                }
            }
            Toast.makeText(context, ResourceUtils.getString(R.string.address_updation_failed),
                    Toast.LENGTH_SHORT).show()
            dismissPage()
        }
    }

    /**
     * Does nothing when there is no context. An actionType of "dismiss_page" just dismisses.
     * Deeplink data tracks "2", opens the link and dismisses. UploadAddressData tracks "1" and
     * starts an upsert but leaves the sheet open, because onUploadResult closes it. Null data or
     * any other action falls through to dismissPage.
     */
    fun handleButtonAction(data: ButtonData?) {
        context?.run {
            when (data?.clickAction?.actionType) {
                "dismiss_page" -> {
                    dismissPage()
                }
                else -> when (val actionData = data?.clickAction?.actionData) {
                    is DeeplinkActionData -> {
                        trackPromptImpression("2")
                        Utils.openDeeplink(this, actionData.url)
                        dismissPage()
                    }
                    is UploadAddressData -> {
                        trackPromptImpression("1")
                        UploadManagerHolder.getInstance()
                        // A missing address id is sent as 0.
                        val addressId = actionData.addressId ?: 0
                        val source = LocationSearchSource.LOCATION_CORRECTION_PROMPT.source
                        actionData.addressLatitude
                        actionData.addressLongitude
                        val placeData = actionData.placeData
                        EditionServices.getGson().toJson(actionData.poiData)
                        EditionServices.getGson().toJson(actionData.addressTemplate)
                        LocationHelper.instance.currentLocation.latitude.toString()
                        LocationHelper.instance.currentLocation.longitude.toString()
                        LocationHelper.instance.getLocationAccuracy()
                        LocationHelper.hasLocationPermission()
                        LocationHelper.isLocationModeOn()
                        UploadManagerHolder.upsertAddress(
                                addressId,
                                source,
                                placeData,
                                LocationFlow.LOCATION_FLOW_USER_LOCATION,
                                AddressEndpointConfig.DONT_FORCE
                        )
                    }
                    else -> dismissPage()
                }
            }
        }
    }

    /**
     * The listener is removed first so a late upload result cannot reach a closing fragment. The
     * impression call is a no-op if a button path already tracked. The dialog is dismissed only
     * when the activity is still valid and the dialog is showing, which also covers the call made
     * from onDestroyView.
     */
    fun dismissPage() {
        UploadManagerHolder.getInstance().removeListener(this)
        trackPromptImpression("0")
        if (!Utils.isActivityInvalid(activity)) {
            dialog?.takeIf { it.isShowing }?.let {
                dismiss()
            }
        }
    }

}
