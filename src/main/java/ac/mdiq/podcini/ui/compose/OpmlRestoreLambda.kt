/*
 * Sets OPMLRestored and copies the IntRef's value, read when invoked rather than when built, into
 * OPMLFeedsToRestore.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.internal.Ref

class OpmlRestoreLambda(private val ref: Ref.IntRef) {
    operator fun invoke(mRealm: MutableRealm, appPrefs: AppPrefs) {
        appPrefs.OPMLRestored = true
        appPrefs.OPMLFeedsToRestore = ref.element
    }
}
