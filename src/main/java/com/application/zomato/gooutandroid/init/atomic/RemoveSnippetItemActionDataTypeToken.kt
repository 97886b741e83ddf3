/*
 * TypeToken subclass that hands Gson the runtime Type of RemoveSnippetItemActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData

class RemoveSnippetItemActionDataTypeToken : TypeToken<RemoveSnippetItemActionData>()
