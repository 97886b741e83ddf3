/*
 * TabLayout whose tabs use the switcher_tab layout: a title, a subtitle and an optional top image,
 * all filled from the single SwitcherTabData held by the ViewPager's SwitcherTabAdapter.
 * setupWithViewPager requires that adapter type and throws otherwise. It registers a listener that
 * enforces the same rule on later adapter changes, and paints a grey rounded background before
 * linking the pager. Every added tab reads the same tabData rather than data for its position, and
 * colours its text by that data's selected flag. After adding a tab, addTab removes the
 * container's padding and turns off clipping so tab content can draw beyond its bounds.
 */
package com.zomato.ui.android.tabs.customtablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.application.zomato.district.R
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ZSwitcherTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, R.attr.tabStyle)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = R.attr.tabStyle) : super(context, attrs, defStyleAttr) {
    }

    companion object {}

    private var viewPager: ViewPager? = null
    private var switcherAdapter: SwitcherTabData.SwitcherTabAdapter? = null

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {

        // One tabData serves all tabs, so each tab shows the same title, subtitle and image; a
        // null tabData leaves the inflated views unfilled and the image visible.
        val tabData: SwitcherTabData? = switcherAdapter?.tabData
        val itemView = LayoutInflater.from(context).inflate(R.layout.switcher_tab, null,false)
        val title = itemView.findViewById<ZTextView>(R.id.title)
        val subtitle = itemView.findViewById<ZTextView>(R.id.subtitle)
        tabData?.apply {
            // Colours follow tabData's selected flag, not the setSelected argument: white or
            // grey_500 for the title, grey_300 or grey_400 for the subtitle.
            val isSelected = selected
            titleText?.let {
                title?.let { it1 ->
                    ViewUtils2.setTextData(
                        it1, ZTextData.create(
                            24,
                            it,
                            defaultTextColor = if(isSelected) R.color.sushi_white else R.color.sushi_grey_500
                        ))

                }
            }

            subtitle?.let {
                ViewUtils2.setTextData(
                    it, ZTextData.create(
                        21,
                        this@apply.subtitle,
                        defaultTextColor = if(isSelected) R.color.sushi_grey_300 else R.color.sushi_grey_400
                    ))
            }

            // Applied only when tabData is non-null, since it sits inside apply.
            title.setLetterSpacing(0.1f)
            val imageView = itemView.findViewById<ZImageView>(R.id.tab_top_image)
            // A null image, or one with a null or empty url, hides the image view instead of
            // loading it.
            image?.takeIf {
                !it.url.isNullOrEmpty()
            }?.let {
                ViewUtils2.loadImage(imageView, image)
            } ?: imageView?.run {
                visibility = View.GONE
            }
        }

        tab.setCustomView(itemView)
        super.addTab(tab, position, setSelected)
        // Read only after super.addTab, which attaches the custom view to the tab's own view.
        val parent = tab.customView?.parent as? ViewGroup
        parent?.setPadding(0,0,0,0)
        // Child 0 is treated as the strip holding the tab views, so position indexes the view just
        // added.
        val tabStrip: View? = getChildAt(0)
        val tabGroup: ViewGroup? = tabStrip as? ViewGroup

        if(tabGroup != null){
            // Let the tab strip and the tab at this position draw outside their bounds
            tabGroup.setClipToPadding(false)
            tabGroup.setClipChildren(false)
            if(tabGroup.getChildAt(position) is ViewGroup) {
                (tabGroup.getChildAt(position) as ViewGroup).setClipToPadding(false)
                (tabGroup.getChildAt(position) as ViewGroup).setClipChildren(false)

            }
        }
    }


    override fun setupWithViewPager(viewPager: ViewPager?) {
        this.viewPager = viewPager
        viewPager?.let{
            val adapter = it.adapter
            adapter?.let {
                if (adapter !is SwitcherTabData.SwitcherTabAdapter) {
                    throw RuntimeException("Adapter must implement " + SwitcherTabData.SwitcherTabAdapter::class.java.name)
                } else {
                    switcherAdapter = adapter
                }
            }
        }
        // Each call to this method adds one more listener to the pager.
        this.viewPager?.addOnAdapterChangeListener(SwitcherPageListener())

        // Fill and stroke use the same grey, with a half-dp stroke and the switcher corner radius.
        ViewUtils.setRoundedRectBackground(
            this, ResourceUtils.getColor(context, R.color.sushi_grey_100),
            ResourceUtils.getDimension(R.dimen.z_switcher_tab_corner_radius),
            ResourceUtils.getColor(context, R.color.sushi_grey_100),
            ResourceUtils.getDimensionPixelSize(R.dimen.half_dp))
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes.
        setupWithViewPager(viewPager, false)
    }

    inner class SwitcherPageListener: ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(pager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            if (viewPager === pager) {
                // Unlike setupWithViewPager, a null new adapter also throws here.
                if (newAdapter !is SwitcherTabData.SwitcherTabAdapter) {
                    throw RuntimeException("Adapter must implement " + SwitcherTabData.SwitcherTabAdapter::class.java.name)
                }
                switcherAdapter = newAdapter
            }
        }

    }
}
