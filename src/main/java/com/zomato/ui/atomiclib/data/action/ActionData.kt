package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/**
 * Marks the data of a click action (the content that ActionItemData.actionData holds).
 */
interface ActionData : Serializable
