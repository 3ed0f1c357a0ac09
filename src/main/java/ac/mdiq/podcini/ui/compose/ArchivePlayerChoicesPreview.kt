/*
 * Wraps ArchivePlayerChoices as a composable lambda with no arguments.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class ArchivePlayerChoicesPreview: @Composable () -> Unit {
        @Composable
        override fun invoke() {
            ArchivePlayerChoices()
        }
    }
