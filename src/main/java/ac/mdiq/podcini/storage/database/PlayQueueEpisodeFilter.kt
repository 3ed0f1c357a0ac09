/*
 * Decides whether an episode belongs in a queue: every rule stored on the queue must pass, and a
 * blank or empty rule imposes no restriction. The browse rule string is decoded once and reused
 * from a cache keyed by that string, so repeated calls skip decoding.
 */
package ac.mdiq.podcini.storage.database

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.completionReached
import ac.mdiq.podcini.storage.model.decodeLibraryFilter
import ac.mdiq.podcini.storage.model.tagMatches
import ac.mdiq.podcini.storage.specs.EpisodeState

/**
 * The episode filter for a queue, built from the queue's own `rule*` fields. Match ⇒ included.
 *
 * The queue's browse rule is checked first; a decoded browse rule is cached by its encoded form.
 */
class PlayQueueEpisodeFilter(private val queue: PlayQueue) : (Episode) -> Boolean {
    override fun invoke(episode: Episode): Boolean {
        // Falls back to 97 when no preferences are available; the same percentage feeds both the
        // browse match and the unfinished check.
        val pct = appPrefsFlow?.value?.completionPercent ?: 97
        val ruleBrowseFilter = queue.ruleBrowseFilter
        // A non-blank rule that fails to decode yields false, rejecting every episode, and is
        // never cached, so it is decoded again on each call.
        val globalRulesOk = if (ruleBrowseFilter.isBlank()) true
                            else (browseRuleCache[ruleBrowseFilter] ?: decodeLibraryFilter(ruleBrowseFilter)?.also {
                                    // Keep the cache small: drop everything once it grows past 128 rules
                                    if (browseRuleCache.size > 128) browseRuleCache.clear()
                                    browseRuleCache[ruleBrowseFilter] = it
                                })
                                ?.matches(browseMedia(episode, pct, episode.feed)) ?: false
        // Example: with ruleFavourite set, an episode rated 0 fails; ruleTag is tested against the
        // episode's own tags plus its feed's tags.
        return globalRulesOk
                && (queue.ruleKind == "all" || getLibraryKind(episode) == queue.ruleKind)
                && (!queue.ruleUnfinished || (episode.playState != EpisodeState.PLAYED.code && !completionReached(episode.position, episode.duration, pct)))
                && (!queue.ruleFavourite || episode.rating >= 1)
                && (!queue.ruleDownloaded || !episode.fileUrl.isNullOrBlank())
                && (queue.ruleFeedIds.isEmpty() || queue.ruleFeedIds.contains(episode.feedId))
                && (queue.ruleTag.isBlank() || (episode.tags + episode.feed?.tags.orEmpty()).any { tagMatches(it, queue.ruleTag, queue.ruleTagDescendants) })
                && (queue.ruleArtist.isBlank() || episode.artist == queue.ruleArtist)
                && (queue.ruleText.isBlank() || listOf(episode.title ?: "", episode.artist, episode.album).any { it?.contains(queue.ruleText, ignoreCase = true) == true })
    }
}
