/*
 * classId 0 sets a captured boolean state to true, and classId 1 sets it to false. Any other id
 * builds a WriterRealm from three parts: a SuspendableWriter's owner realm, that owner's
 * configuration and the writer's scheduler.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

import io.github.zentelin.krdb.internal.RealmImpl
import io.github.zentelin.krdb.internal.SuspendableWriter

import kotlin.Unit

class FeedsSettingsScreenKtExternalSyntheticLambda21(val arg0: Any?, val classId: Byte): Function0<Any?> {
    override fun invoke(): Any {
        when(classId) {
            0.toByte() -> {
                (arg0 as MutableState<Boolean>).value = true
                return Unit
            }
            1.toByte() -> {
                (arg0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val writer = arg0 as SuspendableWriter
                val owner: RealmImpl = writer.owner
                // Each call constructs and returns a new WriterRealm; nothing is cached between
                // calls.
                return SuspendableWriter.WriterRealm(owner, owner.configuration, writer.scheduler)
            }
        }
    }
}
