package com.zomato.restaurantkit.newRestaurant.models

open class SeperatorRvData(type: Int, isLeftRightIndented: Boolean) :
    SeperatorData(type, isLeftRightIndented) {

    // The row itself never reports left/right indentation; the base value is exposed via isSideIdented().
    override fun isLeftRightIndented(): Boolean {
        return false
    }

    /**
     * Returns the constructor's value from the base class, bypassing the override above that
     * always returns false.
     */
    fun isSideIdented(): Boolean {
        return super.isLeftRightIndented()
    }

}
