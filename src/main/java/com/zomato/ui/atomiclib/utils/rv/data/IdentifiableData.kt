package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Data with an id, under the package the list holders import it from.
 */
typealias IdentifiableData = com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
