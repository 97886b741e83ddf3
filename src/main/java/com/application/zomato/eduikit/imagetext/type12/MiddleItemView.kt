/*
 * Shows one row of the type-12 image-text snippet, with a separator, title, subtitle, icon and tag
 * from the image_text_snippet_type_12_item layout. After inflation, onViewInflated finds the child
 * views and wires the icon's click to a ClickHandler of kind 0. setData fills those views and
 * stores the item, and that handler later reads it to send the icon's click action to interaction.
 * Child view fields stay null until inflation, so a setData call made earlier only stores the
 * item.
 */
package com.application.zomato.eduikit.imagetext.type12

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class MiddleItemView
@JvmOverloads
constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ItemInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType12.MiddleContainerItemData>{

    private var separator: ZSeparator? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var iconView: StaticIconView? = null
    private var tagView: ZTag? = null

    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: EdImageTextSnippetDataType12.MiddleContainerItemData? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        separator = view.findViewById(R.id.separator)
        titleView = view.findViewById(R.id.leftContainerTitle)
        subtitleView = view.findViewById(R.id.leftContainerSubtitle)
        iconView = view.findViewById(R.id.leftContainerIcon)
        tagView = view.findViewById(R.id.leftContainerTag)
        // The handler reads data and interaction when the click happens, so a later setData call
        // or a new interaction needs no new listener.
        iconView?.setOnClickListener(ClickHandler(this, 0))
        separator?.setSeparatorColor(ResourceUtils.getColorFromAttr(R.attr.color_border_subtle))
    }

    override fun setData(data: EdImageTextSnippetDataType12.MiddleContainerItemData?) {
        // A null item returns at once, so the views and the stored item keep showing the previous
        // row.
        data ?: return
        this.data = data
        // GONE, rather than INVISIBLE, means a hidden separator takes up no space in the row.
        if (data.shouldShowSeparator) {
            separator?.visibility = View.VISIBLE
        }
        else {
            separator?.visibility = View.GONE
        }
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.leftContainerTitleData)
        }
        subtitleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.leftContainerSubtitleData)
        }
        iconView?.let {
            StaticTextViewUtils.bindIconData(it, data.leftContainerIconData)
        }
        tagView?.let {
            // The third argument is passed as null.
            SnippetDataConverter.bindTag(it, data.tagData, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_12_item
    }

    // Receives the icon's click action, which is null when no item has been bound or the bound
    // item has no icon action.
    interface ItemInteraction {
        fun onActionClicked(actionItemData: ActionItemData?)
    }
}
