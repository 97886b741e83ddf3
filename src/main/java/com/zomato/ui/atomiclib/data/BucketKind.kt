package com.zomato.ui.atomiclib.data

/**
 * A kind of theme bucket a color can be taken from; ColorToken is the one the kit knows.
 */
interface BucketKind
