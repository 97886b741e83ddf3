package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * Layout settings of the search bar (key "layout_config"); no field of it is read yet.
 */
class SearchBarLayoutConfig : Serializable
