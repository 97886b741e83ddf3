/*
 * A no-op function object that does nothing when invoked.
 */
package com.application.zomato.eduikit.imagetext.type10

private object CreateViewHolderNoOp : Function0<Unit> {
    override fun invoke() {
        // NO_OP
    }
}
