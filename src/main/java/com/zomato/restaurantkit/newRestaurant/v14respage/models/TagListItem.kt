/*
 * Recycler list item that holds tags, each with a name and an integer weight, and whose getType
 * always returns 530.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

class TagListItem(val tags: List<Tag2>) : RecyclerMvvmContract {

    class Tag2(val name: String, val weight: Int)

    override fun getType(): Int = 530

    companion object

}
