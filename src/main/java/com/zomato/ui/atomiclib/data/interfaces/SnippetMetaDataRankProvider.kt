/*
 * Serializable marker interface that declares no members of its own.
 */
package com.zomato.ui.atomiclib.data.interfaces

import java.io.Serializable

interface SnippetMetaDataRankProvider : Serializable
