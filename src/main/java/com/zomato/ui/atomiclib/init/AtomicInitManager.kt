package com.zomato.ui.atomiclib.init

/**
 * The kit's global state and resource lookups under the name some screens use for them.
 */
typealias AtomicInitManager = AtomicInitKt
