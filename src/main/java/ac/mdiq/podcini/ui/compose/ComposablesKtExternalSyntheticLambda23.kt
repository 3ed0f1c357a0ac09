/*
 * Bundles three unrelated two-argument callbacks in one class, choosing the behaviour from classId
 * and reading the single captured object as the type that branch expects. The poster
 * recomposition, the OPML-restore preference write and the pointer-drag handler each cast first
 * and second to their own types, so callers must pass matching arguments or the casts throw.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.AppPrefs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import io.github.zentelin.krdb.MutableRealm

import java.io.Serializable

import kotlin.jvm.internal.Ref

/**
 * Shared lambda: [classId] 0 recomposes [LargePoster], 1 marks the OPML restore in the preferences,
 * any other value consumes a pointer change and stores the drag offset.
 */
internal class ComposablesKtExternalSyntheticLambda23 : Function2<Any?, Any?, Any> {
    val classId: Byte
    val captured: Any

    constructor(attrib: CommonMessageAttrib, marker: Int) {
        classId = 0
        captured = attrib
    }

    /**
     * The captured object must match classId: 1 expects a Ref.IntRef, and any other non-zero value
     * expects a Ref.LongRef.
     */
    constructor(serializable: Serializable, classId: Byte) {
        this.classId = classId
        captured = serializable
    }

    override fun invoke(first: Any?, second: Any?): Any {
        when (classId) {
            0.toByte() -> {
                val attrib = captured as CommonMessageAttrib
                val composer = first as Composer
                // Calls the compiled poster composable with an explicit composer
                @Suppress("UNCHECKED_CAST")
                val largePoster = ::LargePoster as (CommonMessageAttrib, Composer, Int) -> Unit
                largePoster(attrib, composer, updateChangedFlags(1))
                return Unit
            }
            1.toByte() -> {
                val feedCount = captured as Ref.IntRef
                first as MutableRealm
                second as AppPrefs
                // Sets the restore flag and copies the counter's current element, so later changes
                // to the IntRef are not carried over.
                second.OPMLRestored = true
                second.OPMLFeedsToRestore = feedCount.element
                return Unit
            }
            else -> {
                val dragOffset = captured as Ref.LongRef
                val change = first as PointerInputChange
                val offset = second as Offset
                change.consume()
                // packedValue holds both offset coordinates in one Long, which lets a single
                // LongRef carry the whole offset.
                dragOffset.element = offset.packedValue
                return Unit
            }
        }
    }
}
