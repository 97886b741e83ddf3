/*
 * Holds a nullable, settable Boolean telling whether an offset is added.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

interface OffsetConfigurable {

    var shouldAddOffset: Boolean?

}
