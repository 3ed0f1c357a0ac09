/*
 * Draws a full-screen episode page: a toolbar row above one content view. The caller owns the
 * MutableState holders passed to the constructor, and invoke reads them, so any click that writes
 * one causes a recomposition. showWebView picks the content view. When it is true, a WebView shows
 * webContent styled with theme colours; when false, an editable EditText shows textContent parsed
 * from HTML. isFavorite is flipped by a toolbar button, read by the home button's logic and reset
 * to false once either content view has been filled.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import android.speech.tts.TextToSpeech
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import studio.beldavan.podcini.R

/**
 * Keeps no state of its own apart from the menu flag and scroll state that it remembers. feed and
 * episode may be null, and the branches below check each before use.
 */
class EpisodeScreenLambda23(
    private val feed: Feed?,
    private val episode: Episode?,
    private val episodeFlag: MutableState<Boolean>,
    private val showWebView: MutableState<Boolean>,
    private val textToSpeech: MutableState<TextToSpeech?>,
    private val isSpeaking: MutableState<Boolean>,
    private val ttsFlag: MutableState<Boolean>,
    private val fontScale: MutableFloatState,
    private val zoomLevel: MutableIntState,
    private val isFavorite: MutableState<Boolean>,
    private val webContent: MutableState<String>,
    private val speechRequested: MutableState<Boolean>,
    private val textContent: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(MaterialTheme.colorScheme.surface)) {
            // Remembered inside the Column, so the menu's open or closed state survives
            // recomposition but belongs to this composable only.
            var menuExpanded by remember { mutableStateOf(false) }
            val context = LocalContext.current
            Row(Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.statusBars).padding(start = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The back icon finishes the hosting activity only when the context is a
                // ComponentActivity; in any other context a tap does nothing.
                Icon(imageVector = Icons.AutoMirrored.Filled.ExitToApp, contentDescription = stringResource(R.string.archive_back),
                    modifier = Modifier.padding(7.dp).clickable { (context as? ComponentActivity)?.finish() })
                Spacer(modifier = Modifier.weight(1f))
                // The speech toggle appears only in web-view mode once a TextToSpeech instance
                // exists. Its icon shows pause while isSpeaking is true and play otherwise.
                if (showWebView.value && textToSpeech.value != null) {
                    val iconRes = if (isSpeaking.value) R.drawable.ic_pause else R.drawable.ic_play_24dp
                    // A tap does nothing when feed is null.
                    IconButton(onClick = { feed?.let { speakOut(it, textToSpeech, isSpeaking, ttsFlag, fontScale, zoomLevel) } }) {
                        Icon(ImageVector.vectorResource(iconRes), contentDescription = stringResource(R.string.episode_lang_to_speech))
                    }
                }
                // The icon depends on showWebView, but a tap only flips isFavorite.
                val homeIconRes = if (showWebView.value) R.drawable.outline_eyeglasses_24 else R.drawable.javascript_icon_245402
                IconButton(onClick = { isFavorite.value = !isFavorite.value }) {
                    Icon(ImageVector.vectorResource(homeIconRes), contentDescription = null)
                }
                val iconRes = if (showWebView.value) R.drawable.baseline_home_24 else R.drawable.outline_home_24
                // The three branches are tried in order. The first two end with return@IconButton,
                // which leaves only this lambda and skips the episodeFlag toggle at the end. So
                // episodeFlag flips only when the else branch runs.
                IconButton(onClick = {
                    when {
                        !showWebView.value -> {
                            showWebView.value = true
                            // let returns Unit here, never null, so run fires only when link is
                            // null. Example: link null or "  " gives showWebView = isFavorite, and
                            // a non-blank link such as "x" keeps it true.
                            episode?.link?.let { if (it.isBlank()) showWebView.value = isFavorite.value } ?: run { showWebView.value = isFavorite.value }
                            return@IconButton
                        }
                        // In web view with isFavorite set, the first tap only clears the flag.
                        isFavorite.value -> {
                            isFavorite.value = false
                            return@IconButton
                        }
                        else -> {
                            // Nothing happens here when feed is null. Otherwise the first matching
                            // case wins: favorite posts a feed UPDATE event, downloaded marks the
                            // feed local and upserts it on the IO scope, synthetic unmarks it and
                            // upserts, and a null link switches to web view.
                            if (feed != null) {
                                when {
                                    episode?.isFavorite == true -> { EventFlow.postEvent(FlowEvent.FeedListEvent(feed, EventFlow.FeedListAction.UPDATE)) }
                                    episode?.isDownloaded == true -> runOnIOScope {
                                        feed.isLocalFeed = true
                                        upsert(feed) {}
                                    }
                                    episode?.feed?.isSynthetic() == true -> runOnIOScope {  feed.isLocalFeed = false; upsert(feed) {} }
                                    episode?.link == null -> showWebView.value = true
                                    else -> gearbox.gearCarousel()
                                }
                            }
                        }
                    }
                    episodeFlag.value = !episodeFlag.value
                }) { Icon(ImageVector.vectorResource(iconRes), contentDescription = stringResource(R.string.home)) }
                Box(Modifier.wrapContentSize(Alignment.TopEnd)) {
                    IconButton(onClick = { menuExpanded = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
                    // Tapping outside the menu closes it through onDismissRequest.
                    DropdownMenu(expanded = menuExpanded, border = BorderStroke(1.dp, getBorderColor()), onDismissRequest = { menuExpanded = false }) {
                        // The menu closes before addSpeech runs, which gets the context and the
                        // showWebView and speechRequested holders.
                        DropdownMenuItem(text = { Text("Playback speech") },
                            onClick = {
                                menuExpanded = false
                                addSpeech(context, showWebView, speechRequested)
                            })
                    }
                }
            }
            if (showWebView.value) {
                // Theme colours are turned into hex strings by episodeWebViewToHex so that they
                // can go into the CSS below.
                val bgColor = episodeWebViewToHex(MaterialTheme.colorScheme.background)
                val textColor = episodeWebViewToHex(MaterialTheme.colorScheme.onBackground)
                val textAccent = episodeWebViewToHex(MaterialTheme.colorScheme.primary)
                // factory builds the WebView once. update rebuilds a full HTML page each time it
                // runs, with the CSS in the head and webContent as the body, and loads it with a
                // null base URL.
                AndroidView(
                    factory = { ctx ->
                        WebView(ctx).apply {
                            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            // The transparent view background lets the CSS body colour show
                            // through.
                            setBackgroundColor(android.graphics.Color.TRANSPARENT)
                            // JavaScript stays off, so the page renders only static HTML and CSS.
                            settings.javaScriptEnabled = false
                            settings.defaultFontSize = 14
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    // Each finished load clears isFavorite, so a flag set before
                                    // the load does not outlast it.
                                    isFavorite.value = false
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    update = { webView ->
                        val css = "body { background-color: $bgColor; color: $textColor; } a { color: $textAccent !important; }"
                        webView.loadDataWithBaseURL(null, "<html><head><style>$css</style></head><body>${webContent.value}</body></html>", "text/html", "UTF-8", null)
                    }
                )
            } else {
                // update turns textContent into spans in compact mode and sets them as the
                // EditText's text each time it runs, which replaces what is shown. It then clears
                // isFavorite, writing to it only when it is true, so an already-false flag is not
                // written again.
                AndroidView(
                    factory = { ctx -> EditText(ctx).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Allows plain multi-line text input with no suggestion strip.
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        // Keeps the keyboard from opening its full-screen extract editor, so
                        // editing happens in place.
                        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    } },
                    modifier = Modifier.fillMaxSize(),
                    update = { editText ->
                        val spanned = HtmlCompat.fromHtml(textContent.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        editText.setText(spanned, TextView.BufferType.SPANNABLE)
                        if (isFavorite.value) isFavorite.value = false
                    }
                )
            }
        }
    }
}
