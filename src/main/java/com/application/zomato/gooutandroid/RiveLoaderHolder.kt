/*
 * Creates a DTRiveLoader from the app context at construction and exposes it as a field.
 */
package com.application.zomato.gooutandroid

import com.application.edition.commons.rive.DTRiveLoader

class RiveLoaderHolder(@JvmField val app: DistrictApp) {
    @JvmField
    val riveLoader: DTRiveLoader = DTRiveLoader(app.applicationContext)
}
