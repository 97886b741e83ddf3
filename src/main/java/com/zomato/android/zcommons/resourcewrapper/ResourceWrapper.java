/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package com.zomato.android.zcommons.resourcewrapper;

public final class ResourceWrapper {}
