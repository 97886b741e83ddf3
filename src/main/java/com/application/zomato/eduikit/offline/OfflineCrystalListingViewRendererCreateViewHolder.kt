/*
 * An object whose invoke does nothing.
 */
package com.application.zomato.eduikit.offline

internal object OfflineCrystalListingViewRendererCreateViewHolder : () -> Unit {
    override fun invoke() {
    }

}
