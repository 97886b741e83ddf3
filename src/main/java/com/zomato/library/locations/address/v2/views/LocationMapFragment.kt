package com.zomato.library.locations.address.v2.views

import com.zomato.android.zcommons.baseClasses.BaseFragment

open class LocationMapFragment : BaseFragment() {
    class InitModel
    interface Callback
    class MapItem
    companion object
}
