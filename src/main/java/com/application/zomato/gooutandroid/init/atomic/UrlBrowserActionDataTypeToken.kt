/*
 * TypeToken subclass that gives Gson the runtime Type of UrlBrowserActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.UrlBrowserActionData

class UrlBrowserActionDataTypeToken : TypeToken<UrlBrowserActionData>()
