/*
 * Builds the library screen's top bar action row as a function object that takes a RowScope, a
 * Composer and a change mask. Whether an add button appears depends on the destination's section,
 * documentId and browseKind. Pressing it launches the activity result launcher, sets an add
 * target, or opens a two-item add menu. A settings button always follows, then an overflow button
 * whose menu lists the given labels. Every outcome is written to the MutableState holders passed
 * in: menu flags, add target and name, the chosen index and the action label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * Holds the caller's values and state holders. The action row reads and writes these holders and
 * creates no state of its own beyond its remembered click lambdas.
 */
class UnifiedLibraryScreenLambda44(
    private val destination: LibraryDestination,
    private val query: String?,
    private val addTarget: MutableState<String?>,
    private val addName: MutableState<String>,
    private val launcher: ManagedActivityResultLauncher<Any?, Any?>,
    private val addMenuExpanded: MutableState<Boolean>,
    private val moreTarget: MutableState<Any?>,
    private val moreMenuExpanded: MutableState<Boolean>,
    private val moreTitle: String,
    private val actionState: MutableState<Any?>,
    private val labels: List<Any?>,
    private val actionScope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val index: MutableIntState,
    private val context: Context,
    private val browsePreferences: LibraryBrowsePreferences,
    private val uiState: State<Any?>,
    private val showBulkTagsDialog: MutableState<Boolean>,
    private val bulkTagText: MutableState<String>,
) : Function3<RowScope, Composer, Int, Unit> {

    // Top bar actions: the section's add button with its menu, the settings button and the overflow menu.
    private val actions: @Composable RowScope.() -> Unit = {
        val addLabelRes: Int? = when (destination.section) {
            "items" -> R.string.media_add_url
            "home" -> R.string.library_add
            "folderManage", "folders" -> if (destination.documentId.isBlank()) R.string.folders_add else null
            "podcasts" -> R.string.archive_find_podcasts
            "music" -> R.string.library_add_directory
            "playlists" -> R.string.playlist_new
            "tags" -> if (destination.browseKind == null) R.string.browse_new_tag else null
            "tag" -> if (destination.browseKind == null) R.string.browse_add_subtag else null
            else -> null
        }
        if (addLabelRes != null) {
            // The Box anchors the add DropdownMenu to the add button, so the menu opens next to
            // it.
            Box {
                // Keyed on the values it captures, so the click lambda is rebuilt when the
                // destination or any holder changes, and reused otherwise.
                val action = remember(destination, launcher, addTarget, addName, addMenuExpanded) {
                    {
                        // Example: section "music" with documentId "abc" sets addTarget to "abc"
                        // and clears addName instead of launching. With a blank documentId it
                        // launches, as items and home do. Other sections that show the button,
                        // such as playlists or tags, open the add menu.
                        when (destination.section) {
                            "items", "home" -> launcher.launch(null)
                            "music" -> if (destination.documentId.isNotBlank()) {
                                addTarget.value = destination.documentId
                                addName.value = ""
                            } else launcher.launch(null)
                            else -> addMenuExpanded.value = true
                        }
                        // The explicit Unit makes the when a statement, since an assignment branch
                        // cannot be a value, and gives the lambda the () -> Unit type that onClick
                        // takes.
                        Unit
                    }
                }
                IconButton(onClick = action) {
                    // The label picked above is used only as the content description; the icon is
                    // always the plus sign.
                    Icon(Icons.Filled.Add, contentDescription = stringResource(addLabelRes))
                }
                DropdownMenu(
                    expanded = addMenuExpanded.value,
                    onDismissRequest = remember(addMenuExpanded) {
                        { addMenuExpanded.value = false }
                    }
                ) {
                    // Each menu item closes the menu first. This one launches with a null input,
                    // like the direct add path.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.library_add_directory)) },
                        onClick = {
                            addMenuExpanded.value = false
                            launcher.launch(null)
                        }
                    )
                    // Stores the section name as addTarget and empties addName, mirroring how the
                    // music branch stores the documentId.
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.media_add_url)) },
                        onClick = {
                            addMenuExpanded.value = false
                            addTarget.value = destination.section
                            addName.value = ""
                        }
                    )
                }
            }
        }
        AppSettingsButton()

        if (!(destination.section == "manage" && query == null)) {
            // Shown in every case except the manage section with a null query.
            Box {
                val action = remember(moreTarget, moreMenuExpanded) {
                    {
                        // Clears any earlier moreTarget before opening, so a target left from a
                        // previous use is not carried into this menu.
                        moreTarget.value = null
                        moreMenuExpanded.value = true
                        Unit
                    }
                }
                IconButton(onClick = action) {
                    Icon(Icons.Filled.MoreVert, contentDescription = moreTitle)
                }
                DropdownMenu(
                    expanded = moreMenuExpanded.value,
                    onDismissRequest = remember(moreMenuExpanded) {
                        { moreMenuExpanded.value = false }
                    }
                ) {
                    // Each item records its position in index and the label itself in actionState,
                    // after closing the menu. For example, choosing the third label sets index to
                    // 2. Labels are displayed through toString, so they may be of any type.
                    labels.forEachIndexed { i, label ->
                        DropdownMenuItem(
                            text = { Text(label.toString()) },
                            onClick = {
                                moreMenuExpanded.value = false
                                index.intValue = i
                                actionState.value = label
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards the receiver, composer and change mask unchanged to actions, so this object can
     * stand wherever a RowScope composable lambda is expected.
     */
    override fun invoke(topBar: RowScope, composer: Composer, changed: Int) {
        // A composable lambda with a RowScope receiver is compiled to a (RowScope, Composer, Int) function.
        @Suppress("UNCHECKED_CAST")
        (actions as Function3<RowScope, Composer, Int, Unit>).invoke(topBar, composer, changed)
    }
}
