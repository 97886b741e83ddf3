/*
 * Describes a list item that carries no content of its own: only an optional background colour,
 * span layout setting, placeholder type string and id, all null by default. It joins the
 * recycler-data, background, span and identity interfaces it implements.
 */
package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

data class DummyViewData(
    override var bgColor: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    val placeHolderType: String? = null,
    override val id: String? = null
) : RvDataHelper, BackgroundColorHolder, SpanLayoutConfigAware, UniversalRvData, IdentifiableData
