/*
 * Exposes optional left and right SeparatorData, each of which may be null.
 */
package com.application.zomato.eduikit.base

import com.quavaren.snippetregistrykt.protos.SeparatorData

interface SeparatorProvider {
    val leftSeparator: SeparatorData?
    val rightSeparator: SeparatorData?
}
