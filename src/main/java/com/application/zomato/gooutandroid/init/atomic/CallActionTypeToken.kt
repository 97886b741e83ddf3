/*
 * Gson TypeToken subclass whose captured type argument is CallAction.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.CallAction

class CallActionTypeToken : TypeToken<CallAction>()
