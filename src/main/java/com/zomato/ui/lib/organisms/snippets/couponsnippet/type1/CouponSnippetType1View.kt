package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.application.zomato.eduikit.navigation.type1.ActionClickListener2
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A coupon card: the image, title, subtitle, tag and apply button sit in one row that scrolls
 * sideways when it is wider than the card; a released drag snaps to the nearer edge. A tap on the
 * card or its button reports the bound data to the interaction.
 */
class CouponSnippetType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: CouponSnippetType1Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<CouponSnippetType1Data> {

    /** The click listeners hold the interaction, so setting it installs them again. */
    var interaction: CouponSnippetType1Interaction? = null
        set(value) {
            field = value
            // Any click type other than ActionClickListener2's header ones is a coupon click.
            val listener = ActionClickListener2(COUPON_CLICK, value, this)
            setOnClickListener(listener)
            button.setOnClickListener(listener)
        }

    private var boundData: CouponSnippetType1Data? = null
    val data: CouponSnippetType1Data?
        get() = boundData

    var horizontalScrollView: HorizontalScrollView? = null
        private set

    private val row = LinearLayout(ctx)
    private val imageView = ZRoundedImageView(ctx)
    private val titleView = ZTextView(ctx)
    private val subtitleView = ZTextView(ctx)
    private val tagView = ZTag(ctx)
    private val button = ZButton(ctx)

    init {
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val imageSize = resources.getDimensionPixelOffset(R.dimen.size_48)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(spacing, spacing, spacing, spacing)
        row.addView(imageView, LinearLayout.LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(spacing, 0, spacing, 0)
            addView(titleView)
            addView(subtitleView)
            addView(tagView)
        }
        row.addView(texts)
        row.addView(button)
        horizontalScrollView = HorizontalScrollView(ctx).apply {
            isHorizontalScrollBarEnabled = false
            addView(row)
        }
        addView(horizontalScrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setupSnapOnRelease()
        this.interaction = interaction
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSnapOnRelease() {
        horizontalScrollView?.setOnTouchListener { scrollView, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                val scrollWidth = row.width - scrollView.width
                if (scrollWidth > 0) {
                    scrollView.post(EdgeScrollRunnable(scrollView.scrollX, scrollWidth, this))
                }
            }
            false
        }
    }

    override fun setData(data: CouponSnippetType1Data?) {
        boundData = data
        data ?: return
        ViewUtils2.setImageData(imageView, data.imageData)
        ViewUtils2.setTextData(titleView, data.titleData)
        ViewUtils2.setTextData(subtitleView, data.subtitleData)
        tagView.setTagData(data.tagData)
        button.setButtonData(data.button, updateVisibility = true)
        ViewUtils2.getColorFromData(context, data.bgColor)?.let { setBackgroundColor(it) }
        horizontalScrollView?.scrollTo(0, 0)
    }

    companion object {
        private const val COUPON_CLICK = 2
    }
}
