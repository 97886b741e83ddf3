/*
 * Groups pinned locations into one list row of view type 15, with base-spacing top and bottom
 * radii that other code can change. Items are kept in a list that starts as null and is created on
 * the first `addData`. Equality compares the lists item by item. Lists of different sizes are
 * never equal, and a null list does not equal an empty one, because a null size differs from 0. A
 * null entry in the other list is skipped rather than compared.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.application.zomato.district.R
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

open class PinnedLocationItemData : RecyclerViewItemData, UniversalRvData, CornerRadiusHolder {
    override var bottomRadius: Float? = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    override var topRadius: Float? = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
    var data: MutableList<LocationItemData>? = null
    override val type: Int get() = 15

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }

        if (other is PinnedLocationItemData) {
            if (other.data?.size != data?.size) {
                return false
            }

            // Once the sizes match, this is the common length. Two null lists give 0, so they
            // compare equal.
            val size = other.data?.size ?: 0
            for (index in 0 until size) {
                other.data?.let {
                    val inData = CollectionHelper.getSafely(index, it)
                    // The comparison is one-sided. If the other list has a null at an index, that
                    // index passes, whatever this list holds there.
                    if (inData != null) {
                        if (inData != data?.let { list -> CollectionHelper.getSafely(index, list) }) {
                            return false
                        }
                    }
                }
            }
            return true
        } else {
            return false
        }

    }

    fun addData(data: LocationItemData) {
        // The list is created lazily, so a row that never has an item added keeps `data` null.
        if (this.data == null) {
            this.data = ArrayList()
        }

        this.data?.add(data)
    }

    fun removeData(data: LocationItemData) {
        // Removes the first equal item. It does nothing when the list is null or holds no equal
        // item.
        this.data?.remove(data)
    }
}
