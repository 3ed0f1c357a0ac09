/*
 * The one-time tag path migration that AppConfig runs at start-up until AppPrefs.tagPathsMigrated
 * is set: every stored tag becomes its library path (libraryTagPath), tag sets keep one entry per
 * tag identity, and the tag clauses of stored episode filters ("ANY tags ==[c] "...""), the rule
 * tag of queues and the tags of library filters are rewritten the same way. TagPathsMigration
 * walks the records; these are the rewrites it applies.
 */
package ac.mdiq.podcini.storage.tags

import ac.mdiq.podcini.storage.model.LibraryFilter
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagIdentity
import ac.mdiq.podcini.storage.specs.filterQuote
import ac.mdiq.podcini.ui.compose.TagPathsMigration

import io.github.zentelin.krdb.MutableRealm

/** A tag clause of an episode filter: the quoted value compared with the episode's tags. */
private val tagClause = Regex("""(tags\s*==\[c]\s*)"((?:[^"\\]|\\.)*)"""")

/** One stored tag as a library path; a blank tag stays blank. */
fun String.migratePath(): String = if (isBlank()) this else libraryTagPath(this)

/** The migrated paths of a tag collection, blank ones dropped and one per tag identity, in order. */
fun Iterable<String>.migratePaths(): Set<String> =
    map { it.migratePath() }.filter { it.isNotBlank() }.distinctBy { tagIdentity(it) }.toCollection(LinkedHashSet())

/** An episode filter with the value of each tag clause migrated; other text is kept as it is. */
fun String.migrateEpisodeFilter(): String = tagClause.replace(this) { m ->
    val value = m.groupValues[2].replace(Regex("""\\(.)"""), "$1")
    m.groupValues[1] + value.migratePath().filterQuote()
}

/** A library filter with its included and excluded tags migrated. */
fun LibraryFilter.migrateFilter(): LibraryFilter =
    copy(tags = tags.migratePaths().toList(), excludedTags = excludedTags.migratePaths().toList())

/** Runs the migration in the current write; without an AppPrefs row nothing is changed. */
fun MutableRealm.migrateTagPaths() = TagPathsMigration().invoke(this)
