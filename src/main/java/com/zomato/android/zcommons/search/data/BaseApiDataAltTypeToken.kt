/*
 * Subclassing TypeToken lets Gson read BaseAPIData's type at runtime.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.reflect.TypeToken

class BaseApiDataAltTypeToken : TypeToken<BaseAPIData>()
