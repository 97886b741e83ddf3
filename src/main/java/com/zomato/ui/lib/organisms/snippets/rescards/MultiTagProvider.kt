package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.data.MultiTagData

/** A row of tags shown on a card; null hides the row. */
interface MultiTagProvider {
    val multiTagData: MultiTagData?
}
