/*
 * Lets callers read the sheet's page background colour through a function.
 */
package com.zomato.android.zcommons.genericbottomsheet

class PageBgColorFunction(private val sheet: BaseGenericBottomSheet) : () -> Int {
    override fun invoke(): Int {
        return sheet.getPageBgColor()
    }
}
