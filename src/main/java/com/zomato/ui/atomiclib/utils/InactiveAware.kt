/*
 * Adds a nullable inactive query to group selection and identity.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData

interface InactiveAware : GroupSelectable, IdentifiableData {
    fun isInactive(): Boolean?
}
