package com.zomato.chatsdk.activities.helpers

/** Converts a pixel value to its truncated dp value, multiplied by two. */
internal class ChatFormExpandLambda(private val helper: ChatFormHelper) : (Int) -> Long {
    /**
     * Float division then toLong truncates toward zero: 45px at density 2.0 gives 22, returns 44.
     */
    override fun invoke(px: Int): Long =
        ((px / helper.context.resources.displayMetrics.density).toLong()) * 2
}
