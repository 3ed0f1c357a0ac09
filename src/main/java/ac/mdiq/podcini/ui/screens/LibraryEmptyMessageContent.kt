/*
 * Holds two integers and renders them with LibraryEmptyMessage when invoked as a composable
 * lambda.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

class LibraryEmptyMessageContent(val first: Int, val second: Int, i2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // As with the other holders, the caller's changed argument is ignored in favor of flags
        // derived from 1.
        LibraryEmptyMessage(first, second, composer, updateChangedFlags(1))
    }
}
