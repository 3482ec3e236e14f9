/*
 * Abstraction through which callers read the current foreground Activity.
 */
package com.salesforce.android.sos.tracker;

import android.app.Activity;

public interface ActivitySource {
    public Activity getForegroundActivity();
}
