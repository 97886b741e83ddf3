/*
 * A named Gson TypeToken that captures AddSnippetItemActionData, which EdActionTypeProvider
 * returns for "add_snippets" actions.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddSnippetItemActionData

class AddSnippetItemTypeToken : TypeToken<AddSnippetItemActionData>()
