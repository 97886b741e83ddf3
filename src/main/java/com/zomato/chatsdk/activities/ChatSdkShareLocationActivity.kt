/*
 * Lets the user pick a point on a Google map and send it into a chat conversation as a location
 * message. onCreate reads the conversation id, screen data, reply data and prefilled text from the
 * intent. It builds ShareLocationVM over a repository for the retrofit LocationImageService, and
 * starts loading the map while keeping it invisible. onStart asks for location permission or
 * requests a location; each request uses a fresh ShareLocationCallback, which recentres the map
 * through handleLocation only when told to, and which starts continuous updates once location
 * settings are satisfied. The first centred fix reveals the map, pin and bottom sheet and wires
 * the send button, which posts the camera target through the view model, whose LiveData then
 * drives the button spinner and the result returned to the caller.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.zomato.android.locationkit.ui.CustomMapFragment
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.service.LocationImageService
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.snippets.ChatSDKNoContentView
import com.zomato.chatsdk.curator.NoContentViewDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.repositories.ShareLocationRepo
import com.zomato.chatsdk.repositories.data.SendLocationData
import com.zomato.chatsdk.repositories.data.ShareLocationFragmentData
import com.zomato.chatsdk.utils.LocationUtils
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.viewmodels.ShareLocationVM
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ChatSdkShareLocationActivity : BaseAppCompactActivity() {

    /**
     * Container of the map fragment; onCreate makes it INVISIBLE, and the first centred fix in
     * handleLocation makes it VISIBLE.
     */
    lateinit var mapview: View
    lateinit var pinMapPin: ZRoundedImageView
    lateinit var myLocation: ZIconFontTextView
    lateinit var bottomSheetTitle: ZTextView
    lateinit var bottomSheetEditText: EditText
    lateinit var sendLocationButton: ZButton
    lateinit var shareLocationProgressBar: ProgressBar
    lateinit var sendLocationButtonContainer: LinearLayout
    lateinit var noContentView: ChatSDKNoContentView
    lateinit var backArrow: ZIconFontTextView
    /**
     * Not assigned in this class; while it is null, handleLocation tracks
     * EXITING_MAP_NOT_INITIALIZED, shows a retry toast and finishes.
     */
    var googleMap: GoogleMap? = null
    /**
     * Screen copy and button data from the DATA extra; null when the extra is missing or of
     * another type, and then the hint and the button use their fallbacks.
     */
    var shareLocationData:ShareLocationFragmentData? = null
    /**
     * Reply target from the REPLY_DATA extra; its id goes into each send request, and the whole
     * object is returned on success.
     */
    var replyData:ReplyData? = null
    var viewModel : ShareLocationVM? = null
    var conversationId:String? = null
    /**
     * This is the top-level ShareLocationCallback, not the nested class below; onSettingsSatisfied
     * registers it for continuous updates and onStop removes it.
     */
    internal var locationCallback: com.zomato.chatsdk.activities.ShareLocationCallback? = null
    internal var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Written by onSettingsSatisfied before updates start and read in onActivityResult, so a retry
     * after the settings screen keeps the same centring choice.
     */
    internal var pendingCenterOnLocation: Boolean = false

    lateinit var progressBar: ProgressBar
    /**
     * True until handleLocation applies the first fix. It picks the full reveal branch there, and
     * onStart and the permission handler pass it as shouldCenter, so later restarts request a
     * location without recentring.
     */
    private var isInitialCamera = true
    /**
     * Prefilled message text; empty unless INITIAL_INPUT_TEXT is given, written into the edit text
     * on first reveal and returned on success.
     */
    var initialInputText = ""

    companion object {
        /**
         * Zoom for the instant first snap; closeZoom is the level the animations settle on.
         */
        const val defaultZoom = 16f
        const val closeZoom = 17f
        const val maxZoom = 22f
        const val minZoom = 10f

        /**
         * Applies a location fix to the map, and does nothing while the no-content view is shown.
         * On the first fix it snaps to the point, animates in, reveals the UI and wires sending.
         * On later fixes it only animates to the point at closeZoom with north up. If the map is
         * still null it tracks the failure and closes the screen.
         */
        internal fun handleLocation(
            activity: ChatSdkShareLocationActivity,
            it: Location
        ) {
            if (activity.noContentView.visibility != View.VISIBLE) {
                activity.googleMap?.let { map ->
                    if (activity.isInitialCamera) {
                        val latLng = LatLng(it.latitude, it.longitude)

                        var cameraPosition = CameraPosition.Builder()
                            .target(latLng)
                            .bearing(-45f)
                            .zoom(defaultZoom)
                            .build()

                        // moveCamera jumps without animation, so the map starts at bearing -45 and
                        // zoom 16 before the animations run.
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                        // This position sets only target and bearing; it is animated over 500 ms
                        // to turn the view back to north-up.
                        cameraPosition = CameraPosition.Builder()
                            .target(latLng)
                            .bearing(0f)
                            .build()

                        val cameraPosition2 = CameraPosition.Builder()
                            .target(latLng) // Sets the center of the map
                            .zoom(closeZoom) // Sets the zoom
                            .build()

                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPosition),
                            500,
                            null
                        )
                        // The second animation aims at zoom 17 on the same point over 1000 ms.
                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(cameraPosition2),
                            1000,
                            null
                        )
                        if (activity.isInitialCamera) {
                            // The flag flips here, so this one-time setup runs once even if more
                            // fixes arrive.
                            activity.progressBar.visibility = View.GONE
                            activity.isInitialCamera = false
                            activity.mapview.visibility = View.VISIBLE

                            activity.pinMapPin.visibility = View.VISIBLE
                            activity.myLocation.visibility = View.VISIBLE
                            activity.bottomSheetTitle.apply {
                                ViewUtils2.setTextData(
                                    this,
                                    ZTextData.Companion.build(
                                        15,
                                        activity.shareLocationData?.bottomTitle,
                                        colorAttr = R.attr.color_text_primary,
                                        colorRes = R.color.sushi_grey_800
                                    )
                                )
                            }

                            // The size is the type-scale entry 14 read as a pixel offset, so
                            // COMPLEX_UNIT_PX applies it without scaling it a second time.
                            activity.bottomSheetEditText.apply {
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    ChatSdk.getApplicationContext().resources.getDimensionPixelOffset(
                                        ZTextView.TextSizeResolver.getTextSizeDimen(14)
                                    ).toFloat()
                                )
                            // Uses the placeholder text from the screen data, falling back to the
                            // SDK string when the data or its text is null.
                            hint =  activity.shareLocationData?.placeholderText?.text ?: ChatUiKit.getStringResource(R.string.chat_sdk_share_location_placeholder_text)
                                // Uses the placeholder colour when it resolves, otherwise the
                                // default text colour token.
                                this.setHintTextColor(
                                ViewUtils2.resolveColorData(activity,activity.shareLocationData?.placeholderText?.color) ?: ColorTokenResolver.resolveColor(
                                    activity,
                                    ColorToken.COLOR_TEXT_DEFAULT,
                                ))
                                this.setTextColor(ColorTokenResolver.resolveColor(
                                    activity,
                                    ColorToken.COLOR_TEXT_DEFAULT,
                                ))
                                // Gives a box filled with the primary surface colour, with corner
                                // radius sushi_spacing_mini and a grey 400 outline of
                                // border_stroke_width.
                                ViewUtils2.setBackgroundWithStroke(
                                    this,
                                    ColorTokenResolver.resolveColor(
                                        activity,
                                        ColorToken.COLOR_SURFACE_PRIMARY
                                    ),
                                    AtomicInitKt.getDimensionOffset(R.dimen.sushi_spacing_mini).toFloat(),
                                    ThemeUtils.getColor(activity, R.color.sushi_grey_400),
                                    AtomicInitKt.getDimensionOffset(R.dimen.border_stroke_width)
                                )
                            }

                            // Prefills the note from the launching intent.
                            activity.bottomSheetEditText.setText(activity.initialInputText)


                            // Sends the current camera centre, not the device fix, so a point the
                            // user panned to is what gets shared. For example, after panning from
                            // 12.97,77.59 to 12.98,77.60 the request carries 12.98 and 77.60, the
                            // typed note and the reply id, which is null with no reply. Nothing is
                            // sent if the map or camera position is null.
                            activity.sendLocationButton.setOnClickListener {
                                activity.googleMap?.cameraPosition?.target?.let { target ->
                                    activity.viewModel?.sendLocation(
                                        ShareLocationRequestModel(
                                            target.latitude,
                                            target.longitude,
                                            activity.bottomSheetEditText.text.toString(),
                                            activity.replyData?.id
                                        )
                                    )
                                }
                            }

                            // Missing button attributes fall back to a large solid button
                            activity.sendLocationButton.setButtonData(
                                activity.shareLocationData?.shareLocationButton?.apply {
                                    // apply edits the button object held in shareLocationData in
                                    // place, so the observer's later reset to that object keeps
                                    // these defaults; with no screen data, null is passed.
                                    type = type ?: "solid"
                                    size = size ?: "large"
                                    bgColor = bgColor ?: ChatUiKit.getDefaultButtonBgColor()
                                }
                            )

                            activity.sendLocationButtonContainer.apply {
                                ViewUtils2.setCornerRadius(ChatUiKit.getDimension(R.dimen.sushi_corner_radius),0,this)
                                visibility = View.VISIBLE
                            }

                            // The pin starts 200 px above its resting place and drops back with a
                            // bounce over one second.
                            activity.pinMapPin.translationY = -200f
                            val animator =
                                activity.pinMapPin.animate()
                            animator?.setInterpolator(BounceInterpolator())
                                ?.translationY(0f)
                                ?.setDuration(1000)
                                ?.start()

                        }
                    } else {

                        val latLng = LatLng(it.latitude, it.longitude)

                        val cameraPosition2 = CameraPosition.Builder()
                            .target(latLng) // Sets the center of the map
                            .bearing(0f)
                            .zoom(closeZoom) // Sets the zoom
                            .build()

                        map.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                cameraPosition2
                            )
                        )
                    }
                } ?: run {

                    // Reached only when no map is set.
                    ChatTracker.trackEvent(
                        trackKey = "EXITING_MAP_NOT_INITIALIZED"
                    )
                    ChatUiHelper.showToast(
                        activity,
                        ChatSdk.getApplicationContext().resources.getString(R.string.chat_sdk_retry_toast)
                    )
                    activity.finish()

                }
            }
        }
    }

    /**
     * Asks LocationUtils for a location with a new callback carrying shouldCenter; it does nothing
     * while fusedLocationClient is null, which is only before onCreate sets it.
     */
    internal fun requestLocationUpdates(shouldCenter: Boolean) {

        fusedLocationClient?.let {
            LocationUtils.requestLocation(
                this,
                ShareLocationCallback(shouldCenter, this),
                it
            )
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 is handled here. A non-OK result only tracks
        // LOCATION_SETTING_DENIED, and the screen stays open.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Settings were enabled, retry the request to start updates
                requestLocationUpdates(pendingCenterOnLocation)
            } else {
                ChatTracker.trackEvent(
                    trackKey = "LOCATION_SETTING_DENIED",
                    chatScreen = "ChatSdkShareLocationActivity",

                )
            }
        }
    }

    /**
     * Listener for one request. shouldCenter decides whether fixes move the map, and the activity
     * reference gives access to the client and views. With a false flag, onSettingsSatisfied still
     * starts continuous updates.
     */
    class ShareLocationCallback(
        private val shouldCenter: Boolean,
        private val activity: ChatSdkShareLocationActivity
    ) : LocationUtils.LocationUpdateListener {

        override fun onLocationResult(location: Location) {
            // Fixes are dropped when shouldCenter is false, so a restart after the first reveal
            // does not pull the camera off a point the user panned to.
            if (shouldCenter) {
                handleLocation(activity, location)
            }
        }

        override fun onSettingsSatisfied() {
            // Update pending state before starting updates
            activity.pendingCenterOnLocation = shouldCenter

            // If location is still not accessible, access is requested again, but this is skipped
            // while the activity is finishing or destroyed.
            if (!LocationUtils.isLocationAccessible(ChatSdk.getApplicationContext())) {
                (activity.takeIf { !activity.isFinishing and !activity.isDestroyed })?.let {
                    LocationUtils.requestLocationAccess(it)
                }
            } else {
               try {
                    val request = LocationUtils.locationRequest
                    val callback = activity.locationCallback
                    // The shared request and the activity's listener can both be null; then no
                    // updates start and nothing is reported.
                    if (request != null && callback != null) {
                        // Updates are delivered on the main looper, so the listener runs on the UI
                        // thread.
                        activity.fusedLocationClient?.requestLocationUpdates(
                            request,
                            callback,
                            Looper.getMainLooper()
                        )
                    }
                } catch (e: SecurityException) {
                    // A missing permission at this point surfaces as SecurityException; it is
                    // tracked with the exception message in the chatScreen field and not rethrown.
                    ChatTracker.trackEvent(
                        trackKey = "LOCATION_SECURITY_EXCEPTION",
                        chatScreen = e.message,

                        )
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lateinit view is bound right after setContentView, before any listener or
        // handleLocation can touch it.
        setContentView(R.layout.share_location_activity)
        progressBar = findViewById(R.id.progressBar)
        mapview = findViewById(R.id.mapview)
        pinMapPin = findViewById(R.id.pinMapPin)
        myLocation = findViewById(R.id.my_location)
        bottomSheetTitle = findViewById(R.id.bottom_sheet_title)
        bottomSheetEditText = findViewById(R.id.bottom_sheet_edittext)
        sendLocationButton = findViewById(R.id.send_location_button)
        shareLocationProgressBar = findViewById(R.id.share_location_progress_bar)
        sendLocationButtonContainer = findViewById(R.id.send_location_button_container)
        noContentView = findViewById(R.id.noContentView)
        backArrow = findViewById(R.id.back_arrow)
        conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID")
        // as? yields null for a missing or mismatched extra instead of throwing.
        shareLocationData = intent.getSerializableExtra("DATA") as? ShareLocationFragmentData
        replyData =  intent.getSerializableExtra("REPLY_DATA") as? ReplyData
        initialInputText = intent.getStringExtra("INITIAL_INPUT_TEXT") ?: initialInputText
        sendLocationButtonContainer.setBackgroundColor(ViewUtils2.getColorFromToken(this, ColorToken.COLOR_BACKGROUND_PRIMARY))
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Created once here so that onStop removes the same listener instance that
        // onSettingsSatisfied registered.
        locationCallback = com.zomato.chatsdk.activities.ShareLocationCallback(this)

        // The factory passes the conversation id and a repository built on the CHAT retrofit
        // service; ViewModelProvider returns the same instance for this activity across
        // configuration changes.
        viewModel = ViewModelProvider(this@ChatSdkShareLocationActivity, ShareLocationVM.LocationViewModelFactory(
            conversationId,
            ShareLocationRepo(
                RetrofitHelper.createService(
                    LocationImageService::class.java,
                    "CHAT"
                )
            )
        )).get(ShareLocationVM::class.java)

        // Each emission first restores the button data and hides the small spinner, so each state
        // only adds what differs. For example, LOADING clears the label and shows the spinner, and
        // a later ERROR restores the label, hides the spinner and shows a retry toast.
        viewModel?.locationData?.observeWithOwner(this, Observer<ApiResponse<SendLocationData>> { response ->
            sendLocationButton.setButtonData(shareLocationData?.shareLocationButton)
            shareLocationProgressBar.visibility = View.GONE
            when (response.status){
                ChatCoreApiStatus.LOADING -> {
                    sendLocationButton.text = ""
                    shareLocationProgressBar.visibility = View.VISIBLE
                }
                ChatCoreApiStatus.SUCCESS ->{
                    val intent = Intent().apply {
                        putExtra("DATA", response.data)
                        putExtra("INITIAL_INPUT_TEXT", bottomSheetEditText.text.toString())
                        putExtra("REPLY_DATA", replyData)
                        // The quick reply pill id is copied from the launching intent, with -1
                        // when it is absent.
                        putExtra(
                            "QUICK_REPLY_PILL_ID", getIntent().getIntExtra(
                                "QUICK_REPLY_PILL_ID",
                                -1
                            )
                        )
                    }
                    // Result code 11 carries the sent location, the note, the reply data and the
                    // pill id; a logout error returns code 1 with no data.
                    setResult(11, intent)
                    finish()
                }
                ChatCoreApiStatus.ERROR -> {
                    ChatUiHelper.showToast(
                        this@ChatSdkShareLocationActivity,
                        ChatUiKit.getStringResource(R.string.chat_sdk_retry_toast)
                    )
                }
                ChatCoreApiStatus.LOGOUT_USER_ERROR ->{
                    setResult(1)
                    finish()
                }
                else ->{}
            }
        })

        backArrow.setOnClickListener { finish() }
        ViewUtils2.setIconData(backArrow, ZIconData.Companion.createWithDefaults(
                icon = ChatSdk.getApplicationContext().resources.getString(R.string.icon_font_back),
                colorRes = R.color.sushi_black
        ))
        // The no-content view is filled here, but its visibility is not changed in this class, and
        // every location path checks that visibility.
        noContentView.setData(NoContentViewDataFactory.create())
        progressBar.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ChatUiKit.resolveThemeColor(ChatUiKit.getAccentColorData()),
                BlendModeCompat.SRC_ATOP
            )
        )
        // Looks up the fragment by the same id as mapview; if it is not a CustomMapFragment,
        // getMapAsync is never called.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapview)
        val customMapFragment = mapFragment as? CustomMapFragment


        // Hidden until the first centred fix, behind the progress bar.
        mapview.visibility = View.INVISIBLE
        customMapFragment?.getMapAsync(ShareLocationMapReadyCallback(this))
        ViewUtils2.setCircularBackground(
            myLocation,
            ThemeUtils.getColor(myLocation.context, R.color.sushi_white)
        )
        // A tap recentres when permission is held; otherwise it asks for permission, and the
        // listener handles the answer.
        myLocation.setOnClickListener {
            if (PermissionUtils.hasLocationPermission()) {
                requestLocationUpdates(true)
            } else {
                PermissionUtils.requestLocationPermission(
                    this,
                    ShareLocationPermissionListener(this)
                )
            }
        }

    }

    /**
     * Handles request code 1 and expects exactly one result. Below Android 12 fine location is
     * required, while from Android 12 either fine or coarse is enough, because users there may
     * grant only approximate location. On a grant it requests updates with isInitialCamera, tracks
     * the grant, calls super and returns early.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 1. Check if the request code matches the one used for permission request
        if (requestCode == 1) {
            // 2. Check if the permission was granted
            if (grantResults.size == 1) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(
                            ChatSdk.getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        requestLocationUpdates(isInitialCamera)
                        ChatTracker.trackEvent(
                            trackKey = "LOCATION_PERMISSION_GRANTED",
                            chatScreen = "ChatSdkShareLocationActivity",

                            )
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        return
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            ChatSdk.getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                            ChatSdk.getApplicationContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        requestLocationUpdates(isInitialCamera)
                        ChatTracker.trackEvent(
                            trackKey = "LOCATION_PERMISSION_GRANTED",
                            chatScreen = "ChatSdkShareLocationActivity",

                            )
                        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        return
                    }
                }
            }
            // Reached on denial or an unexpected result count. It stores true under the
            // fine-location permission name in GENERIC_PREFERENCES, tracks the denial and closes
            // the screen; apply writes the preference in the background.
            getSharedPreferences("GENERIC_PREFERENCES", MODE_PRIVATE).edit().apply {
                putBoolean(Manifest.permission.ACCESS_FINE_LOCATION, true)
                apply()
            }
            ChatTracker.trackEvent(
                trackKey = "LOCATION_PERMISSION_DENIED",
                chatScreen = "ChatSdkShareLocationActivity",

            )
            finish()
        }

        // Runs for other request codes and after the denial path.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Location work is skipped entirely while the no-content view is shown.
        if(this.noContentView.visibility != View.VISIBLE) {
            if (!PermissionUtils.hasLocationPermission()) {
                PermissionUtils.requestLocationPermission(
                    this,
                    ShareLocationPermissionListener(this)
                )
            } else {
                // After the first reveal isInitialCamera is false, so a restart begins updates
                // without moving the camera.
                requestLocationUpdates(isInitialCamera)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Only the shared locationCallback is removed, which stops continuous updates while the
        // screen is not visible.
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

}
