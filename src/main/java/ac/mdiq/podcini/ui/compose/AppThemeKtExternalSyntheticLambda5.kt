/*
 * Bundles two unrelated callbacks selected by `$r8$classId`: id 0 stores a captured theme string
 * in AppPrefs through a MutableRealm, and any other id acts as a saver that returns a Long
 * selection value.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.runtime.saveable.SaverScope
import io.github.zentelin.krdb.MutableRealm

class `AppThemeKt$$ExternalSyntheticLambda5`(@JvmField val `f$0`: Any, @JvmField val `$r8$classId`: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (`$r8$classId`.toInt()) {
            0 -> {
                p0 as MutableRealm
                val prefs = p1 as AppPrefs
                prefs.theme = `f$0` as String
                kotlin.Unit
            }

            else -> {
                p0 as SaverScope
                val realValue = p1 as Long
                // Returns null when the captured registrar has no selection for this Long, so a
                // value without a selection is not saved.
                if (!hasSelection(
                        `f$0` as SelectionRegistrar,
                        realValue
                    )
                ) null else realValue
            }
        }
    }
}
