/*
 * Declares an internal lambda that takes no arguments and does nothing when invoked.
 */
package com.application.zomato.eduikit.imagetext.type7

internal val CreateViewHolderAction: () -> Unit = {}
