/*
 * Horizontal row showing a title between a left and a right separator, inflated from
 * layout_separator_with_text. The constructor inflates the layout and looks up the three children.
 * setData then sets the title text and shows both separators only when the data carries a
 * separator.
 */
package com.zomato.ui.lib.organisms.separator.textseparator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 *
 *
 * Implementation example:
 *
 * <LinearLayout
 *   android:layout_width="wrap_content"
 *   android:layout_height="wrap_content">
 *
 *   <com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithText
 *     android:id="@+id/separator_with_title"
 *     android:layout_width="wrap_content"
 *     android:layout_height="wrap_content">
 *
 *   </com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithText>
 *
 * </LinearLayout>
 *
 *
 * Java:
 *
 * ZSeparatorWithText separatorWithText = findViewById(R.id.separator_with_title);
 * separatorWithText.setData(new ZSeparatorWithTextData(separator, null));
 */
class ZSeparatorWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZSeparatorWithTextData> {

    val leftSeparator: ZSeparator
    val rightSeparator: ZSeparator
    val title: ZTextView

    init {
        // Inflation attaches the layout's children to this view, so it must run before the
        // findViewById lookups below.
        View.inflate(context, R.layout.layout_separator_with_text, this)

        leftSeparator = findViewById(R.id.left_separator)
        rightSeparator = findViewById(R.id.right_separator)
        title = findViewById(R.id.title)

        orientation = HORIZONTAL
    }

    override fun setData(data: ZSeparatorWithTextData?) {
        title?.let {
            // Text comes from data.separator.title in grey 900, and when data or separator is null
            // the title is given a null text.
            ViewUtils2.setTextData(
                it,
                ZTextData.build(33, data?.separator?.title, color = R.color.sushi_grey_900)
            )
        }

        // With no separator both side lines are hidden, while the title is still updated.
        ViewUtils2.setVisibility(leftSeparator, data?.separator != null)
        ViewUtils2.setVisibility(rightSeparator, data?.separator != null)
    }

}
