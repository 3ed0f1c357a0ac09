/*
 * Builds the overflow-menu items for one library section, choosing the item set from the
 * destination's section string. Music and podcasts get a section-specific item, a destination item
 * and a pin item. The pin item is labelled and acted on using the first drawer pin that matches
 * this destination. Every other section gets folder items, a divider, then dialog and folder-view
 * items. Each item's click action is stored in a remember slot keyed on the states it captures, so
 * recomposition reuses it until one of those changes. Most actions receive menuOpen, and
 * selectedPin or the other shared states carry the user's choice back to the screen.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryPin
import ac.mdiq.podcini.storage.model.drawerPins
import ac.mdiq.podcini.ui.actions.ActionButtonLambda11
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.`Updater$$ExternalSyntheticLambda1`
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Carries everything the menu items may need; each branch reads only its own subset of these
 * fields.
 */
@Suppress("UNCHECKED_CAST")
class DropdownMenuContentLambda(
    val destination: LibraryDestination,
    val menuOpen: MutableState<Boolean>,
    val onSelect: (Any) -> Unit,
    val preferences: LibraryBrowsePreferences,
    val selectedPin: MutableState<Any?>,
    val catalogueState: MutableState<Any?>,
    val destinationState: MutableState<Any?>,
    val preferencesState: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // As in the section body, the whole item list is skipped when the change bits show nothing
        // differs; the scope itself is not used.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            when (destination.section) {
                "music", "podcasts" -> {
                    composer.startReplaceGroup(2003532206)
                    val isMusic = destination.section == "music"
                    // A nested group per branch keeps the music and podcasts slots apart, since
                    // each stores a differently built action in the same position.
                    if (isMusic) {
                        composer.startReplaceGroup(1034462289)
                        // The music action also captures onSelect, so it is keyed on it; the
                        // podcasts action captures only menuOpen.
                        val musicChanged = composer.changed(menuOpen) or composer.changed(onSelect)
                        var musicAction = composer.rememberedValue()
                        if (musicChanged || musicAction === Composer.Empty) {
                            musicAction = MusicMenuAction(menuOpen, onSelect)
                            composer.updateRememberedValue(musicAction)
                        }
                        DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.musicMenuText, musicAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1034467832)
                        val podcastsChanged = composer.changed(menuOpen)
                        var podcastsAction = composer.rememberedValue()
                        if (podcastsChanged || podcastsAction === Composer.Empty) {
                            podcastsAction = PodcastsMenuAction(menuOpen)
                            composer.updateRememberedValue(podcastsAction)
                        }
                        DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.podcastsMenuText, podcastsAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                        composer.endReplaceGroup()
                    }
                    // changedInstance compares by identity, so a new destination object rebuilds
                    // the action even if it equals the previous one.
                    val destinationChanged = composer.changed(menuOpen) or composer.changedInstance(destination)
                    var destinationAction = composer.rememberedValue()
                    if (destinationChanged || destinationAction === Composer.Empty) {
                        destinationAction = DestinationMenuAction(destination, menuOpen, destinationState)
                        composer.updateRememberedValue(destinationAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.destinationMenuText, destinationAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    var pin: LibraryPin? = null
                    // Takes the first drawer pin whose destination equals this one and stops; pin
                    // stays null when this destination is not pinned, e.g. pins for music and
                    // podcasts on the podcasts screen yield the podcasts pin.
                    for (element in drawerPins(preferences)) {
                        if (element.destination == destination) {
                            pin = element
                            break
                        }
                    }
                    // The label is a remembered composable lambda capturing the found pin or null,
                    // so the same item shows the right label in both cases.
                    val pinText = rememberComposableLambda(-117010192, true, `Updater$$ExternalSyntheticLambda1`(pin, 2.toByte()), composer)
                    // Rebuilt when the menu state, the found pin instance or selectedPin changes,
                    // since the action captures all three.
                    val pinChanged = composer.changed(menuOpen) or composer.changedInstance(pin) or composer.changed(selectedPin)
                    var pinAction = composer.rememberedValue()
                    if (pinChanged || pinAction === Composer.Empty) {
                        pinAction = PinMenuActionLambda(pin, menuOpen, selectedPin, preferencesState)
                        composer.updateRememberedValue(pinAction)
                    }
                    DropdownMenuItem(pinText, pinAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    composer.endReplaceGroup()
                }
                else -> {
                    // Folder sections list their items in a fixed order; reordering them also
                    // reorders the remember slots, which is only consistent within this group.
                    composer.startReplaceGroup(2004988431)
                    val folderChanged = composer.changed(menuOpen)
                    var folderAction = composer.rememberedValue()
                    if (folderChanged || folderAction === Composer.Empty) {
                        folderAction = FolderMenuAction(menuOpen)
                        composer.updateRememberedValue(folderAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.folderMenuText, folderAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    // This action captures onSelect as well as menuOpen, so both are its keys.
                    val folderSelectChanged = composer.changed(menuOpen) or composer.changed(onSelect)
                    var folderSelectAction = composer.rememberedValue()
                    if (folderSelectChanged || folderSelectAction === Composer.Empty) {
                        folderSelectAction = FolderSelectMenuAction(menuOpen, onSelect)
                        composer.updateRememberedValue(folderSelectAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.folderSelectMenuText, folderSelectAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    val folderDialogChanged = composer.changed(menuOpen) or composer.changed(selectedPin)
                    var folderDialogAction = composer.rememberedValue()
                    if (folderDialogChanged || folderDialogAction === Composer.Empty) {
                        folderDialogAction = FolderDialogMenuAction(menuOpen, selectedPin)
                        composer.updateRememberedValue(folderDialogAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.folderDialogMenuText, folderDialogAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    // The divider separates the three folder items from the dialog and view items
                    // below.
                    HorizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    // Same keys as the folder dialog action, but a separate slot holds a
                    // separately built action.
                    val dialogChanged = composer.changed(menuOpen) or composer.changed(selectedPin)
                    var dialogAction = composer.rememberedValue()
                    if (dialogChanged || dialogAction === Composer.Empty) {
                        dialogAction = ActionButtonLambda11(menuOpen, selectedPin, 1.toByte())
                        composer.updateRememberedValue(dialogAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.dialogMenuText, dialogAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    // The view action captures four values and is rebuilt when any changes;
                    // destination is compared by identity.
                    val folderViewChanged = composer.changed(menuOpen) or composer.changed(catalogueState) or
                        composer.changed(selectedPin) or composer.changedInstance(destination)
                    var folderViewAction = composer.rememberedValue()
                    if (folderViewChanged || folderViewAction === Composer.Empty) {
                        folderViewAction = FolderViewMenuAction(destination, menuOpen, catalogueState, selectedPin)
                        composer.updateRememberedValue(folderViewAction)
                    }
                    DropdownMenuItem(ComposableSingletonsUnifiedLibraryScreenKt.folderViewMenuText, folderViewAction as Function0<Unit>, null, null, false, null, null, composer, 6, 508)
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
    }
}
