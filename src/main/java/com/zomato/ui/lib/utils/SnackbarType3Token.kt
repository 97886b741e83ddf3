/*
 * Gives Gson the type SnackbarSnippetDataType3 to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3

class SnackbarType3Token : TypeToken<SnackbarSnippetDataType3>()
