/*
 * Gson TypeToken capturing RefreshTrBookingPageActionData as a runtime Type for reflective
 * deserialization.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData

class RefreshTrBookingPageActionDataTypeToken : TypeToken<RefreshTrBookingPageActionData>()
