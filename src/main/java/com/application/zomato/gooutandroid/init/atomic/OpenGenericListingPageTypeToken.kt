/*
 * A named Gson TypeToken that captures OpenGenericListingPageAction, which EdActionTypeProvider
 * returns for "open_generic_listing_page".
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction

class OpenGenericListingPageTypeToken : TypeToken<OpenGenericListingPageAction>()
