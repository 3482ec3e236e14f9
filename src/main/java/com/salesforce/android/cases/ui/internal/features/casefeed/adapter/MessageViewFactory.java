package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.model.Actor;
import com.salesforce.android.cases.core.model.Body;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.Element;
import com.salesforce.android.service.common.ui.internal.messaging.ViewHolderFactory;

/**
 * Shows each feed entry of a case (a feed element or a just-posted comment) as its author and
 * text.
 */
public class MessageViewFactory implements ViewHolderFactory {

    /**
     * The only view type; every entry uses the same layout.
     */
    static final int MESSAGE = 0;

    @Override
    public int getItemViewType(Object message) {
        return MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new MessageViewHolder(inflater.inflate(R.layout.case_feed_message_item, parent, false));
    }

    /**
     * Elements and posted comments have their author and body under different getters. Any other
     * type shows an empty author and text.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object message) {
        Actor actor = null;
        Body body = null;
        if (message instanceof Element) {
            actor = ((Element) message).getActor();
            body = ((Element) message).getBody();
        } else if (message instanceof CommentPost) {
            actor = ((CommentPost) message).getActorModel();
            body = ((CommentPost) message).getBodyModel();
        }
        MessageViewHolder view = (MessageViewHolder) holder;
        // Setting null clears the field, so a recycled row never keeps the previous entry's text.
        view.author.setText(actor == null ? null : actor.getDisplayName());
        view.text.setText(body == null ? null : body.getText());
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView author;
        final TextView text;

        MessageViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in case_feed_message_item, or binding fails on a null TextView.
            author = itemView.findViewById(R.id.case_feed_message_author);
            text = itemView.findViewById(R.id.case_feed_message_text);
        }
    }
}
