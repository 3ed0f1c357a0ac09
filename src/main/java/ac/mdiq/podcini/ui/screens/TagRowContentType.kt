package ac.mdiq.podcini.ui.screens

// All items of this section share the default (null) content type.
private class TagRowContentType(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
