/*
 * Supplies four integer spacing values, one for each side.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview

interface SpacingProvider {
    val topSpacing: Int
    val leftSpacing: Int
    val bottomSpacing: Int
    val rightSpacing: Int
}
