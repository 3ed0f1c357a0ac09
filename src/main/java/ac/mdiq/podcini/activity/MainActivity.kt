/*
 * The launcher activity and the app's single main window. While AppConfig's start-up runs it shows
 * the start-up screen (logo, and a spinner with "updating library" while the database migrates);
 * a failed start-up gets AppConfig's retry dialog. Once initialized it starts the players (startTheatres
 * restores each one's last episode) and shows the main content: the
 * navigation host over backStack (the route table myEntryProvider), the primary bar
 * (ArchiveNavigation, a bottom bar or a side rail on wide windows), the player sheet (the player
 * panel above the bar; the full player over everything while psState is Expanded) and the drawer, plus the
 * confirmation dialogs queued in commonConfirms. It handles its intent (the shortcut_route extra:
 * "Notifications", "LibraryFolders" or a facet name from a pinned facet shortcut; feed_id from
 * pinned feed shortcuts, queue_id from pinned queue shortcuts), removes the last crash report when
 * the version changed, asks for the notification permission and for unrestricted background
 * activity, and on resume offers
 * the episodes whose repeat time has come. It observes the feed-update work and posts whether any
 * runs as a sticky FeedUpdatingEvent.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.playback.startTheatres
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.migrationInProgress
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.ui.compose.ArchiveNavigation
import ac.mdiq.podcini.ui.compose.CurrentItemPlayer
import ac.mdiq.podcini.ui.compose.PodciniTheme
import ac.mdiq.podcini.ui.compose.commonConfirms
import ac.mdiq.podcini.sourcing.feed.FeedUpdateManager
import ac.mdiq.podcini.ui.screens.AVPlayerScreen
import ac.mdiq.podcini.ui.screens.DrawerController
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.actPlayerId
import ac.mdiq.podcini.ui.screens.psState
import ac.mdiq.podcini.ui.screens.Facets
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.openLibrary
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.NavDrawerScreen
import ac.mdiq.podcini.ui.screens.Notifications
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.QuickAccess
import ac.mdiq.podcini.ui.screens.Queues
import ac.mdiq.podcini.ui.screens.backStack
import ac.mdiq.podcini.ui.screens.handleBackSubScreens
import ac.mdiq.podcini.ui.screens.myEntryProvider
import ac.mdiq.podcini.ui.screens.navBack
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.selectPrimary
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ReportDrawnWhen
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ac.mdiq.podcini.utils.EventFlow
import ac.mdiq.podcini.utils.FlowEvent
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import studio.beldavan.podcini.R

class MainActivity : ComponentActivity() {
    /**
     * The intent still to be handled: set by onCreate and onNewIntent, handled once start-up is
     * done (then null again is not needed: each intent is handled once, as it arrives).
     */
    var intentState by mutableStateOf<Intent?>(null)

    var showUnrestrictedBackgroundPermissionDialog by mutableStateOf(false)

    /** Set by the feed-update observer's first emission, which only marks it as started. */
    var hasFeedUpdateObserverStarted = false

    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), NotificationPermissionCallback(this))

    /**
     * Opens system screens (the battery-optimization exemption) whose result isn't needed.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Root() }
        // A recreated activity has handled its intent already; an empty one opens nothing.
        intentState = if (savedInstanceState == null) intent else Intent()
        AppConfig.whenInitialized(this) { onInitialized() }
        WorkManager.getInstance(this).getWorkInfosByTagLiveData(FeedUpdateManager.WORK_TAG_FEED_UPDATE).observe(this) { updateFeedUpdatingState(it) }
    }

    /**
     * The feed-update observer (as MainActivityLambda15 has it): enqueued or running work counts as
     * updating; the first emission only marks the observer as started.
     */
    private fun updateFeedUpdatingState(workInfos: List<WorkInfo>) {
        if (!hasFeedUpdateObserverStarted) {
            hasFeedUpdateObserverStarted = true
            return
        }
        val isAnyFeedUpdating = workInfos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
        EventFlow.postStickyEvent(FlowEvent.FeedUpdatingEvent(isAnyFeedUpdating))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intentState = intent
        if (AppConfig.isInitialized.value) handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.isInitialized.value) checkRepeatsDue()
    }

    private fun onInitialized() {
        // The players, with each one's last episode, so the player panel shows it before playback.
        startTheatres(this)
        intentState?.let { handleIntent(it) }
        val version = runCatching { packageManager.getPackageInfo(packageName, 0).versionName }.getOrNull() ?: ""
        // A new version records itself and drops the older version's crash report; otherwise the
        // last crash report stays for BugReportActivity.
        if (appPrefsFlow.value.lastVersion != version) lifecycleScope.launch(Dispatchers.IO) { onCreateCrashReport(version) }
        checkRepeatsDue()
        // Android 13 and later ask for the notification permission first; its answer moves on to
        // the background-activity check (NotificationPermissionCallback).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        else checkAndRequestUnrestrictedBackgroundActivity()
    }

    private fun checkRepeatsDue() {
        lifecycleScope.launch(Dispatchers.IO) { countRepeatsDueOnResume(System.currentTimeMillis(), this@MainActivity) }
    }

    /**
     * Opens the page an intent asks for (pinned shortcuts send ACTION_VIEW with these extras): a
     * shortcut_route ("Notifications", "LibraryFolders" for the library's folder management, where
     * the folder scan's notification leads, or the name of a facet
     * from a pinned facet shortcut), the feed of a pinned feed shortcut (feed_id) or the queue of
     * a pinned queue shortcut (queue_id).
     */
    private fun handleIntent(intent: Intent) {
        when (val route = intent.getStringExtra("shortcut_route")) {
            null -> {}
            "Notifications" -> navTo(Notifications, PopMode.None)
            "LibraryFolders" -> openLibrary(LibraryDestination("folderManage"))
            else -> if (QuickAccess.entries.any { it.name == route }) navTo(Facets(route), PopMode.Clear)
        }
        val feedId = intent.getLongExtra(FeedUpdateManager.EXTRA_FEED_ID, -1L)
        if (feedId >= 0) navTo(FeedDetails(feedId), PopMode.Clear)
        val queueId = intent.getLongExtra("queue_id", -1L)
        if (queueId >= 0) navTo(Queues(queueId), PopMode.Clear)
    }

    /**
     * Offers the exemption from battery optimization unless it is granted already or the user
     * chose not to be asked again.
     */
    fun checkAndRequestUnrestrictedBackgroundActivity() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        if (!appPrefsFlow.value.dont_ask_again_unrestricted_background && !powerManager.isIgnoringBatteryOptimizations(packageName))
            showUnrestrictedBackgroundPermissionDialog = true
    }

    @Composable
    private fun Root() {
        val initialized by AppConfig.isInitialized.collectAsStateWithLifecycle()
        ReportDrawnWhen { initialized && intentState != null }
        if (!initialized) {
            val migrating = migrationInProgress.collectAsStateWithLifecycle()
            val dark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                Surface(Modifier.fillMaxSize()) { MainActivityLambda13(migrating, 0)() }
            }
        } else PodciniTheme {
            val scheme = MaterialTheme.colorScheme
            SideEffect { colorPalette = scheme }
            MainContent()
        }
    }

    @Composable
    private fun MainContent() {
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        val drawerController = remember(drawerState, scope) { DrawerController(drawerState, scope) }
        DisposableEffect(drawerController) {
            ac.mdiq.podcini.ui.screens.drawerController = drawerController
            onDispose { if (ac.mdiq.podcini.ui.screens.drawerController === drawerController) ac.mdiq.podcini.ui.screens.drawerController = null }
        }
        val prefs by appPrefsFlow.collectAsStateWithLifecycle()
        // Back on a root page opens the drawer when the setting asks so; otherwise the activity
        // closes. Sub-screens that handle back themselves take it first.
        BackHandler(enabled = prefs.backButtonOpensDrawer && handleBackSubScreens.isEmpty() && backStack.size <= 1 && !drawerState.isOpen) { drawerController.open() }
        ModalNavigationDrawer(drawerState = drawerState, drawerContent = { ModalDrawerSheet { NavDrawerScreen() } }) {
            // The surface gives the pages the theme's background and content colours.
            Surface(Modifier.fillMaxSize()) { BoxWithConstraints(Modifier.fillMaxSize()) {
                // Wide windows get the primary bar as a side rail, others as a bottom bar.
                if (maxWidth >= 600.dp) Row(Modifier.fillMaxSize()) {
                    ArchiveNavigation(sidebar = true)
                    Column(Modifier.weight(1f).fillMaxSize()) {
                        Box(Modifier.weight(1f).fillMaxWidth()) { NavHost() }
                        CurrentItemPlayer(actPlayerId)
                    }
                } else Column(Modifier.fillMaxSize()) {
                    Box(Modifier.weight(1f).fillMaxWidth()) { NavHost() }
                    CurrentItemPlayer(actPlayerId)
                    ArchiveNavigation(sidebar = false)
                }
                // The player sheet: the panel above stands for it partly expanded; expanded, the
                // full player covers the window.
                if (psState == PSState.Expanded) AVPlayerScreen(maxHeight >= 480.dp)
            } }
        }
        if (showUnrestrictedBackgroundPermissionDialog) UnrestrictedBackgroundDialog()
        commonConfirms.firstOrNull()?.let { attrib ->
            AlertDialog(
                onDismissRequest = { commonConfirms.remove(attrib) },
                title = { Text(attrib.title) },
                text = { Text(attrib.message) },
                confirmButton = { TextButton({ commonConfirms.remove(attrib); attrib.onConfirm() }) { Text(stringResource(attrib.confirmRes)) } },
                dismissButton = {
                    Row {
                        if (attrib.neutralRes != 0) TextButton({ commonConfirms.remove(attrib); attrib.onNeutral?.invoke() }) { Text(stringResource(attrib.neutralRes)) }
                        TextButton({ commonConfirms.remove(attrib); attrib.onCancel() }) { Text(stringResource(attrib.cancelRes)) }
                    }
                })
        }
    }

    @Composable
    private fun NavHost() {
        NavDisplay(
            backStack = backStack,
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
            onBack = { navBack() },
            entryProvider = myEntryProvider)
    }

    /**
     * The explanation with a "do not show again" box; confirming opens the system's exemption
     * request, and either button stores the box's choice.
     */
    @Composable
    private fun UnrestrictedBackgroundDialog() {
        val doNotAsk = remember { mutableStateOf(false) }
        fun saveChoice() {
            if (doNotAsk.value) upsertBlk(appPrefsFlow.value) { it.dont_ask_again_unrestricted_background = true }
        }
        AlertDialog(
            onDismissRequest = { showUnrestrictedBackgroundPermissionDialog = false },
            text = { MainActivityLambda20(doNotAsk)() },
            confirmButton = {
                TextButton({
                    saveChoice()
                    showUnrestrictedBackgroundPermissionDialog = false
                    launcher.launch(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply { data = "package:$packageName".toUri() })
                }) { Text(stringResource(R.string.OK)) }
            },
            dismissButton = {
                TextButton({
                    saveChoice()
                    showUnrestrictedBackgroundPermissionDialog = false
                }) { Text(stringResource(R.string.cancel_label)) }
            })
    }

    companion object {
        const val TAG = "MainActivity"

        /**
         * The main window's current colour scheme, for the small activities that show themselves
         * in the same colours.
         */
        var colorPalette: ColorScheme = lightColorScheme()
    }
}

/**
 * Runs on the main thread when episodes marked to play again have come due: queues the
 * confirmation that tells how many.
 */
fun confirmRepeatsDue(count: Long, activity: MainActivity) {
    activity.lifecycleScope.launch(block = RepeatsPastDueConfirm(count, activity))
}
