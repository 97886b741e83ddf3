/*
 * Holds the data for a timeline snippet shown in a recycler list, read from JSON by Gson through
 * the serialized names, with a header, a footer and a timeline body. The collapsible and expanded
 * flags are mutable, so they can change after parsing. The class also carries appearance settings
 * (background colour, spacing, corner radii, border, bottom separator) and several tracking lists.
 * Impression tracking runs through shouldTrack and trackImpression, which share the isTracked flag
 * so that an item reports its impression only once.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type2

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.TrackableItem
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterType2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Header
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1

import java.io.Serializable

data class TimelineDataType2(
    @Expose @SerializedName("is_collapsible") var isCollapsible: Boolean? = false,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = true,

    @Expose @SerializedName("header") val header: Header? = null,
    @Expose @SerializedName("footer") val footer: FooterType2? = null,
    @Expose @SerializedName("content") val content: TimelineDataType1? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparatorType? = null,

    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    @Expose @SerializedName("tracking_data") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override val appsFlyerTrackingDataList: List<TrackingData>? = null,
    override val firebaseTrackingList: List<TrackingData>? = null,
    override var isTracked: Boolean = false,
    override var isTrackingScheduled: Boolean = false,
    override val appsEventMetaDataList: List<TrackingData>? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val firestoreTrackingList: List<TrackingData>? = null,
    override var border: Border? = null,
    override var eventTrackingConfig: TrackingConfig? = null

) : CustomRecyclerViewData(16), Serializable, UiTrackingData,
    BackgroundColorHolder, SpacingConfigurationHolder, UniversalRvData,
    CornerRadiusHolder, BorderHolder, TrackableItem {

    // An impression is sent once: after trackImpression the item counts as tracked.
    override fun shouldTrack(): Boolean = !isTracked

    override fun trackImpression(position: Int) {
        // The flag is set before the guard, so the item counts as tracked even when the guard
        // below skips the call, and shouldTrack then returns false.
        isTracked = true
        // The tracker is called only when v.a is non-null. Otherwise this impression is never
        // sent.
        if (v.a != null) {
            // Passes this item as the data to track, along with the UIKit tracker provider, null
            // and 14 as given.
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                this,
                null,
                14
            )
        }
    }

}
