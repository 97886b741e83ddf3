/*
 * Contract for a single mutable, nullable string id, readable and writable by callers.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface IdProvider {
    var id: String?
}
