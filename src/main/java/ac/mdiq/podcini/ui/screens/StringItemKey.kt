package ac.mdiq.podcini.ui.screens

// The tag name itself serves as the item key.
private class StringItemKey(
    keyLambda: (String) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int) = items[index] as String
}
