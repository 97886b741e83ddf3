package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A payment option item: the body to post and the action to run when it is chosen.
 */
interface PostBodyData {
    val postBody: String?
    val payload: ActionItemData?
}
