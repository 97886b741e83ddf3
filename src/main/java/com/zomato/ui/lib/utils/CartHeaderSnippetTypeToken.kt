/*
 * Gson type token whose subclassed superclass lets Gson deserialize CartHeaderSnippetData.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.cart.cartheader.CartHeaderSnippetData

class CartHeaderSnippetTypeToken : TypeToken<CartHeaderSnippetData>()
