/*
 * Defines three standalone values: a feed-statistics comparator, a preference-setting callback and
 * a composable text label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

/**
 * Sorts by item.timePlayed in descending order because it compares the second argument to the
 * first; for example, 300 against 120 puts the 300 entry first.
 */
@JvmField
val feedStatisticsByTimePlayedDesc: Comparator<FeedStatistics> = Comparator { statistics: FeedStatistics, statistics1: FeedStatistics -> statistics1.item.timePlayed.compareTo(statistics.item.timePlayed) }

/**
 * Sets streamOverDownload to true on the given AppPrefs.
 */
@JvmField
val setStreamOverDownloadOn: (MutableRealm, AppPrefs) -> Unit = { realm: MutableRealm, prefs: AppPrefs -> prefs.streamOverDownload = true }

/**
 * Renders the folder_playlist_add string resource, so it can only be invoked during composition.
 */
val folderPlaylistAddText : @Composable () -> Unit = { Text(stringResource(R.string.folder_playlist_add)) }
