/*
 * Wraps work in lambdas to run later.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode

/**
 * Each call builds a new Song.
 */
fun songFactory(episode: Episode): () -> Song = { Song(episode) }

fun wrapAction(action: () -> Unit): () -> Unit = { action() }
