/*
 * Binds the browser fragment layout, exposing its root FrameLayout, the WebView that shows pages
 * and a progress bar. Callers inflate through either overload or bind an existing view. bind
 * checks the web view first and then the progress bar, and throws naming the first one missing.
 */
package life.league.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.core.R;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView browserWebview;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentBrowserBinding(@NonNull FrameLayout rootView, @NonNull WebView browserWebview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.browserWebview = browserWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, it is added
    // afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor. id still holds the id of the view
    // that was not found, and it is used for the message below.
    missingId: {
      id = R.id.browserWebview;
      WebView browserWebview = rootView.findViewById(id);
      if (browserWebview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The caller must pass the layout root itself, since it is cast to FrameLayout.
      return new FragmentBrowserBinding((FrameLayout) rootView, browserWebview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
