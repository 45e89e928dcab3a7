package com.mivonex.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivonex.R;
import com.mivonex.common.MainFragment;
import com.mivonex.databinding.TermsConditionFragmentBinding;
import com.mivonex.fragment.module.SharedPreferences;

import javax.inject.Inject;

public class TermsFragment extends MainFragment<TermsConditionFragmentBinding> {

  @Inject
  SharedPreferences pref;
  /**
   * Null if the fragment has no arguments; loaded into the WebView on resume.
   */
  private String content;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      // Falls back to an empty HTML page when the "content" key is missing.
      content = getArguments().getString("content", "<html></html>");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    activity.showBackIcon();
    // Transparent so the layout background shows behind the page.
    getViewDataBinding().termsPage.setBackgroundColor(Color.TRANSPARENT);
    // Runs on every resume, so the page reloads each time the fragment returns to the front. The
    // HTML is handed over as it stands, so '%' and '#' in it are not read as URL escapes.
    getViewDataBinding().termsPage.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  protected String getToolbarTitle() {
    return "Terms & conditions";
  }

  @Override
  public int layoutId() {
    return R.layout.terms_condition_fragment;
  }
}
