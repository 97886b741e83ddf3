/*
 * Builds or reuses a spherical panorama for one Dining360ResultData, attaches its hotspots, sets
 * the view angles and then refreshes on the main thread. Panoramas and hotspot views are cached by
 * id in panoramasById and hotspotViewsById. A repeated id reuses the cached object and gives it a
 * fresh image instead of building a new one. Pitch and yaw come from the overridden arguments
 * first, then the panorama config, then zero.
 */
package com.zomato.dining.dining360.view

import android.graphics.Bitmap
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.panoramagl.PLTexture
import com.panoramagl.PLImage
import com.zomato.dining.dining360.data.Dining360ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Dining360Activity.setupPanorama360Content(
    data: Dining360ResultData,
    image3D: Bitmap,
    overriddenPitch: Float?,
    overriddenYaw: Float?,
) {
    // An entry with a null id is never cached, so each call with it creates a new spherical
    // panorama.
    val jpgPanorama =
        if (data.id != null && panoramasById.containsKey(data.id)) {
            panoramasById[data.id]?.apply {
                R(PLImage(image3D, true))
            }
        } else {
            createSphericalPanorama(image3D).apply {
                if (data.id != null) {
                    panoramasById[data.id] = this
                }
            }
        }

    // Example of the angle fallback: a null overriddenPitch with config pitch 12 gives 12, and if
    // both are null it gives 0.
    panoramaView?.let { it.p!!.o() }?.apply {
        q0(overriddenPitch ?: data.panoramaConfigData?.pitch ?: 0f)
        e0(overriddenYaw ?: data.panoramaConfigData?.yaw ?: 0f)
    }

    jpgPanorama?.let {
        panoramaView?.k0(jpgPanorama)
    }
    // Hotspots are attached only when a panorama exists; with a null panorama every hotspot is
    // skipped.
    data.hotspots?.forEach { hotspot ->
        if (jpgPanorama != null) {
            val hotspotView =
                if (hotspot.id != null && hotspotViewsById.containsKey(hotspot.id)) {
                    // Cached hotspot: only attach a fresh icon texture
                    hotspotViewsById[hotspot.id]!!.apply {
                        createHotspotIcon()?.let { PLImage(it) }?.let { image ->
                            synchronized(Y) {
                                Y.add(PLTexture(image))
                            }
                        }
                    }
                } else {
                    // A hotspot with a null id gets id 0 and is not cached, so it is rebuilt on
                    // every call; impressions are tracked only for newly built hotspots.
                    com.panoramagl.hotspots.PLHotspot(
                        this@setupPanorama360Content,
                        hotspot.id?.toLong() ?: 0L,
                        createHotspotIcon()?.let { PLImage(it) },
                        hotspot.pitch ?: 0f,
                        hotspot.yaw ?: 0f,
                        0.1f,
                        0.1f,
                    ).apply {
                        if (hotspot.id != null) hotspotViewsById[hotspot.id] = this
                        if (v.a != null) {
                            UIKitDataTrackerProviderImpl.trackImpression(hotspot)
                        }
                    }
                }
            jpgPanorama.t1(hotspotView)
        }
    }
    jpgPanorama?.L?.X(
        overriddenPitch ?: data.panoramaConfigData?.pitch ?: 0f,
        overriddenYaw ?: data.panoramaConfigData?.yaw ?: 0f,
        0f,
        false,
    )
    // This switches to Dispatchers.Main so the refresh runs on the main thread whatever dispatcher
    // the caller used.
    withContext(Dispatchers.Main) {
        refreshPanoramaOnMain()
    }
}
