/*
 * An expandable row that shows a title, a right-side title and a right icon, with a container of
 * extra rows under them. Tapping anywhere on the cell flips isExpanded on the bound data and calls
 * setData again. setData then refills the rows from bottomContainerData, shows the icon only when
 * there are rows, and animates the icon and the container into the new state. Views are looked up
 * in onViewInflated and every use in setData goes through a safe call, so data bound before
 * inflation only sets text where views exist.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.databinding.AccordionSnippetType2ItemBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.Icon
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class AccordionSnippetType2View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_ZERO,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DTAccordionSnippetDataType2> {

    /**
     * Holds the last object bound. The click listener changes isExpanded on this same instance, so
     * the caller's model is changed too.
     */
    internal var data: DTAccordionSnippetDataType2? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    private var title: StaticTextView? = null
    private var rightTitle: StaticTextView? = null
    internal var bottomContainer: LinearLayout? = null
    internal var rightIcon: StaticIconView? = null


    interface Interaction

    inner class AccordionExpandClickListener: OnClickListener {
        /**
         * Flips the state: null or false becomes true, and true becomes false. The whole cell is
         * then bound again.
         */
        override fun onClick(v: View?) {
            data?.let { data ->
                data.isExpanded = data.isExpanded != true
                setData(data)
            }
        }
    }

    override fun getLayoutId() = R.layout.accordion_snippet_type_2

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        title = view.findViewById(R.id.title)
        rightTitle = view.findViewById(R.id.right_title)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rightIcon = view.findViewById(R.id.right_icon)


        // The listener sits on the whole cell, not only on the icon.
        setOnClickListener(AccordionExpandClickListener())

        // Static Icon View init
        StaticTextViewUtils.setIconData(
            rightIcon,
            SnippetDataConverter.getIconData(
                iconCode = Icon(code = "E821")
            )
        )

    }

    /**
     * Clears old rows first, because setData runs on every toggle and would otherwise add the rows
     * again. A null list leaves the container empty.
     */
    private fun setupBottomContainer(listOfData: List<DTAccordionSnippetDataType2.BottomContainerItemData>?) {
        bottomContainer?.removeAllViews()
        listOfData?.forEach { data ->
            val item =
                LayoutInflater.from(context).inflate(R.layout.accordion_snippet_type_2_item, null, false)
            val bind = AccordionSnippetType2ItemBinding.bind(item)
            AtomicViewBinder.setTextData(textView = bind.title, titleData = data.titleData)
            AtomicViewBinder.setTextData(textView = bind.rightTitle, titleData = data.rightTitleData)
            ViewUtils2.setSpacingDimens(bind.root, null, R.dimen.sushi_spacing_mini)
            bottomContainer?.addView(bind.root)
        }
    }

    override fun setData(data: DTAccordionSnippetDataType2?) {
        // Null data returns early and keeps the previous views and the stored data.
        this.data = data ?: return
        title?.let { AtomicViewBinder.setTextData(textView = it, titleData = data.titleData) }
        rightTitle?.let { AtomicViewBinder.setTextData(textView = it, titleData = data.rightTitleData) }
        // The icon takes the title's text color and falls back to grey when the title has none.
        rightIcon?.setTextColor(data.titleData?.getTextColor(context) ?: getColor(R.color.sushi_grey_050))
        // check if there is no bottom container then hide right icon
        if (CollectionHelper.isNullOrEmpty(data.bottomContainerData)) {
            rightIcon?.visibility = View.GONE
        } else {
            rightIcon?.visibility = View.VISIBLE
        }

        // The rows are rebuilt on every call, even while the container stays collapsed.
        setupBottomContainer(data.bottomContainerData)
        if (data.isExpanded == true) {
            bottomContainer?.visibility = View.VISIBLE
            this.data?.isExpanded = true
            // Rotation goes to an absolute angle, so binding the same state twice leaves the icon
            // at 180 degrees. The container fades from alpha 0 to 1 over 200 ms.
            rightIcon?.animate()?.rotation(180f)?.setDuration(200)
            bottomContainer?.alpha = 0f
            bottomContainer?.animate()?.alpha(1f)?.setDuration(200)
        } else {
            // Turns a null state into false.
            this.data?.isExpanded = false
            rightIcon?.animate()?.rotation(0f)?.setDuration(200)
            // The container hides at once with no fade-out, while the icon is still turning back
            // to 0 degrees.
            bottomContainer?.visibility = View.GONE
        }

    }
}
