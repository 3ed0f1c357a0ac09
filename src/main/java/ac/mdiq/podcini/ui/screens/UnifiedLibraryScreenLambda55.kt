/*
 * Holds one of two captured behaviours, chosen by variant. Variant 0 rewrites library browse
 * preferences with a captured string. Any other variant is a Boolean predicate that checks whether
 * an episode meets every rule of a captured play queue. It combines a cached decoded browse filter
 * with simple per-field rules, joined by short-circuit and, so the first rule that fails ends the
 * test.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.browseMedia
import ac.mdiq.podcini.storage.database.browseRuleCache
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.specs.EpisodeState

internal class UnifiedLibraryScreenLambda55(
    private val captured: Any?,
    private val variant: Byte,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any = when (variant.toInt()) {
        // replaces the first field of the browse preferences with the captured text
        0 -> (arg as LibraryBrowsePreferences).copy(captured as String)
        else -> {
            val queue = captured as PlayQueue
            val episode = arg as Episode
            // The completion threshold is a percentage. When the preferences flow or its value is
            // absent it is 97. Both the decoded filter and the unfinished rule use it.
            val cPercent: Int = appPrefsFlow?.value?.completionPercent ?: 97
            // structured browse filter, decoded once and cached
            val filterSet = queue.ruleBrowseFilter
            val treeOk = when {
                filterSet.isBlank() -> true
                else -> {
                    // Decoded filters are cached by their source text. When the cache already
                    // holds more than 128 entries, it is emptied before the new entry is stored.
                    // Text that decodes to null is not cached and makes the episode fail.
                    val f = browseRuleCache[filterSet] ?: decodeLibraryFilter(filterSet)?.also {
                        if (browseRuleCache.size > 128) browseRuleCache.clear()
                        browseRuleCache[filterSet] = it
                    }
                    f != null && f.matches(browseMedia(episode, cPercent, episode.feed))
                }
            }
            // Each rule is skipped when it is unset: ruleKind "all", empty feed ids, or a blank
            // tag, artist or text. Tags are taken from the episode and its feed together. Text
            // matches the title (null counts as empty), the artist or the album, ignoring case.
            // Favourite needs a rating of at least 1.
            treeOk &&
                    (queue.ruleKind == "all" || getLibraryKind(episode) == queue.ruleKind) &&
                    (!queue.ruleUnfinished || (episode.playState != EpisodeState.PLAYED.code && !completionReached(episode.position, episode.duration, cPercent))) &&
                    (!queue.ruleFavourite || episode.rating >= 1) &&
                    (!queue.ruleDownloaded || !episode.fileUrl.isNullOrBlank()) &&
                    (queue.ruleFeedIds.isEmpty() || episode.feedId in queue.ruleFeedIds) &&
                    (queue.ruleTag.isBlank() || (episode.tags.toSet() + (episode.feed?.tags ?: emptySet())).any { tagMatches(it, queue.ruleTag, queue.ruleTagDescendants) }) &&
                    (queue.ruleArtist.isBlank() || episode.artist == queue.ruleArtist) &&
                    (queue.ruleText.isBlank() || listOf(episode.title ?: "", episode.artist, episode.album).any { it.contains(queue.ruleText, true) })
        }
    }
}
