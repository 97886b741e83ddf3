/*
 * Gives four provider properties a call form as internal extension functions; each returns its
 * property's value as is, so callers see the same nulls the properties hold.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.utils.ContentDescriptionProvider

// The renderers read these providers' values in call form.

internal fun ClickActionProvider.getClickAction(): ActionItemData? = clickAction

internal fun ContentDescriptionProvider.getContentDescription(): AccessibilityVoiceOverData? = contentDescription

internal fun SnippetHeightData.getSnippetHeight(): Int? = snippetHeight

/**
 * This receiver is written with its full package name because it is not imported above.
 */
internal fun com.zomato.ui.atomiclib.data.interfaces.ExtraHorizontalSpacingProvider.getExtraHorizontalSpacing(): Int? =
    extraHorizontalSpacing
