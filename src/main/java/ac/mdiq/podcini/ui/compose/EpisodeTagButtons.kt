/*
 * Renders a button for each distinct, non-blank name among the episode's artist and its feed's
 * author, then an album button when the album is non-blank.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.actions.libraryTagAction

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Artist/author and album buttons of an episode, shown inside a
 * [androidx.compose.foundation.layout.FlowRow].
 */
internal class EpisodeTagButtons(private val episode: Episode) {
	@Composable
	operator fun invoke(scope: FlowRowScope) {
		val artist = episode.artist
		// A null feed gives an empty author, which the blank filter then drops.
		val author = episode.feed?.author ?: ""
		// Blank names are skipped, names that map to the same library entry are shown once
		val authors = listOf(artist, author).filter { it.isNotBlank() }.distinctBy { libraryKey(it) }
		for (name in authors) {
			TextButton(onClick = remember(name) { libraryTagAction(name) },
				content = libraryTagContent(name) )
		}
		if (episode.album.isNotBlank()) TextButton(onClick = remember(episode) { albumClick(episode) },
			content = albumContent(episode))
	}
}
