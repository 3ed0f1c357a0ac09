/*
 * Sets the episode's forceVideo flag to true when invoked as a two-argument write action on a
 * mutable realm.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode

import io.github.zentelin.krdb.MutableRealm

class ForceVideoAction : (MutableRealm, Episode) -> Unit {
    override fun invoke(
        toRealm: MutableRealm,
        it: Episode
    ) {
        it.forceVideo = true
    }
}
