/*
 * Separate TypeToken subclass capturing the same BaseAPIData type for Gson.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.reflect.TypeToken

class BaseApiDataTypeToken : TypeToken<BaseAPIData>()
