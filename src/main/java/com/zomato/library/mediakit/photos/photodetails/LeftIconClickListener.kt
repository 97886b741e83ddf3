package com.zomato.library.mediakit.photos.photodetails

import android.view.View

/** The header's left (back) icon: leaves the photo details screen as the back key does. */
class LeftIconClickListener(private val activity: PhotoDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
