/*
 * Declares a member-less interface, taken as an optional listener by the type 2 view holder.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type2

interface AccordionType2Listener
