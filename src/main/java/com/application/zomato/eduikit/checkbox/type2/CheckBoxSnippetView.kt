/*
 * Renders a CheckBoxDataType2 as a row with title, right title, subtitle, left image and either a
 * checkbox or a radio button. onViewInflated must run first to look up the child views and attach
 * a click listener to the whole cell. setData then stores the item, binds each field, picks the
 * visible checker from the checker type and restyles the cell through updateBackground. Clicks
 * only hand the stored item to CheckBoxInteraction and never flip isSelected here, so the shown
 * state changes only when new data or a payload is bound.
 */
package com.application.zomato.eduikit.checkbox.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.BooleanTransformer
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CheckBoxSnippetView @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = DEFAULT_VALUE,
        val interaction: CheckBoxInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<CheckBoxDataType2> {

    override fun getLayoutId(): Int = R.layout.layout_checkbox_snippet_type_2

    var titleView: StaticTextView? = null
    var subtitleView: StaticTextView? = null
    var checkBoxView: ZCheckBox? = null
    var radioButtonView: ZRadioButton? = null
    /**
     * Keeps the last item given to setData; the click listener and the renderer's payload path
     * both read it.
     */
    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: CheckBoxDataType2? = null
    var leftImageView: ZRoundedImageView? = null
    var rightTitleView: StaticTextView? = null

    /**
     * Only items with a snippetBgColor get 16dp padding and a rounded, stroked background; a null
     * item or null colour removes both, so the row sits flush.
     */
    fun updateBackground(type: CheckBoxDataType2?) {
        if (type != null && type?.snippetBgColor != null) {
            val bgColor = ViewUtils.getColor(context, type?.snippetBgColor)

            val padding = ViewUtils.dpToPxInt(16)
            setPadding(padding,padding,padding,padding)

            // Selected rows fill with snippetBgColor (falling back to the secondary surface token)
            // and stroke with the first border colour (falling back to the intense border token).
            if (type.isSelected == true) {
                ViewUtils.setRoundedStrokedBackgroundDefault(
                        this,
                        bgColor ?: ViewUtils.resolveColorToken(context,ColorToken.COLOR_SURFACE_SECONDARY),
                    type.cornerRadius ?: getDimensionOffset(R.dimen.dimen_16).toFloat(),
                        ViewUtils.getColor(context, type?.snippetBorderData?.colors?.firstOrNull()) ?: ViewUtils.resolveColorToken(context,ColorToken.COLOR_BORDER_INTENSE),
                        getDimensionSize(R.dimen.border_stroke_width))
            } else {
                // Unselected rows ignore snippetBgColor and border data and use the secondary
                // surface and subtle border tokens; only cornerRadius carries over, defaulting to
                // dimen_16.
                ViewUtils.setRoundedStrokedBackgroundDefault(
                        this,
                       ViewUtils.resolveColorToken(context,ColorToken.COLOR_SURFACE_SECONDARY),
                    type.cornerRadius ?: getDimensionOffset(R.dimen.dimen_16).toFloat(),
                        ViewUtils.resolveColorToken(context,ColorToken.COLOR_BORDER_SUBTLE),
                        getDimensionSize(R.dimen.border_stroke_width))
            }

        } else {
            setPadding(0,0,0,0)
            background = null
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.checkbox_title)
        subtitleView = view.findViewById(R.id.checkbox_sub_title)
        radioButtonView = view.findViewById(R.id.radio_button)
        checkBoxView = view.findViewById(R.id.check_box)
        leftImageView = view.findViewById(R.id.left_image)
        rightTitleView = view.findViewById(R.id.right_title)

        // Before setData runs, data is null and a click does nothing.
        setOnClickListener {
            data?.let { interaction?.onCheckBoxClicked(it) }
        }
    }

    override fun setData(item: CheckBoxDataType2?) {
        data = item

        item?.let {
            titleView.bindStaticTextView(it.title)
            rightTitleView.bindStaticTextView(it.rightTitle)
            subtitleView.setStaticTextData(item.subtitle)
            leftImageView.bindRoundedImage(it.leftImage)
            // Both checkers receive the checked state; the visibility switch below decides which
            // one is seen.
            radioButtonView?.isChecked = it.isSelected
            checkBoxView?.isChecked = it.isSelected

            // Unspecified or missing type hides both checkers; any other value falls to else and
            // keeps whatever visibility a previous bind left on this recycled view.
            when (it.checkBox?.checkerType) {
                CheckBox.CheckerType.CHECKER_TYPE_RADIO -> {
                    radioButtonView?.visibility = View.VISIBLE
                    checkBoxView?.visibility = View.GONE
                }
                CheckBox.CheckerType.CHECKER_TYPE_CHECKBOX -> {
                    checkBoxView?.visibility = View.VISIBLE
                    radioButtonView?.visibility = View.GONE
                }
                CheckBox.CheckerType.CHECKER_TYPE_UNSPECIFIED, null -> {
                    checkBoxView?.visibility = View.GONE
                    radioButtonView?.visibility = View.GONE
                }
                else -> {}
            }
            // Runs after the fields so the background matches the isSelected just bound.
            updateBackground(it)
        }
    }

    interface CheckBoxInteraction : BooleanTransformer {
        fun onCheckBoxClicked(data: CheckBoxDataType2)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
