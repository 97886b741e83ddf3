/*
 * Gson type token capturing ShimmerData, imported from the parent data package.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.ShimmerData

class ShimmerDataTypeToken : TypeToken<ShimmerData>()
