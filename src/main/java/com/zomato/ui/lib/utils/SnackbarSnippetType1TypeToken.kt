/*
 * Gson type token that captures SnackbarSnippetDataType1 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetDataType1

class SnackbarSnippetType1TypeToken : TypeToken<SnackbarSnippetDataType1>()
