/*
 * ViewRendererHolder variant that also sets the item view's layout params from a list orientation.
 * Vertical fills the parent both ways; any other value fills the width and wraps the height. The
 * two-argument constructor uses the view itself as its DataBindable, so that view must implement
 * DataBindable or the cast throws ClassCastException.
 */
package com.application.zomato.eduikit.base.vr

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.OrientationHelper

import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ViewRendererHolder<D> : com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder<D> {
    @Suppress("UNCHECKED_CAST")
    constructor(view: View, orientation: Int) : this(view, view as DataBindable<D>, orientation)

    constructor(view: View, dataBinding: DataBindable<D>, orientation: Int) : super(
        view,
        dataBinding,
    ) {
        // This replaces any layout params the view already had.
        when (orientation) {
            OrientationHelper.VERTICAL -> view.layoutParams =
                ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            else -> view.layoutParams =
                ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }
}
