package com.zomato.ui.lib.utils.rv.viewrenderer

import java.io.Serializable

/** Adapter payload for an input snippet: show ([showLoader] true) or hide its loader. */
data class InputLoaderRvData(val showLoader: Boolean) : Serializable
