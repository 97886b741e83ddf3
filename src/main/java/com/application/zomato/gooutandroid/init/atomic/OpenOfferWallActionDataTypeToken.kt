/*
 * Captures OpenOfferWallActionData as a runtime Type through Gson TypeToken subclassing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.OpenOfferWallActionData
import com.google.gson.reflect.TypeToken

class OpenOfferWallActionDataTypeToken : TypeToken<OpenOfferWallActionData>()
