/*
 * A callback object that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
