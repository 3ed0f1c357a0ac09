/*
 * Lists library locations as folder rows and then adds optional notices below them. For each
 * location, the base destination is copied with that location's name and document id, a breadcrumb
 * is built from folderPath, and a remembered click callback wraps onSelect with that destination.
 * After the rows come two optional notices. One appears when any grouped location is unavailable.
 * The other is an empty-state message when nothing is selected or listed, and its wording depends
 * on whether query is blank.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.MainActivityLambda11
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

import studio.beldavan.podcini.R

class LibraryFoldersScreenLambda13(
    val locations: List<LibraryLocation>,
    val groupedLocations: Map<*, LibraryLocation>,
    val baseDestination: LibraryDestination,
    val folderPath: String,
    val onSelect: (LibraryDestination) -> Unit,
    val selectedFolders: MutableState<List<*>>,
    val query:  MutableState<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
            p1.startReplaceGroup(312133349)
            for (element in locations) {
                val treeUri = element.documentId
                val volumeName = element.name
                val destination = baseDestination.copy(locationName = volumeName, locationDocumentId = treeUri)
                val headline = element.name
                // Available locations get no supporting text, and unavailable ones get the
                // unavailable string; both branches open keyed groups so the composer slots stay
                // consistent.
                val supporting = if (element.available) {
                    p1.startReplaceGroup(573050070)
                    p1.endReplaceGroup()
                    null
                } else {
                    p1.startReplaceGroup(988317171)
                    val unavailable = stringResource(R.string.folders_unavailable, p1)
                    p1.endReplaceGroup()
                    unavailable
                }
                // For example, folderPath "Library" and a location named "SD card" give "Library ›
                // SD card".
                val location = folderPath + " › " + element.name
                val it = p1.changed(onSelect)
                val destinationChanged = p1.changedInstance(destination)
                var remembered = p1.rememberedValue()
                // The non-short-circuit or makes both change checks run on every pass, because
                // each check records its value in the composer and skipping one would shift later
                // slots.
                if (it or destinationChanged || remembered === Composer.Empty) {
                    remembered = MainActivityLambda11(onSelect, destination, 1)
                    p1.updateRememberedValue(remembered)
                }
                FolderRow(headline, supporting, destination, location, remembered as Function0<Unit>, p1, 0, 0)
            }
            p1.endReplaceGroup()
            // This checks every grouped location, not only the listed ones, and an empty map shows
            // no notice.
            if (groupedLocations.values.any { !it.available }) {
                p1.startReplaceGroup(312145741)
                Text(stringResource(R.string.folders_missing_items, p1), Modifier.padding(16.dp), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 48, 0, 262140)
            } else {
                p1.startReplaceGroup(1086657378)
            }
            p1.endReplaceGroup()
            // This text appears only when no folders are selected and no locations are listed. A
            // blank query gives the no-media text, and otherwise the query is inserted into the
            // no-results text.
            if (selectedFolders.value.isEmpty() && locations.isEmpty()) {
                p1.startReplaceGroup(312150457)
                val text = if (query.value.isBlank()) {
                    p1.startReplaceGroup(312151209)
                    val noMedia = stringResource(R.string.folders_no_media, p1)
                    p1.endReplaceGroup()
                    noMedia
                } else {
                    p1.startReplaceGroup(312152725)
                    val noResults = stringResource(R.string.no_results_for_query, query.value, p1)
                    p1.endReplaceGroup()
                    noResults
                }
                Text(text, Modifier.padding(16.dp), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p1, 48, 0, 262140)
            } else {
                p1.startReplaceGroup(1086876610)
            }
            p1.endReplaceGroup()
        } else {
            p1.skipToGroupEnd()
        }
    }

}
