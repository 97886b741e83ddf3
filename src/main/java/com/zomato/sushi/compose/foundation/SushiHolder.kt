/*
 * Declares SushiHolder as a singleton object with no members or state.
 */
package com.zomato.sushi.compose.foundation

public object SushiHolder
