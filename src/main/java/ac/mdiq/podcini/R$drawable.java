/*
 * Maps each drawable name to a fixed integer identifier through public static int fields, so other
 * code can write a name such as R$drawable.ic_play_24dp wherever an int identifier is expected
 * instead of a bare number. The class has no methods and no state beyond these fields, and callers
 * only read them. Fields appear in alphabetical order of name and their values rise in that same
 * order, but with gaps, so no identifier can be found by adding to another. Because the fields are
 * not final, they are not constant expressions and cannot serve as switch case labels.
 */
package ac.mdiq.podcini;

public final class R$drawable {
  /**
   * The first and smallest value in the class; every value here shares the same 0x7f08 upper half,
   * so only the lower half tells entries apart.
   */
  public static int archive_bookmark = 0x7f080079;
  
  public static int archive_explore = 0x7f08007a;
  
  public static int archive_headphones = 0x7f08007b;
  
  /**
   * Between arrows_sort at 0x7f08007c and the next field at 0x7f08007f, two values are skipped, so
   * neighbouring fields do not always differ by one.
   */
  public static int arrows_sort = 0x7f08007c;
  
  public static int baseline_access_alarms_24 = 0x7f08007f;
  
  public static int baseline_arrow_downward_24 = 0x7f080080;
  
  public static int baseline_arrow_left_alt_24 = 0x7f080081;
  
  public static int baseline_arrow_right_alt_24 = 0x7f080082;
  
  public static int baseline_arrow_upward_24 = 0x7f080083;
  
  public static int baseline_audiotrack_24 = 0x7f080084;
  
  public static int baseline_build_24 = 0x7f080085;
  
  public static int baseline_category_24 = 0x7f080086;
  
  /**
   * The value steps from 0x7f080086 to 0x7f080088 here, another skipped slot in the rising order.
   */
  public static int baseline_comment_24 = 0x7f080088;
  
  public static int baseline_delete_forever_24 = 0x7f080089;
  
  public static int baseline_dynamic_feed_24 = 0x7f08008a;
  
  public static int baseline_fullscreen_24 = 0x7f08008c;
  
  public static int baseline_home_24 = 0x7f08008d;
  
  public static int baseline_label_24 = 0x7f08008f;
  
  public static int baseline_light_mode_24 = 0x7f080090;
  
  public static int baseline_list_alt_24 = 0x7f080091;
  
  public static int baseline_low_priority_24 = 0x7f080092;
  
  public static int baseline_new_label_24 = 0x7f080094;
  
  public static int baseline_people_alt_24 = 0x7f080096;
  
  public static int baseline_play_circle_outline_24 = 0x7f080097;
  
  public static int baseline_repeat_one_24 = 0x7f080098;
  
  public static int baseline_replay_24 = 0x7f080099;
  
  public static int baseline_sentiment_neutral_24 = 0x7f08009b;
  
  public static int baseline_shelves_24 = 0x7f08009c;
  
  public static int baseline_skip_previous_24 = 0x7f08009d;
  
  public static int baseline_thumb_down_24 = 0x7f08009e;
  
  public static int baseline_thumb_right_off_alt_24 = 0x7f08009f;
  
  public static int baseline_thumb_up_24 = 0x7f0800a0;
  
  public static int baseline_view_in_ar_24 = 0x7f0800a1;
  
  public static int baseline_visibility_off_24 = 0x7f0800a2;
  
  /**
   * Last of the baseline_ group at 0x7f0800a3; ic_add follows at 0x7f08011f, a step of 124, yet
   * the name order and value order still agree.
   */
  public static int baseline_watch_later_24 = 0x7f0800a3;
  
  public static int ic_add = 0x7f08011f;
  
  public static int ic_appearance = 0x7f080120;
  
  public static int ic_arrow_down = 0x7f080122;
  
  public static int ic_bug = 0x7f080123;
  
  public static int ic_cancel = 0x7f08012a;
  
  public static int ic_chart_box = 0x7f08012b;
  
  public static int ic_check = 0x7f08012c;
  
  public static int ic_close_white = 0x7f08012f;
  
  public static int ic_contribute = 0x7f080131;
  
  public static int ic_delete = 0x7f080132;
  
  public static int ic_download = 0x7f080133;
  
  public static int ic_error = 0x7f080135;
  
  public static int ic_fast_forward = 0x7f080138;
  
  public static int ic_fast_rewind = 0x7f080139;
  
  public static int ic_filter = 0x7f08013b;
  
  public static int ic_folder = 0x7f08013d;
  
  public static int ic_history = 0x7f08013e;
  
  public static int ic_history_remove = 0x7f08013f;
  
  public static int ic_info = 0x7f080140;
  
  public static int ic_launcher_foreground = 0x7f080143;
  
  public static int ic_mark_played = 0x7f080147;
  
  public static int ic_notification_fast_forward = 0x7f08014e;
  
  public static int ic_notification_fast_rewind = 0x7f08014f;
  
  public static int ic_notification_skip = 0x7f080150;
  
  public static int ic_notification_sync = 0x7f080151;
  
  public static int ic_notifications = 0x7f080153;
  
  public static int ic_pause = 0x7f080154;
  
  /**
   * ic_play_24dp and ic_play_48dp hold separate values, 0x7f080155 and 0x7f080156, so choosing
   * between them means choosing a field, since nothing here derives one from the other; the same
   * holds for ic_skip_24dp and ic_skip_48dp.
   */
  public static int ic_play_24dp = 0x7f080155;
  
  public static int ic_play_48dp = 0x7f080156;
  
  public static int ic_playlist_play = 0x7f080158;
  
  public static int ic_playlist_remove = 0x7f08015a;
  
  public static int ic_playlist_shortcut = 0x7f08015b;
  
  public static int ic_questionmark = 0x7f08015c;
  
  public static int ic_refresh = 0x7f08015d;
  
  public static int ic_search = 0x7f080160;
  
  public static int ic_settings = 0x7f080164;
  
  public static int ic_share = 0x7f080165;
  
  public static int ic_skip_24dp = 0x7f080167;
  
  public static int ic_skip_48dp = 0x7f080168;
  
  public static int ic_sleep = 0x7f080169;
  
  public static int ic_star = 0x7f08016b;
  
  public static int ic_storage = 0x7f08016c;
  
  public static int ic_stream = 0x7f08016d;
  
  public static int ic_subscriptions = 0x7f08016e;
  
  public static int ic_subscriptions_shortcut = 0x7f080170;
  
  public static int ic_tag = 0x7f080171;
  
  public static int ic_videocam = 0x7f080172;
  
  public static int ic_volume_adaption = 0x7f080173;
  
  public static int ic_web = 0x7f080174;
  
  public static int javascript_icon_245402 = 0x7f080175;
  
  public static int library_album = 0x7f080176;
  
  public static int library_view_cards = 0x7f080177;
  
  public static int library_view_list = 0x7f080178;
  
  public static int listening_shuffle = 0x7f080179;
  
  /**
   * The widest step in the class: listening_shuffle is 0x7f080179 and this field is 0x7f08023d, a
   * difference of 196.
   */
  public static int nextcloud_logo = 0x7f08023d;
  
  public static int outline_add_task_24 = 0x7f08024b;
  
  public static int outline_autoplay_24 = 0x7f08024e;
  
  public static int outline_broken_image_24 = 0x7f08024f;
  
  public static int outline_center_focus_strong_24 = 0x7f080250;
  
  public static int outline_delete_history_24 = 0x7f080252;
  
  public static int outline_description_24 = 0x7f080253;
  
  public static int outline_expansion_panels_24 = 0x7f080254;
  
  public static int outline_eyeglasses_24 = 0x7f080255;
  
  public static int outline_home_24 = 0x7f080256;
  
  public static int outline_new_releases_24 = 0x7f080257;
  
  public static int outline_play_pause_24 = 0x7f080258;
  
  public static int outline_playlist_add_24 = 0x7f080259;
  
  public static int outline_remove_from_queue_24 = 0x7f08025a;
  
  public static int outline_repeat_24 = 0x7f08025b;
  
  public static int outline_smart_display_24 = 0x7f08025c;
  
  public static int outline_square_dot_24 = 0x7f08025d;
  
  public static int outline_stream_24 = 0x7f08025e;
  
  public static int outline_timer_24 = 0x7f08025f;
  
  public static int play_stream_svgrepo_com = 0x7f080260;
  
  public static int random_svgrepo_com = 0x7f080262;
  
  public static int rounded_books_movies_and_music_24 = 0x7f080263;
  
  public static int rounded_responsive_layout_24 = 0x7f080264;
  
  /**
   * teaser at 0x7f080265 and text_to_speech at 0x7f080267 are two apart, showing that ordering by
   * name still matches ordering by value where slots are missing.
   */
  public static int teaser = 0x7f080265;
  
  public static int text_to_speech = 0x7f080267;
  
  public static int text_to_speech_svgrepo_com = 0x7f080268;
  
  /**
   * Last and highest value at 0x7f08026b, closing the rising run that starts from archive_bookmark
   * at 0x7f080079.
   */
  public static int widget_ripple = 0x7f08026b;
}
