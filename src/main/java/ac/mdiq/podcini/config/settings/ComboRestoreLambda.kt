/*
 * Picks one of two one-argument callbacks by kind. Kind 0 treats captured as a folder and, inside
 * the Realm write transaction passed as p1, points the stored AppPrefs at it. Any other kind
 * writes the String p1 into a captured MutableState.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.runtime.MutableState
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import java.io.File

class ComboRestoreLambda(
    private val captured: Any,
    private val kind: Byte,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (kind.toInt()) {
        0 -> {
            val path = captured as File
            val realm = p1 as MutableRealm
            // Uses the first AppPrefs row, or inserts a new one when none exists; ERROR makes the
            // insert fail instead of overwriting.
            val prefs = realm.query(AppPrefs::class).first().find()
                ?: realm.copyToRealm(AppPrefs(), UpdatePolicy.ERROR)
            prefs.useCustomMediaFolder = true
            prefs.customMediaUri = path.absolutePath
            prefs.customFolderUnavailable = false
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val statusText = captured as MutableState<String>
            statusText.value = p1 as String
            Unit
        }
    }
}
