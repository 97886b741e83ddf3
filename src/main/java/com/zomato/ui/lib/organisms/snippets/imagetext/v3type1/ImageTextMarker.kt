/*
 * Declares ImageTextMarker, an interface with no members, adding only a type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

interface ImageTextMarker
