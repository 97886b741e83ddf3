/*
 * A shared no-argument function object whose invoke does nothing.
 */
package com.application.zomato.eduikit.imagetext.type3

import kotlin.jvm.functions.Function0

internal object EdImageTextSnippetType3ViewRendererCreateViewHolder1 : Function0<Unit> {
    override fun invoke() {}
}
