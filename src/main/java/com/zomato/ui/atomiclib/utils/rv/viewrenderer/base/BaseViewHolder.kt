/*
 * An open RecyclerView.ViewHolder subclass that adds nothing beyond wrapping the given view.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v)
