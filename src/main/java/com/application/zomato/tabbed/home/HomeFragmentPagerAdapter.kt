package com.application.zomato.tabbed.home

import android.os.Parcelable
import android.util.ArrayMap
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.tabbed.fragment.KeyedTabFragment

class HomeFragmentPagerAdapter(private val fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val fragmentsMap: MutableMap<String, Fragment> by lazy {
        mutableMapOf<String, Fragment>()
    }

    private val savedStateMap by lazy { ArrayMap<String, Fragment.SavedState>() }

    private var currentTransaction: FragmentTransaction? = null

    /**
     * Throws for every position, and getCount reports zero items.
     */
    override fun getItem(position: Int): Fragment {
        throw IllegalArgumentException()
    }

    override fun getCount(): Int {
        return 0
    }

    inner class TabListNullException(position: Int, message: String) :
        IllegalStateException("pos: $position, count = 0,  $message")

    /**
     * Returns POSITION_NONE for every object, LazyStubFragment or not.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` !is LazyStubFragment) {
            POSITION_NONE
        } else {
            POSITION_NONE
        }
    }

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * The id is the position itself, so position 3 gives 3L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One transaction is reused across calls until finishUpdate runs it and clears it.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)

        if (currentTransaction == null) {
            currentTransaction = fm.beginTransaction()
        }

        // Keep the saved state of keyed tab fragments that are still added
        (`object` as? Fragment)?.let { fragment -> if (fragment.isAdded) fragment else null }
            ?.let { fragment ->
                (fragment as? KeyedTabFragment)?.let { keyedTabFragment ->
                    savedStateMap.put(keyedTabFragment.getKey(), fm.saveFragmentInstanceState(fragment))
                }
            }

        // A non-Fragment object throws ClassCastException here. State is saved before the removal, and a
        // later save under the same key replaces the earlier one.
        currentTransaction?.remove(`object` as Fragment)
    }

    /**
     * Commits the pending transaction once and clears it, so the next destroyItem starts a fresh one.
     */
    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (currentTransaction != null) {
            currentTransaction!!.commitNowAllowingStateLoss()
            currentTransaction = null
        }
    }
}
