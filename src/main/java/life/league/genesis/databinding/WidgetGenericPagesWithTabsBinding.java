/*
 * Binds the widget_generic_pages_with_tabs layout into a required parent. The layout's content is
 * inflated directly into parent, and parent becomes the binding's root. bind then finds a
 * ViewPager2 named pages and a TabLayout named tabs by id. This code does not connect the two, so
 * linking tabs to pages is left to the caller.
 */
package life.league.genesis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.R;

public final class WidgetGenericPagesWithTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 pages;

  @NonNull
  public final TabLayout tabs;

  private WidgetGenericPagesWithTabsBinding(@NonNull View rootView, @NonNull ViewPager2 pages,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pages = pages;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenericPagesWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is always added to parent and bound from it; no
    // detached form exists.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_generic_pages_with_tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGenericPagesWithTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pages;
      // findViewById searches all of parent's descendants, so a view with the same id that parent
      // already holds may be returned instead of the newly inflated one.
      ViewPager2 pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new WidgetGenericPagesWithTabsBinding(rootView, pages, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
