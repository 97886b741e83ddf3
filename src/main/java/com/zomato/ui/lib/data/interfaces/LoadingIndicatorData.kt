package com.zomato.ui.lib.data.interfaces

/**
 * Snippet data that can show the default loading indicator in place of its content while an action
 * it started is running.
 */
interface LoadingIndicatorData {
    var isLoading: Boolean?
}
