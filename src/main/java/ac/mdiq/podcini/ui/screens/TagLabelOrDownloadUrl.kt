/*
 * Two small helpers: a composable showing a tag's leaf label in title style, and a factory
 * returning a Realm update lambda that writes a download URL onto a feed.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.tagLeafLabel
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import io.github.zentelin.krdb.MutableRealm

/**
 * Shows only what tagLeafLabel returns, so any trimming of the tag happens there.
 */
@Composable
fun TagLeafLabelText(tag: String) = Text(tagLeafLabel(tag), style = MaterialTheme.typography.titleMedium)

/** Realm update block that stores [downloadUrl] on the feed. */
fun setFeedDownloadUrl(downloadUrl: String): MutableRealm.(Feed) -> Unit = { feed -> feed.downloadUrl = downloadUrl }
