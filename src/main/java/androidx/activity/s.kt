package androidx.activity

/**
 * Runnable that [t] posts to its executor; kind 0 reports fully drawn once no reporter is pending.
 */
public class s(
    @JvmField public val a: t,
    @JvmField public val b: Int,
) : Runnable {
    override fun run() {
        when (b) {
            0 -> synchronized(a.c) {
                // The post is over, so a later count drop to 0 may post again.
                a.e = false
                if (a.d == 0 && !a.f) {
                    a.b.invoke()
                    a.b()
                }
            }
        }
    }
}
