package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** The api behind a search page section ("autosuggestion_api", "blank_state_api"): where and what to post. */
class BaseAPIData : ApiCallActionData(), Serializable
