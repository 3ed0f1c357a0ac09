/*
 * Supplies three no-argument factories, chosen by classId: a serializer for lists of LyricLine, a
 * polymorphic serializer for the NavKey screen hierarchy, and an action that prunes the user error
 * history. Both serializer branches build a new serializer on every call, so a caller that wants
 * one shared instance must keep the result itself. The last branch returns Unit and acts only
 * through its side effect on shared state.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AdvancedSearch
import ac.mdiq.podcini.ui.screens.Diagnostics
import ac.mdiq.podcini.ui.screens.DownloadLogs
import ac.mdiq.podcini.ui.screens.DownloadTransfers
import ac.mdiq.podcini.ui.screens.EpisodeInfo
import ac.mdiq.podcini.ui.screens.Facets
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.FeedsSettings
import ac.mdiq.podcini.ui.screens.FindFeeds
import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.Logs
import ac.mdiq.podcini.ui.screens.Music
import ac.mdiq.podcini.ui.screens.NavKey
import ac.mdiq.podcini.ui.screens.Notifications
import ac.mdiq.podcini.ui.screens.OnlineFeed
import ac.mdiq.podcini.ui.screens.PodcastDirectories
import ac.mdiq.podcini.ui.screens.Podcasts
import ac.mdiq.podcini.ui.screens.Queues
import ac.mdiq.podcini.ui.screens.Search
import ac.mdiq.podcini.ui.screens.Settings
import ac.mdiq.podcini.ui.screens.Statistics
import ac.mdiq.podcini.ui.screens.TopChart
import ac.mdiq.podcini.utils.UserErrors
import ac.mdiq.podcini.utils.retainedNotices

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer

class LyricsLambda0(val classId: Byte) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                // Handles an ordered list, with each element encoded and decoded by the LyricLine
                // serializer.
                return ListSerializer(LyricLine.serializer())
            }
            1 -> {
                // The two arrays are matched by position: the class at each index is written and
                // read with the serializer at the same index. A new NavKey subclass must therefore
                // be added to both arrays at the same place, and the arrays must stay the same
                // length, 22 entries each here. A subclass left out of them fails when it is
                // serialized. The string is the serial name of the base type.
                return SealedClassSerializer("ac.mdiq.podcini.ui.screens.NavKey", NavKey::class,
                    arrayOf<KClass<out NavKey>>(AdvancedSearch::class,
                        Diagnostics::class,
                        DownloadLogs::class,
                        DownloadTransfers::class,
                        EpisodeInfo::class,
                        Facets::class,
                        FeedDetails::class,
                        FeedsSettings::class,
                        FindFeeds::class,
                        Library::class,
                        Listen::class,
                        Logs::class,
                        Music::class,
                        Notifications::class,
                        OnlineFeed::class,
                        PodcastDirectories::class,
                        Podcasts::class,
                        Queues::class,
                        Search::class,
                        Settings::class,
                        Statistics::class,
                        TopChart::class), arrayOf<KSerializer<out NavKey>>(
                            AdvancedSearch.serializer(),
                            Diagnostics.serializer(),
                            DownloadLogs.serializer(),
                            DownloadTransfers.serializer(),
                            EpisodeInfo.serializer(),
                            Facets.serializer(),
                            FeedDetails.serializer(),
                            FeedsSettings.serializer(),
                            FindFeeds.serializer(),
                            Library.serializer(),
                            Listen.serializer(),
                            Logs.serializer(),
                            Music.serializer(),
                            Notifications.serializer(),
                            OnlineFeed.serializer(),
                            PodcastDirectories.serializer(),
                            Podcasts.serializer(),
                            Queues.serializer(),
                            Search.serializer(),
                            Settings.serializer(),
                            Statistics.serializer(),
                            TopChart.serializer()
                        ))
            }
            else -> {
                val history = UserErrors.mutableHistory
                // Replaces the history with what retainedNotices keeps, given the current
                // wall-clock time in epoch milliseconds and the history read just before.
                history.value = retainedNotices(System.currentTimeMillis(), history.value)
                return Unit
            }
        }
    }
}
