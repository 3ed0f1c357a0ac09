/*
 * Runs one of two single-argument operations chosen by classId, using three values fixed at
 * construction. With 0 the argument is a FormatCache, and the call returns lookupTypeOrStore's
 * result for the held namespace and descriptor, passing the held factory for when nothing is
 * stored. Any other value treats the argument as a LibraryFilter. It gives the callback the
 * destination with that filter's text queries and duration limit cleared, then hides the dialog.
 */
package nl.adaptivity.xmlutil.serialization

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter
import androidx.compose.runtime.MutableState
import kotlinx.serialization.descriptors.SerialDescriptor
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

// Holds two lambdas; classId selects which one runs: a cache lookup through
// lookupTypeOrStore, or applying a reset library filter to a destination
class LayeredCacheLambda0(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val namespace = first as Namespace?
                val descriptor = second as SerialDescriptor
                @Suppress("UNCHECKED_CAST")
                val ifAbsent = third as () -> XmlTypeDescriptor
                val cache = p1 as FormatCache
                return cache.lookupTypeOrStore(namespace, descriptor, ifAbsent)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val onChange = first as Function1<Any?, Any?>
                val destination = second as LibraryDestination
                @Suppress("UNCHECKED_CAST")
                val showDialog = third as MutableState<Boolean>
                val filter = p1 as LibraryFilter
                // For example, a filter with titleQuery "news" and durationLimit 600 reaches
                // onChange with "" and 0 instead.
                onChange.invoke(
                    destination.copy(
                        filter = filter.copy(
                            titleQuery = "",
                            authorQuery = "",
                            descriptionQuery = "",
                            durationLimit = 0L
                        )
                    )
                )
                // This runs after onChange returns, so if the callback throws, the dialog stays
                // shown.
                showDialog.value = false
                return Unit
            }
        }
    }
}
