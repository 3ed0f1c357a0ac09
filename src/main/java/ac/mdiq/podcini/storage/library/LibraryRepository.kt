/*
 * Defines databaseSorts, the date and duration sort orders in both ascending and descending
 * directions.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

val databaseSorts = setOf(EpisodeSortOrder.DATE_ASC, EpisodeSortOrder.DATE_DESC, EpisodeSortOrder.DURATION_ASC, EpisodeSortOrder.DURATION_DESC)
