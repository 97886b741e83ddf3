/*
 * Gson type token describing ProgressSnippetType1Data for fromJson or adapter lookups.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data

class ProgressSnippetType1Token : TypeToken<ProgressSnippetType1Data>()
