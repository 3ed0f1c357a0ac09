/*
 * Two-argument function picked by classId, with one captured value whose type depends on the case.
 * Case 0 records a captured scan exception on a LibraryFolder. The other case consumes a pointer
 * change and stores a float into a captured Ref.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.model.LibraryFolder
import androidx.compose.ui.input.pointer.PointerInputChange
import io.github.zentelin.krdb.MutableRealm
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class LibraryFoldersScanLambda(
    private val captured: Serializable,
    private val classId: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (classId.toInt()) {
            0 -> {
                val error = captured as Exception
                val realm = p1 as MutableRealm
                val folder = p2 as LibraryFolder
                // The folder is changed in place on the managed object. An exception without a
                // message leaves error as an empty string rather than null.
                folder.status = "unavailable"
                folder.error = error.message ?: ""
                return Unit
            }
        }
        val ref = captured as Ref.FloatRef
        val change = p1 as PointerInputChange
        val floatValue = p2 as Float
        // The change is consumed before the value is stored, so other pointer handlers see it as
        // already taken.
        change.consume()
        ref.element = floatValue
        return Unit
    }
}
