package com.zomato.ui.lib.organisms.snippets.separatorSnippet

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.ZigZagSeparatorData

/** The type Gson reads a "zig_zag" separator config as. */
class ZigZagSeparatorTypeToken : TypeToken<ZigZagSeparatorData>()
