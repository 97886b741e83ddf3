/*
 * Gson TypeToken subclass whose captured type argument is OpenGenericListingsData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.quavaren.snippetregistrykt.protos.OpenGenericListingsData
import com.google.gson.reflect.TypeToken

class OpenGenericListingsDataTypeToken : TypeToken<OpenGenericListingsData>()
