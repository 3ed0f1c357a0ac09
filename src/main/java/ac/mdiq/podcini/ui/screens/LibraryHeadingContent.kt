/*
 * Wraps a single title as a composable lambda that renders it as a library heading.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.updateChangedFlags

class LibraryHeadingContent(val title: String, i: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is not forwarded; the flags passed are derived from the
        // constant 1.
        LibraryHeading(title, composer, updateChangedFlags(1))
    }
}
