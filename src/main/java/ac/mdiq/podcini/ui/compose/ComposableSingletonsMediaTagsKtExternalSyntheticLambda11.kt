/*
 * Provides one lambda class whose byte picks what it composes: 0 draws a search icon, and any
 * other value composes nothing. Both branches read a Composer and an Int of change flags, let the
 * composer decide whether to run, and return Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Built once at file level, so every run of branch 0 reuses the same icon lambda, which has no
 * content description.
 */
private val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }

class ComposableSingletonsMediaTagsKtExternalSyntheticLambda11(val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0.toByte() -> {
                (p1 as androidx.compose.runtime.Composer).apply {
                    val it = p2 as Int
                    // The parameters count as changed when the low two bits are not 2. For
                    // example, it = 1 gives shouldExecute(true, 1), while it = 2 gives
                    // shouldExecute(false, 0). If the composer declines, skipToGroupEnd keeps the
                    // earlier output.
                    if (shouldExecute((it and 3) != 2, it and 1)) {
                        // Composable lambdas are Function2<Composer, Int, Unit> at runtime
                        @Suppress("UNCHECKED_CAST")
                        (searchIcon as (Composer, Int) -> Unit)(this, 0)
                    } else skipToGroupEnd()
                }
            }
            else -> {
                (p1 as androidx.compose.runtime.Composer).apply {
                    val it = p2 as Int
                    // Composes nothing but still asks the composer, skipping the group when it
                    // declines.
                    if (!shouldExecute((it and 3) != 2, it and 1)) skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
