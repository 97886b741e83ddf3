/*
 * Gson type token that captures OrderHistorySnippetType2Data as the target type for
 * deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data

class OrderHistorySnippetType2TypeToken : TypeToken<OrderHistorySnippetType2Data>()
