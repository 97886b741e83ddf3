/*
 * Subclassing Gson's TypeToken captures CheckoutButtonSnippetType1Data as a runtime type that Gson
 * can use to build objects from JSON.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet.CheckoutButtonSnippetType1Data

class CheckoutButtonType1TypeToken : TypeToken<CheckoutButtonSnippetType1Data>()
