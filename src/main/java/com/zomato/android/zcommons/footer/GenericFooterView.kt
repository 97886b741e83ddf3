/*
 * Footer view that inflates a fixed layout into itself when constructed and can be bound with
 * UniversalFooterViewRenderer footer data as a DataBindable.
 */
package com.zomato.android.zcommons.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class GenericFooterView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attrs, defStyleAttr), DataBindable<UniversalFooterViewRenderer.FooterData> {

    init {
        // Passing this as the root attaches the inflated views to this layout during construction,
        // so no separate addView is needed.
        View.inflate(context, R.layout.layout_generic_footer_v_fouteeen, this)
    }

    override fun setData(data: UniversalFooterViewRenderer.FooterData?) {

    }

}
