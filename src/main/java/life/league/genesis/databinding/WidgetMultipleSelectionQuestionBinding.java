/*
 * Gives typed access to the container, header and options views of the
 * widget_multiple_selection_question layout, whose views go straight into a parent supplied by the
 * caller. inflate adds them to that parent and then binds the parent, so the binding's root is the
 * caller's own view.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import life.league.genesis.R;
import life.league.genesis.widget.header.Header;

/**
 * Holds the views of widget_multiple_selection_question, which is a merge-style layout: the root is the parent the views are inflated into.
 */
public final class WidgetMultipleSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout options;

  private WidgetMultipleSelectionQuestionBinding(@NonNull View rootView, @NonNull LinearLayout container, @NonNull Header header, @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.options = options;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException naming parent, before any inflating.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, adding the layout's views as its children.
    inflater.inflate(R.layout.widget_multiple_selection_question, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, header, options. The first absent one ends the block with id still
    // naming it.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      // No cast: the root keeps the type of the parent it was bound from.
      return new WidgetMultipleSelectionQuestionBinding(rootView, container, header, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
