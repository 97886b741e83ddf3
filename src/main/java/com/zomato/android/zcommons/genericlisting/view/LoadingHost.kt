package com.zomato.android.zcommons.genericlisting.view

/** An activity that shows its own loader while the listing inside it loads. */
interface LoadingHost {
    /** The listing has what it needs: the host's loader goes away. */
    fun hideLoading()
}
