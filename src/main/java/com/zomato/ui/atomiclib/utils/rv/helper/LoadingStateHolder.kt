package com.zomato.ui.atomiclib.utils.rv.helper

/**
 * List data that shows a loader in place of its content while an action it started runs; the id
 * lets the list find the item again when the action's result comes back.
 */
interface LoadingStateHolder {
    var isLoading: Boolean?
    var id: String?
}
