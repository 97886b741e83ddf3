package com.zomato.android.zcommons.baseClasses

/**
 * Lets fragments and contexts share components down the hierarchy without direct references.
 */
interface ComponentProvider {
    /**
     * Looks up a component of the given class, which may be maintained by this provider
     * or by one of its parents.
     */
    fun <T> findComponent(componentClass: Class<T>): T?
}
