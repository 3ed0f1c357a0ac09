/*
 * Packs two unrelated two-argument bodies into one class, picked by classId. Case 0 runs inside a
 * realm write and points a folder's downloadUri at the captured file's absolute path. Any other
 * value returns where a zero-sized item lands when the captured BiasAlignment places it within the
 * given size and layout direction.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.utils.UnifiedFile
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import io.github.zentelin.krdb.MutableRealm

class LibraryFoldersExternalSyntheticLambda10(
    @JvmField val captured: Any?,
    @JvmField val classId: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? =
        when(classId.toInt()) {
            0 -> {
                val file = captured as UnifiedFile
                // The realm is not used; the cast only fails fast if the first argument is not a
                // MutableRealm.
                first as MutableRealm
                val folder = second as LibraryFolder
                folder.downloadUri = file.absPath
                Unit
            }

            else -> {
                val alignment = captured as BiasAlignment
                val size = first as IntSize
                val direction = second as LayoutDirection
                // Offset of a zero-sized item aligned within the given space
                val offset: IntOffset = alignment.align(IntSize.Zero, size, direction)
                offset
            }
        }
}
