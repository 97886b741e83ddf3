/*
 * Gson type token whose subclass captures `ChooseOneSnippetType1Data` for use in deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.crystal.data.ChooseOneSnippetType1Data

class ChooseOneSnippetType1TypeToken : TypeToken<ChooseOneSnippetType1Data>()
