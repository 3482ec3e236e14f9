/*
 * Wraps another adapter and reports an endless list, mapping each position back onto the wrapped
 * items. View types, holder creation, binding and lifecycle callbacks all pass through to the
 * wrapped adapter.
 */
package life.league.genesis.widget.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Repeats the items of [adapter] without end: position n shows item n modulo the item count.
 */
class CyclicAdapter<VH : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<VH>() {

    /**
     * Any change in the wrapped adapter becomes a full refresh, since one inner item appears at
     * countless outer positions.
     */
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Example: with 3 items, position 7 maps to 7 % 3 = 1.
     */
    private fun innerPosition(position: Int) = position % adapter.itemCount

    /**
     * With an empty wrapped adapter this reports 0, so no position is bound and innerPosition
     * never divides by zero.
     */
    override fun getItemCount(): Int = if (adapter.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(innerPosition(position))

    /**
     * The wrapped adapter's view types reach here unchanged, so its holders fit any position of
     * the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        adapter.onCreateViewHolder(parent, viewType)

    /**
     * An empty payload list asks the wrapped adapter for a full bind of that item.
     */
    override fun onBindViewHolder(holder: VH, position: Int) =
        adapter.onBindViewHolder(holder, innerPosition(position), mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        adapter.onBindViewHolder(holder, innerPosition(position), payloads)

    override fun onViewRecycled(holder: VH) = adapter.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: VH): Boolean = adapter.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: VH) = adapter.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = adapter.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) =
        adapter.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) =
        adapter.onDetachedFromRecyclerView(recyclerView)
}
