/*
 * Holds fixed composable lambdas for the unified search screen: icons, labels, section headers,
 * progress bars and messages. The screen passes them into the slots of buttons, app bars, rows and
 * lazy list items. Each field is created once, when the object initializes, so every caller gets
 * the same lambda instance rather than a new one per call. The receiver type decides where a field
 * fits: plain lambdas go into generic slots, RowScope ones into button content, and LazyItemScope
 * ones into list items. The settingsButton click clears the preferences back stack, adds Portal
 * and then Providers, and navigates to Settings, using settingsRow as its label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Portal
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav.Providers
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * UnifiedSearchScreen 使用的可组合 lambda 单例
 */
internal object UnifiedSearchScreenSingletons {
    @JvmField
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.archive_back),
        )
    }

    /**
     * maxLines = 1 cuts off a long translated hint instead of letting it wrap onto a second line.
     */
    @JvmField
    val searchQueryHintText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_query_hint), maxLines = 1)
    }

    /**
     * The clear icon has a content description, so accessibility services announce it, unlike
     * searchIcon.
     */
    @JvmField
    val clearIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(id = R.string.search_clear),
        )
    }

    /**
     * The overflow menu icon takes archive_more as its spoken description.
     */
    @JvmField
    val moreVertIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(id = R.string.archive_more),
        )
    }

    @JvmField
    val addUrlText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_add_url))
    }

    @JvmField
    val advancedText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_advanced))
    }

    @JvmField
    val directoriesText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_directories))
    }

    @JvmField
    val importLibraryText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_import_library))
    }

    @JvmField
    val settingsText: @Composable () -> Unit = {
        Text(stringResource(R.string.archive_settings))
    }

    /**
     * The RowScope receiver lets this be passed directly as the content of a button. It shows the
     * same text as addUrlText, addUrlRow2 and addUrlText2, but each is a separate instance, so
     * changing one leaves the others as they are.
     */
    @JvmField
    val addUrlRow: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_add_url))
    }

    @JvmField
    val browseRow: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_browse))
    }

    /**
     * The LazyItemScope receiver lets this be handed straight to a lazy list item as a section
     * header.
     */
    @JvmField
    val recentSection: @Composable LazyItemScope.() -> Unit = {
        SearchSection(stringResource(R.string.search_recent))
    }

    /**
     * contentDescription is null, so accessibility services treat this icon as decorative.
     */
    @JvmField
    val searchIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Search, contentDescription = null)
    }

    @JvmField
    val previewRow: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_preview))
    }

    @JvmField
    val librarySection: @Composable LazyItemScope.() -> Unit = {
        SearchSection(stringResource(R.string.search_in_your_library))
    }

    /**
     * No progress value is given, so the bar is indeterminate. It looks the same as
     * onlineProgress, but the two are separate lambdas.
     */
    @JvmField
    val libraryProgress: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }

    @JvmField
    val localFailedMessage: @Composable LazyItemScope.() -> Unit = {
        SearchMessage(stringResource(R.string.search_local_failed))
    }

    @JvmField
    val noLocalMessage: @Composable LazyItemScope.() -> Unit = {
        SearchMessage(stringResource(R.string.search_no_local))
    }

    @JvmField
    val onlineSection: @Composable LazyItemScope.() -> Unit = {
        SearchSection(stringResource(R.string.search_online_podcasts))
    }

    @JvmField
    val expandingMessage: @Composable LazyItemScope.() -> Unit = {
        SearchMessage(stringResource(R.string.search_expanding))
    }

    @JvmField
    val onlineProgress: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
    }

    @JvmField
    val noOnlineMessage: @Composable LazyItemScope.() -> Unit = {
        SearchMessage(stringResource(R.string.search_no_online))
    }

    /**
     * This uses the same string as retryOnlineRowText, but the two are separate instances.
     */
    @JvmField
    val retryOnlineText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_retry_online))
    }

    @JvmField
    val retryOnlineRowText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_retry_online))
    }

    @JvmField
    val addUrlRow2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_add_url))
    }

    /**
     * settingsButton passes this label as its content. It reads search_settings, not the
     * archive_settings string that settingsText uses.
     */
    @JvmField
    val settingsRow: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_settings))
    }

    /**
     * 打开设置中的 Providers 页面
     */
    @JvmField
    val settingsButton: @Composable LazyItemScope.() -> Unit = {
        TextButton(
            onClick = {
                pfBackStack.clear()
                pfBackStack.add(Portal)
                pfBackStack.add(Providers)
                navTo(Settings)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            content = settingsRow,
        )
    }

    @JvmField
    val previewRow2: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.search_preview))
    }

    /**
     * This uses the shared cancel_label string rather than a search-specific one.
     */
    @JvmField
    val cancelRow: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.cancel_label))
    }

    @JvmField
    val addUrlText2: @Composable () -> Unit = {
        Text(stringResource(R.string.search_add_url))
    }

    @JvmField
    val urlLabelText: @Composable () -> Unit = {
        Text(stringResource(R.string.search_url_label))
    }
}
