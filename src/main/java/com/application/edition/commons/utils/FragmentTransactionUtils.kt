/*
 * Both helpers run one fragment transaction with optional slide animations. Each places the
 * fragment, adds a back-stack entry named after its simple class name, and commits even after
 * state has been saved. A null FragmentManager turns every step into a no-op through the safe
 * calls.
 */
package com.application.edition.commons.utils

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.edition.commons.base.BaseFragment
import com.application.zomato.district.R

object FragmentTransactionUtils {

    fun showFragment(
        fragmentManager: FragmentManager?,
        fragment: Fragment,
        animate: Boolean = true,
        @AnimRes enterAnim: Int? = null,
        @AnimRes exitAnim: Int? = null,
        reorderingAllowed: Boolean = true,
        tag: String? = null,
    ) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        if (animate) {
            // The same pair is used for enter/exit and popEnter/popExit, so going back replays the
            // slides; a null enterAnim or exitAnim falls back to its default on its own.
            fragmentTransaction?.setCustomAnimations(
                enterAnim ?: R.anim.slide_in_right,
                exitAnim ?: R.anim.slide_out_right,
                enterAnim ?: R.anim.slide_in_right,
                exitAnim ?: R.anim.slide_out_right,
            )
        }
        // Adds on top of whatever is already in fragment_container; a custom tag changes only the
        // find-by-tag name, never the back-stack entry name.
        fragmentTransaction?.add(
            R.id.fragment_container,
            fragment,
            tag ?: fragment.javaClass.simpleName,
        )
        fragmentTransaction?.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction?.setReorderingAllowed(reorderingAllowed)
        fragmentTransaction?.commitAllowingStateLoss()
    }

    /**
     * type is the container view id whose current fragment is replaced; here the animations cannot
     * be customised and reordering is always allowed.
     */
    fun replaceFragment(
        fragmentManager: FragmentManager?,
        type: Int,
        fragment: BaseFragment,
        animate: Boolean = true,
    ) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        if (animate) {
            fragmentTransaction?.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
            )
        }
        fragmentTransaction?.replace(
            type,
            fragment,
            fragment.javaClass.simpleName,
        )
        fragmentTransaction?.addToBackStack(fragment.javaClass.simpleName)
        fragmentTransaction?.setReorderingAllowed(true)
        fragmentTransaction?.commitAllowingStateLoss()
    }
}
