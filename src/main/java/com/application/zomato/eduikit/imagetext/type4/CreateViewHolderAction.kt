package com.application.zomato.eduikit.imagetext.type4

import kotlin.jvm.functions.Function0

// No-op callback used when the view holder is created
internal object CreateViewHolderAction : Function0<Unit> {
    /**
     * Does nothing and returns Unit; it exists only so a non-null callback can be passed.
     */
    override fun invoke() {}
}
