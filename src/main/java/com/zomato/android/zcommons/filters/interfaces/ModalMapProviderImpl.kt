/*
 * Holds one mutable map from parent modal map key to selected-text data.
 */
package com.zomato.android.zcommons.filters.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

class ModalMapProviderImpl {

    val selectedTextMap: HashMap<String, TextData> = HashMap()

}
