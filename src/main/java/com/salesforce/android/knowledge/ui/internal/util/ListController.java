package com.salesforce.android.knowledge.ui.internal.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Controller for defining the behavior of a list. Hides exposure of RecyclerView.Adapter interface as this
 * class is capable of performing the same task.
 */
public abstract class ListController<T extends RecyclerView.ViewHolder> {

    /**
     * Adapter class that wraps list controller and exposes the RecyclerView.Adapter interface
     * @param <T> View holder
     */
    public static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
        private ListController<T> mController;

        Adapter() {

        }

        void setController(ListController<T> controller) {
            mController = controller;
        }

        @Override
        public T onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every call goes to the controller, so setController must run before the adapter is
            // attached; the ListController constructor does this.
            return mController.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(T holder, int position) {
            mController.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return mController.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mController.getItemViewType(position);
        }

        @Override
        public void onViewRecycled(T holder) {
            mController.onViewRecycled(holder);
        }

        @Override
        public long getItemId(int position) {
            return mController.getItemId(position);
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
        }
    }

    private final Adapter<T> mAdapter;

    // OPTIONS TO OVERRIDE

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    public abstract int getItemCount();

    /**
     * Return the view type of the item at <code>position</code> for the purposes
     * of view recycling.
     *
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous. Override in subclass to add optional interface.
     */
    public int getItemViewType(int position) {
        // All items share one view type unless overridden, so holders are recycled across every
        // position.
        return 0;
    }

    /**
     * Provide a new view holder.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see #getItemViewType(int)
     */
    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Called by RecyclerView to display the data at a position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter.
     */
    public abstract void onBindViewHolder(T holder, int position);

    /**
     * Called by RecyclerView when a view holder is recycled.
     *
     * @param holder   The ViewHolder being recycled.
     */
    public void onViewRecycled(RecyclerView.ViewHolder holder) {

    }

    /**
     * Return the stable ID for the item at <code>position</code>. If {@link RecyclerView.Adapter#hasStableIds()}
     * would return false this method should return {@link RecyclerView#NO_ID}. The default implementation
     * of this method returns {@link RecyclerView#NO_ID}.
     *
     * @param position Adapter position to query
     * @return the stable ID of the item at position
     */
    public long getItemId(int position) {
        // default is not to have stable ids
        return RecyclerView.NO_ID;
    }

    /**
     * Default constructor. Will initialize a default adapter.
     */
    protected ListController() {
        // Each controller built this way owns its own fresh adapter.
        this(new Adapter<T>());
    }

    /**
     * Controller for a provided adapter that extends {@link Adapter}
     * @param adapter Adapter to cast as parent
     */
    protected ListController(Adapter<T> adapter) {
        mAdapter = adapter;
        // Binds the adapter back to this controller. An adapter passed to several controllers ends
        // up serving only the last one.
        adapter.setController(this);
    }

    /**
     * Get the adapter.
     * @return {@link Adapter}
     */
    public Adapter<T> getAdapter() {
        return mAdapter;
    }

    /**
     * Calls {@link RecyclerView.Adapter#setHasStableIds} on the adapter
     * @param hasStableIds True if item IDs are stable
     */
    public void setHasStableIds(boolean hasStableIds) {
        // RecyclerView rejects this change once the adapter has observers, so call it before
        // attaching the adapter to a list.
        mAdapter.setHasStableIds(hasStableIds);
    }

    /**
     * Calls {@link RecyclerView.Adapter#notifyDataSetChanged()} on the adapter
     */
    public void notifyDataSetChanged() {
        // Rebinds every visible item. The list is not told which items changed, so change
        // animations are lost.
        mAdapter.notifyDataSetChanged();
    }
}
