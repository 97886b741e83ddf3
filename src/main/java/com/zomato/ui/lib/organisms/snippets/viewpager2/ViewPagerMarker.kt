/*
 * Declares ViewPagerMarker, an empty interface with no members to implement.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

interface ViewPagerMarker
