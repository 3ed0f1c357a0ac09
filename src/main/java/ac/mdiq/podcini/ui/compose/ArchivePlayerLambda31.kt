/*
 * Provides a no-argument function that, depending on classId, either passes Listen to
 * selectPrimary and sets psState to PartiallyExpanded, or wraps realm's invalid property key in a
 * PropertyKey.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Listen
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.selectPrimary
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

/** Shared function object; [classId] picks which body runs. */
class ArchivePlayerLambda31(val classId: Byte) : () -> Any? {
    /**
     * No target is held, so each body works only on top-level state or on the native call.
     */
    override fun invoke(): Any? = when (classId.toInt()) {
        // Returns Unit after both updates, so this case never yields null.
        0 -> { selectPrimary(Listen); psState = PSState.PartiallyExpanded; Unit }
        else -> { val r = realmcJNI.RLM_INVALID_PROPERTY_KEY_get(); PropertyKey(r) }
    }
}
