/*
 * Extension that lets a BaseDeeplinkActivity show a fragment through FragmentTransactionUtils on
 * its support fragment manager.
 */
package com.application.edition.commons.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.edition.commons.utils.FragmentTransactionUtils
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity

fun BaseDeeplinkActivity.addFragment(
    fragment: Fragment,
    fragmentTag: String? = null,
    bundle: Bundle? = null,
    addToBackStack: Boolean = true
) {
    // With no tag given, a HomeFragment gets the tag HomeFragment; anonymous classes have no
    // simple name, so their tag is null.
    val tag = fragmentTag
        ?: fragment::class.simpleName

    FragmentTransactionUtils.showFragment(
        supportFragmentManager,
        fragment,
        addToBackStack,
        null,
        tag = tag
    )
}
