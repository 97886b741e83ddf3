/*
 * Sets one map's type, controls, zoom limits and style. The location button, compass, indoor
 * picker, toolbar and tilt are always off, and the other gestures depend on the caller. The style
 * file is picked from a saved version and the app theme.
 */
package com.zomato.android.locationkit.utils

import android.content.Context
import android.os.Build
import com.application.zomato.district.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.MapStyleOptions
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.utils.AppThemeHolder

object MapStyler {
	fun applyMapStyle(context: Context, googleMap: GoogleMap, needMoreControls: Boolean) {
		googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL

		val uiSettings: UiSettings = googleMap.uiSettings
		uiSettings.isMyLocationButtonEnabled = false
		uiSettings.isCompassEnabled = false
		uiSettings.isIndoorLevelPickerEnabled = false
		uiSettings.isMapToolbarEnabled = false
		uiSettings.isTiltGesturesEnabled = false

		// With more controls, only zoom and scroll are switched on, and other gestures keep
		// whatever state they already had.
		if (needMoreControls) {
			uiSettings.isZoomGesturesEnabled = true
			uiSettings.isScrollGesturesEnabled = true
		} else {
			uiSettings.setAllGesturesEnabled(false)
		}

		googleMap.setIndoorEnabled(false)
		googleMap.isTrafficEnabled = false

		// The maximum zoom is capped at 16 instead of 22 only on API 22.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
			googleMap.setMaxZoomPreference(16f)
		} else {
			googleMap.setMaxZoomPreference(22f)
		}
		googleMap.setMinZoomPreference(10f)
		val mapStyleVersion = BasePreferencesManager.getInt("map_config_version", 0)

		var style = R.raw.map_home

		when (mapStyleVersion) {
			1 -> {
				style = R.raw.map_home_v1
			}
		}

		// Dark theme overrides the versioned choice. In light theme, version 1 gives map_home_v1,
		// while in dark theme any version gives map_home_dark.
		if (AppThemeHolder.isDarkTheme()) {
			style = R.raw.map_home_dark
		}

		googleMap.setMapStyle(
			MapStyleOptions.loadRawResourceStyle(
				context,
				style
			)
		)
	}
}
