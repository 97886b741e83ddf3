/*
 * Defines a singleton zero-argument function object whose invoke does nothing and returns Unit.
 */
package com.application.zomato.eduikit.imagetext.type19

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EdImageTextSnippetType19ViewRendererCreateViewHolder1 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {

    }
}
