package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.ScopedLibraryCatalogue
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

private class TagCountCollector(private val scope: ProduceStateScope<Map<String, Int>>) : FlowCollector<ScopedLibraryCatalogue> {
    override suspend fun emit(value: ScopedLibraryCatalogue) { scope.value = value.tagCounts }
}
