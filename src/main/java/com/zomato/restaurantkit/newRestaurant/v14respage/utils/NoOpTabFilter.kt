/*
 * Tab filter that never loads anything: loadTab ignores its arguments and returns false to report
 * no load.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback

class NoOpTabFilter : TabFilter {
    override fun loadTab(qParams: HashMap<String, String?>,callback: MasterDataCallback?, tabType:String): Boolean {
        return false
    }
}
