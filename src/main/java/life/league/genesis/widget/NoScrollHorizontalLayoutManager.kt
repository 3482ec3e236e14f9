package life.league.genesis.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays pages out in one horizontal row. It still scrolls when code asks it to; user swipes are
 * blocked by NoScrollEpoxyRecyclerView.
 */
class NoScrollHorizontalLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false)
