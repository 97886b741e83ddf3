package com.zomato.ui.android.overlay

import android.content.Context
import android.util.AttributeSet
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * The screens' loading, empty and error overlay. Its state is a NitroOverlayData: updateState
 * shows a new one, getOverlayData hands back the current one to be changed and shown again.
 */
open class NitroOverlay<T : NitroOverlayData?> : BaseNitroOverlay<T> {

    constructor(context: Context) : super(context)

    constructor(context: Context, sizeType: Int) : super(context, sizeType)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun getOverlayData(): T? = data

    fun updateState(state: T?) {
        setItem(state)
    }
}
