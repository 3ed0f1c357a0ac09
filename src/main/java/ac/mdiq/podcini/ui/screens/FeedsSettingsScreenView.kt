/*
 * The settings page of a set of subscribed feeds (route FeedsSettings): whoever opens it first puts
 * the feeds in feedsToSet. The page lists their titles and a row for each per-feed setting it
 * offers: automatic download and enqueue, counting played, streaming over downloading, the
 * auto-download filter (its first rule: terms, duration limits, marking excluded played), auto-delete,
 * the associated queue, play speed and pitch, intro and ending skip, volume adaptation, skip
 * silence, audio and video quality, video mode (in FeedsContentLambda's dialog), audio type, tags, credentials and (for one feed)
 * its URL. A row shows the first feed's stored value, and a change is written to every feed of the
 * set in one database write. FeedDetails shows the same rows for a single local feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.AutoDLEQ
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.database.queuesLive
import ac.mdiq.podcini.ui.compose.FeedsContentLambda
import ac.mdiq.podcini.storage.specs.AVQuality
import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter
import ac.mdiq.podcini.storage.specs.VideoMode
import ac.mdiq.podcini.storage.specs.VolumeAdaptionSetting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

/** The feeds the FeedsSettings page edits; set before navigating there. */
var feedsToSet: List<Feed> = listOf()

/**
 * Shows the feeds captured from feedsToSet under a settings bar, with their titles joined by
 * commas and the per-feed rows below, all acting on that one captured list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedsSettingsScreen() {
    // Kept without a key, so the list is read from feedsToSet once when the page first composes;
    // reassigning feedsToSet later does not change which feeds an open page edits.
    val feeds = remember { feedsToSet }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.settings)) },
            navigationIcon = { IconButton(onClick = { navBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        // A feed with a null title adds an empty entry, so the titles "A" and null show as "A, ".
        Text(feeds.joinToString(", ") { it.title ?: "" }, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium)
        // An empty list draws nothing here, because FeedSettingsRows returns at once and leaves
        // only the bar and an empty title line.
        FeedSettingsRows(feeds)
    }
}

/**
 * The rows of the per-feed settings, writing each change to all of feeds: switches, choice chips
 * and fields (a field's value is taken when its keyboard action is pressed).
 */
@Composable
internal fun FeedSettingsRows(feeds: List<Feed>) {
    // Every row reads its shown value from the first feed, so with no feeds there is nothing to
    // show.
    if (feeds.isEmpty()) return
    // The writes are launched in a scope tied to this composition, so leaving the page can cancel
    // a write that has not yet run.
    val scope = rememberCoroutineScope()
    // The first feed's stored values, as the database holds them now.
    val first = remember(feeds) { feeds.first().let { realm.query(Feed::class).query("id == $0", it.id).first().find() ?: it } }
    // Runs one database transaction that applies change to the latest stored copy of each feed,
    // skipping any feed that findLatest cannot resolve. A change made on a set of three feeds
    // therefore updates all three together.
    fun write(change: Feed.() -> Unit) {
        scope.launch { realm.write { for (f in feeds) findLatest(f)?.change() } }
    }
    // The auto-download filter is the feed's first rule, made when first set.
    val rule = first.autoDLEQs.firstOrNull() ?: AutoDLEQ()
    // A feed without rules gets a new rule at index 0 before the edit, and only index 0 is ever
    // changed. When the first feed has no rule, the rows show an unsaved default rule.
    fun writeRule(change: AutoDLEQ.() -> Unit) = write { if (autoDLEQs.isEmpty()) autoDLEQs.add(AutoDLEQ()); autoDLEQs[0].change() }
    // The username and password are held in state seeded from the first feed, with null shown as
    // an empty field.
    val username = remember(feeds) { mutableStateOf(first.username ?: "") }
    val password = remember(feeds) { mutableStateOf(first.password ?: "") }
    // Both current values are passed together, so submitting either field stores the username and
    // the password for every feed.
    fun saveCredentials() { scope.launch { saveFeedCredentials(feeds, username, password) } }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // A switch writes as soon as it is toggled, with no confirm step.
        SettingSwitch(stringResource(R.string.pref_automatic_download_title), first.autoDownload) { v -> write { autoDownload = v } }
        SettingSwitch(stringResource(R.string.enqueue), first.autoEnqueue) { v -> write { autoEnqueue = v } }
        SettingSwitch(stringResource(R.string.pref_auto_download_counting_played_title), first.countingPlayed) { v -> write { countingPlayed = v } }
        SettingSwitch(stringResource(R.string.pref_stream_over_download_title), first.prefStreamOverDownload) { v -> write { prefStreamOverDownload = v } }
        // Input that is not a whole number, such as "12a", makes toIntOrNull return null, so
        // nothing is written.
        SettingField(stringResource(R.string.max_episodes_cache), first.autoDLMaxEpisodes.toString()) { v -> v.toIntOrNull()?.let { write { autoDLMaxEpisodes = it } } }
        SettingField(stringResource(R.string.feed_include_terms), rule.autoDLInclude ?: "") { v -> writeRule { autoDLInclude = v } }
        SettingField(stringResource(R.string.feed_exclude_terms), rule.autoDLExclude ?: "") { v -> writeRule { autoDLExclude = v } }
        // The duration limits follow the same rule: "30" is stored in the feeds' first rule, while
        // "abc" is dropped.
        SettingField(stringResource(R.string.exclude_shorter_than), rule.autoDLMinDuration.toString()) { v -> v.toIntOrNull()?.let { writeRule { autoDLMinDuration = it } } }
        SettingField(stringResource(R.string.exclude_longer_than), rule.autoDLMaxDuration.toString()) { v -> v.toIntOrNull()?.let { writeRule { autoDLMaxDuration = it } } }
        SettingSwitch(stringResource(R.string.mark_excluded_episodes_played), rule.markExcludedPlayed) { v -> writeRule { markExcludedPlayed = v } }
        val deleteTags = Feed.AutoDeleteAction.entries.map { it.tag }
        // The chip labels and the written code both come from AutoDeleteAction.entries in the same
        // order, so chip i always maps to entries[i].
        var deleteTag by remember(feeds) { mutableStateOf(Feed.AutoDeleteAction.fromCode(first.autoDelete).tag) }
        // On each tap, an AutoDeleteChoiceClick is built from the chosen tag, the current tag and
        // a setter, and is invoked with true. The lambda it is given writes the code of entry i to
        // all the feeds.
        SettingChoice(stringResource(R.string.pref_auto_delete_sum), deleteTags, deleteTags.indexOf(deleteTag)) { i ->
            AutoDeleteChoiceClick(deleteTags[i], deleteTag, { deleteTag = it }) {
                write { autoDelete = Feed.AutoDeleteAction.entries[i].code }
            }(true)
        }
        // The associated queue: its picker opens in a dialog seeded with the feed's queue name.
        val feedState = remember(feeds) { mutableStateOf(first) }
        val queueName = remember { mutableStateOf("") }
        val showQueue = remember { mutableStateOf(false) }
        TextButton(onClick = OpenQueuePickerAction(feedState, queueName, showQueue), modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(stringResource(R.string.select_queue))
        }
        if (showQueue.value) AlertDialog(onDismissRequest = { showQueue.value = false },
            text = { FeedsSettingsScreenLambda109(queueName, queueName.value) {
                // The chosen name is looked up in queuesLive by exact match. A name that matches
                // no queue stores the id 0L.
                val id = queuesLive.firstOrNull { it.name == queueName.value }?.id ?: 0L
                write { queueId = id }
                showQueue.value = false
            }() },
            confirmButton = {})
        // Speed and pitch are parsed as floats, so "1.25" is stored and "fast" is dropped.
        SettingField(stringResource(R.string.feed_play_speed), first.playSpeed.toString()) { v -> v.toFloatOrNull()?.let { write { playSpeed = it } } }
        SettingField(stringResource(R.string.feed_play_pitch), first.playPitch.toString()) { v -> v.toFloatOrNull()?.let { write { playPitch = it } } }
        SettingField(stringResource(R.string.feed_intro_skip), first.introSkip.toString()) { v -> v.toIntOrNull()?.let { write { introSkip = it } } }
        SettingField(stringResource(R.string.feed_ending_skip), first.endingSkip.toString()) { v -> v.toIntOrNull()?.let { write { endingSkip = it } } }
        // indexOfFirst gives -1 when the stored value matches no entry, and then no chip shows as
        // selected.
        SettingChoice(stringResource(R.string.volume_adaptation), VolumeAdaptionSetting.entries.map { stringResource(it.resId) },
            VolumeAdaptionSetting.entries.indexOfFirst { it.value == first.volumeAdaption }) { i -> write { volumeAdaption = VolumeAdaptionSetting.entries[i].value } }
        SettingSwitch(stringResource(R.string.feed_skip_silence), first.skipSilence == true) { v -> write { skipSilence = v } }
        // The options are the entries in declaration order, so the ordinal of the stored quality
        // is the index of its chip.
        SettingChoice(stringResource(R.string.pref_feed_audio_quality), AVQuality.entries.map { it.tag }, AVQuality.fromCode(first.audioQuality).ordinal) { i ->
            write { audioQuality = AVQuality.entries[i].code } }
        SettingChoice(stringResource(R.string.pref_feed_video_quality), AVQuality.entries.map { it.tag }, AVQuality.fromCode(first.videoQuality).ordinal) { i ->
            write { videoQuality = AVQuality.entries[i].code } }
        // The video mode and the muxed flag are held in state seeded from the first feed. The
        // dialog's callback writes the mode's code, and a null flag is stored as false.
        val videoMode = remember(feeds) { mutableStateOf(VideoMode.fromCode(first.videoMode)) }
        val muxed = remember(feeds) { mutableStateOf(first.useMuxedVideo) }
        var showVideoMode by remember { mutableStateOf(false) }
        TextButton(onClick = { showVideoMode = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.pref_playback_video_mode)) }
        if (showVideoMode) AlertDialog(onDismissRequest = { showVideoMode = false }, confirmButton = {},
            text = { FeedsContentLambda(first.hasVideoMedia, videoMode, muxed, { showVideoMode = false }) { mode, m ->
                write { this.videoMode = mode.code; useMuxedVideo = m == true } } })
        Text(stringResource(R.string.feed_audio_type), modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
        val audioType = remember(feeds) { mutableStateOf(first.audioTypeSetting.tag) }
        // The write reads audioType.value when it runs and stores the audio type whose tag equals
        // it.
        AudioTypeChoiceList(audioType, audioType.value) { write { audioTypeSetting = Feed.AudioType.entries.first { it.tag == audioType.value } } }()
        // The tags are replaced outright: each feed's list is cleared, then filled with the terms
        // parsed from the text, so every feed in the set ends with the same tags.
        SettingField(stringResource(R.string.tags_label), first.tags.joinToString(", ")) { v ->
            write { tags.clear(); tags.addAll(FeedAutoDLEQFilter.parseTerms(v)) } }
        SettingField(stringResource(R.string.ui_username), username.value) { v -> username.value = v; saveCredentials() }
        SettingField(stringResource(R.string.ui_password), password.value) { v -> password.value = v; saveCredentials() }
        // The URL can only be edited when a single feed is shown and it is not local. Confirming
        // stores the trimmed text, while cancelling or dismissing leaves the stored URL as it was.
        if (feeds.size == 1 && !first.isLocalFeed) {
            val url = remember(feeds) { mutableStateOf(first.downloadUrl) }
            var editUrl by remember { mutableStateOf(false) }
            TextButton(onClick = { editUrl = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(stringResource(R.string.ui_edit_url)) }
            if (editUrl) AlertDialog(onDismissRequest = { editUrl = false },
                text = { EditUrlDialogContent(url)() },
                confirmButton = { TextButton(onClick = { editUrl = false; write { downloadUrl = url.value.trim() } }) { Text(stringResource(R.string.confirm_label)) } },
                dismissButton = { TextButton(onClick = { editUrl = false }) { Text(stringResource(R.string.cancel_label)) } })
        }
    }
}

/**
 * The checked state is keyed on stored, so it resets when the stored value changes. The whole row
 * handles the toggle, and the Switch gets a null onCheckedChange so a tap is handled once, by the
 * row.
 */
@Composable
private fun SettingSwitch(title: String, stored: Boolean, onChange: (Boolean) -> Unit) {
    var checked by remember(stored) { mutableStateOf(stored) }
    Row(Modifier.fillMaxWidth().toggleable(checked) { checked = it; onChange(it) }.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * Typing only changes the local text. onSubmit runs only on the keyboard's Done action, with the
 * text trimmed, so " 5 " is submitted as "5". The local text resets when stored changes.
 */
@Composable
private fun SettingField(title: String, stored: String, onSubmit: (String) -> Unit) {
    var text by remember(stored) { mutableStateOf(stored) }
    OutlinedTextField(text, { text = it }, label = { Text(title) }, singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { onSubmit(text.trim()) }),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
}

/**
 * The local selection moves to the tapped chip before onSelect runs. A stored index of -1 leaves
 * every chip unselected until one is tapped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SettingChoice(title: String, options: List<String>, stored: Int, onSelect: (Int) -> Unit) {
    var selected by remember(stored) { mutableIntStateOf(stored) }
    Text(title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
    FlowRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEachIndexed { i, option -> FilterChip(selected = i == selected, onClick = { selected = i; onSelect(i) }, label = { Text(option) }) }
    }
}
