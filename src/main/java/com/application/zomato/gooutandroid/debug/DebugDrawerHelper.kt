/*
 * Declares an empty class that a javax.inject injector can build with no arguments.
 */
package com.application.zomato.gooutandroid.debug

import javax.inject.Inject

class DebugDrawerHelper @Inject constructor()
