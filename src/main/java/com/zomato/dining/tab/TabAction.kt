/*
 * Defines a single action that takes no arguments, returns nothing and runs through perform.
 */
package com.zomato.dining.tab

interface TabAction {
    fun perform()
}
