/*
 * Supplies tiny lambdas: one keys a PodcastRow by its id, one accepts an id and does nothing.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

fun PodcastRowId() = { row: PodcastRow -> row.id }

fun IgnoreId(): (Long) -> Unit = {}
