/*
 * For variant 0, stores an incoming string in a captured mutable state and returns Unit. For any
 * other variant, returns the episode id at the given index of a captured episode list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.episodeIdAt
import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda57(
    private val captured: Any?,
    private val variant: Byte,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (variant.toInt()) {
        0 -> {
            (captured as MutableState<String>).value = arg as String
            Unit
        }
        else -> episodeIdAt(captured as List<Episode>, arg as Int)
    }
}
