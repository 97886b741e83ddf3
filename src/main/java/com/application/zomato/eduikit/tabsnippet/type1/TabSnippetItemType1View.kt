package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.edition.commons.filters.FilterClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.applyImageData
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One tab of a tab strip (DTTabSnippetType1VH's list): its title, and the selected or unselected
 * image as the tab's state says; a tap goes to the interaction with the tab's data.
 */
class TabSnippetItemType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<DTTabSnippetDataType1.DTTabSnippetItemType1> {

    interface Interaction {
        fun onTabItemClicked(item: DTTabSnippetDataType1.DTTabSnippetItemType1?)
    }

    var item: DTTabSnippetDataType1.DTTabSnippetItemType1? = null
        private set

    private val title: ZTextView
    private val image: ZRoundedImageView
    private val indicator: View

    init {
        LayoutInflater.from(context).inflate(R.layout.dt_tab_snippet_item_type_2, this, true)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        indicator = findViewById(R.id.indicator)
        setOnClickListener(FilterClickListener(this, 2))
    }

    override fun setData(t: DTTabSnippetDataType1.DTTabSnippetItemType1?) {
        item = t
        t ?: return
        val selected = t.isSelected == true
        title.applyTextData(t.title)
        // The state's own image wins; a tab without one shows its plain image.
        image.applyImageData((if (selected) t.selectedImage else t.unselectedImage) ?: t.image)
        indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        isSelected = selected
    }
}
