package com.application.edition.commons.utils

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds the fragment on top of the activity's fragment container, on the back stack, as
 * [FragmentTransactionUtils.showFragment] does.
 */
fun FragmentManager.showFragment(
    fragment: Fragment,
    animate: Boolean = true,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    tag: String? = null,
) {
    FragmentTransactionUtils.showFragment(
        this,
        fragment,
        animate = animate,
        enterAnim = enterAnim,
        exitAnim = exitAnim,
        tag = tag,
    )
}
