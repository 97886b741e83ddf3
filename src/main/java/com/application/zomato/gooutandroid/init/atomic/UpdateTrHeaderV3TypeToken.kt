/*
 * A named Gson TypeToken that captures UpdateTrHeaderV3ActionData, which EdActionTypeProvider
 * returns for "update_tr_header_v3" actions.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.UpdateTrHeaderV3ActionData

class UpdateTrHeaderV3TypeToken : TypeToken<UpdateTrHeaderV3ActionData>()
