package com.zomato.ui.lib.data.interfaces

/**
 * Marks snippet data whose view can show a loader in place; the page sends such a row a loading
 * payload while a request that the row started is running.
 */
interface LoaderStateHolder
