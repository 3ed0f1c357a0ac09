/*
 * With classId 0, silence skipping is toggled on a captured player and the value is mirrored into
 * the test state. Other ids handle a submitted search string: it is saved, then either a feed URL
 * is opened or a search is run.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.ui.screens.FindFeedsVM
import ac.mdiq.podcini.ui.screens.OnlineFeed
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.searchText

import androidx.compose.runtime.MutableState

import java.util.regex.Pattern

class PlaybackLambda63(private val captured: Any, private val test: MutableState<Any>, private val classId: Byte) : (Any) -> Any {
    operator override fun invoke(p1: Any): Any {
        return when (classId.toInt()) {
            0 -> {
                val mp = captured as MediaPlayerBase
                    mp.skipSilence = p1 as Boolean
                    test.value = p1
                    mp.setSkipSilence()
                Unit
            }
            else -> {
                val vm = captured as FindFeedsVM
                val value = p1 as String
                // Blank input returns before searchText or the stored attributes change. On this
                // path, test must hold an AppAttribs.
                if (value.isBlank()) return Unit
                searchText = value
                upsertBlk(test.value as AppAttribs) { it.searchText = value }
                if (Pattern.compile("http[s]?://.*").matcher(value).matches())
                    navTo(OnlineFeed(value), PopMode.None)
                else vm.search(value)
                Unit
            }
        }
    }
}
