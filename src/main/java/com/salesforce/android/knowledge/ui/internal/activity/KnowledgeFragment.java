/*
 * Gives one view binder a fragment to live in. The binder is set only through create and is not
 * stored in the fragment's arguments. A fragment the system recreates therefore has no binder, and
 * each callback then does nothing or falls back to the default. When a binder is present, it
 * builds the view, gets the state callbacks, supplies the toolbar that becomes the action bar and
 * handles the options menu.
 */
package com.salesforce.android.knowledge.ui.internal.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.salesforce.android.knowledge.ui.internal.ViewBinder;

/**
 * Hosts one scene's {@link ViewBinder}, handing it the fragment's life-cycle, state and options
 * menu; its toolbar becomes the activity's action bar.
 */
public class KnowledgeFragment extends Fragment {

    /**
     * Null for a fragment the framework recreates through its no-argument constructor, since
     * create is the only place that sets it.
     */
    @Nullable
    private ViewBinder mViewBinder;

    static KnowledgeFragment create(ViewBinder viewBinder) {
        KnowledgeFragment fragment = new KnowledgeFragment();
        fragment.mViewBinder = viewBinder;
        return fragment;
    }

    @Nullable
    ViewBinder getViewBinder() {
        return mViewBinder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for an options menu only when the binder wants one; the binder is known here,
        // before any view exists.
        setHasOptionsMenu(mViewBinder != null && mViewBinder.hasOptionsMenu());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fragment the system restores without its binder shows nothing; the loader replaces it.
        if (mViewBinder == null) {
            return new View(inflater.getContext());
        }
        View view = mViewBinder.onCreateView(inflater, container, savedInstanceState);
        // The binder returns a colour resource id, which is resolved against the inflater's
        // context and painted on the root view.
        view.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), mViewBinder.getBackgroundColor()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is guarded, so a host that is not an AppCompatActivity keeps its own action
        // bar.
        if (mViewBinder != null && getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(mViewBinder.getToolbar());
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mViewBinder != null) {
            mViewBinder.onViewStateRestored(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped when the fragment has no view, so the binder is asked to save state only while
        // its views exist.
        if (mViewBinder != null && getView() != null) {
            mViewBinder.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewBinder != null) {
            mViewBinder.onDestroyView();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (mViewBinder != null) {
            mViewBinder.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The binder gets the item first; the fragment's default handling runs only when the
        // binder returns false.
        return (mViewBinder != null && mViewBinder.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }
}
