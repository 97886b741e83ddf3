/*
 * A callback with no arguments that does nothing when invoked, kept as one shared instance.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object DTSpotlightSnippetType4VRCreateViewHolder1 : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {}
}
