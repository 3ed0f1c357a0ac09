/*
 * Implements two two-argument callbacks chosen by classId. Case 0 renders a TextButton whose click
 * handler wraps the captured onDismiss. Any other id merges the player's current locales into the
 * language set of the app attributes.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.Media3Player
import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.AppAttribs
import ac.mdiq.podcini.ui.compose.`EpisodesKt$$ExternalSyntheticLambda119`
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class StatisticsDialogCallback(private val classId: Byte, private val f0: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val onDismiss = f0 as Function0<*>
                p1 as Composer
                val `$changed` = p2 as Int
                if (p1.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    // The handler is rebuilt only when onDismiss changes or nothing is remembered
                    // yet; otherwise the cached one is reused across recompositions.
                    val invalid = p1.changed(onDismiss)
                    val it = p1.rememberedValue()
                    val onClick = if (invalid || it == Composer.Companion.Empty) {
                        val value = `EpisodesKt$$ExternalSyntheticLambda119`(onDismiss, 1.toByte())
                        p1.updateRememberedValue(value)
                        value
                    } else it
                    @Suppress("UNCHECKED_CAST")
                    TextButton(onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$StatisticsScreenKt`.`lambda$256404214`,
                        p1,
                        805306368,
                        510
                    )
                } else p1.skipToGroupEnd()
                return Unit
            }
            else -> {
                // f0 must be a Media3Player, and p1 is only cast to MutableRealm; the changes go
                // to the AppAttribs passed in p2.
                val player: MediaPlayerBase = f0 as Media3Player
                p1 as MutableRealm
                val attribs = p2 as AppAttribs
                // Locales are only added, never removed, so earlier entries of langSet stay.
                attribs.langSet.addAll(player.curLocales)
                return Unit
            }
        }
    }
}
