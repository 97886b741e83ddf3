/*
 * Gives Gson the type PlanWidgetSnippetType2Data to parse JSON into.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Data

class PlanWidgetType2Token : TypeToken<PlanWidgetSnippetType2Data>()
