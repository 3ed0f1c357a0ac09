/*
 * Implements the episode side as a chain of rule checks over one flag. Each check runs only while
 * okText is still true, so the first failing rule decides the result and later rules are skipped.
 * The result is a Boolean returned as Any?. Both roles cast captured and arg without checking, so
 * a kind that doesn't match the argument types throws ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.browseMedia
import ac.mdiq.podcini.storage.database.browseRuleCache
import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.removeDrawerPin
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.specs.EpisodeState

/**
 * Kind 0: removes the captured drawer pin from the given browse preferences.
 * Any other kind: tests whether the given episode matches the captured queue's rules.
 */
internal class UnifiedLibraryPinOrQueueRule(private val captured: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pin = captured as LibraryPin
                val preferences = arg as LibraryBrowsePreferences
                return removeDrawerPin(preferences, pin.id)
            }
            else -> {
                val queue = captured as PlayQueue
                val e = arg as Episode
                // The completion threshold comes from app preferences. It defaults to 97 when
                // either the flow or its value is null.
                val completionPercent = appPrefsFlow?.value?.completionPercent ?: 97
                var okText = true
                val rule = queue.ruleBrowseFilter
                // A blank browse filter skips decoding entirely, so the episode passes this stage.
                if (rule.isNotBlank()) {
                    // Decoded browse filters are cached; the cache is reset once it grows past 128 entries
                    val filter = browseRuleCache[rule] ?: decodeLibraryFilter(rule)?.also {
                        if (browseRuleCache.size > 128) browseRuleCache.clear()
                        browseRuleCache[rule] = it
                    }
                    okText = filter != null && filter.matches(browseMedia(e, completionPercent, e.feed))
                }
                // The kind "all" accepts every episode; any other value must equal the episode's
                // library kind.
                if (okText) okText = queue.ruleKind == "all" || getLibraryKind(e) == queue.ruleKind
                // An episode counts as unfinished only if it isn't marked played and its position
                // hasn't reached completionPercent of its duration.
                if (okText && queue.ruleUnfinished) okText = e.playState != EpisodeState.PLAYED.code && !completionReached(e.position, e.duration, completionPercent)
                if (okText && queue.ruleFavourite) okText = e.rating >= 1
                if (okText && queue.ruleDownloaded) okText = !e.fileUrl.isNullOrBlank()
                if (okText && queue.ruleFeedIds.isNotEmpty()) okText = e.feedId in queue.ruleFeedIds
                if (okText && queue.ruleTag.isNotBlank()) {
                    // The episode's tags and its feed's tags are merged into one set, and any one
                    // match passes. ruleTagDescendants is forwarded to tagMatches.
                    val curTags = mutableSetOf<String>().apply {
                        addAll(e.tags)
                        e.feed?.tags?.let { addAll(it) }
                    }
                    okText = curTags.any { tagMatches(it, queue.ruleTag, queue.ruleTagDescendants) }
                }
                if (okText && queue.ruleArtist.isNotBlank()) okText = e.artist == queue.ruleArtist
                if (okText && queue.ruleText.isNotBlank()) {
                    // The text rule is a case-insensitive substring test on title, artist and
                    // album. A null title counts as empty.
                    okText = listOf(e.title.orEmpty(), e.artist, e.album).any { it.contains(queue.ruleText, true) }
                }
                return okText
            }
        }
    }

}
