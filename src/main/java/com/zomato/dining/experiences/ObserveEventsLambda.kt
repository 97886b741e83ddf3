package com.zomato.dining.experiences

import android.view.View
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Implements the list callback as a function type, keeping the fragment so it can reach that
 * fragment's binding and adapter.
 */
internal class ObserveEventsLambda(
    private val fragment: ExperiencePageFragment
) : (List<UniversalRvData>) -> Unit {
    override fun invoke(t: List<UniversalRvData>) {
        // The loading view is swapped for content every time, even for an empty list.
        fragment.binding.loadingView.visibility = View.GONE
        fragment.binding.contentView.visibility = View.VISIBLE
        fragment.universalAdapter.replaceItems(t)
        // Checked before requireActivity, which throws when the fragment is detached.
        if (fragment.isAdded && fragment.activity != null) {
            if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
                SystemUiUtils.clearLightStatusBar(fragment.requireActivity())
            }
        }

    }
}
