package com.zomato.ui.atomiclib.compose.click

import com.zomato.ui.atomiclib.data.action.ActionItemData

// A Compose atom's click runs the same server click action as the view kit's.
typealias ClickAction = ActionItemData
