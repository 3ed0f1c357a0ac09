/*
 * Shows a full-screen lyrics view for one episode. It looks up lyrics through LyricsRepository,
 * shows them in a reader that follows playback, and offers search, import, manual editing, tap
 * timing, offset shifting, background alignment and saving. Local edits live in `draft`. A timing
 * proposal from a WorkManager job is read from the stored RecordingLyrics record, and `preview`
 * (the draft first, else the proposal) takes precedence over the looked-up selection. Saving
 * writes a sidecar against a `baseline` snapshot of lookup.files; a failed save parks the lyrics
 * in `sidecarDraft` and routes through the folder or conflict dialog, which can retry, export or
 * overwrite.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.playback.PlayerStatusSimple
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryJson
import ac.mdiq.podcini.storage.utils.durationStringFull
import ac.mdiq.podcini.ui.compose.ArchiveArtwork
import ac.mdiq.podcini.ui.compose.ArchiveSeekBar
import ac.mdiq.podcini.ui.compose.isLightTheme
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/**
 * A text button labelled from a string resource id. `enabled` defaults to true, so most callers
 * pass only the label and the click handler.
 */
@Composable
fun Action(label: Int, enabled: Boolean = true, onClick: () -> Unit) =
    TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(label)) }

/**
 * A dropdown row labelled from a string resource id. Callers close the menu themselves inside
 * onClick.
 */
@Composable
fun LyricMenuItem(label: Int, onClick: () -> Unit) =
    DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = onClick)

/**
 * A null `base` means there is no player: the seek bar becomes plain duration text, and both tap
 * timing and tapping a line to seek are disabled. A non-null onAction adds a close icon, and a
 * non-null onBack adds a back arrow described by backLabel.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LyricsPanel(episode: Episode, base: MediaPlayerBase?, duration: Int, onAction: (() -> Unit)? = null, backLabel: Int = R.string.lyrics_back, onBack: (() -> Unit)?) {
    // The Song is rebuilt only when one of the listed episode fields changes. An unrelated
    // recomposition therefore keeps the same object, and the lookup effect keyed on it does not
    // restart.
    val song = remember(episode.id, episode.title, episode.artist, episode.albumArtist, episode.album, episode.duration, episode.fileUrl) { Song(episode) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var lookup by remember { mutableStateOf(Lookup()) }
    var draft by remember(song.id) { mutableStateOf<Lyrics?>(null) }
    val tags = song.tags
    // The query falls back to the song's tags whenever those tags change. The search dialog
    // replaces it with a trimmed title and artist.
    var query by remember(tags) { mutableStateOf(tags) }
    // `attempt` is only ever incremented; because the lookup effect is keyed on it, each increment
    // reruns the lookup. `force` marks a user-started search.
    var attempt by remember { mutableIntStateOf(0) }
    var force by remember { mutableStateOf(false) }
    // An empty string means no dialog. The other values are "search", "matches", "edit", "tap",
    // "shift", "model", "reset", "folder" and "conflict", and the `when` at the bottom shows at
    // most one of them.
    var dialog by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    // Zero means no message. Otherwise this is a string resource id, and it takes precedence over
    // every timing note in the footer.
    var message by remember { mutableIntStateOf(0) }
    // Pair of (timing work id, proposed lyrics json) stored for this episode
    val timing by remember(song.id) {
        // Only the first matching row is used, and a missing row maps to ("", "").
        // distinctUntilChanged skips recomposition when the record changes without changing either
        // value.
        realm.query(RecordingLyrics::class, "episodeId == \$0", song.id).asFlow()
            .map { change -> change.list.firstOrNull().let { (it?.workId ?: "") to (it?.proposal ?: "") } }
            .distinctUntilChanged()
    }.collectAsStateWithLifecycle("" to "")
    val workId = timing.first
    val manager = remember(context) { WorkManager.getInstance(context) }
    // An empty work id yields a single null instead of querying WorkManager, so UUID.fromString
    // only ever sees a non-empty id.
    val work by remember<Flow<WorkInfo?>>(workId) { if (workId.isEmpty()) flowOf(null) else manager.getWorkInfoByIdFlow(UUID.fromString(workId)) }.collectAsStateWithLifecycle(null)
    // Counts as analyzing only when the reported WorkInfo carries the stored id and is not yet
    // finished. A WorkInfo still held for a different id does not count.
    val analyzing = workId.isNotEmpty() && work?.id?.toString() == workId && work?.state?.isFinished == false
    // The JSON is decoded only when the stored text changes. Blank text means there is no
    // proposal.
    val proposal = remember(timing.second) { timing.second.takeIf { it.isNotBlank() }?.let { libraryJson.decodeFromString(Lyrics.serializer(), it) } }
    // When a proposal is present, a new work id or proposal drops the local draft so the proposal
    // becomes the preview. For example, if the user edits lines and then starts alignment, the
    // job's result replaces those edits on screen.
    LaunchedEffect(workId, proposal) { if (proposal != null) draft = null }
    // Precedence is the unsaved draft first, then the job's proposal. When both are null,
    // `selected` falls back to the lookup result.
    val preview = draft ?: proposal
    var folder by remember(song.id) { mutableStateOf<Uri?>(null) }
    var sidecarDraft by remember(song.id) { mutableStateOf<Lyrics?>(null) }
    // A snapshot of lookup.files that is handed to saveSidecar. It is taken when editing begins
    // and after successful saves, so a save compares against the files seen before the change.
    var baseline by remember(song.id) { mutableStateOf<Map<String, String>?>(null) }
    val selected = preview ?: lookup.selected
    // The timeline is rebuilt only when the displayed line list changes, not on every
    // recomposition.
    val timeline = remember(selected?.lines) { LyricTimeline(selected?.lines ?: emptyList()) }
    val playback = lyricPosition(base, song.id, timeline, true)
    // The edit dialog's starting point when nothing is selected. It carries the "manual" source
    // and no lines.
    val emptyManual = Lyrics("manual", song.tags, emptyList())
    // The baseline is captured only on the first edit, while draft is still null, so a chain of
    // edits keeps comparing against the files seen before the first change. Each edit also clears
    // any message.
    fun edit(lyrics: Lyrics) {
        if (draft == null) baseline = lookup.files
        draft = lyrics
        message = 0
    }
    // Restarts when the song changes or `attempt` is incremented. The callback passed to lookup
    // pushes intermediate results into `lookup` while the call is still running.
    LaunchedEffect(song, attempt, "lookup") {
        busy = true
        try {
            // A non-music episode without force gives auto = false, as does a music episode when
            // automatic lyrics are disabled in preferences. A forced search is always automatic.
            val auto = force || (song.music && appPrefsFlow?.value?.disableAutomaticLyrics != true)
            val found = LyricsRepository.lookup(song, auto, query, force) { lookup = it }
            // If state already holds an override result (set by the callback or earlier) and the
            // final result is not an override, the override is kept and only its option list is
            // refreshed.
            lookup = if (lookup.override && !found.override) lookup.copy(options = found.options) else found
            // Unsaved edits or a parked sidecar keep their original baseline. Otherwise the
            // baseline tracks the newest lookup.
            if (draft == null && sidecarDraft == null) baseline = lookup.files
            // The folder is taken from the lookup only while none is set, so a folder the user
            // picked is never replaced here.
            if (folder == null) folder = lookup.folder.takeIf { it.isNotBlank() }?.let { Uri.parse(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            message = R.string.lyrics_error
        } finally {
            busy = false
        }
    }
    // A cancelled picker gives a null uri and changes nothing. An imported file becomes a draft
    // through edit(), and a null import result shows the error message.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) scope.launch {
            val imported = LyricsRepository.importFile(context, uri, song)
            if (imported != null) edit(imported) else message = R.string.lyrics_error
        }
    }
    // Timed lyrics export as "lrc" and untimed as "txt". Lyrics that failed to save, held in
    // sidecarDraft, take precedence over the current selection.
    val exportType = if ((sidecarDraft ?: selected)?.timed == true) "lrc" else "txt"
    // Falls back to a generic binary MIME type when the platform has no mapping for the extension.
    val exportMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(exportType) ?: "application/octet-stream"
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument(exportMime)) { uri: Uri? ->
        val lyrics = sidecarDraft ?: selected
        if (uri != null && lyrics != null) scope.launch {
            // The parked sidecar is dropped after the export whether or not it succeeded; only the
            // message tells the two apart.
            message = if (LyricsRepository.exportFile(context, uri, lyrics)) R.string.lyrics_saved else R.string.lyrics_error
            sidecarDraft = null
        }
    }
    // The picked folder is remembered even when nothing is waiting. If a sidecar is parked, the
    // save is retried with the baseline; a failure then reopens the dialog as a conflict.
    val folderLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        if (uri != null) {
            folder = uri
            val lyrics = sidecarDraft
            if (lyrics != null) scope.launch {
                saving = true
                val saved = LyricsRepository.saveSidecar(context, song, lyrics, uri, baseline)
                saving = false
                if (saved) {
                    sidecarDraft = null
                    message = R.string.lyrics_saved
                    dialog = ""
                } else dialog = "conflict"
            }
        }
    }
    val scheme = MaterialTheme.colorScheme
    val lightTheme = isLightTheme()
    // In a light theme the reader inverts, using the dark primary container as background and the
    // light container colour for text. A dark theme uses the low surface container with normal
    // text.
    val readerBackground = if (lightTheme) scheme.onPrimaryContainer else scheme.surfaceContainerLow
    val readerText = if (lightTheme) scheme.primaryContainer else scheme.onSurface
    // Blocks the menu and the save and discard actions while a save or an alignment job is
    // running.
    val idle = !saving && !analyzing
    var menu by remember { mutableStateOf(false) }
    // keepScreenOn keeps the display awake for as long as the panel is shown.
    Column(Modifier.fillMaxSize().keepScreenOn().background(scheme.surface), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(backLabel)) }
            ArchiveArtwork(episode, Modifier.padding(start = 4.dp).size(40.dp))
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(tags.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                if (tags.artist.isNotBlank()) Text(tags.artist, color = scheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
            }
            if (onAction != null) IconButton(onClick = onAction) { Icon(Icons.Filled.Close, contentDescription = null) }
            Box {
                IconButton(onClick = { menu = true }, enabled = idle) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    LyricMenuItem(R.string.lyrics_search) { menu = false; dialog = "search" }
                    // The matches entry appears only when the lookup returned alternative options.
                    if (lookup.options.isNotEmpty()) LyricMenuItem(R.string.lyrics_matches) { menu = false; dialog = "matches" }
                    // Any file type is accepted; importFile decides whether the content can be
                    // used.
                    LyricMenuItem(R.string.lyrics_import) { menu = false; importLauncher.launch(arrayOf("*/*")) }
                    LyricMenuItem(R.string.lyrics_edit) { menu = false; dialog = "edit" }
                    // Tap timing, shifting and alignment all need at least one line to work on.
                    if (selected != null && selected.lines.isNotEmpty()) {
                        LyricMenuItem(R.string.lyrics_tap) { menu = false; dialog = "tap" }
                        LyricMenuItem(R.string.lyrics_shift) { menu = false; dialog = "shift" }
                        LyricMenuItem(R.string.lyrics_align) { menu = false; dialog = "model" }
                    }
                    LyricMenuItem(R.string.lyrics_reset) { menu = false; dialog = "reset" }
                }
            }
        }
        if (saving || analyzing) LinearProgressIndicator(Modifier.fillMaxWidth())
        Box(Modifier.weight(1f).fillMaxWidth().background(readerBackground), contentAlignment = Alignment.Center) {
            // Keyed on song.id so the reader's list and follow state start fresh when the episode
            // changes.
            if (selected != null && selected.lines.isNotEmpty()) {
                Box(Modifier.widthIn(max = 680.dp).fillMaxSize()) {
                    key(song.id) { LyricsReader(selected, timeline, base, song, playback, readerText, readerBackground) }
                }
            } else {
                // The first matching case wins: instrumental, then searching, then a choice of
                // options, then failure. For example, a failed lookup that still returned options
                // shows the "choose" text.
                val text = when {
                    selected != null && selected.instrumental -> R.string.lyrics_instrumental
                    busy -> R.string.lyrics_searching
                    lookup.options.isNotEmpty() -> R.string.lyrics_choose
                    lookup.failed -> R.string.lyrics_lookup_failed
                    else -> R.string.lyrics_empty
                }
                Column(Modifier.widthIn(max = 560.dp).verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    if (busy) CircularProgressIndicator(Modifier.size(28.dp), color = readerText)
                    Text(stringResource(text), color = readerText, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                    // Hidden while searching or for instrumental lyrics. The button opens the
                    // matches list when options exist and the search form otherwise.
                    if (!busy && (selected == null || !selected.instrumental)) FilledTonalButton(onClick = { dialog = if (lookup.options.isNotEmpty()) "matches" else "search" }) {
                        Text(stringResource(if (lookup.options.isNotEmpty()) R.string.lyrics_matches else R.string.lyrics_search))
                    }
                }
            }
        }
        Column(Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
            // The first matching case wins: an explicit message, then a pending proposal, then the
            // outcome of the job for the stored id. A SUCCEEDED job whose output has matched =
            // false shows the no-alignment note, while a missing key defaults to true and shows
            // nothing.
            val note = when {
                message != 0 -> message
                proposal != null -> R.string.lyrics_review_timing
                work?.id?.toString() == workId -> when {
                    work?.state == WorkInfo.State.FAILED -> R.string.lyrics_timing_failed
                    work?.state == WorkInfo.State.SUCCEEDED && work?.outputData?.getBoolean("matched", true) == false -> R.string.lyrics_no_alignment
                    else -> 0
                }
                else -> 0
            }
            if (note != 0) Text(stringResource(note), Modifier.semantics { liveRegion = LiveRegionMode.Polite }, color = scheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            if (analyzing) Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.lyrics_analyzing), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                // Cancels the job by the stored id. The analyzing row disappears once WorkManager
                // reports a finished state.
                Action(R.string.cancel_label) { manager.cancelWorkById(UUID.fromString(workId)) }
            }
            // Labels the preview with a readable name for its source, produced by sourceName
            // below.
            if (preview != null) Text(stringResource(R.string.lyrics_preview, sourceName(preview.source)), color = scheme.primary, style = MaterialTheme.typography.labelLarge)
            if (preview != null) FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // On success, both drafts are cleared and the baseline moves to the current lookup
                // files. On failure, the preview is parked in sidecarDraft; with no folder yet the
                // user is asked for one, and otherwise the conflict dialog opens.
                Action(R.string.lyrics_save, idle) {
                    scope.launch {
                        saving = true
                        val saved = LyricsRepository.saveSidecar(context, song, preview, folder, baseline)
                        saving = false
                        if (saved) {
                            draft = null
                            sidecarDraft = null
                            baseline = lookup.files
                            message = R.string.lyrics_saved
                            attempt++
                        } else {
                            sidecarDraft = preview
                            dialog = if (folder == null) "folder" else "conflict"
                        }
                    }
                }
                // Drops the local draft. When a job id is stored, clearTiming also runs so a
                // stored proposal stops being the preview.
                Action(R.string.lyrics_discard, idle) {
                    draft = null
                    message = 0
                    if (workId.isNotEmpty()) scope.launch { LyricsRepository.clearTiming(song.id) }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    // With a player, the seek bar tracks the shared playback position. Without
                    // one, the duration is shown only when it is positive.
                    if (base != null) ArchiveSeekBar(duration, position = playback.position)
                    else if (episode.duration > 0) Text(durationStringFull(episode.duration), style = MaterialTheme.typography.labelLarge)
                }
                // Without a player, fixed fallbacks of OTHER and false apply, so the button shows
                // play and stays enabled.
                val status by (base?.statusSimpleFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(PlayerStatusSimple.OTHER) })
                val loading by (base?.loadingFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(false) })
                val playing = status == PlayerStatusSimple.PLAYING
                // Disabled while loading. Play starts this episode with the duration passed to the
                // panel.
                FilledTonalIconButton(onClick = { if (playing) base?.pause() else base?.play(episode, duration) }, modifier = Modifier.size(52.dp), enabled = !loading) {
                    Icon(if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow, contentDescription = null)
                }
            }
        }
    }
    when (dialog) {
        "folder", "conflict" -> {
            // The folder and conflict cases share one dialog. Its confirm button acts as a cancel
            // that drops the parked lyrics and the message.
            val conflict = dialog == "conflict"
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = { TextButton(onClick = { sidecarDraft = null; message = 0; dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(if (conflict) R.string.lyrics_conflict else R.string.lyrics_folder)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The dialog closes before the picker opens. The current folder, possibly
                        // null, is passed as the picker's starting location.
                        Action(R.string.lyrics_pick_folder) { dialog = ""; folderLauncher.launch(folder) }
                        // The suggested export file name is the song title plus the extension
                        // chosen above.
                        Action(R.string.lyrics_export) { dialog = ""; exportLauncher.launch("${song.tags.title}.$exportType") }
                        // Overwrite passes null instead of the baseline. On failure only the error
                        // message is shown; the dialog does not reopen.
                        if (conflict) Action(R.string.lyrics_overwrite) {
                            val lyrics = sidecarDraft
                            dialog = ""
                            if (lyrics != null) scope.launch {
                                saving = true
                                val saved = LyricsRepository.saveSidecar(context, song, lyrics, folder, null)
                                saving = false
                                if (saved) {
                                    sidecarDraft = null
                                    draft = null
                                    baseline = lookup.files
                                    message = R.string.lyrics_saved
                                    attempt++
                                } else message = R.string.lyrics_error
                            }
                        }
                    }
                })
        }
        "search" -> {
            // These fields are remembered inside this branch, so they reseed from the current
            // query each time the search dialog opens.
            var searchTitle by remember { mutableStateOf(query.title) }
            var searchArtist by remember { mutableStateOf(query.artist) }
            // Other tags are kept from the song. Setting force and incrementing attempt reruns the
            // lookup as an automatic search.
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = { TextButton(onClick = { query = song.tags.copy(title = searchTitle.trim(), artist = searchArtist.trim()); force = true; attempt++; dialog = "" }) { Text(stringResource(R.string.lyrics_search)) } },
                dismissButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(R.string.lyrics_search)) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(searchTitle, { searchTitle = it }, label = { Text(stringResource(R.string.lyrics_title)) }, singleLine = true)
                        OutlinedTextField(searchArtist, { searchArtist = it }, label = { Text(stringResource(R.string.lyrics_artist)) }, singleLine = true)
                    }
                })
        }
        "tap" -> {
            // The tapped timings come back as a draft through edit(), then the dialog closes.
            if (selected != null) TapDialog(selected, base, { edit(it); dialog = "" }, { dialog = "" })
        }
        "edit" -> {
            val source = selected ?: emptyManual
            // The editor is seeded with the source lines in export form. If parseLyrics returns
            // null, invalid is set and the dialog stays open; typing clears the flag.
            var text by remember { mutableStateOf(exportLyrics(source.lines)) }
            var invalid by remember { mutableStateOf(false) }
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = {
                    TextButton(onClick = {
                        val lines = parseLyrics(text)
                        if (lines == null) invalid = true
                        else {
                            // Only the lines are replaced, so the source name and other fields of
                            // the edited lyrics are kept.
                            edit(source.copy(lines = lines))
                            dialog = ""
                        }
                    }) { Text(stringResource(R.string.confirm_label)) }
                },
                dismissButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(R.string.lyrics_edit)) },
                text = { OutlinedTextField(text, { text = it; invalid = false }, Modifier.fillMaxWidth(), isError = invalid, minLines = 6) })
        }
        "model" -> {
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = {
                    TextButton(onClick = {
                        dialog = ""
                        if (selected != null) scope.launch { if (!LyricsRepository.startTiming(context, song, selected)) message = R.string.lyrics_error }
                    }) { Text(stringResource(R.string.confirm_label)) }
                },
                dismissButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(R.string.lyrics_align)) },
                text = { Text(stringResource(if (selected?.timed == true) R.string.lyrics_align_retime else R.string.lyrics_align_message)) })
        }
        "reset" -> {
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = {
                    TextButton(onClick = {
                        dialog = ""
                        scope.launch {
                            saving = true
                            // The current work id is passed to reset. Afterwards every local piece
                            // of state returns to its default, and incrementing attempt reruns an
                            // unforced lookup with the song's own tags.
                            LyricsRepository.reset(song, workId)
                            saving = false
                            draft = null
                            sidecarDraft = null
                            query = song.tags
                            force = false
                            // Emptying lookup here means a leftover override cannot survive the
                            // override check in the lookup effect.
                            lookup = Lookup()
                            message = 0
                            attempt++
                        }
                    }) { Text(stringResource(R.string.confirm_label)) }
                },
                dismissButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(R.string.lyrics_reset)) },
                text = { Text(stringResource(R.string.lyrics_reset_message)) })
        }
        "shift" -> {
            // Seconds entered as text, starting at "0".
            var offset by remember { mutableStateOf("0") }
            // A comma is accepted as the decimal separator, and values are limited to ±86400
            // seconds, which fits in Int milliseconds. For example, "1,5" gives 1500 and "-0.25"
            // gives -250, while "abc" gives null, which disables confirm and marks the field as an
            // error. The conversion truncates toward zero, so 0.0004 gives 0.
            val shiftMs = offset.replace(',', '.').toDoubleOrNull()?.takeIf { abs(it) <= Double.MAX_VALUE && abs(it) <= 86400.0 }?.let { (it * 1000.0).toInt() }
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = {
                    TextButton(onClick = {
                        if (selected != null && shiftMs != null) edit(selected.shifted(shiftMs))
                        dialog = ""
                    }, enabled = shiftMs != null) { Text(stringResource(R.string.confirm_label)) }
                },
                dismissButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.cancel_label)) } },
                title = { Text(stringResource(R.string.lyrics_shift)) },
                text = { OutlinedTextField(offset, { offset = it }, label = { Text(stringResource(R.string.lyrics_shift_seconds)) }, isError = shiftMs == null, singleLine = true) })
        }
        "matches" -> {
            // The dismiss button switches straight to the search dialog. A spinner replaces the
            // list while a lookup is running.
            AlertDialog(onDismissRequest = { dialog = "" },
                confirmButton = { TextButton(onClick = { dialog = "" }) { Text(stringResource(R.string.close_label)) } },
                dismissButton = { TextButton(onClick = { dialog = "search" }) { Text(stringResource(R.string.lyrics_search)) } },
                title = { Text(stringResource(R.string.lyrics_matches)) },
                text = {
                    if (busy) CircularProgressIndicator()
                    else LazyColumn {
                        // Choosing an option makes it a draft through edit(), so it appears as a
                        // preview that still has to be saved.
                        items(lookup.options) { option ->
                            TextButton(onClick = { edit(option); dialog = "" }) { Text(sourceName(option.source)) }
                        }
                    }
                })
        }
        else -> {}
    }
}

/**
 * Shows the lines in a scrolling list that highlights the line at the playback position and
 * scrolls to it. When a player exists and the lyrics are timed, tapping a line seeks to that
 * line's start.
 */
@Composable
fun LyricsReader(lyrics: Lyrics, timeline: LyricTimeline, base: MediaPlayerBase?, song: Song, state: LyricPlaybackState, textColor: Color, backColor: Color) {
    val list = rememberLazyListState()
    val lines = timeline.lines
    // Inactive lines use the text colour blended 18% toward the background.
    val dim = lerp(textColor, backColor, 0.18f)
    // Auto-scrolling happens only while follow.value is true. The follow state is keyed on the
    // song and on the playback state's seek revision.
    val follow = rememberLyricFollow(list, song.id, state.seekRevision)
    val position = state.position
    BoxWithConstraints(Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
        // A negative index means no line is current: no line is highlighted and no scroll happens.
        val current = timeline.indexAt(position.intValue)
        LaunchedEffect(current) { if (follow.value && current >= 0) list.animateScrollToItem(current) }
        // Vertical padding of a third of the available height lets the first and last lines scroll
        // toward the middle of the view.
        LazyColumn(Modifier.fillMaxSize(), state = list, contentPadding = PaddingValues(vertical = maxHeight / 3)) {
            itemsIndexed(lines) { index, line ->
                Text(line.text, Modifier.fillMaxWidth().clickable(enabled = base != null && lyrics.timed) { base?.seekTo(line.start) }.padding(vertical = 8.dp), color = if (index == current) textColor else dim, style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}

/**
 * Works on a local copy of the lines. Each tap stamps the current player position on the
 * highlighted line and advances to the next. Confirm passes the copy to onSave, and cancel
 * discards it.
 */
@Composable
fun TapDialog(lyrics: Lyrics, base: MediaPlayerBase?, onSave: (Lyrics) -> Unit, onDismiss: () -> Unit) {
    var lines by remember { mutableStateOf(lyrics.lines) }
    var index by remember { mutableIntStateOf(0) }
    val list = rememberLazyListState()
    // After the last tap the index runs one past the end, so the scroll target is clamped to the
    // last line.
    LaunchedEffect(index) { list.animateScrollToItem(if (index > lines.lastIndex) lines.lastIndex else index) }
    AlertDialog(onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSave(lyrics.copy(lines = lines)) }) { Text(stringResource(R.string.confirm_label)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_label)) } },
        title = { Text(stringResource(R.string.lyrics_tap)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 320.dp), state = list) {
                    itemsIndexed(lines) { i, line ->
                        Text(line.text, color = if (i == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                    }
                }
                Button(onClick = {
                    val at = base?.getPosition() ?: 0
                    lines = lines.mapIndexed { i, line -> if (i == index) line.copy(start = at) else line }
                    index++
                }, enabled = base != null && index < lines.size) { Text(stringResource(R.string.lyrics_tap_line)) }
            }
        })
}

/**
 * Maps a source key to a display label. "file.lrc" gives the file label with "LRC" in it, three
 * fixed keys have their own strings, and any other key is shown as is.
 */
@Composable
fun sourceName(source: String): String = when {
    source.startsWith("file.") -> stringResource(R.string.lyrics_file, source.substringAfter('.').uppercase(Locale.ROOT))
    source == "embedded" -> stringResource(R.string.lyrics_embedded)
    source == "manual" -> stringResource(R.string.lyrics_manual)
    source == "import" -> stringResource(R.string.lyrics_imported)
    else -> source
}
