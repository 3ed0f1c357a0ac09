/*
 * Integer string resource ids that UpdateActivity passes to setText and getString for the title,
 * status lines and button labels of the update screen. The fields are not final, and
 * camille_update_downloading is formatted with the current download percent as its argument. The
 * values are only used as ids.
 */
package studio.beldavan.updater;

final class R {
  public static final class string {
    public static int camille_update_app_id = 2131952079;
    public static int camille_update_available = 2131952080;
    public static int camille_update_check_failed = 2131952081;
    public static int camille_update_current = 2131952083;
    public static int camille_update_download = 2131952084;
    public static int camille_update_downloading = 2131952085;
    public static int camille_update_edition = 2131952086;
    public static int camille_update_failed = 2131952087;
    public static int camille_update_install = 2131952088;
    public static int camille_update_install_failed = 2131952089;
    public static int camille_update_later = 2131952090;
    public static int camille_update_permission = 2131952091;
    public static int camille_update_ready = 2131952092;
    public static int camille_update_retry = 2131952093;
    public static int camille_update_title = 2131952094;
    public static int camille_update_verifying = 2131952095;
  }
}
