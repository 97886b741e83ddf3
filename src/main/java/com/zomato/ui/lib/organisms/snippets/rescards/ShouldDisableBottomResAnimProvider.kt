/*
 * Exposes a nullable flag read to decide whether the bottom animation is off.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

interface ShouldDisableBottomResAnimProvider {
    val shouldDisableBottomResAnim: Boolean?
}
