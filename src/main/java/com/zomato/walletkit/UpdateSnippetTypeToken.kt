package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.UpdateSnippetActionData

/**
 * The data of "update_snippet" on the wallet pages, for Gson.
 */
class UpdateSnippetTypeToken : TypeToken<UpdateSnippetActionData?>()
