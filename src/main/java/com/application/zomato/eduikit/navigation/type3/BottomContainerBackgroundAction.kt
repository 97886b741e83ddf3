/*
 * A no-argument callback that paints the holder's binding container with the holder's fallback
 * color each time it runs.
 */
package com.application.zomato.eduikit.navigation.type3

import kotlin.jvm.internal.Lambda

internal class BottomContainerBackgroundAction(private val holder: DTNavigationHeaderSnippetType3VH) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        updateBackgroundColor()
    }

    private fun updateBackgroundColor() {
        holder.binding.container.setBackgroundColor(holder.fallbackColor)
    }
}
