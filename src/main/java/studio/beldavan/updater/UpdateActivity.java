/*
 * Shows a one-screen update flow: builds its views in code, starts or rejoins the shared Download
 * for the release given in the intent extras, and redraws from the job's state whenever the job
 * calls back. onResume attaches the activity as observer and onPause detaches it, so callbacks
 * reach only a visible screen. The action button either retries a failed job or hands the verified
 * APK to the system installer, first sending the user to grant unknown-source installs if needed.
 * An optional locale extra switches all text to a configuration context for that locale.
 */
package studio.beldavan.updater;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/** Download, verify and confirm one update. */
public final class UpdateActivity extends Activity {
  public Context localized;
  public Download job;
  public TextView status;
  public ProgressBar progress;
  public Button action;
  public boolean permissionRequested;

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // Views and strings are all created from localized, so a locale override reaches every label;
    // without the extra it is the activity itself.
    localized = this;
    String locale = getIntent().getStringExtra("locale");
    if (locale != null && !locale.isEmpty()) {
      Configuration configuration = new Configuration(getResources().getConfiguration());
      configuration.setLocales(LocaleList.forLanguageTags(locale));
      // Wrapped in a fixed Material light theme that the views built from this context use.
      localized = new ContextThemeWrapper(createConfigurationContext(configuration),
          android.R.style.Theme_Material_Light_NoActionBar);
    }
    Release release = new Release(getIntent().getStringExtra("version"),
        getIntent().getLongExtra("code", 0),
        getIntent().getStringExtra("url"), getIntent().getStringExtra("sha256"),
        getIntent().getLongExtra("size", 0));
    // Incomplete extras close the screen before any download starts.
    if (release.url == null || release.sha256 == null || release.size <= 0 || release.code <= 0) {
      finish();
      return;
    }
    LinearLayout layout = new LinearLayout(localized);
    layout.setOrientation(LinearLayout.VERTICAL);
    // 24 dp converted to pixels; for example, density 2.75 gives 66 px.
    int padding = (int) (24 * getResources().getDisplayMetrics().density);
    layout.setPadding(padding, padding, padding, padding);
    layout.setOnApplyWindowInsetsListener((view,
        insets) -> {
          // System bar insets are added on top of the base padding so content stays clear of the
          // bars.
          view.setPadding(padding + insets.getSystemWindowInsetLeft(),
              padding + insets.getSystemWindowInsetTop(), padding + insets.getSystemWindowInsetRight(),
              padding + insets.getSystemWindowInsetBottom());
          return insets;
        });
    TextView title = new TextView(localized);
    title.setText(R.string.camille_update_title);
    title.setTextSize(24);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) title.setAccessibilityHeading(true);
    layout.addView(title);
    status = new TextView(localized);
    status.setTextSize(18);
    status.setPadding(0, padding, 0, padding);
    layout.addView(status);
    progress = new ProgressBar(localized, null, android.R.attr.progressBarStyleHorizontal);
    progress.setMax(100);
    layout.addView(progress);
    action = new Button(localized);
    action.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    layout.addView(action);
    Button cancel = new Button(localized);
    cancel.setText(R.string.camille_update_later);
    cancel.setOnClickListener(view -> finish());
    layout.addView(cancel);
    ScrollView scroll = new ScrollView(localized);
    scroll.setFillViewport(true);
    scroll.addView(layout);
    setContentView(scroll);
    // A recreated activity with the same checksum gets the running job back instead of restarting
    // the download.
    job = Download.obtain(this, release);
    action.setOnClickListener(view -> {
      if (DownloadStates.STATE_FAILED.equals(job.state)) {
        // obtain sees the failed state and starts a new job, which is observed at once because
        // onResume will not run again here.
        job = Download.obtain(UpdateActivity.this, release);
        job.observe(UpdateActivity.this);
        render();
      } else {
        install();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    if (job != null) {
      job.observe(this);
      render();
    }
  }

  @Override
  public void onPause() {
    if (job != null) job.detach(this);
    super.onPause();
  }

  public void render() {
    // Posted callbacks can arrive after the activity is finishing or destroyed, so render bails
    // out then.
    if (isFinishing() || isDestroyed() || job == null) return;
    boolean ready = DownloadStates.STATE_READY.equals(job.state);
    boolean failed = DownloadStates.STATE_FAILED.equals(job.state);
    progress.setVisibility(ready || failed ? View.GONE : View.VISIBLE);
    progress.setProgress(job.percent);
    // Indeterminate while verifying, since percent no longer changes in that phase.
    progress.setIndeterminate(DownloadStates.STATE_VERIFYING.equals(job.state));
    action.setVisibility(ready || failed ? View.VISIBLE : View.GONE);
    action.setText(failed ? R.string.camille_update_retry : R.string.camille_update_install);
    // The permission text appears only after install asked for the permission and the user came
    // back without granting it.
    if (ready) status.setText(permissionRequested && !getPackageManager().canRequestPackageInstalls()
        ? R.string.camille_update_permission : R.string.camille_update_ready);
    else if (failed) status.setText(R.string.camille_update_failed);
    else if (DownloadStates.STATE_VERIFYING.equals(job.state)) status.setText(R.string.camille_update_verifying);
    else status.setText(localized.getString(R.string.camille_update_downloading, job.percent));
  }

  public final void install() {
    try {
      // Without permission, opens the settings page for this package; the return triggers
      // onResume, whose render reflects the outcome.
      if (!getPackageManager().canRequestPackageInstalls()) {
        permissionRequested = true;
        status.setText(R.string.camille_update_permission);
        startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:" + getPackageName())));
        return;
      }
      Uri uri = Uri.parse("content://" + getPackageName() + ".camille-updater/update.apk");
      Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE)
          .setDataAndType(uri, "application/vnd.android.package-archive")
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          .putExtra(Intent.EXTRA_RETURN_RESULT, true);
      // ClipData carries the same URI so the read grant from FLAG_GRANT_READ_URI_PERMISSION
      // applies to it.
      install.setClipData(ClipData.newRawUri("APK", uri));
      startActivityForResult(install, 81);
    } catch (RuntimeException failure) {
      status.setText(R.string.camille_update_install_failed);
    }
  }
}
