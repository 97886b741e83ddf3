/*
 * Gives Gson the runtime Type of ViewPagerSnippetType6Data through the type argument this
 * TypeToken subclass fixes.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data

class ViewPagerSnippetType6TypeToken : TypeToken<ViewPagerSnippetType6Data>()
