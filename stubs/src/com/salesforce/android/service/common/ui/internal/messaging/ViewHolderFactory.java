// Stand-in for the Salesforce Service SDK's service-common messaging ViewHolderFactory.
package com.salesforce.android.service.common.ui.internal.messaging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Chooses, creates and binds the view holder of each message in a feed. */
public interface ViewHolderFactory {

    int getItemViewType(Object message);

    RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder holder, Object message);
}
