/*
 * Supplies composable content for two slots, chosen by classId. With 0 it finds a source gateway
 * client for the captured episode and remembers it across recompositions. If no client exists it
 * reports an error and stops; otherwise it starts an effect built from the client and episode and
 * shows transcript metadata. Any other classId shows the view model's feed title as a centered
 * heading.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.SourceGatewayClient
import ac.mdiq.podcini.sourcing.clientByEpisode
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

import kotlin.Unit

import studio.beldavan.podcini.R

class EpisodeScreenLambda18(private val captured: Any?, private val classId: Byte) : Function2<Any?, Any?, Any> {
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        return if (classId.toInt() == 0) {
            val composer: Composer = p1 as Composer
            run {
                val changedFlags: Int = p2 as Int
                val episode = captured as Episode
                // The body may be skipped only when the two low bits of changedFlags equal 2,
                // which marks the inputs as unchanged. On a skip, skipToGroupEnd keeps the
                // composer's groups aligned.
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    val episodeChanged = composer.changed(episode.id)
                    var dynamicClient = composer.rememberedValue()
                    // The client is looked up again only when the episode id changed or nothing is
                    // stored yet, so a recomposition with the same id reuses the stored client.
                    if (episodeChanged || dynamicClient === Composer.Empty) {
                        dynamicClient = clientByEpisode(episode)
                        composer.updateRememberedValue(dynamicClient)
                    }
                    val gpodnetClient = dynamicClient as SourceGatewayClient?
                    if (gpodnetClient == null) {
                        UserError.ExternalApp.report("EpisodeScreen", localizedString(R.string.message_can_not_find_service_app_for_episode))
                        return@invoke Unit
                    }
                    val inputsChanged = composer.changedInstance(gpodnetClient) or composer.changedInstance(episode)
                    var launchBlock = composer.rememberedValue()
                    // The effect block is rebuilt when the client or episode instance changes.
                    // LaunchedEffect is keyed on Unit, though, so a new block does not restart an
                    // effect that is already running.
                    if (inputsChanged || launchBlock === Composer.Empty) {
                        launchBlock = EpisodeOpenDialogsEffect(gpodnetClient, episode, null)
                        composer.updateRememberedValue(launchBlock)
                    }
                    LaunchedEffect(Unit, launchBlock as suspend CoroutineScope.() -> Unit)
                    TranscriptMeta(episode)
                } else composer.skipToGroupEnd()
                return@invoke Unit
            }
        } else {
            val composer: Composer = p1 as Composer
            run {
                val changedFlags: Int = p2 as Int
                val vms = captured as AVPlayerVM
                if (composer.shouldExecute(changedFlags and 3 != 2, changedFlags and 1)) {
                    Text(
                        modifier =  Modifier.fillMaxWidth().padding(top = 2.dp, bottom = 5.dp),
                        text = (vms.episodeFeed?.title ?: "").trim(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else composer.skipToGroupEnd()
                return@invoke Unit
            }
        }
    }
}
