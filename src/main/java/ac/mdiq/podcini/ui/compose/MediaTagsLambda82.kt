/*
 * Composable that passes the current tags and the change and select callbacks straight to
 * TagSuggestionField.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun MediaTagsLambda82(tags: ArrayList<String>, onChange: (List<String>) -> Unit, onSelect: (List<String>) -> Unit) { TagSuggestionField(tags, onChange, onSelect) }
