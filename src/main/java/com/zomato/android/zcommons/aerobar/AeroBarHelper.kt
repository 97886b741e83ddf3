package com.zomato.android.zcommons.aerobar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Shows, hides and refreshes the aerobar of the screen in front, opens a bar's deeplink and keeps the
 * state the bar tracking reads (which bar was tapped, from where, and the entities it carries).
 */
object AeroBarHelper {

    // The topic the saved-cart bars arrive on.
    const val SAVE_CART_MQTT_TOPIC = "saved_cart"

    const val TAP_SOURCE_AEROBAR = "aerobar"
    const val TAP_SOURCE_SNIPPET = "snippet"

    // Read once from preferences by the manager, then kept for the process.
    @JvmField
    var aeroBarType: String? = null

    @JvmField
    var multiCartEnabled: Boolean? = null

    @JvmField
    var sharedCallback: SearchCallback? = null

    @JvmField
    var currentViewHolder: AeroBarPageController? = null

    private var tapSource: String? = null

    private var checkoutState: String? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** What the search screen tells the bar tracking about the search it shows. */
    interface SearchCallback {
        fun searchId(): String?

        fun getImpressionSource(): String = ""
    }

    /** The bar being tracked: its restaurant, where the tap came from and the entities it carries. */
    data class TrackingObject(
        val resId: Int?,
        val tapSource: String?,
        val entities: List<String>,
        val checkoutState: String?,
    )

    @JvmStatic
    fun getInstance(): AeroBarHelper = this

    /** Loads the bar settings from preferences the first time they are needed. */
    @JvmStatic
    fun ensureInitialized() {
        if (aeroBarType == null) {
            aeroBarType = BasePreferencesManager.getString("aerobaruiconfig", "aerobar_type_2") ?: "aerobar_type_2"
        }
        if (multiCartEnabled == null) {
            multiCartEnabled = BasePreferencesManager.getBoolean("multi_cart_aero_bar", true)
        }
    }

    @JvmStatic
    fun findAeroBarView(activity: Activity?): View? = activity?.findViewById(R.id.aerobar)

    @JvmStatic
    fun findAeroBarLayout(activity: Activity?): ViewGroup? = findAeroBarView(activity) as? ViewGroup

    /**
     * Registers the screen as a bar host and redraws its bar; [refresh] rebuilds the list of bars too.
     * The bar is shown only while there are bars to show.
     */
    @JvmStatic
    fun showAeroBar(activity: Activity?, refresh: Boolean, isFooterVisible: Boolean) {
        activity ?: return
        if (activity is AeroBarHost && !AeroBarManager.activityRefs.contains(activity)) {
            AeroBarManager.activityRefs.add(activity)
        }
        findAeroBarView(activity)?.visibility =
            if (AeroBarManager.getAeroBarDataList().isEmpty()) View.GONE else View.VISIBLE
        mainHandler.post(AeroBarManager.AeroBarUpdateRunnable(refresh))
    }

    /** Adds [data] to the bars when given, then shows the bar of [activity]. */
    @JvmStatic
    fun show(activity: Activity?, data: AeroBarData?, isFooterVisible: Boolean) {
        data?.let { AeroBarManager.addAeroBarData(it) }
        showAeroBar(activity, data != null, isFooterVisible)
    }

    @JvmStatic
    fun hide(activity: Activity?) {
        findAeroBarView(activity)?.visibility = View.GONE
    }

    /** Takes the bar off the screen for good, as when the screen draws its own. */
    @JvmStatic
    fun removeAeroBarView(activity: Activity?) {
        val view = findAeroBarView(activity) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        (activity as? AeroBarHost)?.let { AeroBarManager.activityRefs.remove(it) }
    }

    @JvmStatic
    fun refreshAeroBars() {
        mainHandler.post(AeroBarManager.AeroBarUpdateRunnable(true))
    }

    @JvmStatic
    fun onAeroBarClicked() {
        tapSource = TAP_SOURCE_AEROBAR
    }

    /** Opens the bar's deeplink from the screen in front. */
    @JvmStatic
    fun handleDeeplink(data: AeroBarData?, position: Int) {
        onAeroBarClicked()
        val deeplink = data?.deeplink?.takeIf { it.isNotBlank() } ?: return
        val activity = AeroBarManager.getActivity() ?: return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        } catch (e: Exception) {
            // No screen handles the link; the tap does nothing.
        }
    }

    @JvmStatic
    fun getTapSource(): String? = tapSource

    /** The icon-font glyph the bars show as their close (right) action. */
    @JvmStatic
    fun getCrossIconFont(): String = com.zomato.commons.helpers.ResourceUtils.getString(R.string.icon_font_cross)

    @JvmStatic
    fun updateTapSourceStatus() {
        tapSource = TAP_SOURCE_SNIPPET
    }

    @JvmStatic
    fun updateMultiCardTrackingObjects() {
        AeroBarManager.updateMultiCartImpressionTracking(true)
    }

    @JvmStatic
    fun getCheckoutState(): String? = checkoutState

    /** The restaurant ids of the bars shown, as strings, for the bar tracking. */
    @JvmStatic
    fun getEntityList(): List<String> = AeroBarManager.getAeroBarDataList().map { it.resID.toString() }

    @JvmStatic
    fun getCurrentTrackingObject(): TrackingObject =
        TrackingObject(
            AeroBarManager.getAeroBarDataList().lastOrNull()?.resID,
            tapSource,
            getEntityList(),
            checkoutState,
        )

    @JvmStatic
    fun getEntityTrackingObject(): TrackingObject = getCurrentTrackingObject()

    @JvmStatic
    fun getTrackingEntity(): TrackingObject = getCurrentTrackingObject()

    @JvmStatic
    fun getTracker(): TrackingObject = getCurrentTrackingObject()
}
