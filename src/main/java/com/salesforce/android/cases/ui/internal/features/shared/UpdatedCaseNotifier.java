/*
 * Sends the ID of an updated case as an in-app broadcast and delivers it to subclasses that have
 * registered. notify sends the ID from any context, and attach and detach register and unregister
 * a receiver for the same action. onReceive then passes the ID to handle.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class UpdatedCaseNotifier extends BroadcastReceiver {

    private static final String EXTRAS_CASE_ID = "EXTRAS_CASE_ID";

    public static void notify(@NonNull Context context, @NonNull String caseId) {
        Bundle extras = new Bundle();
        extras.putString(EXTRAS_CASE_ID, caseId);
        // The action string must match the filter in attach, or receivers never see this
        // broadcast.
        Intent intent = new Intent("Body").putExtras(extras);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public final void attach(@Nullable Context context) {
        // A null context is ignored, so attach and detach can be called when the screen has no
        // context.
        if(context != null) {
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(this, new IntentFilter("Body"));
        }
    }

    public final void detach(@Nullable Context context) {
        if(context != null) {
            LocalBroadcastManager.getInstance(context)
                    .unregisterReceiver(this);
        }
    }

    public abstract void handle(@NonNull String caseId);

    @Override
    public final void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // Broadcasts without extras are dropped, and handle receives whatever string the case ID
        // extra holds.
        if(context != null && intent != null && intent.getExtras() != null) {
            handle(intent.getExtras().getString(EXTRAS_CASE_ID));
        }
    }

}
