package com.zomato.ui.android.nitro

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import com.application.zomato.district.R

/** An image with a caption over it (layout_caption_imageview), bound to a [ViewModel]. */
class CaptionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_caption_imageview, this, true)
    }

    /** The caption image's state; its binding observes it for property changes. */
    open class ViewModel : BaseObservable()
}
