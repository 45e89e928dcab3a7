/*
 * Home screen that binds the loaded config to its layout and builds the terms link label. It shows
 * the first part of that label plain and the rest underlined and bold. It wires four views to the
 * activity's navigation calls, each passing false. A private helper builds an ongoing notification
 * that opens the video screen.
 */
package com.mivonex.fragment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mivonex.R;
import com.mivonex.VideoActivity;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.InitialFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;

import javax.inject.Inject;

public class InitialFragment extends MainFragment<InitialFragmentBinding> {

  @Inject
  SharedPreferences pref;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Store.CONFIG and its home_content must be non-null here; the lines below read them without
    // checks.
    getViewDataBinding().setData(Store.CONFIG);
    // A 40-character text gives 31 plain characters and 9 shown underlined and bold. A text of
    // 31 characters or fewer is all plain.
    final int split = Math.min(31, Store.CONFIG.home_content.terms_and_conditions_link.length());
    final String lastWord = Store.CONFIG.home_content.terms_and_conditions_link
            .substring(split);
    final String firstWord = Store.CONFIG.home_content.terms_and_conditions_link
            .substring(0, split);
    // A space is added between the parts, and the text is read as HTML, so any tags already in the
    // link text are rendered too.
    getViewDataBinding().termsUrl.setText(Html.fromHtml(firstWord + " " + "<u><b>" + lastWord
            + "</b></u>"));
    getViewDataBinding().plusIcon.setOnClickListener(v -> activity.actionToLoginFragment(false));
    // The terms screen receives the config's terms HTML as its content.
    getViewDataBinding().termsUrl.setOnClickListener(v -> activity.actionToTermsFragment(false,
            Store.CONFIG.terms_and_conditions));
    getViewDataBinding().contactUs.setOnClickListener(v -> activity
            .actionToContactUsFragment(false));
    getViewDataBinding().next.setOnClickListener(v -> activity.actionToCheckStatusFragment(false));
  }

  private void showNotification() {
    Intent notificationIntent = new Intent(activity, VideoActivity.class);
    // The video screen starts in a new task, and any existing task is cleared first.
    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0,
        notificationIntent, 0);

    // The app name string serves as channel id, title and text. The same id is used when the
    // channel is created below, so the notification is posted to that channel.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(activity,
        getString(R.string.app_name))
        .setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.app_name))
        .setLargeIcon(
            BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon))
        .setSmallIcon(R.drawable.notification_icon)
        .setContentIntent(pendingIntent).setOngoing(true).setOnlyAlertOnce(true)
        .setChannelId(getString(R.string.app_name));
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
    // Notification channels exist only from Android 8.0; creating one with an existing id reuses
    // that channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(new NotificationChannel(
          getString(R.string.app_name), getString(R.string.app_name),
          NotificationManager.IMPORTANCE_DEFAULT));
    }

    // The fixed id 1 makes a later call replace this notification instead of adding another.
    notificationManager.notify(1, builder.build());
  }

  @Override
  public void onResume() {
    super.onResume();
    // The home screen shows no toolbar.
    activity.hideToolBar();
  }

  @Override
  protected String getToolbarTitle() {
    return "Home";
  }

  @Override
  public int layoutId() {
    return R.layout.initial_fragment;
  }
}
