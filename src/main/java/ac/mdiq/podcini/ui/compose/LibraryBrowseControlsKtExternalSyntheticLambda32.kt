/*
 * Captures every argument of a LibraryDestinationActions call, including the optional onAction and
 * subtitle and the content lambda, so Compose can rerun that call with a new Composer.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposition entry point for LibraryDestinationActions
class LibraryBrowseControlsKtExternalSyntheticLambda32(private val destination: LibraryDestination, private val title: String, private val onOpen: () -> Unit, private val modifier: Modifier, private val onAction: ((LibraryDestinationAction) -> Unit)?, private val subtitle: String?, private val content: ComposableLambdaImpl, private val changed: Int, changed1: Int) : Function2<Composer, Int, Unit> {
    private val changed1: Byte = changed1.toByte()

    /**
     * Bit 0 is set on the first flag word to force the body to run, while the second word is only
     * widened back from its stored Byte.
     */
    override fun invoke(p1: Composer, p2: Int): Unit = LibraryDestinationActions(destination, title, onOpen, modifier, onAction, subtitle, content, p1, updateChangedFlags(changed or 1), this.changed1.toInt())
}
