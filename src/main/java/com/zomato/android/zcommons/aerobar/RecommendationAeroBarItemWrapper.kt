/*
 * Aerobar item wrapper whose item view is a RecommendationAerobarView, built from the wrapper's
 * own context and attributes.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet

class RecommendationAeroBarItemWrapper(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        V2AeroBarItemViewWrapper(context, attrs, defStyleAttr) {

    override fun getItemView(): AeroBarView {
        return RecommendationAerobarView(context, attrs)
    }
}
