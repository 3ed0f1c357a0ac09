/*
 * Renders the body of one library section by switching on the destination's section string and
 * passing each case to its own screen composable. Each branch opens its own replace group and
 * builds its callbacks in remember slots keyed on the values they capture. It then calls its
 * screen with those callbacks. The shared menuOpen, destinations, selectedPin and onSelect values
 * reach the screens only through these callbacks, and Compose skips the whole body when nothing
 * changed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.compose.EpisodesLambda5
import androidx.compose.foundation.`ScrollNode$$ExternalSyntheticLambda1`
import androidx.compose.foundation.`ScrollState$$ExternalSyntheticLambda1`
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds every value any branch may need, so one instance serves whichever section is current; a
 * branch ignores the fields it does not use.
 */
@Suppress("UNCHECKED_CAST")
class SectionContentLambda(
    val destination: LibraryDestination,
    val preferences: LibraryBrowsePreferences,
    val menuOpen: MutableState<Boolean>,
    val destinations: List<LibraryDestination>,
    val onSelect: (Any) -> Unit,
    val flow: MutableStateFlow<Any?>,
    val selectedPin: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val catalogue: State<LibraryCatalogue>,
    val indexState: MutableIntState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Compose decides from the change bits whether the body must run; when it may skip,
        // skipToGroupEnd keeps the content emitted last time.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // An unknown section string falls to the browser branch, so a section that needs a
            // different screen must get its own case before else.
            when (destination.section) {
                "home" -> {
                    // Each branch has a distinct group key, so switching section drops the old
                    // branch's remember slots instead of reading them back as this branch's
                    // callbacks.
                    composer.startReplaceGroup(-5974719)
                    // The callback is rebuilt only when menuOpen differs by equality or
                    // destinations is another list instance; otherwise LibraryIndex gets the same
                    // stored object.
                    val indexRefChanged = composer.changed(menuOpen) or composer.changedInstance(destinations)
                    var indexRef = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, which is the case on this
                    // branch's first composition.
                    if (indexRefChanged || indexRef === Composer.Empty) {
                        indexRef = LibraryIndexRef(menuOpen, destinations)
                        composer.updateRememberedValue(indexRef)
                    }
                    val scrollChanged = composer.changed(onSelect)
                    var scrollAction = composer.rememberedValue()
                    if (scrollChanged || scrollAction === Composer.Empty) {
                        scrollAction = `ScrollNode$$ExternalSyntheticLambda1`(onSelect, 1.toByte())
                        composer.updateRememberedValue(scrollAction)
                    }
                    // Remember slots hold Any, so they are cast back to the function types the
                    // screen expects; this relies on each slot being filled just above.
                    LibraryIndex(preferences, indexRef as Function1<Any, Unit>, scrollAction as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                }
                "folders", "folderManage" -> {
                    composer.startReplaceGroup(-5970937)
                    // Reading the State here subscribes this group, so a new catalogue value
                    // recomposes it and the screen receives the current snapshot.
                    val catalogueValue = catalogue.value
                    val selectChanged = composer.changed(menuOpen) or composer.changedInstance(destinations)
                    var selectRef = composer.rememberedValue()
                    if (selectChanged || selectRef === Composer.Empty) {
                        selectRef = FoldersSelectRef(menuOpen, destinations)
                        composer.updateRememberedValue(selectRef)
                    }
                    LibraryFoldersScreen(destination, catalogueValue, selectRef as Function1<Any, Unit>, flow, composer, 0)
                    composer.endReplaceGroup()
                }
                "manage" -> {
                    composer.startReplaceGroup(-5964269)
                    // The list builder captures four values, so a change in any of them yields a
                    // new builder and thus new list content.
                    val listChanged = composer.changed(selectedPin) or composer.changed(menuOpen) or
                        composer.changedInstance(destinations) or composer.changed(onSelect)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === Composer.Empty) {
                        listContent = ManageListLambda(selectedPin, menuOpen, destinations, onSelect)
                        composer.updateRememberedValue(listContent)
                    }
                    // Only the content builder is given; the other arguments are left null or
                    // false.
                    LazyColumn(null, null, null, null, null, null, false, null, listContent as LazyListScope.() -> Unit, composer, 0, 511)
                    composer.endReplaceGroup()
                }
                "highlights" -> {
                    composer.startReplaceGroup(-5967427)
                    SavedLibraryScreen(0, composer)
                    composer.endReplaceGroup()
                }
                // Every other section, including music and podcasts, is shown in the browser.
                else -> {
                    composer.startReplaceGroup(-5928660)
                    val catalogueValue = catalogue.value
                    val selectChanged = composer.changed(menuOpen) or composer.changedInstance(destinations)
                    var selectRef = composer.rememberedValue()
                    if (selectChanged || selectRef === Composer.Empty) {
                        selectRef = BrowserSelectRef(menuOpen, destinations)
                        composer.updateRememberedValue(selectRef)
                    }
                    // Same keys as the select callback but a separate slot, so both callbacks are
                    // rebuilt together when menuOpen or destinations change.
                    val highlightChanged = composer.changed(menuOpen) or composer.changedInstance(destinations)
                    var highlightRef = composer.rememberedValue()
                    if (highlightChanged || highlightRef === Composer.Empty) {
                        highlightRef = BrowserHighlightSelectRef(menuOpen, destinations)
                        composer.updateRememberedValue(highlightRef)
                    }
                    val sortChanged = composer.changed(sortState) or composer.changed(selectedPin)
                    var sortRef = composer.rememberedValue()
                    if (sortChanged || sortRef === Composer.Empty) {
                        sortRef = BrowserSortChangeRef(sortState, selectedPin)
                        composer.updateRememberedValue(sortRef)
                    }
                    // No key check here, so the expand action is built only on this group's first
                    // composition and that instance is kept afterwards.
                    var expandAction = composer.rememberedValue()
                    if (expandAction === Composer.Empty) {
                        expandAction = BrowserExpandAction(indexState)
                        composer.updateRememberedValue(expandAction)
                    }
                    val scrollChanged = composer.changed(onSelect)
                    var scrollAction = composer.rememberedValue()
                    if (scrollChanged || scrollAction === Composer.Empty) {
                        scrollAction = `ScrollState$$ExternalSyntheticLambda1`(onSelect, 1.toByte())
                        composer.updateRememberedValue(scrollAction)
                    }
                    val pinChanged = composer.changed(selectedPin)
                    var pinAction = composer.rememberedValue()
                    if (pinChanged || pinAction === Composer.Empty) {
                        pinAction = EpisodesLambda5(selectedPin, 1.toByte())
                        composer.updateRememberedValue(pinAction)
                    }
                    // First destination whose section is "music", or null if none; for [home,
                    // podcasts, music, music] the first music entry is passed.
                    val musicDestination = destinations.firstOrNull { it.section == "music" }
                    LibraryBrowser(destination, catalogueValue,
                        selectRef as Function1<Any, Unit>,
                        highlightRef as Function1<Any, Unit>,
                        sortRef as Function2<Any, Any, Unit>,
                        expandAction as Function0<Unit>,
                        flow,
                        scrollAction as Function0<Unit>,
                        pinAction as Function0<Unit>,
                        musicDestination, composer, 196608)
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
    }
}
