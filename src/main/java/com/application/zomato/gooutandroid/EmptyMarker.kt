/*
 * A class with no members, so its instances carry no state.
 */
package com.application.zomato.gooutandroid

class EmptyMarker
