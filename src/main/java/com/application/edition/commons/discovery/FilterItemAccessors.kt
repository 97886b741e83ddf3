package com.application.edition.commons.discovery

import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem

// FilterManager reads a filter's fields through getter calls; these answer from the properties.

internal fun FilterItem.getId(): String? = id

internal fun FilterItem.getParentId(): String? = parentId

internal fun FilterItem.getPostKey(): String? = postKey

internal fun FilterItem.getFilterGroup(): FilterGroup = filterGroup
