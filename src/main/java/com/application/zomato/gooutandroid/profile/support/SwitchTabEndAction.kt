package com.application.zomato.gooutandroid.profile.support

/**
 * Runs when a tab switch's fade-out ends; [type] selects which screen [target] is.
 */
class SwitchTabEndAction(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // The support page loads the results of the picked tab's layout type and brings the
            // list back to full size and alpha for them.
            0 -> (target as FnfFragment).let { fragment ->
                val viewModel = fragment.viewModel
                viewModel.selectedTabId = viewModel.selectedLayoutType.orEmpty()
                viewModel.fetchData()
                fragment.binding?.recyclerView?.run {
                    animate()
                        ?.scaleX(1f)
                        ?.scaleY(1f)
                        ?.alpha(1f)
                        ?.setDuration(300)
                }
            }
            else -> Unit
        }
    }
}
