package com.zomato.walletkit.models

import java.io.Serializable

/** What every request to open a money page carries: where it came from and the params to post back. */
open class BaseMoneyRequestData(
    open val source: String? = null,
    open val additionalParams: String? = null,
) : Serializable
