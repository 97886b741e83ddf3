/*
 * Contract exposing read-only, nullable title data as TextData to callers.
 */
package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.text.TextData

interface TitleDataProvider {
    val titleData: TextData?
}
