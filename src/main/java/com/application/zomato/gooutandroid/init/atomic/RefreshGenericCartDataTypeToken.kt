/*
 * Captures RefreshGenericCartData as a runtime Type for Gson through TypeToken.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData

class RefreshGenericCartDataTypeToken : TypeToken<RefreshGenericCartData>()
