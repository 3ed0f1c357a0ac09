package ac.mdiq.podcini.ui.compose

class SelectedFeedIdsSync(
    private val feedIdsState: androidx.compose.runtime.MutableState<List<Long>>,
) : (Set<Long>) -> Unit {
    override fun invoke(ids: Set<Long>) {
        feedIdsState.value = ids.toList()
    }
}
