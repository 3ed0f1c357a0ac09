/*
 * Implements one two-argument function object whose behaviour depends on classId, which is fixed
 * by the public constructor used. With classId 0 it takes edited tag rows and a replace flag,
 * hides the dialog, and hands a FileTagSaveControlsJob built from the draft to
 * FileTagSaveControlsAction together with the scope, the saved callback and the saving flag. Any
 * other classId acts as a composable body that lists library folders as FolderRow entries and adds
 * notices about unavailable folders or absent media. The shared fields hold different objects in
 * each variant, so each branch casts them back to the types its constructor stored.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryLocation
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.ui.screens.FolderRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * The fields are untyped slots whose meaning depends on classId, and the constructor is private so
 * each public constructor pairs the slots with the classId its branch expects.
 */
class MediaTagsLambda92 private constructor(val classId: Byte, val state: MutableState<*>, val subject: Any?, val target: Any?, val callback: Function<*>, val payload: Any?) : Function2<Any?, Any?, Any?> {
        /**
         * Folder-list variant: mediaItems goes to state, locationsByKey to subject,
         * rootDestination to target, onOpen to callback and locations to payload.
         */
        constructor(locations: List<LibraryLocation>, locationsByKey: Map<*, *>, rootDestination: LibraryDestination, onOpen: (LibraryDestination) -> Unit, mediaItems: MutableState<*>) : this(1, mediaItems, locationsByKey, rootDestination, onOpen, locations)
        /**
         * Save variant: showDialog goes to state, the draft to subject, the scope to target,
         * onSaved to callback and saving to payload.
         */
        constructor(draft: MediaTagState, showDialog: MutableState<Boolean>, saving: MutableState<Boolean>, onSaved: () -> Unit, scope: CoroutineScope) : this(0, showDialog, draft, scope, onSaved, saving)
        override fun invoke(p1: Any?, p2: Any?): Any? {
            when (classId.toInt()) {
                0 -> {
                    val rows = p1 as List<MediaTagRow>
                    val replaceMessages = p2 as Boolean
                    (state as MutableState<Boolean>).value = false
                    FileTagSaveControlsAction(target as CoroutineScope, callback as () -> Unit, payload as MutableState<Boolean>, FileTagSaveControlsJob(subject as MediaTagState, rows, replaceMessages))
                    return Unit
                }
                else -> {
                    val locations = payload as List<LibraryLocation>
                    val locationsByKey = subject as Map<*, *>
                    val rootDestination = target as LibraryDestination
                    val onOpen = callback as (LibraryDestination) -> Unit
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // When the two low bits of changed equal 2 and the composer may skip, nothing
                    // is emitted and skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        composer.startReplaceGroup(312133318)
                        for (location in locations) {
                            val documentId = location.documentId
                            // Each row targets the root destination with only path and documentId
                            // replaced, so a location named Music yields a copy whose path is
                            // Music.
                            val destination = rootDestination.copy(path = location.name, documentId = documentId)
                            val name = location.name
                            val status: String?
                            if (location.available) {
                                composer.startReplaceGroup(573050070)
                                composer.endReplaceGroup()
                                status = null
                            } else {
                                composer.startReplaceGroup(988317171)
                                status = stringResource(R.string.folders_unavailable)
                                composer.endReplaceGroup()
                            }
                            // The click lambda is remembered per row and rebuilt only when onOpen
                            // or this row's destination changes, or when nothing has been
                            // remembered yet.
                            val invalid = composer.changed(onOpen) or composer.changedInstance(destination)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick === Composer.Empty) {
                                onClick = { onOpen(destination) }
                                composer.updateRememberedValue(onClick)
                            }
                            FolderRow(name, status, destination, onClick as () -> Unit)
                        }
                        composer.endReplaceGroup()
                        // Shown when at least one known location is unavailable
                        if (locationsByKey.values.any { !(it as LibraryLocation).available }) {
                            composer.startReplaceGroup(312144749)
                            Text(stringResource(R.string.folders_missing_items), Modifier.padding(16.dp))
                        } else {
                            composer.startReplaceGroup(1086626626)
                        }
                        composer.endReplaceGroup()
                        // The no-media text appears only when both the media list in state and
                        // locations are empty; a single location hides it even if there is no
                        // media.
                        if ((state.value as List<*>).isEmpty() && locations.isEmpty()) {
                            composer.startReplaceGroup(312149384)
                            Text(stringResource(R.string.folders_no_media), Modifier.padding(16.dp))
                        } else {
                            composer.startReplaceGroup(1086765506)
                        }
                        composer.endReplaceGroup()
                    } else composer.skipToGroupEnd()
                    return Unit
                }
            }
        }
    }
