/*
 * Wraps a DistrictApp in a field exposed directly to Java.
 */
package com.application.zomato.gooutandroid

class AppContextHolder(@JvmField val app: DistrictApp)
