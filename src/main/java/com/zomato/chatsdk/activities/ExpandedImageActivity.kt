/*
 * Shows one image full screen, loaded from the "image_path" extra, as the end of a shared-element
 * transition named by the "transition_name" extra. The enter transition is postponed at the start
 * of onCreate. It is resumed from the image loader callback once the bitmap is ready or loading
 * fails, so the animation runs against the loaded image. The close icon behaves like the back
 * button.
 */
package com.zomato.chatsdk.activities

import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.zimageloader.ZImageLoader

/**
 *  Activity to show the image in the expanded form
 */
class ExpandedImageActivity : BaseAppCompactActivity() {
    var closeIcon: ZIconFontTextView? = null
    var previewImage: ZRoundedImageView? = null
    var imagePath: String? = null
    var transitionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the load starts; both the ready and failure callbacks resume the
        // transition, and without that the activity would stay waiting on it.
        androidx.core.app.ActivityCompat.postponeEnterTransition(this)
        ChatTracker.trackScreenEvent("IMAGE_PREVIEW_DIALOG", UI_TYPE.ACTIVITY, UI_EVENT_TYPE.CREATED, false)
        imagePath = intent?.extras?.getString("image_path")
        transitionName = intent?.extras?.getString("transition_name")
        setContentView(R.layout.fragment_expanded_image)
        closeIcon = findViewById(R.id.close_icon)
        previewImage = findViewById(R.id.image_preview)
        closeIcon?.setOnClickListener { super.onBackPressed() }
        // The view must carry the same name the opening screen used for the shared element to be
        // matched.
        previewImage?.let { ViewCompat.setTransitionName(it, transitionName) }
        ZImageLoader.loadImageWithCallback(
            previewImage,
            null,
            imagePath,
            5,
            object : ZImageLoader.LoadCallback {
                override fun onStart() {
                }

                override fun onResourceReady(view: View?, resource: Bitmap?) {
                    startPostponedEnterTransition()
                }

                override fun onFailure(
                    e: Exception?,
                    failedURLs: List<*>?,
                ) {
                    // Resumed on failure too, so a bad path still lets the activity appear.
                    startPostponedEnterTransition()
                }
            },
            null,
            null,
        )
    }

    companion object
}
