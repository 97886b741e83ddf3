/*
 * Lets a span provider also hold a mutable, nullable SpanLayoutConfig.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

interface SpanLayoutConfigAware : ItemSpanProvider {
    var spanLayoutConfig: SpanLayoutConfig?
}
