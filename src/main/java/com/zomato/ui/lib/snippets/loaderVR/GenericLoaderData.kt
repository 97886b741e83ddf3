/*
 * Row data for a loader item, carrying the height the loader view takes when bound.
 */
package com.zomato.ui.lib.snippets.loaderVR

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class GenericLoaderData (val height: Int): UniversalRvData
