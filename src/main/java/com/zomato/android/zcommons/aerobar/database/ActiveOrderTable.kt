/*
 * One active order as a serializable row.
 */
package com.zomato.android.zcommons.aerobar.database

import java.io.Serializable

data class ActiveOrderTable(

    var title: String? = null,

    var imageUrl: String? = null,

    var orderId: String,

    var timestamp: Long = 0,

    var data: String? = null

) : Serializable {

    /**
     * Declared outside the constructor, so it is left out of the data class's equals, hashCode,
     * toString and copy.
     */
    var uniqueId: Int? = null

}
