/*
 * Adapts a text snippet view into a cell-binding function, wrapping the given text in type-1
 * snippet data.
 */
package com.application.zomato.gooutandroid.onboarding

import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetType1
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell

internal class OnboardingTextSnippetBinder(
    private val type: EdTextSnippetType1,
    private val data: ZTextData?
) : (AsyncCell) -> Unit {
    /**
     * The cell argument is ignored. Every call binds the same data, which may be null, to the same
     * snippet view.
     */
    override fun invoke(cell: AsyncCell) {
        type.setData(EdTextSnippetDataType1(data))
    }
}
