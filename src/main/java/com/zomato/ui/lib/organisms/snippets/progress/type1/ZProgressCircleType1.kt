/*
 * Binds a card that shows a circular progress indicator with an optional ribbon, titles and
 * footer. The layout is inflated in init, and child views are looked up lazily on first use.
 * setData applies container styling and then fills the ribbon, the titles, the circle size, the
 * progress and the footer in that order. Each optional section hides itself when its data is null,
 * and colours fall back to fixed theme colours when they cannot be resolved.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RotateDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.progress.ZProgressCircleDataType1
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZProgressCircleType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), DataBindable<ZProgressCircleDataType1> {

    /**
     * These lazy lookups first run inside setData, after init has inflated the layout that holds
     * these ids.
     */
    private val ribbonContainer by lazy { findViewById<FrameLayout>(R.id.fl_ribbon) }
    private val ribbonText by lazy { findViewById<ZTextView>(R.id.tv_ribbon) }
    private val titleOne by lazy { findViewById<ZTextView>(R.id.tv_title) }
    private val subTitleOne by lazy { findViewById<ZTextView>(R.id.tv_subtitle) }
    private val progressBar by lazy { findViewById<ZProgressBar>(R.id.pb_circle) }
    private val progressTitle by lazy { findViewById<ZTextView>(R.id.tv_progress_title) }
    private val progressIcon by lazy { findViewById<ZIconFontTextView>(R.id.iftv_progress) }
    private val progressSubtitle by lazy { findViewById<ZTextView>(R.id.tv_progress_subtitle) }
    private val footerContainer by lazy { findViewById<FrameLayout>(R.id.fl_footer) }
    private val footerText by lazy { findViewById<ZTextView>(R.id.tv_footer) }
    /**
     * Side length of the circle, used for both width and height when progressCircleSize is null.
     */
    private val defaultProgressCircleSize =
        context.resources.getDimensionPixelSize(R.dimen.size_100)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_progress_circle_type_1, this)
    }

    /**
     * The background and text are bound even when footerData is null. An unresolved colour becomes
     * 0, and the corner radius falls back to the card's radius and then to corner_radius_base.
     * Visibility is set last.
     */
    private fun setFooterData(data: ZProgressCircleDataType1) {
        val footerData = data.footerData
        ViewUtils.setBackgroundWithCornerRadiusModel(
            flContainer = footerContainer,
            bgColor = ViewUtils.resolveColor(context, footerData?.bgColor) ?: 0,
            cornerRadiusModel = footerData?.cornerRadiusModel,
            defaultRadiusDimen = data.cardDetailData?.cornerRadius ?: R.dimen.corner_radius_base
        )
        ViewUtils.setTextData(
            footerText,
            ZTextData.create(13, footerData?.titleData)
        )
        if (footerData != null) {
            footerContainer.visibility = VISIBLE
        } else {
            footerContainer.visibility = GONE
        }
    }

    private fun setProgressData(data: ZProgressCircleDataType1) {
        data.progressData?.let {
            progressBar.visibility = VISIBLE
            progressTitle.visibility = VISIBLE
            progressSubtitle.visibility = VISIBLE
            // The inactive colour goes on the bar's GradientDrawable background and defaults to
            // sushi_grey_200. The safe casts skip the colouring when the drawable has another
            // type.
            val inactiveProgressColor =
                ViewUtils.resolveColor(context, it.inactiveColor) ?: ContextCompat.getColor(
                    context,
                    R.color.sushi_grey_200
                )
            (progressBar.background as? GradientDrawable)?.setColor(inactiveProgressColor)
            // The active colour is set only when progressDrawable is a RotateDrawable wrapping a
            // GradientDrawable, and it defaults to sushi_blue_500.
            val activeProgressColor = ViewUtils.resolveColor(context, it.activeColor)
                ?: ContextCompat.getColor(context, R.color.sushi_blue_500)
            (progressBar.progressDrawable as? RotateDrawable)?.drawable?.let { myDrawable ->
                (myDrawable as? GradientDrawable)?.setColor(activeProgressColor)
            }
            // Newer platforms animate to the new progress, older ones set it directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // progressValue is treated as a fraction scaled by 100, for example 0.42 gives 42.
                // A null value gives 0.
                progressBar.setProgress((100 * (it.progressValue ?: 0f)).toInt(), true)
            } else {
                progressBar.progress = (100 * (it.progressValue ?: 0f)).toInt()
            }
            ViewUtils.bindTextData(progressTitle, it.titleData, 0, null)
            ViewUtils.setIconData(progressIcon, it.iconData)
            ViewUtils.setTextData(progressSubtitle, it.subTitleData)
        } ?: run {
            // Without progress data, the bar and title become INVISIBLE and still hold their
            // space, while the subtitle is GONE. The icon is left as it was.
            progressBar.visibility = INVISIBLE
            progressTitle.visibility = INVISIBLE
            progressSubtitle.visibility = GONE
        }
    }

    private fun setRibbonData(data: ZProgressCircleDataType1) {
        // Corner radius in pixels from sushi_spacing_mini, passed to getCornerRadii together with
        // the ribbon's corner model.
        val cornerRadius =
            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        // Gravity is applied before the visibility check, and it defaults to START when there is
        // no ribbon or no alignment.
        val alignment = data.ribbonData?.alignment?.let {
            ViewUtils.getGravityFromAlignment(it)
        } ?: Gravity.START
        (ribbonContainer.layoutParams as? LinearLayout.LayoutParams)?.gravity = alignment
        if (data.ribbonData == null) {
            ribbonContainer.visibility = GONE
        } else {
            ribbonContainer.visibility = VISIBLE
            // The ribbon colour falls back to sushi_grey_700 when ribbonColor does not resolve.
            ViewUtils.setBackgroundWithCornerRadii(
                ribbonContainer,
                ViewUtils.resolveColor(context, data.ribbonData.ribbonColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_700),
                ViewUtils.getCornerRadii(data.ribbonData.cornerRadiusModel, cornerRadius)
            )
            ViewUtils.setTextData(
                ribbonText,
                ZTextData.create(13, data.ribbonData.ribbonText)
            )
        }
    }

    override fun setData(data: ZProgressCircleDataType1?) {
        if (data == null) {
            return
        }
        // Container styling from cardDetailData is applied before the sections. The footer later
        // reads the same cardDetailData for its default corner radius.
        SnippetViewUtils.applyContainerViewData(this, data.cardDetailData)
        setRibbonData(data)
        ViewUtils.setTextData(titleOne, data.titleData)
        ViewUtils.setTextData(subTitleOne, data.subTitleData)
        // Replaces the bar's whole layout params with a square of equal width and height, so any
        // margins or gravity from the XML are not kept. For example, a null size uses size_100 for
        // both sides.
        progressBar?.layoutParams =
            FrameLayout.LayoutParams(
                data.progressCircleSize ?: defaultProgressCircleSize,
                data.progressCircleSize ?: defaultProgressCircleSize
            )
        setProgressData(data)
        setFooterData(data)
    }
}
