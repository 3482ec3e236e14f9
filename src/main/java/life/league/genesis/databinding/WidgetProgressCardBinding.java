/*
 * Binds the widget_progress_card views directly into an existing container. inflate places the
 * layout's views in parent and calls bind on parent, so the binding's root is that container. bind
 * looks up the image, overline, GenesisProgressBar and title, and throws as soon as one of them is
 * missing.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;
import life.league.genesis.widget.progress.GenesisProgressBar;

/**
 * The binding class for the {@code widget_progress_card} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetProgressCardBinding implements ViewBinding {
  /**
   * A plain View, since it is the caller's container and not a view declared by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  /**
   * Typed as GenesisProgressBar from the widget.progress package, not the platform ProgressBar.
   */
  @NonNull
  public final GenesisProgressBar progressBar;

  @NonNull
  public final TextView title;

  private WidgetProgressCardBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull TextView overline, @NonNull GenesisProgressBar progressBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.overline = overline;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent"; there is no
    // parentless overload for this layout.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so nothing else needs adding. Lookups in bind
    // then cover parent's entire subtree, including views that were there before.
    inflater.inflate(R.layout.widget_progress_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is image, overline, progress_bar, title. For example, if overline is missing,
    // id holds R.id.overline and progress_bar is never searched.
    missingId: {
      ImageView image = rootView.findViewById(id = R.id.image);
      if (image == null) {
        break missingId;
      }

      TextView overline = rootView.findViewById(id = R.id.overline);
      if (overline == null) {
        break missingId;
      }

      GenesisProgressBar progressBar = rootView.findViewById(id = R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      TextView title = rootView.findViewById(id = R.id.title);
      if (title == null) {
        break missingId;
      }

      return new WidgetProgressCardBinding((View) rootView, image, overline, progressBar, title);
    }
    // The stored id is turned into its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
