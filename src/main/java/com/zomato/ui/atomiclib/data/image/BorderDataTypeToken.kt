/*
 * Gson type token whose captured type is DashedBorderData, for reflective parsing.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.reflect.TypeToken

class BorderDataTypeToken : TypeToken<DashedBorderData>()
