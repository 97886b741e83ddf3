package android.support.v4.media

/** App code the shrinker placed in this package: a count written after its prefix, as in "+3". */
object CountText {
    @JvmStatic
    fun of(count: Int, prefix: String): String = prefix + count
}
