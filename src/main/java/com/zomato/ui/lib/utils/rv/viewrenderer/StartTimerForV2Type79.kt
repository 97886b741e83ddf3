/*
 * Declares an empty class with no fields or methods.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

class StartTimerForV2Type79
