/*
 * Publishes the tag counts of each emitted scoped catalogue as the produced state, replacing any
 * earlier result with one that holds only tags.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.ScopedLibraryCatalogue

import androidx.compose.runtime.ProduceStateScope

import kotlinx.coroutines.flow.FlowCollector

internal class LibraryTagCollector(
    private val scope: ProduceStateScope<LibraryResults>,
) : FlowCollector<ScopedLibraryCatalogue> {
    override suspend fun emit(value: ScopedLibraryCatalogue) {
        scope.value = LibraryResults(tags = value.tagCounts)
    }
}
