/*
 * Composable wrapper that passes the tag list, current selection and selection callback unchanged
 * to FilterTagPicker.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

@Composable
fun MediaTagsLambda74(tags: List<String>, selectedTags: List<String>, onSelect: (List<String>) -> Unit) { FilterTagPicker(tags, selectedTags, onSelect) }
