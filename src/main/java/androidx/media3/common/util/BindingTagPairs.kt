package androidx.media3.common.util

/**
 * App code the shrinker placed in this package: registers two binding tags with their layout ids,
 * as the data-binding mapper's tag lookup is filled pairwise.
 */
object BindingTagPairs {
    @JvmStatic
    fun put(firstLayout: Int, secondLayout: Int, firstTag: String, secondTag: String, keys: HashMap<String, Int>) {
        keys[firstTag] = firstLayout
        keys[secondTag] = secondLayout
    }
}
