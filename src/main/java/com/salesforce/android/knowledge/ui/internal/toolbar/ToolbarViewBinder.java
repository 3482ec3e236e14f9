/*
 * Hosts a toolbar for a view binder: it inflates the knowledge menu, sends search-item and
 * navigation presses to the presenter given to the constructor, and switches the navigation icon
 * between home and back. Subclasses supply the Toolbar through getToolbar, which is looked up
 * again on each icon change.
 */
package com.salesforce.android.knowledge.ui.internal.toolbar;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;

/**
 * A viewBinder used for hosting a toolbar
 */
public abstract class ToolbarViewBinder extends ViewBinder implements ToolbarView {
    /**
     * Receives every search and navigation press; it is dereferenced without a null check, so the
     * constructor argument must be non-null.
     */
    private final ToolbarPresenter mPresenter;

    /**
     * Constructor
     *
     * @param navigationListener Toolbar listener used for capturing navigation events on the toolbar
     */
    protected ToolbarViewBinder(ToolbarPresenter navigationListener) {
        this.mPresenter = navigationListener;
    }

    /**
     * Toolbar implementation.
     *
     * @return Toolbar object for the toolbar view implementation
     */
    @Override
    public abstract Toolbar getToolbar();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.knowledge_menu, menu);
    }

    @Override
    public boolean hasOptionsMenu() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only two ids are handled; any other menu item is left for other handlers.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.knowledge_action_search) {
            mPresenter.onSearchPressed();
            return true;
        } else if (id == android.R.id.home) {
            // android.R.id.home is the id the platform gives to the toolbar's navigation (home/up)
            // button when it is routed through options items.
            mPresenter.onBackPressed();
            return true;
        }

        // Returning false tells the framework the item was not consumed here.
        return false;
    }

    @Override
    public void setWillReturnToHome(boolean returnToHome) {
        // The toolbar is fetched on each call rather than cached, so getToolbar must return a
        // non-null toolbar whenever this runs.
        Toolbar toolbar = getToolbar();
        if (returnToHome) {
            toolbar.setNavigationIcon(R.drawable.knowledge_ic_home);
        } else {
            toolbar.setNavigationIcon(R.drawable.knowledge_ic_nav_back);
        }
    }
}
