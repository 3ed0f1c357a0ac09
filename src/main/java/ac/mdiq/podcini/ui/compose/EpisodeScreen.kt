/*
 * The detail page of one episode (EpisodeScreenContent): shown as the EpisodeInfo page, or over a
 * list when isAnonymous (ListenScreen's episodeForInfo, closed by its close icon or back). The
 * shown episode follows its copy in listFlow, so changes to it (a download, a new transcript) show.
 * The page owns the states the content flips: delete asks before the media is removed, link opens
 * the episode's link, transcript fetches the episode's transcript (its metas asked of the
 * provider app that handles it first; with neither a provider nor a transcript named, the error says so)
 * into its caption cues or transcript text, and a long
 * press on the web address shares it. Under the content, in its own
 * scrolled half, come the episode's parts (EpisodeScreenParts: the caption cues while Captions
 * has them shown, read aloud, note, bookmarks, chapters, clips, todos).
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.fetchTranscript
import ac.mdiq.podcini.playback.loadTranscripts
import ac.mdiq.podcini.sourcing.clientByEpisode
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import ac.mdiq.podcini.ui.actions.Combo
import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import ac.mdiq.podcini.ui.screens.navBack
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import ac.mdiq.podcini.utils.openInBrowser
import ac.mdiq.podcini.utils.shareText
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import studio.beldavan.podcini.R

@Composable
fun EpisodeScreen(episode: Episode, listFlow: StateFlow<List<Episode>>, isAnonymous: Boolean = false) {
    val listed = listFlow.collectAsState().value
    val shown = listed.firstOrNull { it.id == episode.id } ?: episode
    val context = LocalContext.current

    val actionButton = remember(shown) { mutableStateOf<ActionButton?>(ActionButton(shown)) }
    val combo = remember { Combo() }
    val toggleState = remember { mutableStateOf(false) }
    val deleteState = remember { mutableStateOf(false) }
    val captionsState = remember { mutableStateOf(false) }
    val transcriptState = remember { mutableStateOf(false) }
    val linkState = remember { mutableStateOf(false) }
    val linkTextState = remember { mutableStateOf("") }

    val close = { if (isAnonymous) episodeForInfo = null else navBack() }
    if (isAnonymous) {
        // while shown over a list, back closes this page and not the list's
        DisposableEffect(Unit) {
            handleBackSubScreens.add("EpisodeScreen")
            onDispose { handleBackSubScreens.remove("EpisodeScreen") }
        }
        BackHandler { close() }
    }

    LaunchedEffect(linkState.value) {
        if (!linkState.value) return@LaunchedEffect
        linkState.value = false
        shown.link?.takeIf { it.isNotBlank() }?.let { openInBrowser(it) }
    }
    LaunchedEffect(transcriptState.value) {
        if (!transcriptState.value) return@LaunchedEffect
        transcriptState.value = false
        // on the IO scope: resetting the state restarts this effect
        runOnIOScope {
            val client = clientByEpisode(shown)
            if (client != null) loadTranscripts(client, shown)
            else if (shown.transcriptMetas.isEmpty()) UserError.ExternalApp.report("EpisodeScreen", localizedString(R.string.message_can_not_find_service_app_for_episode))
            realm.query(Episode::class, "id == $0", shown.id).first().find()?.let { fetchTranscript(it) }
        }
    }
    LaunchedEffect(linkTextState.value) {
        val text = linkTextState.value
        if (text.isBlank()) return@LaunchedEffect
        linkTextState.value = ""
        shareText(context, text, R.string.share_url_label)
    }
    if (deleteState.value) AlertDialog(onDismissRequest = { deleteState.value = false },
        title = { Text(stringResource(R.string.delete_episode_label)) },
        text = { Text(shown.title ?: "") },
        confirmButton = { TextButton(onClick = {
            deleteState.value = false
            ActionButton(shown, ButtonTypes.DELETE).onClick()
        }) { Text(stringResource(R.string.delete_label)) } },
        dismissButton = { TextButton(onClick = { deleteState.value = false }) { Text(stringResource(R.string.cancel_label)) } })

    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            EpisodeScreenContent(shown.feed, shown, actionButton, close, showOrigFeedButton = true, showIcon = true, showToggle = false,
                toggleState = toggleState, combo = combo, deleteState = deleteState, captionsState = captionsState,
                transcriptState = transcriptState, linkState = linkState, linkTextState = linkTextState).Content()
        }
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) { EpisodeScreenParts(shown, captionsState.value) }
    }
}
