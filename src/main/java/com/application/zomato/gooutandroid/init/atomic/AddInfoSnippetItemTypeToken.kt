/*
 * A named Gson TypeToken that captures AddInfoSnippetItemActionData, which EdActionTypeProvider
 * returns for "add_info_snippets".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.AddInfoSnippetItemActionData

class AddInfoSnippetItemTypeToken : TypeToken<AddInfoSnippetItemActionData>()
