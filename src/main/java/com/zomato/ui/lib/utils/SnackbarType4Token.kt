/*
 * Gives Gson the type SnackbarSnippetDataType4 to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4

class SnackbarType4Token : TypeToken<SnackbarSnippetDataType4>()
