package life.league.genesis.widget.pages;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * This class can be used instead of a GenericPagesWithTabsModel_ instance when building a model in a group
 * because the model is otherwise only available after the model is built. This class mirrors
 * a subset of GenericPagesWithTabsModel_ methods.
 */
public interface GenericPagesWithTabsModelBuilder {
  /**
   * Setters return this builder so that calls can be chained inside a group.
   */
  GenericPagesWithTabsModelBuilder id(long id);

  GenericPagesWithTabsModelBuilder id(long id1, long id2);

  GenericPagesWithTabsModelBuilder id(CharSequence key);

  GenericPagesWithTabsModelBuilder id(CharSequence key, long id);

  GenericPagesWithTabsModelBuilder id(CharSequence key1, CharSequence... key2);

  GenericPagesWithTabsModelBuilder id(Number... ids);

  GenericPagesWithTabsModelBuilder onBind(
      OnModelBoundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener);

  GenericPagesWithTabsModelBuilder onUnbind(
      OnModelUnboundListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener);

  GenericPagesWithTabsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener);

  GenericPagesWithTabsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericPagesWithTabsModel_, GenericPagesWithTabs> listener);

  GenericPagesWithTabsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The list holds one PageWithTab for each page, and its order is the order in which the pages
   * are passed to the model.
   */
  GenericPagesWithTabsModelBuilder data(List<GenericPagesWithTabs.PageWithTab> data);
}
