package ac.mdiq.podcini.ui.compose

class EditorDismissAction(
    private val dirtyState: androidx.compose.runtime.MutableState<Boolean>,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!dirtyState.value) onConfirm()
    }
}
