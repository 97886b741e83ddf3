/*
 * Holds the shared starting value, zero, for the registry counters.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

object CardConstants {
    const val initialValue = 0

}
