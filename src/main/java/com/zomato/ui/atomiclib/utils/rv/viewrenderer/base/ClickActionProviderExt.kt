package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider

// The renderers read the provider's action in call form.
internal fun ClickActionProvider.getClickAction(): ActionItemData? = clickAction
