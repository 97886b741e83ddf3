package com.zomato.appupdate.data

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The prompt's fallback image and texts per update type, used where the server's dialog data leaves
 * them out.
 */
enum class AppUpdateLocalData(val image: ImageData?, val titleText: Int, val subtitleText: Int) {
    FLEXIBLE_LOCAL_DATA(null, R.string.app_update_flexible_title, R.string.app_update_flexible_subtitle),
    IMMEDIATE_LOCAL_DATA(null, R.string.app_update_immediate_title, R.string.app_update_immediate_subtitle),
}
