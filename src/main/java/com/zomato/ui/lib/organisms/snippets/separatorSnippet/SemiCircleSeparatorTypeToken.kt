package com.zomato.ui.lib.organisms.snippets.separatorSnippet

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.LineAndSemiCircleSeparatorData

/** The type Gson reads a "semi_circle" separator config as. */
class SemiCircleSeparatorTypeToken : TypeToken<LineAndSemiCircleSeparatorData>()
