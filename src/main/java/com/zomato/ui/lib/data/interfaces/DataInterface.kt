package com.zomato.ui.lib.data.interfaces

/**
 * A page that holds server snippet data; snippet interactions find their page through this type.
 */
interface DataInterface
