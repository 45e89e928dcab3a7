/*
 * Contact screen: binds the loaded config to the layout and opens a WhatsApp chat link when the
 * name view is tapped.
 */
package com.mivonex.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.ContactUsFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;
import com.mivonex.utils.Store;

import javax.inject.Inject;

public class ContactUsFragment extends MainFragment<ContactUsFragmentBinding> {

  @Inject
  SharedPreferences pref;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Store.CONFIG must already be loaded, since the layout data and the tap handler both read it.
    getViewDataBinding().setData(Store.CONFIG);
    getViewDataBinding().name.setOnClickListener(v -> redirectToWhatsapp());
  }

  private void redirectToWhatsapp() {
    try {
      // Keeps digits only, e.g. "+61 400 123 456" becomes "61400123456".
      String number = Store.CONFIG.phone.replaceAll("[^0-9]", "");
      // The country code is added unless the digits already start with it.
      if (!number.startsWith("61")) {
        number = "61" + number;
      }
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://wa.me/" + number));
      startActivity(intent);
    } catch (Exception e) {
      activity.alertDialog("Unable to open whatsapp",
              getString(R.string.ok));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    activity.showBackIcon();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  protected String getToolbarTitle() {
    return "Contact Us";
  }

  @Override
  public int layoutId() {
    return R.layout.contact_us_fragment;
  }
}
