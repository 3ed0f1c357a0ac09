/*
 * Small pieces the library's browse controls use: the commands a tag folder offers (TagCommand),
 * the icon set of the filter toggles (MaterialSymbols), a compact row of tag chips, the tag colours
 * the user stored, and the pin and removal edits of a library destination in the stored browse
 * preferences.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.updateLibraryPreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.decodeBrowsePreferences
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.storage.model.removeDrawerPin
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.QueuePlayNext
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import studio.beldavan.podcini.R

/** What can be done to a tag folder; label is the menu text, key the name handed to the handler. */
enum class TagCommand(val label: Int) {
    Subtag(R.string.browse_add_subtag),
    Rename(R.string.rename),
    Move(R.string.browse_move_tag),
    Merge(R.string.browse_merge_tag),
    Colour(R.string.tag_color_title),
    Remove(R.string.browse_remove_tag);

    val key: String get() = name
}

/** The icons of the library's filter toggles. */
object MaterialSymbols {
    val QueuePlayNext: ImageVector get() = Icons.Filled.QueuePlayNext
    val Download: ImageVector get() = Icons.Filled.Download
    val Favorite: ImageVector get() = Icons.Filled.Favorite
    val Close: ImageVector get() = Icons.Filled.Close
    val Search: ImageVector get() = Icons.Filled.Search
}

/**
 * The first three tags as chips (a tap hands the tag to onOpenTag); with more tags a "more tags"
 * button calls onOpenLibrary.
 */
@Composable
fun CompactTagList(tags: Collection<String>, onOpenTag: (String) -> Unit, onOpenLibrary: () -> Unit, modifier: Modifier = Modifier) {
    if (tags.isEmpty()) return
    FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        tags.take(3).forEach { tag -> AssistChip(onClick = { onOpenTag(tag) }, label = { Text(tagLabel(tag), maxLines = 1) }) }
        if (tags.size > 3) TextButton(onClick = onOpenLibrary) { Text(stringResource(R.string.browse_more_tags)) }
    }
}

/** The colours the user gave tags in the library preferences, by tag. */
@Composable
fun rememberTagColors(): Map<String, Color> {
    val encoded = appPrefsFlow.collectAsStateWithLifecycle().value.libraryBrowsePreferences
    return remember(encoded) { decodeBrowsePreferences(encoded).tagColors.mapValues { Color(it.value) } }
}

/** Pins the destination to the drawer under label, or unpins it when it is pinned. */
internal suspend fun toggleLibraryPin(destination: LibraryDestination, label: String) {
    updateLibraryPreferences { prefs ->
        ToggleDrawerPin(drawerPins(prefs).any { it.destination == destination }, label, destination).invoke(prefs)
    }
}

/** Drops the destination from the saved places and the drawer. */
internal suspend fun removeLibraryDestination(destination: LibraryDestination) {
    updateLibraryPreferences { prefs ->
        val pinned = drawerPins(prefs).filter { it.destination == destination }
        pinned.fold(prefs) { p, pin -> removeDrawerPin(p, pin.id) }.let { p -> p.copy(pins = p.pins.filterNot { it.destination == destination }) }
    }
}
