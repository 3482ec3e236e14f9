/*
 * Gives direct access to the views of the widget_option_fill_parent layout under a
 * ConstraintLayout root. Those views are two background images, a description, the option text and
 * an editable text input. The inflate methods create the root and delegate to bind. bind resolves
 * the five views in declaration order, then either returns a complete binding or throws an
 * exception naming the first id it could not find.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;

/**
 * The binding class for the {@code widget_option_fill_parent} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetOptionFillParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundSelected;

  @NonNull
  public final ImageView backgroundUnselected;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final EditText textInput;

  private WidgetOptionFillParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundSelected, @NonNull ImageView backgroundUnselected,
      @NonNull TextView description, @NonNull TextView optionText, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.backgroundSelected = backgroundSelected;
    this.backgroundUnselected = backgroundUnselected;
    this.description = description;
    this.optionText = optionText;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOptionFillParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a container. The caller is expected to add getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOptionFillParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done in the next
    // step, because an inflate call that attaches returns the parent, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_option_fill_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOptionFillParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from backgroundSelected to textInput, and id is overwritten before each one. If
    // description and textInput are both absent, the break happens at description and id is
    // R.id.description, so only that name reaches the message.
    missingId: {
      ImageView backgroundSelected = rootView.findViewById(id = R.id.background_selected);
      if (backgroundSelected == null) {
        break missingId;
      }

      ImageView backgroundUnselected = rootView.findViewById(id = R.id.background_unselected);
      if (backgroundUnselected == null) {
        break missingId;
      }

      TextView description = rootView.findViewById(id = R.id.description);
      if (description == null) {
        break missingId;
      }

      TextView optionText = rootView.findViewById(id = R.id.option_text);
      if (optionText == null) {
        break missingId;
      }

      EditText textInput = rootView.findViewById(id = R.id.text_input);
      if (textInput == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the ConstraintLayout root. Binding a different
      // view type throws ClassCastException here, after all the lookups have succeeded.
      return new WidgetOptionFillParentBinding((ConstraintLayout) rootView, backgroundSelected,
          backgroundUnselected, description, optionText, textInput);
    }
    // Converts the recorded numeric id into its resource name, so the NullPointerException says
    // which view the layout lacks instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
