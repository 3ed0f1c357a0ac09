/*
 * Chooses and composes the library body for the section named by destination.section: a lazy list
 * for "manage", the library index for "home", the saved screen for "highlights", the folders
 * screen for "folderManage" and "folders", and the library browser for any other section. Each
 * branch opens its own replace group, so its remembered slots never line up with another branch's
 * when the section changes. Inside a branch, each callback handed down is cached with
 * rememberedValue. It is rebuilt only when a state or instance it captures changes, or when its
 * slot is still empty on first composition. The states given to the constructor are captured by
 * those callbacks, not copied.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesVMIntStateAction
import ac.mdiq.podcini.ui.compose.EpisodesVMStateAction

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda2`
import androidx.compose.runtime.State

import kotlinx.coroutines.flow.MutableStateFlow

// Renders the library content that belongs to the section of the current destination.
class UnifiedLibraryScreenSectionLambda(val destination: LibraryDestination,
                                        val preferences: LibraryBrowsePreferences,
                                        val state: MutableState<Any?>,
                                        val list: List<Any?>,
                                        val launcher: ManagedActivityResultLauncher<*, *>,
                                        val flow: MutableStateFlow<Any?>,
                                        val state1: MutableState<Any?>,
                                        val state2: MutableState<Any?>,
                                        val state3: State<Any?>,
                                        val state4: MutableIntState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute reads the low bits of changed to decide whether the body must run; when it
        // returns false, the group is skipped and the earlier output is kept.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val section: String = destination.section
            // Composer.Empty is what rememberedValue returns for a slot that has never been
            // written, so an identity check against it detects first composition in each branch.
            val terminal: Any = Composer.Empty
            // Matching is on exact strings, so any section value other than the four listed here
            // falls through to the browser branch.
            when (section) {
                "manage" -> {
                    composer.startReplaceGroup(-5963939)
                    // The manage items lambda captures all four of these, so a change to any of
                    // them must rebuild it; the non-short-circuit or makes every changed call run
                    // and record its value in its own slot.
                    val name: Boolean = composer.changed(state1) or composer.changed(state) or
                            composer.changedInstance(list) or composer.changedInstance(launcher)
                    var manageItems: Any? = composer.rememberedValue()
                    // Example: on first composition manageItems is Composer.Empty, so the lambda
                    // is built even though name is false; on a later pass with the same four
                    // inputs the cached lambda is reused.
                    if (name || manageItems === terminal) {
                        manageItems = UnifiedLibraryScreenManageItemsLambda(state1, state, list, launcher)
                        composer.updateRememberedValue(manageItems)
                    }
                    LazyColumn(null, null, null, null, null, null, false, null, manageItems as (LazyListScope) -> Unit, composer, 0, 511)
                    composer.endReplaceGroup()
                }
                "home" -> {
                    composer.startReplaceGroup(-5974709)
                    // Only state and list feed the selection callback, so a new launcher instance
                    // does not rebuild it.
                    val homeChanged: Boolean = composer.changed(state) or composer.changedInstance(list)
                    var selectItem: Any? = composer.rememberedValue()
                    if (homeChanged || selectItem === terminal) {
                        selectItem = UnifiedLibraryScreenHomeFunction(state, list)
                        composer.updateRememberedValue(selectItem)
                    }
                    val onSelect: (UnifiedSubscriptionItem) -> Unit = selectItem as (UnifiedSubscriptionItem) -> Unit
                    val launcherChanged: Boolean = composer.changedInstance(launcher)
                    var launchAction: Any? = composer.rememberedValue()
                    if (launcherChanged || launchAction === terminal) {
                        // This callback depends only on launcher, and its byte argument is fixed;
                        // it is rebuilt only when launcher is a different instance.
                        launchAction = `Recomposer$$ExternalSyntheticLambda2`(launcher, 2.toByte())
                        composer.updateRememberedValue(launchAction)
                    }
                    val onLaunch: () -> Unit = launchAction as () -> Unit
                    // preferences is passed straight through and is not a remember key, because no
                    // cached callback in this branch captures it.
                    LibraryIndex(preferences, onSelect, onLaunch, composer, 0)
                    composer.endReplaceGroup()
                }
                "highlights" -> {
                    composer.startReplaceGroup(-5967107)
                    // This branch caches nothing, so it reads no remembered slots before calling
                    // the saved screen.
                    SavedLibraryScreen(0, composer)
                    composer.endReplaceGroup()
                }
                // Both folder sections share the folders screen.
                "folderManage", "folders" -> {
                    composer.startReplaceGroup(-5970617)
                    // state3 must hold a LibraryCatalogue whenever a folder section is shown,
                    // otherwise this cast throws; reading value during composition also makes this
                    // group recompose when state3 changes.
                    val catalogue: LibraryCatalogue = state3.value as LibraryCatalogue
                    val foldersChanged: Boolean = composer.changed(state) or composer.changedInstance(list)
                    var folderItem: Any? = composer.rememberedValue()
                    if (foldersChanged || folderItem === terminal) {
                        folderItem = LibraryFoldersItemFunction(state, list)
                        composer.updateRememberedValue(folderItem)
                    }
                    // destination is passed so the shared folders screen receives which of the two
                    // sections was chosen; flow is handed over without caching.
                    LibraryFoldersScreen(destination, catalogue, folderItem as (LibraryBrowseItem) -> Unit, flow, composer, 0)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-5928103)
                    val catalogue: LibraryCatalogue? = state3.value as LibraryCatalogue?
                    val itemChanged: Boolean = composer.changed(state) or composer.changedInstance(list)
                    var browseItem: Any? = composer.rememberedValue()
                    if (itemChanged || browseItem === terminal) {
                        browseItem = LibraryBrowserItemFunction(state, list)
                        composer.updateRememberedValue(browseItem)
                    }
                    val onItem: (LibraryBrowseItem) -> Unit = browseItem as (LibraryBrowseItem) -> Unit
                    // These keys match itemChanged, so the item and entry callbacks are always
                    // rebuilt together; each changed call still uses its own slot, so merging the
                    // checks would shift every later remembered value in this group.
                    val entryChanged: Boolean = composer.changed(state) or composer.changedInstance(list)
                    var browseEntry: Any? = composer.rememberedValue()
                    if (entryChanged || browseEntry === terminal) {
                        browseEntry = LibraryBrowserEntryFunction(state, list)
                        composer.updateRememberedValue(browseEntry)
                    }
                    val onEntry: (Any?) -> Unit = browseEntry as (Any?) -> Unit
                    // The folder select callback captures only state2 and state1, so changes to
                    // list or launcher leave it cached.
                    val selectChanged: Boolean = composer.changed(state2) or composer.changed(state1)
                    var folderSelect: Any? = composer.rememberedValue()
                    if (selectChanged || folderSelect === terminal) {
                        folderSelect = LibraryFolderSelectFunction(state2, state1)
                        composer.updateRememberedValue(folderSelect)
                    }
                    val onFolderSelect: (Any?, Any?) -> Unit = folderSelect as (Any?, Any?) -> Unit
                    var intStateAction: Any? = composer.rememberedValue()
                    // No key is checked here, so this callback is built once, when the branch
                    // first composes, and kept while the group stays in the composition.
                    if (intStateAction === terminal) {
                        intStateAction = EpisodesVMIntStateAction(state4, 1.toByte())
                        composer.updateRememberedValue(intStateAction)
                    }
                    val onIntState: () -> Unit = intStateAction as () -> Unit
                    val launcherChanged: Boolean = composer.changedInstance(launcher)
                    var launchAction: Any? = composer.rememberedValue()
                    if (launcherChanged || launchAction === terminal) {
                        launchAction = UnifiedLibraryScreenLaunchLambda(launcher)
                        composer.updateRememberedValue(launchAction)
                    }
                    val reset: () -> Unit = launchAction as () -> Unit
                    val stateChanged: Boolean = composer.changed(state1)
                    var stateAction: Any? = composer.rememberedValue()
                    if (stateChanged || stateAction === terminal) {
                        stateAction = EpisodesVMStateAction(state1, 1.toByte())
                        composer.updateRememberedValue(stateAction)
                    }
                    // reset is the launcher callback, and the last callback is the state1 action;
                    // flow is passed uncached, as in the folders branch.
                    LibraryBrowser(destination, catalogue, onItem, onEntry, onFolderSelect, onIntState, flow, reset, stateAction as () -> Unit, composer, 196608)
                    composer.endReplaceGroup()
                }
            }
        } else {
            // Skipping leaves the previously composed section as it was, including all of its
            // remembered callbacks.
            composer.skipToGroupEnd()
        }
    }
}
