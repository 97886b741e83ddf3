package com.zomato.ui.atomiclib.utils

/**
 * Index lookups that answer null for a null list or an index out of range; AndroidUtils,
 * ListUtils and CollectionUtils all offer them under the names the code uses.
 */
interface SafeListAccess {

    fun <T> getSafely(index: Int, list: List<T>?): T? =
        if (list != null && index in list.indices) list[index] else null

    fun <T> getOrNull(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getItemSafely(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> safeGet(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getSafeItem(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getItemAt(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getItemAtIndex(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun <T> getItemAtOrNull(index: Int, list: List<T>?): T? = getSafely(index, list)

    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    fun isEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()

    fun isCollectionEmpty(collection: Collection<*>?): Boolean = collection.isNullOrEmpty()
}
