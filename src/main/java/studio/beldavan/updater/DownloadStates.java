/*
 * String values Download.state takes, compared with equals in Download and UpdateActivity.
 */
package studio.beldavan.updater;

/** Names of the states a download goes through. */
final class DownloadStates {
  static final String STATE_DOWNLOADING = "downloading";
  static final String STATE_VERIFYING = "verifying";
  static final String STATE_READY = "ready";
  static final String STATE_FAILED = "failed";

  private DownloadStates() {}
}
