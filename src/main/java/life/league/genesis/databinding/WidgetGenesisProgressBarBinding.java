/*
 * Binds the widget_genesis_progress_bar layout into a required parent, inflating directly into it
 * and keeping parent as the root. bind looks up a ProgressBar and then a TextView by id, and
 * throws a NullPointerException naming the first one absent.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

public final class WidgetGenesisProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar androidProgressBar;

  @NonNull
  public final TextView progressText;

  private WidgetGenesisProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar androidProgressBar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.androidProgressBar = androidProgressBar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because no detached inflate exists here; the content always goes into
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the content to parent and returns parent. That is why bind
    // receives parent, and why the fields come from parent's descendants.
    inflater.inflate(R.layout.widget_genesis_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGenesisProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.android_progress_bar;
      ProgressBar androidProgressBar = rootView.findViewById(id);
      if (androidProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, or whatever view bind was given, not a view
      // owned by the layout.
      return new WidgetGenesisProgressBarBinding(rootView, androidProgressBar, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
