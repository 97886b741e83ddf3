package com.application.zomato.tabbed.home

import android.os.Parcelable
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.fragment.app.D
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.tabbed.fragment.KeyedTabFragment

class HomeFragmentPagerAdapter(private val fm: FragmentManager) :
    D(fm) {
    private val fragmentsMap: MutableMap<String, Fragment> by lazy {
        mutableMapOf<String, Fragment>()
    }

    private val savedStateMap by lazy { ArrayMap<String, Fragment.SavedState>() }

    private var currentTransaction: FragmentTransaction? = null

    /**
     * Throws for every position, and e reports zero items.
     */
    override fun p(position: Int): Fragment {
        throw IllegalArgumentException()
    }

    override fun e(): Int {
        return 0
    }

    inner class TabListNullException(position: Int, message: String) :
        IllegalStateException("pos: $position, count = 0,  $message")

    /**
     * Returns POSITION_NONE for every object, LazyStubFragment or not.
     */
    override fun f(`object`: Any): Int {
        return if (`object` !is LazyStubFragment) {
            POSITION_NONE
        } else {
            POSITION_NONE
        }
    }

    override fun l(): Parcelable? {
        return null
    }

    /**
     * The id is the position itself, so position 3 gives 3L.
     */
    override fun q(position: Int): Long {
        return position.toLong()
    }

    /**
     * One transaction is reused across calls until d runs it and clears it.
     */
    override fun c(position: Int, container: ViewGroup, `object`: Any) {
        super.c(position, container, `object`)

        if (currentTransaction == null) {
            currentTransaction = fm.beginTransaction()
        }

        // Keep the saved state of keyed tab fragments that are still added
        (`object` as? Fragment)?.let { fragment -> if (fragment.isAdded) fragment else null }
            ?.let { fragment ->
                (fragment as? KeyedTabFragment)?.let { keyedTabFragment ->
                    savedStateMap.put(keyedTabFragment.getKey(), fm.a0(fragment))
                }
            }

        // A non-Fragment object throws ClassCastException here. State is saved before i, and a
        // later save under the same key replaces the earlier one.
        currentTransaction?.i(`object` as Fragment)
    }

    /**
     * Runs f on the pending transaction once and clears it, so the next c starts a fresh one.
     */
    override fun d(container: ViewGroup) {
        super.d(container)
        if (currentTransaction != null) {
            currentTransaction!!.f()
            currentTransaction = null
        }
    }
}
