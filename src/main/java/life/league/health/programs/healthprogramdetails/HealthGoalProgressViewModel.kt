/*
 * Epoxy row for one day in a goal's progress list, showing the day, a points indicator and an
 * optional connector line. It takes the same path as the detail row: buildView puts the binding in
 * the root view's tag, the holder's bindView casts the tag back, and bind writes the attributes
 * onto that binding, doing nothing while the holder has no binding.
 */
package life.league.health.programs.healthprogramdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import life.league.genesis.widget.PointsIndicator
import life.league.health.R
import life.league.health.databinding.ItemHealthGoalDailyProgressBinding

@EpoxyModelClass
abstract class HealthGoalProgressViewModel
    : EpoxyModelWithHolder<HealthGoalProgressViewModel.SimpleDataBindingHolder>() {
    @EpoxyAttribute
    var points: Int = 0
    @EpoxyAttribute
    var day: String = ""
    @EpoxyAttribute
    var showLine: Boolean = true
    @EpoxyAttribute
    var showPoints: Boolean = true
    @EpoxyAttribute
    var pointsIndicatorStatus: PointsIndicator.Status = PointsIndicator.Status.LIGHT

    override fun getDefaultLayout(): Int = R.layout.item_health_goal_daily_progress

    override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder {
        return SimpleDataBindingHolder()
    }

    override fun buildView(parent: ViewGroup): View {
        val binding = ItemHealthGoalDailyProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return binding.root.apply {
            tag = binding
        }.run {
            binding.root
        }
    }

    override fun bind(holder: SimpleDataBindingHolder) {
        holder.dataBinding?.run {
            day.text = this@HealthGoalProgressViewModel.day
            pointsIndicator.setPoints(this@HealthGoalProgressViewModel.points)
            // GONE removes the line from layout entirely, unlike the detail row, which keeps its
            // space with INVISIBLE.
            line.visibility = if (showLine) View.VISIBLE else View.GONE
            pointsIndicator.setShowPoints(showPoints)
            pointsIndicator.setStatus(pointsIndicatorStatus)
        }
    }

    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHealthGoalDailyProgressBinding? = null
            private set

        /**
         * Throws ClassCastException if the view was not built by buildView, since the tag must
         * hold this binding type.
         */
        override fun bindView(itemView: View) {
            dataBinding = itemView.tag as ItemHealthGoalDailyProgressBinding
        }
    }
}
