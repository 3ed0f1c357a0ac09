/*
 * Holds fixed pieces of UI content for a feed settings screen as top-level composable lambda
 * instances: short titles, messages and icons that other composables can pass in as slot content
 * such as labels or buttons. Each instance pairs a constant group key with a body that emits one
 * Text, one Icon or a Row of icons. The bodies take no parameters of their own and read only
 * resources, so one shared instance can serve every use. Every body follows the same rule: emit
 * the content unless the composer allows this group to be skipped, and in that case jump to the
 * group's end.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

/**
 * The first argument is the group key the composer uses to recognise this lambda's group between
 * compositions, and tracked is false. The condition tests the low two bits of changed, and the
 * body is bypassed only when they equal 2 and the composer is skipping. For example, changed = 6
 * gives 6 and 3 = 2, so with skipping true the group is skipped, while changed = 1 gives 1, so the
 * Text is always emitted.
 */
internal val lambda_1453678321 = ComposableLambdaImpl(-1453678321, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.settings_feed_expire_days_title))
    else it.skipToGroupEnd()
}

/**
 * Message text paired with the title above; it is a separate instance with its own key, so the two
 * are skipped or emitted independently.
 */
internal val lambda_575976559 = ComposableLambdaImpl(575976559, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.settings_feed_expire_days_message))
    else it.skipToGroupEnd()
}

/**
 * contentDescription here is a literal rather than a string resource, so accessibility services
 * read the same text in every locale.
 */
internal val lambda_1493155405 = ComposableLambdaImpl(1493155405, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = Icons.Default.Settings, contentDescription = "Prefs")
    else it.skipToGroupEnd()
}

/**
 * vectorResource loads the drawable when the body runs, so a skipped pass does no resource
 * loading.
 */
internal val lambda_1082268886 = ComposableLambdaImpl(-1082268886, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.playlist_play), contentDescription = "Queue")
    else it.skipToGroupEnd()
}

internal val lambda_2131329566 = ComposableLambdaImpl(2131329566, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.global_default))
    else it.skipToGroupEnd()
}

/**
 * Uses the built-in Material settings vector, while the next instance loads a drawable under the
 * same description, so the two can look different.
 */
internal val lambda_324814997 = ComposableLambdaImpl(324814997, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = Icons.Default.Settings, contentDescription = "Settings")
    else it.skipToGroupEnd()
}

/**
 * Same description as the instance above, but the image comes from the app's own drawable.
 */
internal val lambda_670841640 = ComposableLambdaImpl(-670841640, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_settings_white), contentDescription = "Settings")
    else it.skipToGroupEnd()
}

/**
 * Unlike the literal descriptions above, this description is resolved from a string resource, so
 * it follows the app's locale.
 */
internal val lambda_1157668445 = ComposableLambdaImpl(1157668445, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_refresh), contentDescription = stringResource(R.string.mark_all_read_label))
    else it.skipToGroupEnd()
}

/**
 * Uses the auto-mirrored list icon, which is flipped in right-to-left layouts; its description
 * also comes from resources.
 */
internal val lambda_1742686893 = ComposableLambdaImpl(-1742686893, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = Icons.AutoMirrored.Filled.List, contentDescription = stringResource(R.string.filtered_out_tags))
    else it.skipToGroupEnd()
}

internal val lambda_1137852516 = ComposableLambdaImpl(-1137852516, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_data_usage), contentDescription = "Download")
    else it.skipToGroupEnd()
}

/**
 * Shares its drawable with the delete-rule icon below; only the description tells the two apart.
 */
internal val lambda_1330276058 = ComposableLambdaImpl(1330276058, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_delete), contentDescription = "All Episodes")
    else it.skipToGroupEnd()
}

internal val lambda_1871441013 = ComposableLambdaImpl(1871441013, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.settings_newepisode_notification_title))
    else it.skipToGroupEnd()
}

/**
 * Content for an add button; the icon is the built-in Material add vector rather than a drawable.
 */
internal val lambda_114442536 = ComposableLambdaImpl(-114442536, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = Icons.Filled.Add, contentDescription = "Add rule")
    else it.skipToGroupEnd()
}

/**
 * Same drawable as the icon for all episodes above, with a different description.
 */
internal val lambda_1641292378 = ComposableLambdaImpl(1641292378, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_delete), contentDescription = "Delete rule")
    else it.skipToGroupEnd()
}

internal val lambda_1953762407 = ComposableLambdaImpl(1953762407, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.feed_episode_filter))
    else it.skipToGroupEnd()
}

internal val lambda_1248986128 = ComposableLambdaImpl(-1248986128, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.feed_smart_playlists))
    else it.skipToGroupEnd()
}

/**
 * Sibling delete icons for filters appear further down with their own keys, so each call site
 * keeps its own group even where the content matches.
 */
internal val lambda_66441617 = ComposableLambdaImpl(-66441617, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_delete_white), contentDescription = "Delete filter")
    else it.skipToGroupEnd()
}

/**
 * Loads the queue drawable, yet carries the same description as the delete icon above.
 */
internal val lambda_641871078 = ComposableLambdaImpl(641871078, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_queue_white), contentDescription = "Delete filter")
    else it.skipToGroupEnd()
}

/**
 * The down and up arrows are also offered separately here and together in a Row below, so a caller
 * can choose one direction or both.
 */
internal val lambda_1054944099 = ComposableLambdaImpl(-1054944099, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down), contentDescription = "arrowDown")
    else it.skipToGroupEnd()
}

internal val lambda_100578666 = ComposableLambdaImpl(-100578666, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_up), contentDescription = "arrowUp")
    else it.skipToGroupEnd()
}

internal val lambda_697319827 = ComposableLambdaImpl(-697319827, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_visibility), contentDescription = "allUnplayed")
    else it.skipToGroupEnd()
}

internal val lambda_1259376427 = ComposableLambdaImpl(1259376427, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_delete_white), contentDescription = "Delete spfilter")
    else it.skipToGroupEnd()
}

/**
 * The Row is emitted or skipped as a whole, so both arrows always appear together.
 */
internal val lambda_774364294 = ComposableLambdaImpl(774364294, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Row {
            // Row places its children left to right in call order, so the down arrow comes before
            // the up arrow.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down), contentDescription = "arrowDown")
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_up), contentDescription = "arrowUp")
        }
    else it.skipToGroupEnd()
}

internal val lambda_1768008619 = ComposableLambdaImpl(-1768008619, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_add), contentDescription = "add")
    else it.skipToGroupEnd()
}

/**
 * Text for the smart playlists label, distinct from the feed smart playlists title above.
 */
internal val lambda_749358590 = ComposableLambdaImpl(749358590, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Text(stringResource(R.string.smart_playlists_smart))
    else it.skipToGroupEnd()
}

internal val lambda_1657507518 = ComposableLambdaImpl(-1657507518, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_delete_white), contentDescription = "Delete filter")
    else it.skipToGroupEnd()
}

/**
 * The only icon here from Icons.Default.Edit; the others load drawables or other built-in vectors.
 */
internal val lambda_1129465788 = ComposableLambdaImpl(-1129465788, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = Icons.Default.Edit, contentDescription = "Edit filter")
    else it.skipToGroupEnd()
}

/**
 * Same content as the drawable settings icon earlier; the distinct key keeps a separate group for
 * each place it is used.
 */
internal val lambda_1015027273 = ComposableLambdaImpl(1015027273, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_settings_white), contentDescription = "Settings")
    else it.skipToGroupEnd()
}

/**
 * Identical content to the instance above, again with its own key.
 */
internal val lambda_1000760337 = ComposableLambdaImpl(-1000760337, /* tracked = */ false) { it: Composer?, changed: Int ->
    if (changed and 0x3 != 2 || !it!!.skipping) Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_settings_white), contentDescription = "Settings")
    else it.skipToGroupEnd()
}
