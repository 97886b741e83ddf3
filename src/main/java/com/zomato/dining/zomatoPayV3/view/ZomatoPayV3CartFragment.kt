package com.zomato.dining.zomatoPayV3.view

import com.zomato.android.zcommons.baseClasses.BaseFragment

class ZomatoPayV3CartFragment : BaseFragment() {
    companion object
}
