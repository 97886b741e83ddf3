/*
 * A named Gson TypeToken that captures ApiCallOnTapActionData, which EdActionTypeProvider returns
 * for "ed_api_call_on_tap" actions.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.google.gson.reflect.TypeToken

class ApiCallOnTapActionTypeToken : TypeToken<ApiCallOnTapActionData>()
