/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.zomato.ui.atomiclib.data.action

interface ActionMarker
