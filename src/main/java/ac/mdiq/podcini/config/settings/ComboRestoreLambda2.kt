/*
 * A single-argument callback whose casts depend on classId: the caller must pair value and p1 with
 * that id, a MutableRealm for id 0 and a Density otherwise.
 */
package ac.mdiq.podcini.config.settings

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import io.github.zentelin.krdb.MutableRealm
import io.github.zentelin.krdb.UpdatePolicy
import java.io.File

// classId 0 points AppPrefs at a custom media folder; any other id sets a LayoutNode's density.
class ComboRestoreLambda2(val value: Any, val classId: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (classId) {
            0.toByte() -> {
                // A mismatched value or p1 throws ClassCastException here.
                val toFile: File = value as File
                val r: MutableRealm = p1 as MutableRealm

                // TRUEPREDICATE matches every AppPrefs object, so the first one found is edited;
                // only when none exists is a new one inserted.
                val prefs = r.query(AppPrefs::class, "TRUEPREDICATE").first().find() ?: r.copyToRealm(AppPrefs(), UpdatePolicy.ERROR)
                prefs.useCustomMediaFolder = true
                prefs.customMediaUri = toFile.absolutePath
                // The unavailable flag is cleared together with the new path.
                prefs.customFolderUnavailable = false
            }
            else -> {
                val this_: LayoutNode = value as LayoutNode
                val it: Density = p1 as Density

                this_.density = it
            }
        }
    }
}
