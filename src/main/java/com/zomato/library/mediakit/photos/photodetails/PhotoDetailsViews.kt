package com.zomato.library.mediakit.photos.photodetails

import android.widget.LinearLayout
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.textViews.ZTextView
import com.zomato.ui.atomiclib.atom.IconFont

/** The photo details screen's views, found once in onCreate and read by the presenter and pager. */
class PhotoDetailsViews {
    @JvmField var viewPager: NoSwipeViewPager? = null
    @JvmField var header: LinearLayout? = null
    @JvmField var leftIcon: IconFont? = null
    @JvmField var uploaderImage: ZImageView? = null
    @JvmField var verifiedUserIcon: IconFont? = null
    @JvmField var imageInfo: ZTextView? = null
    @JvmField var noDataContainer: LinearLayout? = null
    @JvmField var noInternetRetry: LinearLayout? = null
    @JvmField var progressBarContainer: LinearLayout? = null
}
