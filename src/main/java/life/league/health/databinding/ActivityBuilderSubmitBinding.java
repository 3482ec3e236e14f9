/*
 * Binds the activity_builder_submit layout: a ScrollView root holding title and two description
 * text views and submit and cancel buttons. Either inflate method reads the layout and passes its
 * root to bind. bind resolves five children by id and constructs the instance only when all are
 * present; otherwise it throws naming the first missing id.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.widget.button.Button;
import life.league.health.R;

public final class ActivityBuilderSubmitBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type rather than a layout container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Three TextView parameters sit side by side, so the argument order in bind must keep matching
   * them. A mismatch would compile but swap the texts.
   */
  private ActivityBuilderSubmitBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull TextView description, @NonNull TextView description2, @NonNull Button submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.description = description;
    this.description2 = description2;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attachment to the step below while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_builder_submit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup jumps out of this block to the throw below, leaving id at the failing
    // resource id.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The resource id is description_2, while the field is description2. Both names must change
      // together if either is renamed.
      id = R.id.description_2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails with
      // ClassCastException.
      return new ActivityBuilderSubmitBinding((ScrollView) rootView, cancel, description,
          description2, submit, title);
    }
    // For example, if submit is absent, the earlier three lookups pass, id equals R.id.submit, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
