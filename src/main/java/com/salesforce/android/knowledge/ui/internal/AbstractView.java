/*
 * Exposes the Context of whatever view implements it.
 */
package com.salesforce.android.knowledge.ui.internal;

import android.content.Context;

public interface AbstractView {
    Context getContext();
}
