package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marks snippet data of the app's own snippet kit, so curators hand such lists to it whole.
 */
interface EdSnippetInterface
