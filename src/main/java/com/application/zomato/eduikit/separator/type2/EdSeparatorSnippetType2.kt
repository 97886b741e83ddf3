/*
 * Draws a separator row with a line on each side of a tappable tag, using the layout that
 * getLayoutId gives to the AsyncCell base. onViewInflated finds the two lines and the tag and
 * wires the tag's click listener. setData then stores the data and binds both lines to one shared
 * separator style and the tag to its own data. A tag tap goes through EdSeparatorClickListener,
 * which reads snippetData and calls Interaction.
 */
package com.application.zomato.eduikit.separator.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindSeparatorData
import com.application.zomato.eduikit.utils.bindTagData
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdSeparatorSnippetType2 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdSeparatorSnippetDataType2> {

    companion object {
        const val TAG_CLICK_CODE = 0
    }

    /**
     * The click listener reads this on every tag tap, so it must hold the latest bound data.
     */
    var snippetData: EdSeparatorSnippetDataType2? = null

    private var separatorLeft: ZSeparator? = null
    private var separatorRight: ZSeparator? = null
    private var tagView: ZTag? = null

    override fun getLayoutId(): Int {
        return R.layout.separator_snippet_type_2
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        separatorLeft = findViewById(R.id.separator_left)
        separatorRight = findViewById(R.id.separator_right)
        tagView = findViewById(R.id.tag)
        // Passing this with TAG_CLICK_CODE lets the shared listener cast back to this class.
        tagView?.setOnClickListener(EdSeparatorClickListener(this, TAG_CLICK_CODE))
    }

    interface Interaction {
        fun onTagActionClicked(actionItemData: ActionItemData?)
    }

    override fun setData(snippetData: EdSeparatorSnippetDataType2?) {
        // Null data leaves the earlier binding and the stored snippetData unchanged.
        if (snippetData == null) return
        this.snippetData = snippetData
        // The views stay null until onViewInflated, so data set before then is stored but not
        // bound.
        separatorLeft?.bindSeparatorData(this.snippetData?.separatorData)
        separatorRight?.bindSeparatorData(this.snippetData?.separatorData)
        tagView?.bindTagData(this.snippetData?.tagData, null)
        // Padding, corner radius and icon gap are set after bindTagData, so these values take
        // effect after whatever it applies.
        tagView?.apply {
            setPaddingDimens(R.dimen.dimen_12, R.dimen.size_8, R.dimen.dimen_12, R.dimen.size_8)
            tagCornerRadius = resources.getDimensionPixelSize(R.dimen.size_32).toFloat()
            compoundDrawablePadding = getDimenPx(R.dimen.size_8, context)
        }
    }
}
