/*
 * RecyclerView that keeps its construction arguments and installs a SushiTouchListener bound to
 * itself in every constructor path.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class SushiRecyclerView : RecyclerView {

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, the forms layout
     * inflation and Java callers use.
     */
    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        this.ctx = ctx
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        // Runs after the fields are assigned, so the listener sees a fully set-up view.
        init()
    }

    val ctx: Context
    val attrs: AttributeSet?
    val defStyleAttr: Int

    private fun init() {
        this.addOnItemTouchListener(SushiTouchListener(this))
    }

}
