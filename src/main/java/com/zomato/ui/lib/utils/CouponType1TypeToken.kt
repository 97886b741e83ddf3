/*
 * Subclassing Gson's TypeToken hands Gson the CouponSnippetType1Data type through this class's
 * generic superclass.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data

class CouponType1TypeToken : TypeToken<CouponSnippetType1Data>()
