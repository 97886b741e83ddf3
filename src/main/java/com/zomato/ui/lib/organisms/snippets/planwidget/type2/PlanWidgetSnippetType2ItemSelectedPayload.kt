/*
 * Carries a newly selected item id as a partial-rebind payload for item rows.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

data class PlanWidgetSnippetType2ItemSelectedPayload(val id: String)
