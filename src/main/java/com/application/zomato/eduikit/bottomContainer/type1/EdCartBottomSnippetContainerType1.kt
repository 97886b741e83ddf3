/*
 * Recyclable list cell that shows an `EdCartBottomSnippetContainerDataType1` row. `onViewInflated`
 * looks up the child views and attaches three tracked click listeners: one on the whole cell, one
 * on the right icon and one on the checkbox. Each listener reads its payload through a lambda when
 * the click happens, not when it is attached. `setData` stores the model and then binds each view.
 * It depends on `onViewInflated` having run first, because before that the view references are
 * null and the safe calls skip binding.
 */
package com.application.zomato.eduikit.bottomContainer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.edition.commons.bottomsheet.alert.ActionClickListener
import com.application.edition.commons.bottomsheet.alert.SecondaryActionClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindSeparatorData
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindStaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdCartBottomSnippetContainerType1 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: EdCartActionListener? = null
): AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdCartBottomSnippetContainerDataType1> {

    /**
     * This field is written by `setData`, and all three click lambdas read it when a click
     * happens.
     */
    private var data: EdCartBottomSnippetContainerDataType1? = null
    // The click dispatchers read the bound data under this name.
    val currentData: EdCartBottomSnippetContainerDataType1? get() = data
    private var leftImage: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var rightIconView: StaticIconView? = null
    private var checkBox: ZCheckBox? = null
    private var separatorView: ZSeparator? = null

    override fun getLayoutId(): Int {
        return R.layout.bottom_container_type_1
    }

    companion object{
        private const val DEFAULT_FLAGS = 0
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        leftImage = view.findViewById(R.id.left_image)
        titleView = view.findViewById(R.id.title)

        view.findViewById<StaticTextView>(R.id.subtitle)

        rightIconView = view.findViewById(R.id.right_icon)
        checkBox = view.findViewById(R.id.check_box)
        separatorView = view.findViewById(R.id.separator)

        // The cell-wide listener reads the whole model, the right-icon listener reads
        // `rightIconData`, and the checkbox listener reads `checkTrackingData`. So a rebind
        // changes what later clicks send without re-attaching any listener.
        setTrackingClickListener(
            ActionClickListener(this, 1),
            this
        ) { data }

        rightIconView?.let {
            setTrackingClickListener(
                SecondaryActionClickListener(this, 1),
                it
            ) { data?.rightIconData }
        }

        checkBox?.let {
            setTrackingClickListener(
                BottomContainerClickListener(this, 0),
                it
            ) { data?.checkTrackingData }
        }
    }

    /**
     * A null model is stored before the early return. After that, clicks pass null, while the
     * views keep showing their previous content.
     */
    override fun setData(data: EdCartBottomSnippetContainerDataType1?) {
        this.data = data
        data ?: return

        titleView?.bindStaticTextView(data.titleData)

        // The image is always bound at the `size_34` dimension on both axes, whatever the model
        // says.
        leftImage.bindRoundedImage(
            data.imageData,
            height = ResourceUtils.getDimensionPixelSize(R.dimen.size_34),
            width = ResourceUtils.getDimensionPixelSize(R.dimen.size_34)
        )

        rightIconView?.bindStaticIconView(data.rightIconData)

        separatorView?.bindSeparatorData(data.separatorData)

        // The checkbox is shown only when `checkboxData` is present and is collapsed to GONE
        // otherwise, so a recycled cell does not keep a stale checkbox.
        checkBox?.apply{
            if(data.checkboxData != null){
                setCheckBoxData(data.checkboxData)
                visibility = View.VISIBLE
            }
            else
                visibility = View.GONE
        }

        // This top-only padding is reapplied on every non-null bind, even when the checkbox is
        // GONE.
        checkBox?.setPadding(0, resources.getDimensionPixelSize(R.dimen.corner_stroke_one), 0, 0)
    }

    /**
     * These are callbacks a host can pass in through the `interaction` constructor parameter.
     */
    interface EdCartActionListener{
        fun onTitleClick(clickActionItemData: ActionItemData?)
        fun onRightIconClick(rightIconActionData: ActionItemData?)
        fun onCheckboxToggle(rightIconActionData: ActionItemData?)
    }

}
