/*
 * A process-wide mutable flag, starting false, shared through this singleton.
 */
package com.application.zomato.gooutandroid

object AppFlags {
    var browserAuthForObswebLogged = false
}
