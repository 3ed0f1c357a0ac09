/*
 * Returns one of two values picked by classId from a single captured object: a MutableState flag
 * built from a FeedAutoDLEQFilter, or a writer Realm built from a SuspendableWriter.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter

import androidx.compose.runtime.mutableStateOf

import io.github.zentelin.krdb.internal.RealmImpl
import io.github.zentelin.krdb.internal.SuspendableWriter

class FeedsSettingsScreenKtExternalSyntheticLambda120(
    val captured: Any?,
    val classId: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        val id = classId
        val target = captured
        when (id.toInt()) {
            0 -> {
                // The flag is true only when minDurationFilter is above zero; for example, 0 gives
                // false and 30 gives true.
                return mutableStateOf((target as FeedAutoDLEQFilter).minDurationFilter > 0)
            }

            else -> {
                // Realm for the writer, built from its owner's configuration
                val writer = target as SuspendableWriter
                val owner: RealmImpl = writer.owner
                return SuspendableWriter.WriterRealm(owner, owner.configuration, writer.scheduler)
            }
        }
    }
}
