package com.application.zomato.gooutandroid.profile.support

import java.io.Serializable

// Which support page the FnF screen shows; FnfInitModel turns it into the page's endpoint.
enum class FnfFlowType : Serializable {
    TICKET,
    FAQ,
    SHARE_FEEDBACK,
    CHAT,
    Z_MONEY_FAQ,
    SUBMIT_REQUEST,
    REDIRECT
}
