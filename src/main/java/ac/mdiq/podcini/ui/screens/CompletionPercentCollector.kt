package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import kotlinx.coroutines.flow.FlowCollector

private class CompletionPercentCollector(private val collector: FlowCollector<Int>) : FlowCollector<AppPrefs> {
    override suspend fun emit(value: AppPrefs) { collector.emit(value.completionPercent) }
}
