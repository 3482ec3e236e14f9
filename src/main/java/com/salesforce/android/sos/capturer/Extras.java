/*
 * Collects toasts and dialogs on the UI thread. add() posts the insertion to the injected handler,
 * so an item shows up in toasts() or dialogs() only after that handler runs the posted task.
 * isEmpty() and both iterables read the lists directly.
 */
package com.salesforce.android.sos.capturer;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Keeps track of currently (or soon to be), displayed UI elements.
 */

@Singleton
public class Extras {

    /**
     * Must be injected before either add() is called, because both dereference it.
     */
    @Inject
    @Named("uiThreadHandler")
    Handler mHandler;

    private ArrayList<Toast> mToasts = new ArrayList<>();
    private ArrayList<Dialog> mDialogs = new ArrayList<>();

    @Inject
    public Extras() {
    }

    public void add(final Toast t){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mToasts.add(t);
            }
        });
    }

    public void add(final Dialog d){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mDialogs.add(d);
            }
        });
    }

    public boolean isEmpty(){
        return mDialogs.isEmpty() && mToasts.isEmpty();
    }

    /**
     * Returns the backing list itself rather than a copy, so callers also see additions processed
     * after this call.
     */
    public Iterable<Toast> toasts(){
        return mToasts;
    }

    public Iterable<Dialog> dialogs(){
        return mDialogs;
    }
}
