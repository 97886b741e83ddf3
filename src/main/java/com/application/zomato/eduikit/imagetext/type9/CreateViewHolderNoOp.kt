/*
 * Serves as a () -> Unit callback whose invocation has no effect.
 */
package com.application.zomato.eduikit.imagetext.type9

class CreateViewHolderNoOp  : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
