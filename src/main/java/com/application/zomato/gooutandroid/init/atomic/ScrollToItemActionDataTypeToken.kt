/*
 * Captures ScrollToItemActionData as a runtime Type for Gson through TypeToken subclassing.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.ScrollToItemActionData

class ScrollToItemActionDataTypeToken : TypeToken<ScrollToItemActionData>()
