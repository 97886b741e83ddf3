package com.zomato.android.zcommons.aerobar

import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.pref.JumboPreferenceManager

object AeroBarCoolDownHelper {

    /**
     * Counts at most one impression per session for each bar; bars without an id are ignored.
     */
    fun recordImpression(withData: AeroBarData?){
        if (null == withData || withData.id.isNullOrEmpty()) return
        val currentSessionId = JumboPreferenceManager.getSessionId()
        val aeroBarId = withData.id!!
        var coolDownData = AeroBarCacheHelper.getCoolDownData(aeroBarId)
        if(coolDownData != null) {
            // Same session already recorded, so no count, no write and no tracking event.
            if (coolDownData.sessionId == currentSessionId) return
            coolDownData.impressionCount = coolDownData.impressionCount + 1
            // Timestamps are stored in seconds, and a new impression resets the tap time to 0.
            coolDownData.impressionTimeStamp = System.currentTimeMillis() / 1000
            coolDownData.tapTimeStamp = 0L
            coolDownData.sessionId = currentSessionId
        }else{
            coolDownData = AeroBarCoolDownData(
                aeroBarId = withData.id!!,
                impressionTimeStamp = System.currentTimeMillis() / 1000,
                tapTimeStamp = 0,
                impressionCount = 1,
                tapCount = 0,
                sessionId = currentSessionId
            )
        }
        AeroBarCacheHelper.putCoolDownDataInDb(coolDownData)
        // Tracking sends the entry's stack position as var3.
        v.a?.run {
            // The bar's impression through the UI tracker, with its position as var3.
            getUiKitDataTrackerProvider()?.trackViewWithDefaults(withData, mapOf(
                "var3" to withData.itemPositionInStack //Card Position in Stack
            ))
        }
    }

    /**
     * A tap on the bar: counts it and stamps its time (seconds) on the bar's cool-down record, so
     * the cool-down rules see the interaction; a bar never recorded as shown starts a record here.
     */
    fun recordTap(withData: AeroBarData?) {
        if (null == withData || withData.id.isNullOrEmpty()) return
        val aeroBarId = withData.id!!
        val now = System.currentTimeMillis() / 1000
        val coolDownData = AeroBarCacheHelper.getCoolDownData(aeroBarId)?.apply {
            tapCount = tapCount + 1
            tapTimeStamp = now
        } ?: AeroBarCoolDownData(
            aeroBarId = aeroBarId,
            impressionTimeStamp = 0,
            tapTimeStamp = now,
            impressionCount = 0,
            tapCount = 1,
            sessionId = JumboPreferenceManager.getSessionId()
        )
        AeroBarCacheHelper.putCoolDownDataInDb(coolDownData)
    }
}
