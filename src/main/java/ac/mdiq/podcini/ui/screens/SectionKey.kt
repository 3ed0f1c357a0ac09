/*
 * Key lambda for a lazy section list, where each entry's key is the section string at that index.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class SectionKey(key: (String) -> Any, val items: List<String>): Function1<Int, Any> {
    override fun invoke(index: Int) = items[index]
}
