/*
 * Composable bodies called with a Composer and change flags, chosen by classId. They show a
 * formatted float, wrap the bug report screen in the app theme, or show a text button. Each branch
 * emits its content only when shouldExecute allows it, and otherwise skips to the end of the
 * group.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.BugReportActivity
import ac.mdiq.podcini.activity.BugReportActivityLambda2
import ac.mdiq.podcini.activity.MainActivityLambda12
import ac.mdiq.podcini.ui.screens.prefscreens.`ComposableSingletons$PlaybackKt`
import ac.mdiq.podcini.utils.format
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * An anonymous [Function2] implementation that stores a single captured reference.
 *
 * The [first] field is captured from the enclosing scope; its meaning depends on [classId].
 */
class PlaybackLambda65(private val first: Any,private val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0.toByte() -> { val cap1 = first as MutableFloatState
                        // The second argument is bit 0 of the flags, and the first is false only
                        // when the low two bits equal 2, for example with flags 6.
                        if ((p1 as Composer).shouldExecute(p2 as Int and 3 != 2, p2 and 1)) {
                            // The float is read from the state during composition, so a change to
                            // it recomposes this text with the newly formatted value.
                            Text(format(cap1.floatValue), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 0, 0, 262142)
                        } else p1.skipToGroupEnd()
        }
        1.toByte() -> { val cap1 = first as BugReportActivity
                        if ((p1 as Composer).shouldExecute(p2 as Int and 3 != 2, p2 and 1)) {
                            // The themed content is a remembered composable lambda under a fixed
                            // key that wraps a bug-report lambda capturing the activity.
                            PodciniTheme(null, rememberComposableLambda(2133909433, true, BugReportActivityLambda2(cap1, 0.toByte()), p1), p1, 48, 1)
                        } else p1.skipToGroupEnd()
        }
        else -> { val cap1 = first as MutableState<String>
                        if ((p1 as Composer).shouldExecute(p2 as Int and 3 != 2, p2 and 1)) {
                            // The click handler is created once and stored in the composition.
                            // Later recompositions get it back from rememberedValue instead of
                            // Composer.Empty and reuse the same instance.
                            var onClick = p1.rememberedValue()
                            if (onClick == Composer.Empty) {
                                onClick = MainActivityLambda12(cap1, 2.toByte())
                                p1.updateRememberedValue(onClick)
                            }
                            TextButton(onClick as () -> Unit, null, false, null, null, null, `ComposableSingletons$PlaybackKt`.`lambda$877376823`, p1, 805306374, 510)
                        } else p1.skipToGroupEnd()
        }
    }
}
