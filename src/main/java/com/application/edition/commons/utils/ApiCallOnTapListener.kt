package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ApiCallOnTapListener {
    fun onSuccess(actionItemData: ActionItemData?)

    // Listeners name the failure callback either way and override one of the two.
    fun onError(actionItemData: ActionItemData?) = onFailure(actionItemData)

    fun onFailure(actionItemData: ActionItemData?) = onError(actionItemData)
}
