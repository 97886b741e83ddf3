/*
 * Shows one place's 360° image full screen. onCreate reads the SneakPeakInitModel from the intent
 * and builds a root frame holding a panorama container, a cross at the top start and, when tag
 * data exists, a tag at the bottom centre, then makes that frame the content view. The panorama
 * container is handed to setupPanoramaView before loadPanorama starts, and the Glide bitmap later
 * goes to panoramaView. handleClickActions passes a non-null action to DiningClickActionHandler.
 */
package com.zomato.dining.sneakpeek

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickHandler
import com.application.zomato.eduikit.imagetext.type8.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.utils.Base360Activity
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.application.zomato.eduikit.accordiansnippet.type1.ClickDispatcher as ContentClickDispatcher

/**
 * Full-screen 360° sneak peek of a place: the panorama fills the screen, a cross closes it with a
 * fade, the tag at the bottom and a tap on the panorama run their click actions.
 */
class SneakPeakActivity : Base360Activity() {

    companion object {
        /**
         * Intent extra key that onCreate reads the init model from.
         */
        const val INIT_MODEL = "sneak_peak_init_model"
    }

    var initModel: SneakPeakInitModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is missing or of another type, so no tag is
        // shown and no image is loaded.
        initModel = intent?.getSerializableExtra(INIT_MODEL) as? SneakPeakInitModel

        val root = FrameLayout(this)
        val content = FrameLayout(this)
        // Added first, so the cross and tag added after it draw on top of the panorama.
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        content.setOnClickListener(ContentClickDispatcher(this, 4))

        val spacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
        val cross = ZIconFontTextView(this).apply {
            setText(R.string.icon_font_cross)
            setTextColor(resources.getColor(R.color.sushi_white))
            setOnClickListener(ClickDispatcher(this@SneakPeakActivity, 5))
        }
        root.addView(cross, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
            setMargins(spacing, spacing, spacing, spacing)
        })

        initModel?.data?.bottomTagData?.let { tagData ->
            val tag = LayoutInflater.from(this).inflate(R.layout.custom_tag_item_view_maps, root, false)
            bindCustomTag(tag, tagData, resources.getDimension(R.dimen.size_48))
            // Replaces the plain listener bindCustomTag sets, adding tracking and haptic feedback.
            tag.setOnClickListener(AccordionSnippetClickHandler(this, 2))
            root.addView(tag, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply {
                setMargins(spacing, spacing, spacing, spacing)
            })
        }

        setContentView(root)
        setupPanoramaView(content)
        loadPanorama(initModel?.data?.image?.url)
    }

    private fun loadPanorama(url: String?) {
        // A null or blank URL starts no request, and the panorama stays empty.
        if (url.isNullOrBlank()) return
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap can arrive after the activity is finishing or destroyed, and then it
                // is dropped.
                if (isFinishing || isDestroyed) return
                // Any failure while building or setting the panorama is logged and does not crash
                // the screen.
                try {
                    panoramaView?.k0(createPanorama(resource))
                } catch (e: Throwable) {
                    logException(e)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun handleClickActions(data: ActionItemData?) {
        // A null action returns early without calling the handler.
        DiningClickActionHandler.handle(data ?: return, this)
    }
}
