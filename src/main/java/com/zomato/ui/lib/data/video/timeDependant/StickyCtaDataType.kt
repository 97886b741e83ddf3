/*
 * The type token for StickyCtaData, chosen for ORDER_ITEM_ACTION_ACTIVE sections.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.reflect.TypeToken

class StickyCtaDataType: TypeToken<StickyCtaData>()
