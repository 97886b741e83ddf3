package com.jalmevel.dining.cart

import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import com.zomato.cartkit.genericcartV2.GenericCartFragment

/**
 * A generic cart activity whose subclass places its own cart fragment: the generic cart's
 * showCartFragment step is handed to [setupFragment].
 */
abstract class BaseGenericCartActivity : GenericCartActivity() {

    // The fragment the subclass placed; activity results are forwarded to it.
    var cartFragment: GenericCartFragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    // The navigation bar style of the cart page; subclasses choose theirs.
    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT

    // Places the cart fragment, as a dialog or in the holder container.
    abstract fun setupFragment()

    final override fun showCartFragment() = setupFragment()
}
