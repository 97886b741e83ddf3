package com.zomato.dining.search.view

import java.io.Serializable

/** A page the tap came from (its source id), reported along with a tap's analytics data. */
data class SiblingSource(val sourceId: String) : Serializable
