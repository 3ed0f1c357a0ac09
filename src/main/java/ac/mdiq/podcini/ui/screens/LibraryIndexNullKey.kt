/*
 * Being an object, one shared instance serves every caller.
 */
package ac.mdiq.podcini.ui.screens

// Returns null for every item.
private object LibraryIndexNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
