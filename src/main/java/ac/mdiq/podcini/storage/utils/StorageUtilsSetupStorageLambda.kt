/*
 * Holds reusable callback objects: a lazy-grid span function, a Realm write block that sets the
 * custom-folder-unavailable flag on AppPrefs, and a composable that shows the search URL label.
 */
package ac.mdiq.podcini.storage.utils

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.zentelin.krdb.MutableRealm
import studio.beldavan.podcini.R

// Every grid item takes a single span.
class SingleGridItemSpan : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Both the scope and the index are ignored, so the span never depends on position.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = GridItemSpan(1)
}

// Realm write block that flags the custom storage folder as unavailable.
class MarkCustomFolderUnavailable : Function2<MutableRealm, AppPrefs, Unit> {
    override fun invoke(realm: MutableRealm, appPrefs: AppPrefs) {
        // The realm argument goes unused, and only the passed AppPrefs is changed.
        appPrefs.customFolderUnavailable = true
    }
}

/**
 * The label is read from string resources during composition, so it follows the current locale.
 */
val searchUrlLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.search_url_label))
}
