package com.zomato.ui.lib.organisms.snippets.filters.type8

import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1

/**
 * A radio filter section drawn as one rounded card (FilterType8View): it carries the same title,
 * right button/icon and radio content as a type 1 section, which FilterBaseView binds.
 */
class FilterDataType8 : FilterDataType1()
