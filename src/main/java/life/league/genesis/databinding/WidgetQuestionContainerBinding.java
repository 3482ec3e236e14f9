/*
 * Gives typed access to the widget_question_container layout. It has a LinearLayout root, which is
 * also exposed as layout, and holds a header, description, link, header background and a
 * ShadowScrollView wrapping a LinearLayout named scollContent. Both inflate overloads hand the
 * inflated root to bind. bind looks up the six child views and builds the binding only if every
 * one is found. The fields are final, so the binding keeps the same view references for its
 * lifetime.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.R;
import life.league.genesis.widget.ShadowScrollView;

/**
 * The binding class for the {@code widget_question_container} layout.
 */
@SuppressWarnings("PMD")
public final class WidgetQuestionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * A plain View looked up by R.id.header_background, so any view type with that id satisfies
   * bind.
   */
  @NonNull
  public final View headerBackground;

  /**
   * The root itself, assigned in bind by a cast instead of a search, so layout and getRoot() are
   * the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView link;

  /**
   * Found by R.id.scoll_content, a separate LinearLayout from the root.
   */
  @NonNull
  public final LinearLayout scollContent;

  @NonNull
  public final ShadowScrollView scrollview;

  private WidgetQuestionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView header, @NonNull View headerBackground,
      @NonNull LinearLayout layout, @NonNull TextView link, @NonNull LinearLayout scollContent,
      @NonNull ShadowScrollView scrollview) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.headerBackground = headerBackground;
    this.layout = layout;
    this.link = link;
    this.scollContent = scollContent;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached manually below, so bind
    // receives the inflated LinearLayout and not parent. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.widget_question_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup except the one for layout records its id first. If link and scrollview are both
    // missing, the break happens at link, so R.id.link is the id reported.
    missingId: {
      TextView description = rootView.findViewById(id = R.id.description);
      if (description == null) {
        break missingId;
      }

      TextView header = rootView.findViewById(id = R.id.header);
      if (header == null) {
        break missingId;
      }

      View headerBackground = rootView.findViewById(id = R.id.header_background);
      if (headerBackground == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the break. id stays at
      // R.id.header_background until the link lookup.
      LinearLayout layout = (LinearLayout) rootView;

      TextView link = rootView.findViewById(id = R.id.link);
      if (link == null) {
        break missingId;
      }

      LinearLayout scollContent = rootView.findViewById(id = R.id.scoll_content);
      if (scollContent == null) {
        break missingId;
      }

      ShadowScrollView scrollview = rootView.findViewById(id = R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      return new WidgetQuestionContainerBinding((LinearLayout) rootView, description, header,
          headerBackground, layout, link, scollContent, scrollview);
    }
    // Converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
