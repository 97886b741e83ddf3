package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.DownloadFileAndShareClickAction
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData

/**
 * Runs once storage access is settled (granted, or not needed from Android Q): downloads [data]'s
 * file from [aliveActivity] and shares it as the action asks. No data, no download.
 */
class DownloadGrantedCallback(
    private val handler: EdClickActionHandler,
    private val aliveActivity: FragmentActivity,
    private val activity: FragmentActivity,
    private val data: DownloadFileAndShareActionData?
) : () -> Unit {
    override fun invoke() {
        data?.let { DownloadFileAndShareClickAction.downloadAndShare(aliveActivity, it) }
    }
}
