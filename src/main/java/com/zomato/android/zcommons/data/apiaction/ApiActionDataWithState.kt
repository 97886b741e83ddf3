package com.zomato.android.zcommons.data.apiaction

import java.io.Serializable

/** Base of the data that comes with an api action and is kept between its calls (such as polling). */
open class ApiActionDataWithState : Serializable
