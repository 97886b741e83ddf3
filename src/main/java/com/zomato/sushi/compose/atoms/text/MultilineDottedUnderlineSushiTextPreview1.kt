/*
 * Calls SushiPreview with the shared previewContent lambda and the fixed arguments 3072 and 7. It
 * calls D() instead only when the computed flags are zero and h() returns true. Either way, a new
 * instance holding the computed flags is stored on the scope from V(), if that scope exists.
 */
package com.zomato.sushi.compose.atoms.text

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h_2
import androidx.compose.runtime.n0
import androidx.compose.runtime.o0
import com.zomato.sushi.compose.internal.SushiPreview

internal class MultilineDottedUnderlineSushiTextPreview1(private val changed: Int) :
    Function2<h_2, Int, Unit> {
    override fun invoke(composer: h_2, flags: Int) {
        val changedFlags = o0.c(changed or 1)
        val composerImpl: ComposerImpl = composer.g(1613397689)
        if (!(changedFlags == 0 && composerImpl.h())) {
            SushiPreview(
                null,
                null,
                null,
                `ComposableSingletons$SushiTextDecorationImplKt`.previewContent,
                composerImpl,
                3072,
                7,
            )
        } else {
            composerImpl.D()
        }

        val scope: n0? = composerImpl.V()
        if (scope != null) {
            scope.d = MultilineDottedUnderlineSushiTextPreview1(changedFlags)
        }
    }
}
