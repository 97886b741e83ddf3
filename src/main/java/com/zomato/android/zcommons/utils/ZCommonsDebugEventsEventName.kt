package com.zomato.android.zcommons.utils

/** Names of the debug events the commons kit reports through AppDebugEventsTracking. */
object ZCommonsDebugEventsEventName {
    // An api action's params could not be parsed, so the call went out without them.
    const val API_ACTION_DATA_EMPTY_PARAMS_EVENT_NAME = "api_action_data_empty_params"
}
