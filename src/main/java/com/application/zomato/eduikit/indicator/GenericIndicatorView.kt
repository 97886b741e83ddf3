/*
 * Wraps an IndefinitePagerIndicator, inflated from generic_indicator_view, that attaches to a
 * ViewPager2 to follow its pages. setupTitle fills a lookup from item identity to title text, read
 * from a type-1 paging footer. setupDotIndicator adds up to five DotViews to a dot container.
 * Invalidating this view also invalidates the pager indicator.
 */
package com.application.zomato.eduikit.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.viewpager.indicator.IndefinitePagerIndicator
import com.quavaren.snippetregistrykt.protos.PagingFooterData
import com.quavaren.snippetregistrykt.protos.PagingFooterType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GenericIndicatorView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    private val pagerIndicator: IndefinitePagerIndicator?
    private val titleDataByIdentity = HashMap<EdIdentificationData, ZTextData?>()

    init {
        View.inflate(context, R.layout.generic_indicator_view, this)
        pagerIndicator = findViewById(R.id.indefiniteIndicatorView)
    }

    /**
     * The radius is used as each dot's width, height and base size, so unselected dots start
     * square. Spacing is set only as a left margin, so the first dot is offset as well.
     */
    private fun setupDotIndicator(rvDataList: List<UniversalRvData>?) {
        val radius = resources.getDimensionPixelSize(R.dimen.size_6)
        val spacing = resources.getDimensionPixelSize(R.dimen.size_5)
        dotLayout?.removeAllViews()
        // At most five dots are added
        var remainingDots = 5
        rvDataList?.forEach { _ ->
            if (remainingDots == 0) return@forEach
            val dot = DotView(context = context, dotSize = radius)
            dot.layoutParams = LinearLayout.LayoutParams(radius, radius).apply {
                setMargins(spacing, 0, 0, 0)
            }
            dot.setDotSelected(false)
            dotLayout?.addView(dot)
            remainingDots--
        }
    }

    private fun setupTitle(pagingFooterData: PagingFooterData?) {
        val type1 = pagingFooterData?.paging_footer_type_1 ?: return
        // Only footers of type 1 that carry type-1 data are read; any other footer leaves the map
        // unchanged. Entries are added or overwritten but never cleared. A left title without an
        // identity is skipped, and one without a title stores null.
        if (pagingFooterData.type != PagingFooterType.PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1) return
        type1.left_titles?.forEach {
            it.identity?.let { identityData ->
                titleDataByIdentity[SnippetDataConverter.toIdentificationData(identityData)] =
                    it.title?.let { titleData ->
                        SnippetDataConverter.toZTextData(titleData)
                    }
            }
        }
    }

    override fun invalidate() {
        // The indicator is invalidated first, so it redraws along with this container.
        pagerIndicator?.invalidate()
        super.invalidate()
    }

    fun setupWithViewPager2(viewPager2: ViewPager2?) {
        // A null pager is ignored, and any earlier attachment stays in place.
        viewPager2?: return
        pagerIndicator
            ?.attachViewPager(viewPager2)
    }

    private val dotLayout: LinearLayout? get() = null

    companion object
}
