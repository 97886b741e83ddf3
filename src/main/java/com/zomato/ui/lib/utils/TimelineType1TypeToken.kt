/*
 * Gson type token whose subclass captures `TimelineDataType1` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1

class TimelineType1TypeToken : TypeToken<TimelineDataType1>()
