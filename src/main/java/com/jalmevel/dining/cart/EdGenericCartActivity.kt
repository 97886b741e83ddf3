/*
 * Hosts the generic cart screen. It builds an EdGenericCartFragment from the activity's init model
 * and current tag, then either shows it as a dialog or places it in the fragment container.
 * Afterwards it clears the light status bar style and sets the status bar color.
 */
package com.jalmevel.dining.cart

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.helpers.ResourceUtils

class EdGenericCartActivity: BaseGenericCartActivity() {

    companion object {}

    override fun getNavigationBarConfig(): NavigationBarConfig = NavigationBarConfig.DEFAULT

    override fun setupFragment() {
        val fragmentTag = "EdGenericCartFragment"
        val fragment = EdGenericCartFragment.newInstance(initModel, currentTag)
        // Kept in cartFragment whichever way the fragment is displayed.
        cartFragment = fragment
        // Any pageType other than "bottomSheet", including a null init model, takes the container
        // path.
        if (initModel?.pageType == "bottomSheet") {
            fragment.show(supportFragmentManager, fragmentTag)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_holder_container, fragment, fragmentTag)
            transaction.commit()
        }
        SystemUiUtils.clearLightStatusBar(this)
        CommonsViewUtils.setStatusBarColor(this, ResourceUtils.getColor(R.color.sushi_night_100))
    }
}
