package com.zomato.ui.atomiclib.data.action

/**
 * The callbacks of an API call action (started, succeeded, failed), under the name the cart uses.
 */
typealias ApiCallActionListener = ActionClickEvent
