package androidx.camera.core.internal

/** App code the shrinker placed in this package: joins two texts, a null one reading "null". */
object TextConcat {
    @JvmStatic
    fun join(first: String?, second: String?): String = first + second
}
