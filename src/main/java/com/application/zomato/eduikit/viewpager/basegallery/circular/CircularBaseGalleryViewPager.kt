package com.application.zomato.eduikit.viewpager.basegallery.circular

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPager
import com.application.zomato.eduikit.utils.SnippetInteraction

/**
 * The gallery pager of the type-21 image-text snippets' carousel (the `carousel` view of their
 * layout). Paging, auto-scroll and playback are the base gallery's; the auto-scroll step wraps the
 * page round, so the carousel goes on from the last page to the first.
 */
class CircularBaseGalleryViewPager @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: SnippetInteraction? = null,
    lifecycleOwner: LifecycleOwner? = null
) : BaseGalleryViewPager(ctx, attrs, defStyleAttr, interaction, lifecycleOwner)
