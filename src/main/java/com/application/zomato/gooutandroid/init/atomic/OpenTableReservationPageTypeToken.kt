/*
 * A named Gson TypeToken that captures OpenTableReservationPageData, which EdActionTypeProvider
 * returns for "open_table_reservation_page".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenTableReservationPageData

class OpenTableReservationPageTypeToken : TypeToken<OpenTableReservationPageData>()
