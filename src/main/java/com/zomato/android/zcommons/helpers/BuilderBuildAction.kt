/*
 * Wraps a ShakeDetector.Builder as a no-argument Unit function whose invoke does nothing.
 */
package com.zomato.android.zcommons.helpers

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BuilderBuildAction(private val builder: ShakeDetector.Builder) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }
}
