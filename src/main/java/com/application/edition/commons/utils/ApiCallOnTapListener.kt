package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ApiCallOnTapListener {
    fun onSuccess(actionItemData: ActionItemData?)
    fun onError(actionItemData: ActionItemData?)
}
