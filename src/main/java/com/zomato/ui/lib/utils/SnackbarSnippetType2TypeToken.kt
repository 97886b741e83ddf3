/*
 * Gson type token that captures SnackbarSnippetDataType2 as the target type for deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.snackbar.type2.SnackbarSnippetDataType2

class SnackbarSnippetType2TypeToken : TypeToken<SnackbarSnippetDataType2>()
