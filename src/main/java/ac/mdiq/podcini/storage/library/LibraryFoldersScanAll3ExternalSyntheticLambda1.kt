/*
 * Holds two two-argument bodies picked by classId. Case 0 sets an already managed folder to
 * scanning and clears its error inside a realm write. Other values save every registry of a
 * SaveableStateHolderImpl into its savedStates map and return that map, or null when the map ends
 * up empty.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope
import io.github.zentelin.krdb.MutableRealm

class LibraryFoldersScanAll3ExternalSyntheticLambda1(@JvmField val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? =
        when(classId.toInt()) {
            0 -> {
                first as MutableRealm
                val folder = second as LibraryFolder
                folder.status = "scanning"
                folder.error = ""
                Unit
            }

            else -> {
                first as SaverScope
                val impl = second as SaveableStateHolderImpl
                val savedStates = impl.savedStates
                // Store each registry's state; drop keys with nothing to save
                impl.registries.forEach { key, registry ->
                    val map = (registry as SaveableStateRegistry).performSave()
                    if (map.isEmpty()) savedStates.remove(key)
                    else savedStates[key] = map
                }
                // Null means there is nothing to persist; otherwise the holder's own mutable map
                // is returned, not a copy.
                if (savedStates.isEmpty()) null else savedStates
            }
        }
}
