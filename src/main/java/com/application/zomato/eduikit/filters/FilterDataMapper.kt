package com.application.zomato.eduikit.filters

import com.quavaren.snippetregistrykt.protos.FilterData

/**
 * The snippet curator's entry point for FilterData: maps the proto to its UI data
 * with the converter beside it.
 */
object FilterDataMapper {
    fun fromProto(item: FilterData): DTFilterData = item.toDTFilterData()
}
