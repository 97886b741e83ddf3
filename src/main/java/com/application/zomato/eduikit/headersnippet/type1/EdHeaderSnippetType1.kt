/*
 * Renders EdHeaderSnippetDataType1 in an asynchronously inflated cell and forwards taps to an
 * optional Interaction. onViewInflated looks up the child views and installs the click listeners
 * once, and setData later stores the data in snippetData and binds each view. The listeners read
 * snippetData only when tapped, so they always act on the most recently bound data, and taps do
 * nothing while interaction is null.
 */
package com.application.zomato.eduikit.headersnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindButton
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdHeaderSnippetType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_INT,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdHeaderSnippetDataType1> {

    companion object {
        private const val DEFAULT_INT = 0
    }

    override fun getLayoutId(): Int = R.layout.header_snippet_type_1

    /**
     * These stay null until onViewInflated runs. Most bindings in setData use safe calls, so those
     * views are simply not bound if data arrives before inflation.
     */
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var rightIconView: StaticIconView? = null
    private var leftImageView: ZRoundedImageView? = null
    private var rightTitleView: StaticTextView? = null
    private var rightButtonView: ZButton? = null
    var snippetData: EdHeaderSnippetDataType1? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        leftImageView = view.findViewById(R.id.leftImage)
        rightIconView = view.findViewById(R.id.rightIcon)
        rightTitleView = view.findViewById(R.id.right_title)
        rightButtonView = view.findViewById(R.id.right_button)
        // A tap anywhere on the cell sends clickAction as the primary action, which is null if no
        // data has been set yet.
        setOnClickListener {
            interaction?.onPrimaryAction(snippetData?.clickAction)
        }
        rightButtonView?.let { button ->
            setTrackingClickListener({ interaction?.onSecondaryAction(snippetData?.rightButtonData?.clickAction) }, button) {
                snippetData?.rightButtonData
            }
        }
    }

    override fun setData(data: EdHeaderSnippetDataType1?) {
        // Null data leaves the previous snippetData and the bound views unchanged rather than
        // clearing them.
        data?.let {
            snippetData = it
            titleView?.bindStaticTextView(it.titleData)
            subtitleView?.bindStaticTextView(it.subtitleData)
            // Width and height both come from dimen_16, so the left image is bound into a square
            // box whatever its own aspect ratio.
            leftImageView.bindRoundedImage(
                imageData = it.leftImage,
                width = resources.getDimensionPixelSize(R.dimen.dimen_16),
                height = resources.getDimensionPixelSize(R.dimen.dimen_16)
            )
            rightIconView?.bindIconData(it.rightIcon)
            rightTitleView?.bindStaticTextView(it.rightTitleData)
            rightButtonView?.bindButton(it.rightButtonData)
        }
    }


    /**
     * Primary covers taps on the whole cell and secondary covers taps on the right button. Both
     * may receive null actions.
     */
    interface Interaction {
        fun onPrimaryAction(data: ActionItemData?)
        fun onSecondaryAction(data: ActionItemData?)
    }
}
