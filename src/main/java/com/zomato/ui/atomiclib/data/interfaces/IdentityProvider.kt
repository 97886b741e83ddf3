package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data with an id that the screen may set (e.g. a form snippet named after its field).
 */
interface IdentityProvider {
    var id: String?
}
