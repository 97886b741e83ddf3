package com.zomato.android.zmediakit.photos.photos.view

class CameraOutputListener(val activity: CameraActivity) : CameraActivity.PathsListener {
    /**
     * Hands the ready paths unchanged to the activity as its result.
     */
    override fun onPathsReady(outputUris: ArrayList<String>) {
        activity.returnResult(outputUris)
    }
}
