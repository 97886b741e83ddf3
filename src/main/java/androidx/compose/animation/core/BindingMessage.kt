package androidx.compose.animation.core

/**
 * App code the shrinker placed in this package: the message builder of the data-binding checks,
 * which puts the offending value after its message.
 */
object BindingMessage {
    @JvmStatic
    fun build(value: Any?, message: String): String = message + value
}
