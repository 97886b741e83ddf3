package com.zomato.library.locations.search.recyclerview

import com.zomato.library.locations.search.recyclerview.data.SeparatorItemData
import com.zomato.ui.atomiclib.utils.rv.ItemBinder

class SeparatorItemViewHolder : ItemBinder<SeparatorItemData> {

    companion object {
        // Maps the token type (1 = access, 2 = refresh) to its key.
        @JvmStatic
        fun getTokenKey(type: Int): String {
            // Any type other than 1 or 2 throws NullPointerException rather than returning a
            // default.
            if (type == 1) {
                return "com.amazon.identity.token.accessToken"
            }
            if (type != 2) {
                throw NullPointerException()
            }
            return "com.amazon.identity.token.refreshToken"
        }
    }

    override fun setItem(item: SeparatorItemData) {
        // A plain separator has nothing to bind.
    }
}
