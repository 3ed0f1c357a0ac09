/*
 * A single class holds two composable bodies and picks one by classId. Branch 0 shows a String
 * receiver as Text. Any other id shows a TextButton that clears a MutableState<Boolean> receiver.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

private class ComposeTextOrButton(
    @JvmField
    val receiver: Any,
    @JvmField
    val classId: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (classId.toInt()) {
            0 -> {
                val text = receiver as String
                val `$composer`: Composer = p1 as Composer
                val `$changed`: Int = p2 as Int

                // The first argument is true unless the low two bits of changed equal 2. For
                // example, changed 6 gives 6 and 3 = 2, so shouldExecute gets false and its answer
                // decides whether Text runs or the group is skipped.
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    Text(text)
                } else {
                    // Skipping to the group end keeps what this group emitted last time, rather
                    // than emitting nothing.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val state = receiver as MutableState<Boolean>
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int

                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    // Composer.Empty marks the first pass through this slot. After that the stored
                    // lambda is reused, so TextButton gets the same onClick instance on every
                    // recomposition.
                    val cached = `$composer`.rememberedValue()
                    val onClick: Any? = if (cached !== Composer.Companion.Empty) cached else {
                        // Clicking writes false to the shared state, which recomposes whatever
                        // reads it.
                        val dismiss: () -> Unit = { state.value = false }
                        `$composer`.updateRememberedValue(dismiss)
                        dismiss
                    }

                    @Suppress("UNCHECKED_CAST")
                    TextButton(onClick as () -> Unit) {
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
