/*
 * Declares four methods; g takes a content lambda receiving h_2 and an Int.
 */
package androidx.compose.runtime

interface n {
    fun b()

    fun f(): Boolean

    fun g(content: (h_2, Int) -> Unit)

    fun r(): Boolean
}
