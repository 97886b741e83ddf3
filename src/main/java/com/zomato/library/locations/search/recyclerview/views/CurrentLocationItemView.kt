/*
 * Defines a list row that offers to use the device's current location. The constructor wires the
 * click listener once, and setData only switches whether the row can be clicked and resets its
 * static text.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.data.CurrentLocationItemData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CurrentLocationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, val clickListener: View.OnClickListener) : FrameLayout(context, attrs), DataBindable<CurrentLocationItemData> {
    private val container: ConstraintLayout
    private val locationIcon: ZIconFontTextView
    private val subtitleText: ZTextView
    init {
        inflate(context, R.layout.location_item_current_location, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container = findViewById(R.id.constraint_layout)
        locationIcon = findViewById(R.id.location_item)
        subtitleText = findViewById(R.id.location_subtitle)
        // The click listener is attached once here, and later binds only toggle clickability, so
        // the same listener stays in use.
        container.setOnClickListener(clickListener)
    }
    override fun setData(data: CurrentLocationItemData?) {
        // A null bind turns off clicks on the container while leaving it visible, and any non-null
        // data turns them back on.
        container.isClickable = data!=null
        // The label always comes from the string resource, whatever the bound data holds.
        locationIcon.setText(ResourceUtils.getString(R.string.uikit_use_current_location))
        // Passing null always hides the subtitle in this row.
        ViewUtils.setTextOrHide(subtitleText, null)
    }
}
