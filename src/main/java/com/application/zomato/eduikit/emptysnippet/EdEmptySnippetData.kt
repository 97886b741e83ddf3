/*
 * Marker item type with no fields of its own, for recycler lists.
 */
package com.application.zomato.eduikit.emptysnippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdEmptySnippetData : DTBaseSnippetData(), UniversalRvData
