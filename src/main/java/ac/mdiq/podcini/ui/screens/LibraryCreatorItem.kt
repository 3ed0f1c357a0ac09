/*
 * Renders one creator row in a lazy list, showing the name through libraryCreatorName and a
 * subtitle built from the creator's roles. Its LibraryCreatorClick is remembered on visit,
 * destination and creator. The row also receives a destination copied from the current one, with
 * group "creator", tag set to the creator's name and search text cleared. invoke forwards the lazy
 * list's four arguments to the stored composable lambda.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCreator
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.libraryCreatorName
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * In the subtitle, "publisher" and "artist" have their own strings and any other role gets the
 * author string. Roles ["publisher", "host"] join as two labels separated by " · ", and an empty
 * roles list gives an empty subtitle.
 */
class LibraryCreatorItem(
    private val destination: LibraryDestination,
    private val items: List<LibraryCreator>,
    private val visit: (String) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    // Compiled, this composable item lambda takes the same arguments as invoke
    private val content: @Composable LazyItemScope.(Int) -> Unit = { p2 ->
        val creator = items[p2]
        val subtitle = creator.roles.map { role ->
            stringResource(
                when (role) {
                    "publisher" -> R.string.browse_author_publisher
                    "artist" -> R.string.browse_artist
                    else -> R.string.browse_author
                }
            )
        }.joinToString(" · ")
        val click = remember(visit, destination, creator) { LibraryCreatorClick(visit, destination, creator) }
        val dest = destination.copy(group = "creator", tag = creator.name,
            filter = destination.filter.copy(text = ""), browsesMusic = destination.browsesMusic)
        LibraryBrowseRow(libraryCreatorName(creator.name), subtitle, destination = dest, onClick = click)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>)(p1, p2, p3, p4)
    }
}
