/*
 * Picks its work from the classId byte: 0 logs a debug record and clears episodeForInfo, 1
 * returns a serializer for a list of strings, and any other value only clears episodeForInfo.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.AppDiagnostics
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class EpisodesVMKtExternalSyntheticLambda10(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                // The record is written only while AppDiagnostics.debugEnabled is set, but the
                // clearing below runs either way.
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "EpisodesVM", "BackHandler", null)
                episodeForInfo = null
                return Unit
            }
            1 -> return ListSerializer(String.serializer())
            else -> {
                episodeForInfo = null
                return Unit
            }
        }
    }
}
