/*
 * Rules the jobs rest on: tag path segments survive encode/decode, sort orders come in code pairs
 * (odd ascending, next even descending) and sort in memory as named, play states round-trip by code,
 * an episode filter keeps its form on a feed and gives the clause its choices stand for.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.storage.specs.EpisodeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelRulesTest {
    @Test
    fun tagSegmentsRoundTripWithSlashesAndBackslashes() {
        val segs = listOf("Tags", "Rock/Pop", "a\\b", "")
        val encoded = encodeTagSegments(segs)
        assertEquals("Tags/Rock\\/Pop/a\\\\b/", encoded)
        assertEquals(segs, decodeTagSegments(encoded))
        assertNull(decodeTagSegments("Tags/dangling\\"))
        assertEquals(TagPath(TagKind.GENRE, listOf("Jazz")), TagPath.parse("genre/Jazz"))
    }

    @Test
    fun sortOrdersComeInPairsAndResolveByCode() {
        for (o in EpisodeSortOrder.entries) assertEquals(o, EpisodeSortOrder.fromCode(o.code))
        assertEquals(EpisodeSortOrder.DATE_DESC, EpisodeSortOrder.fromCode(EpisodeSortOrder.DATE_ASC.code + 1))
        assertEquals(EpisodeSortOrder.DATE_DESC, EpisodeSortOrder.fromCode(-99))
        assertEquals("pubDate" to io.github.zentelin.krdb.query.Sort.DESCENDING, EpisodeSortOrder.sortPairOf(EpisodeSortOrder.DATE_DESC))
    }

    @Test
    fun reorderSortsTitlesNaturallyAndDatesNewestFirst() {
        fun ep(id: Long, title: String, date: Long) = Episode().apply { this.id = id; this.title = title; pubDate = date }
        val list = mutableListOf(ep(1, "Episode 10", 5), ep(2, "episode 9", 7), ep(3, "Episode 2", 6))
        EpisodeSortOrder.reorderWith(list, EpisodeSortOrder.TITLE_A_Z)
        assertEquals(listOf(3L, 2L, 1L), list.map { it.id })
        EpisodeSortOrder.reorderWith(list, EpisodeSortOrder.DATE_DESC)
        assertEquals(listOf(2L, 3L, 1L), list.map { it.id })
    }

    @Test
    fun playStatesResolveByCode() {
        for (s in EpisodeState.entries) assertEquals(s, EpisodeState.fromCode(s.code))
        assertEquals(EpisodeState.UNSPECIFIED, EpisodeState.fromCode(12345))
        val e = Episode()
        e.setPlayStateFunction(EpisodeState.PLAYED, resetMediaPosition = true)
        assertEquals(EpisodeState.PLAYED.code, e.playState)
        assertEquals(0, e.position)
    }

    @Test
    fun episodeFilterKeepsItsFormOnAFeedAndBuildsItsClause() {
        val group = EpisodeFilter.EpisodesFilterGroup.PLAY_STATE
        val draft = EpisodeFilterDraft(EpisodeFilter()).select(group, setOf("played")).select(EpisodeFilter.EpisodesFilterGroup.DURATION, setOf("middle"))
            .copy(query = "tide \"x\"", durationFloor = 60000, durationCeiling = 120000)
        val feed = Feed().apply { episodeFilter = draft.toFilter() }
        assertEquals(setOf("played", "middle", "text tide \"x\""), feed.episodeFilter.propertySet)
        assertEquals(draft, EpisodeFilterDraft(feed.episodeFilter))
        assertEquals("(playState >= 10) AND (duration >= 60000 AND duration <= 120000) AND " +
            "(title CONTAINS[c] \"tide \\\"x\\\"\" OR description CONTAINS[c] \"tide \\\"x\\\"\")", feed.episodeFilter.queryString())
        // Another choice in a group replaces the group's; none chosen gives no clause.
        assertEquals(setOf("unplayed", "middle"), draft.select(group, setOf("unplayed")).properties)
        assertEquals("", Feed().apply { filterString = "not a list" }.episodeFilter.queryString())
    }
}
