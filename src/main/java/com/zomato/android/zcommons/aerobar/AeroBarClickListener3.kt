/*
 * Handles three kinds of taps through one View.OnClickListener, choosing the branch by clickType
 * and casting the untyped target and payload to whatever that branch expects. A caller must
 * therefore pair each clickType with matching objects, or a cast throws ClassCastException. Type 0
 * forwards an aerobar body tap and tracks it. Type 1 handles the primary button of a location
 * prompt: it tracks the tap, then tries a deeplink, then a location-settings action, and otherwise
 * hands the click action back to the fragment before dismissing the prompt. Any other type
 * forwards to a type-29 snippet holder's listener.
 */
package com.zomato.android.zcommons.aerobar

import android.Manifest
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.gms.internal.measurement.v
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.LocationSettingsActionData
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.ImageTextType29Holder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.zdatakit.utils.Utils
import java.lang.reflect.Type

class AeroBarClickListener3(
    @JvmField val clickType: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (clickType) {
      0 -> {
        // This is a non-null cast, so a null target throws here as well.
        val aeroBarData = target as AeroBarData
        // When the bar is not fully tappable, nothing happens at all, and no tracking is sent
        // either.
        if (aeroBarData.isCompleteAeroBarTappable) {
          (payload as AeroBarClickListener2?)?.let {
            it.onAeroBarClicked(aeroBarData)
            AeroBarTrackingHelper.trackClick(aeroBarData, "Body", "")
            AeroBarTrackingHelper.trackInteraction(aeroBarData)
          }
        }
      }
      1 -> {
        val fragment = target as UpdateLocationPromptFragment
        val context = fragment.context
        if (context != null) {
          val model = payload as UpdateLocationPromptFragment.LocationPromptInitModel?
          val trackingData = (model?.primaryButton as? UiTrackingData)?.takeIf { it.trackingDataList != null }
          if (trackingData != null) {
            UpdateLocationPromptFragment.trackEvent("tap", trackingData)
          } else {
            ZConsumerTracker.trackPromptAction(1, CollectionHelper.safeString(model?.type))
          }
          val deeplinkData = model?.primaryButton?.clickAction?.actionData as? DeeplinkActionData
          // A missing or blank URL falls through to action-type resolution rather than opening an
          // empty deeplink.
          val url = deeplinkData?.url?.takeIf { !it.isBlank() }
          // Deeplink first, then the location settings action, else the click action goes to the listener
          val handled = if (url != null) {
            Utils.openDeeplink(context, url)
            true
          } else {
            val typeResolver: TypeResolver? = v.a
            if (typeResolver != null) {
              // When the action type is missing, an empty string is resolved in its place.
              val type: Type? = typeResolver.resolveType(model?.primaryButton?.clickAction?.actionType ?: "")
              // The tap counts as handled only when the action resolves to
              // LocationSettingsActionData and the fragment still has an activity.
              val activity = if (type == LocationSettingsActionData::class.java) fragment.activity else null
              if (activity != null) {
                if (!LocationHelper.hasLocationPermission()) {
                  // The outcome reaches the activity's permission-result callback with request
                  // code 3.
                  ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 3)
                } else {
                  LocationHelper.instance.requestLocation(activity, false)
                }
                true
              } else {
                false
              }
            } else {
              false
            }
          }
          if (!handled) {
            fragment.handleClickAction(model?.primaryButton?.clickAction)
            fragment.dismissPrompt()
          }
        }
        // This runs even when the fragment had no context, so a detached prompt is still
        // dismissed.
        fragment.dismissPrompt()
      }
      else -> {
        (target as ImageTextType29Holder).safeListener?.let {
          // A null payload is passed to the listener unchanged. When the holder has no
          // safeListener, the tap is ignored.
          it.onV2Type29ItemClicked(payload as V2ImageTextSnippetDataType29?)
        }
      }
    }
  }
}
