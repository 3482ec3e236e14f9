/*
 * Binds the fragment_articles layout, a FrameLayout root that holds an empty-state layout, a
 * WebView and a loading spinner. Here the container field is not a separate child: bind takes the
 * root itself as the container, so the binding refers to it twice. The inflate overloads and bind
 * work as a chain, and bind throws a NullPointerException naming the first of the three looked-up
 * views that is missing.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.health.R;

public final class FragmentArticlesBinding implements ViewBinding {
  /**
   * Same object as container. Both are set from the view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root view itself rather than a child found by id, so it can never be missing. It is
   * equal to getRoot().
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final WebView getInspiredWebView;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Private so that only bind can create instances, after its three lookups have succeeded.
   */
  private FragmentArticlesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout emptyState, @NonNull WebView getInspiredWebView,
      @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.container = container;
    this.emptyState = emptyState;
    this.getInspiredWebView = getInspiredWebView;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // while still returning the FrameLayout root, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a FrameLayout throws
      // ClassCastException here and never reaches the missing-id message.
      FrameLayout container = (FrameLayout) rootView;

      // Order of lookups is empty_state, get_inspired_web_view, loading_spinner. The first missing
      // one is the one reported.
      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.get_inspired_web_view;
      WebView getInspiredWebView = rootView.findViewById(id);
      if (getInspiredWebView == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as container.
      return new FragmentArticlesBinding((FrameLayout) rootView, container, emptyState,
          getInspiredWebView, loadingSpinner);
    }
    // For example, a layout lacking the spinner produces a message ending in id/loading_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
