/*
 * Marker interface declaring no members; implementers gain only the type.
 */
package com.zomato.ui.atomiclib.data.interfaces

interface SnippetTagInterface
