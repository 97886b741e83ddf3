package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.RemoteMediaPlayer
import com.google.android.gms.cast.internal.k_2

/**
 * Only onTabSelected acts on the fragment. The other overrides do nothing beyond the casts they
 * contain.
 */
class TabSnippetListener(private val owner: Any) : TabSnippetCallbacks, k_2 {

    override fun c() {}

    override fun g() {}

    override fun f0() {}

    override fun onTabSelected(data: TabItem?) {
        // owner must be a SearchListFragment. A null tab id is passed as the string "null".
        (owner as SearchListFragment).switchTab((data?.id).toString())
    }

    override fun i() {
        owner as RemoteMediaPlayer
    }

    override fun h() {
        owner as RemoteMediaPlayer
    }

    override fun zzb() {}

    override fun j(itemIds: IntArray) {}

    override fun zza() {}

    override fun zzd() {
        owner as RemoteMediaPlayer
    }

    override fun zzc() {
        owner as RemoteMediaPlayer
    }

    override fun k(itemIds: IntArray) {}

    override fun o(
        firstList: ArrayList<*>?,
        secondList: ArrayList<*>?,
        position: Int,
    ) {}

    override fun m(items: Array<MediaQueueItem>) {}

    override fun l(
        index: Int,
        itemIds: IntArray?,
    ) {}

    override fun n(itemIds: IntArray) {}
}
