/*
 * Concrete w whose back handler e passes this callback to d.
 */
package androidx.activity

public class y(
    enabled: Boolean,
    @JvmField public val d: (w) -> Unit,
) : w(enabled) {
    override fun e() {
        d.invoke(this)
    }
}
