/*
 * Gson type token that captures OrderHistorySnippetType1Data as the target type for
 * deserialization.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data

class OrderHistorySnippetType1TypeToken : TypeToken<OrderHistorySnippetType1Data>()
