package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data

/**
 * ViewPagerType2 Gson deserialization token
 * Used to deserialize raw JSON to ViewPagerSnippetType2Data
 */
class ViewPagerType2Token : TypeToken<ViewPagerSnippetType2Data>()
