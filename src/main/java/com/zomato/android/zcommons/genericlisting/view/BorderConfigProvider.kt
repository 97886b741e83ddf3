package com.zomato.android.zcommons.genericlisting.view

import android.graphics.Color
import com.zomato.ui.lib.organisms.snippets.helper.AdapterBorderLookup
import java.lang.ref.WeakReference

/**
 * Borders of the listing's rows, as each row's own border data gives them; rows without one get
 * none. Built once the fragment's adapter exists.
 */
class BorderConfigProvider(fragment: GenericListingFragment) :
    AdapterBorderLookup(fragment.adapter, WeakReference(fragment.context), Color.TRANSPARENT)
