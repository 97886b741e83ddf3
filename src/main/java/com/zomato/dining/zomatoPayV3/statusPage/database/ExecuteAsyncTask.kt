package com.zomato.dining.zomatoPayV3.statusPage.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [onPreExecute] runs on the calling dispatcher (e.g. main).
 * [doInBackground] runs on IO.
 * [onPostExecute] runs on the calling dispatcher (e.g. main), receiving the result.
 */
public suspend fun executeAsyncTask(
    onPreExecute: () -> Unit,
    onPostExecute: (result: Any?) -> Unit,
    doInBackground: () -> Any?
) {
    onPreExecute.invoke()
    // Only this block leaves the caller's dispatcher; if it throws, onPostExecute is never called.
    val result = withContext(Dispatchers.IO) {
        doInBackground()
    }
    onPostExecute.invoke(result)
}
