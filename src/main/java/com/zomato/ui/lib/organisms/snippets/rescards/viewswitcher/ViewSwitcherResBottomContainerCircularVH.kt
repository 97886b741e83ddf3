package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.view.View
import com.application.zomato.district.R

/**
 * Bottom strip of the res card layouts that hold a circular_views_switcher container instead of
 * the plain view_switcher; it cycles the items the same way.
 */
class ViewSwitcherResBottomContainerCircularVH(view: View) :
    ViewSwitcherResBottomContainerVHImpl(view, R.id.circular_views_switcher)
