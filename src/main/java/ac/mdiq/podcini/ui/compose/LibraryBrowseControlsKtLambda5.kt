/*
 * A two-argument callback chosen by classId. Branch 0 is a composable body: given a Composer and
 * change flags, it draws a text button wired to the captured click handler, or skips its group
 * when nothing changed. The other branch receives a realm transaction and a Feed and assigns the
 * captured EpisodeFilter to that feed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import io.github.zentelin.krdb.MutableRealm

class LibraryBrowseControlsKtLambda5(private val captured: Any, private val classId: Byte) : Function2<Any?, Any?, Any?> {
    
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val onClick = captured as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed decide whether the body runs. A value of 2 in the low
                // two bits marks unchanged inputs, which lets skipToGroupEnd keep the previous
                // output.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    TextButton(
                        onClick = onClick,
                        modifier = Modifier,
                        enabled = true,
                        shape = ButtonDefaults.textShape,
                        colors = ButtonDefaults.textButtonColors(),
                        elevation = null,
                        border = null,
                        contentPadding = ButtonDefaults.TextButtonContentPadding,
                        interactionSource = null,
                        content = `ComposableSingletons$LibraryBrowseControlsKt`.`_lambda$_896148950`,
                        composer = composer,
                        changed = 805306368,
                        changed1 = 510
                    )
                }
                else composer.skipToGroupEnd()
                return Unit
            }
            else -> {
                val filter = captured as EpisodeFilter
                val query = p1 as MutableRealm
                val feed = p2 as Feed
                // The same captured filter instance is assigned to every feed this block is called
                // with.
                feed.episodeFilter = filter
                return Unit
            }
        }
    }
}
