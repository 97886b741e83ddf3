package com.zomato.ui.android.nitro.itemzlistitem

import android.view.View
import androidx.databinding.BaseObservable

/** What a tap on a list-item row does; the row's binding sets it as the row's click listener. */
open class ListItemActionModel(
    @JvmField var clickListener: View.OnClickListener? = null,
) : BaseObservable()
