package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** Passed as "api_action_data" to the generic header pages: the api that loads the page. */
data class GenericFragmentConfig(
    val apiCallActionData: ApiCallActionData? = null,
) : Serializable
