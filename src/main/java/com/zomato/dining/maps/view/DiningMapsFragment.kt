package com.zomato.dining.maps.view

import com.zomato.android.zcommons.baseClasses.BaseFragment

class DiningMapsFragment : BaseFragment() {
    companion object
}
