/*
 * Provides two composable bodies, chosen by the constructor. The Int constructor re-runs
 * TopChartScreen with updateChangedFlags(1). The no-argument constructor draws a right-pointing
 * arrow icon.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer

class TopChartScreenLambda4 : Function2<Composer, Int, Unit> {
    private val classId: Byte

    constructor() {
        this.classId = 1
    }

    constructor(changed: Int) {
        this.classId = 0
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (classId.toInt()) {
            0 -> {
                restartScreen(composer)
            }

            else -> {
                arrowIcon(composer, changed)
            }
        }
    }

    companion object {
        fun restartScreen(composer: Composer) {
            TopChartScreen(updateChangedFlags(1), composer)
        }

        fun arrowIcon(composer: Composer, changed: Int) {
            // Passes whether the low two bits of changed differ from 2, and bit 0 of changed. For
            // example, changed 2 yields false and 0, and changed 3 yields true and 1.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The icon is tinted with onSurfaceVariant from LocalColorScheme and has no
                // content description.
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, null,
                    composer.consume(LocalColorScheme).onSurfaceVariant, composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
