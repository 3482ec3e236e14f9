// Stand-in for the Salesforce Service SDK's service-common MessageFeedAdapter.
package com.salesforce.android.service.common.ui.internal.messaging;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.service.common.ui.internal.android.LayoutInflaterFactory;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of message objects, shown through a ViewHolderFactory. */
public class MessageFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Object> mMessages = new ArrayList<>();
    private final ViewHolderFactory mViewHolderFactory;
    private final LayoutInflaterFactory mLayoutInflaterFactory;

    MessageFeedAdapter(Builder builder) {
        mViewHolderFactory = builder.mViewHolderFactory;
        mLayoutInflaterFactory = builder.mLayoutInflaterFactory;
    }

    public void bind(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    public void add(Object message) {
        mMessages.add(message);
        notifyItemInserted(mMessages.size() - 1);
    }

    public void clear() {
        mMessages.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mViewHolderFactory.getItemViewType(mMessages.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mViewHolderFactory.createViewHolder(mLayoutInflaterFactory.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mViewHolderFactory.bindViewHolder(holder, mMessages.get(position));
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    public static class Builder {
        ViewHolderFactory mViewHolderFactory;
        LayoutInflaterFactory mLayoutInflaterFactory = new LayoutInflaterFactory();

        public Builder viewHolderFactory(ViewHolderFactory factory) {
            mViewHolderFactory = factory;
            return this;
        }

        public Builder layoutInflaterFactory(LayoutInflaterFactory factory) {
            mLayoutInflaterFactory = factory;
            return this;
        }

        public MessageFeedAdapter build() {
            if (mViewHolderFactory == null) {
                throw new NullPointerException("A ViewHolderFactory is required");
            }
            return new MessageFeedAdapter(this);
        }
    }
}
