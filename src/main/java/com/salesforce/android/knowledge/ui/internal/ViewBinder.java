package com.salesforce.android.knowledge.ui.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Basic wrapper class to allow for a {@link android.app.Fragment} like
 * life-cycle for otherwise static views. Not intended to be used for
 * standalone views.
 *
 */
public abstract class ViewBinder {
    /**
     * Method to setup the view
     */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Method which is called to save state
     */
    public void onSaveInstanceState(@NonNull Bundle outState) { }

    /**
     * Method which is called to recover state
     */
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) { }

    /**
     * Method which is called to unbind the view state.
     */
    public abstract void onDestroyView();

    /**
     * Identify if this view has it's own options menu.
     */
    public boolean hasOptionsMenu() {
        // Returning false means onCreateOptionsMenu and onOptionsItemSelected are not expected to
        // be used for this view.
        return false;
    }

    /**
     * Called when the user clicks an action set up by {@link #onCreateOptionsMenu(Menu, MenuInflater)}
     */
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // False leaves the click for other handlers to consume.
        return false;
    }

    /**
     * Method to allow you to change the options for this view.
     */
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) { }

    /**
     * Null means this view supplies no toolbar of its own.
     */
    @Nullable
    public Toolbar getToolbar() {
        return null;
    }

    @ColorRes
    public int getBackgroundColor() {
        // Default background is plain white; override to match a custom theme.
        return android.R.color.white;
    }
}
