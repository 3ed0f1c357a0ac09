/*
 * Clears the current media id of a CurrentState record by setting curMediaId to 0L. The writable
 * realm it receives is left untouched.
 */
package ac.mdiq.podcini.playback

import ac.mdiq.podcini.storage.model.CurrentState

import io.github.zentelin.krdb.MutableRealm

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class MediaPlayerBaseSaveCurStateLambda0 : Function2<MutableRealm, CurrentState, Unit> {
    override fun invoke(realm: MutableRealm, curState: CurrentState) {
        curState.curMediaId = 0L
    }
}
