/*
 * Restartable body for two composables, with the public constructors fixing classId. One
 * constructor targets EpisodePlaybackHistory for an episode, and the other targets
 * ProvideBothDefaultProviders around a text content lambda. When invoked with a Composer, it calls
 * the chosen composable again with the saved modifier and changed flags.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ArchiveUiLambda15 private constructor (
    private val subject: Any,
    private val modifier: Modifier,
    private val changed: Int,
    private val classId: Byte
) : (Any?, Any?) -> Any? {
    constructor(episode: Episode, modifier: Modifier, changed: Int) : this(episode, modifier, changed, 0)
    constructor(modifier: Modifier, textContent: ComposableLambdaImpl, changed: Int) : this(textContent, modifier, changed, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // changed or 0x1 sets the lowest bit before updateChangedFlags; for example,
                // changed = 6 becomes 7.
                EpisodePlaybackHistory(subject as Episode, modifier, p1 as Composer, updateChangedFlags(changed or 0x1))
                return Unit
            }
            else ->   {
                ProvideBothDefaultProviders(modifier, subject as ComposableLambdaImpl, p1 as Composer, updateChangedFlags(changed or 0x1))
                return Unit
            }
        }
    }
}
