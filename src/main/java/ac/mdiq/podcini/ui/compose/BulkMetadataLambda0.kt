/*
 * Acts as a zero-argument producer with three outputs chosen by classId. Branch 0 creates fresh
 * Compose state holding an empty list. Branch 1 hands a sync task to LockingAsyncExecutor and
 * returns Unit. The remaining branch builds a LocalTimeFormat of zero-padded hour and minute.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sync.LockingAsyncExecutor
import ac.mdiq.podcini.sync.SyncServiceCompanionLambda0

import androidx.compose.runtime.mutableStateOf

import kotlinx.datetime.format.LocalTimeFormat
import kotlinx.datetime.format.`LocalTimeFormatKt$$ExternalSyntheticLambda1`
import kotlinx.datetime.format.`LocalTimeFormatKt$$ExternalSyntheticLambda2`
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.internal.format.AppendableFormatStructure

class BulkMetadataLambda0(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.classId) {
            // Each call creates a new state object, so callers never share a list state.
            0.toByte() -> mutableStateOf(emptyList<Any>())
            1.toByte() -> {
                LockingAsyncExecutor.executeLockedAsync(SyncServiceCompanionLambda0())
                Unit
            }
            else -> {
                // The primary layout is two-digit hour, a colon, then two-digit minute; for
                // example, 9:05 renders as "09:05".
                val format = LocalTimeFormat.Builder(AppendableFormatStructure()).apply {
                        hour(Padding.ZERO)
                        char(':')
                        minute(Padding.ZERO)
                        alternativeParsing(
                            *arrayOf(`LocalTimeFormatKt$$ExternalSyntheticLambda1`(0)),
                            primaryFormat = `LocalTimeFormatKt$$ExternalSyntheticLambda2`(0),
                        )
                    }.build()
                // The built structure is wrapped in LocalTimeFormat so the caller gets a ready
                // formatter rather than the raw builder output.
                LocalTimeFormat(format)
            }
        }
    }
}
