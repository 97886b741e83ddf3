package com.zomato.android.zcommons.nocontentview

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

/**
 * Texts a no-content view shows when its caller gives none; read when shown, so they follow the
 * app's current language.
 */
object NoContentViewDefaults {

    // The title of a plain error (a server message is shown under it).
    val errorTitle: String
        get() = ResourceUtils.getString(R.string.error_generic)
}
