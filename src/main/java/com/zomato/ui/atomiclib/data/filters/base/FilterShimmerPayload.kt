package com.zomato.ui.atomiclib.data.filters.base

import java.io.Serializable
import java.util.HashSet

/**
 * Payload to show or hide the shimmer for selected filter sections.
 *
 * @property excludedSectionIds Section identifiers to exclude from the shimmer update.
 * @property includedSectionIds Section identifiers to target for the shimmer update.
 * @property showShimmer        Whether to display or hide the shimmer.
 */
data class FilterShimmerPayload(
    val excludedSectionIds: HashSet<String>?,
    val includedSectionIds: HashSet<String>?,
    val showShimmer: Boolean?,
) : Serializable
