/*
 * Episode update lambda that leaves the episode and the realm untouched.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.Episode

import io.github.zentelin.krdb.MutableRealm

internal class LibraryFolderEpisodeNoop : (MutableRealm, Episode) -> Unit {
    override fun invoke(realm: MutableRealm, episode: Episode) {}
}
