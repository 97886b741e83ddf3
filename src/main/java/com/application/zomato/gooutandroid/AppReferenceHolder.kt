/*
 * Holds a DistrictApp as a public Java field, nothing more.
 */
package com.application.zomato.gooutandroid

class AppReferenceHolder(@JvmField val app: DistrictApp)
