/*
 * Holds a database-write callback, bound to a playback position, that records an episode's playback
 * progress, plus a composable drawing a vector icon labelled for the JavaScript UI.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.recordPlaybackProgress
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function2
import studio.beldavan.podcini.R

class RecordPlaybackProgress(private val position: Int) : Function2<MutableRealm, Episode, Unit> {
    override fun invoke(p1: MutableRealm, p2: Episode) {
        // Negative positions skip recording, and the completion percent is read from preferences on
        // every call.
        if (position >= 0) p2.recordPlaybackProgress(position, appPrefsFlow.value.completionPercent)
    }
}

@Composable private fun UiJavascriptIcon(resId: Int) {
    Icon(ImageVector.vectorResource(resId), stringResource(R.string.ui_javascript))
}
