/*
 * Epoxy row for one day of a goal's progress in a detail list, showing the day, the goal name, a
 * points indicator and timeline connector lines above and below. buildView inflates the view
 * binding and keeps it in the root view's tag; the holder's bindView reads it back from that tag,
 * and bind then copies the model's attributes onto the binding's views. The holder's cast throws
 * if the tag holds anything else, so views must come from this model's buildView.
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
import life.league.health.databinding.ItemHealthGoalDetailDailyProgressBinding

@EpoxyModelClass
abstract class HealthGoalProgressDetailViewModel
    : EpoxyModelWithHolder<HealthGoalProgressDetailViewModel.SimpleDataBindingHolder>() {
    @EpoxyAttribute
    var points: Int = 0
    @EpoxyAttribute
    var goalName: String = ""
    @EpoxyAttribute
    var day: String = ""
    @EpoxyAttribute
    var showTopLine = true
    @EpoxyAttribute
    var showBottomLine = true
    @EpoxyAttribute
    var showPoints = true
    @EpoxyAttribute
    var pointsIndicatorStatus: PointsIndicator.Status = PointsIndicator.Status.LIGHT

    override fun getDefaultLayout(): Int = R.layout.item_health_goal_detail_daily_progress

    override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder {
        return SimpleDataBindingHolder()
    }

    // Storing the binding in the root's tag lets the holder reach it without inflating again or
    // looking views up; the apply/run chain returns that same root view.
    override fun buildView(parent: ViewGroup): View {
        val binding = ItemHealthGoalDetailDailyProgressBinding.inflate(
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
            day.text = this@HealthGoalProgressDetailViewModel.day
            pointsIndicator.setPoints(this@HealthGoalProgressDetailViewModel.points)
            // INVISIBLE rather than GONE keeps the line's space in the layout when it is hidden.
            topLine.visibility = if (showTopLine) View.VISIBLE else View.INVISIBLE
            bottomLine.visibility = if (showBottomLine) View.VISIBLE else View.INVISIBLE
            pointsIndicator.setShowPoints(showPoints)
            pointsIndicator.setStatus(pointsIndicatorStatus)
            goalName.text = this@HealthGoalProgressDetailViewModel.goalName
            // Only a DISABLED indicator switches the bubble to the grey background; every other
            // status gets the white one.
            if (pointsIndicatorStatus == PointsIndicator.Status.DISABLED) {
                goalLayout.setBackgroundResource(R.drawable.background_grey_grey_bubble)
            } else {
                goalLayout.setBackgroundResource(R.drawable.background_grey_white_bubble)
            }
        }
    }

    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHealthGoalDetailDailyProgressBinding? = null
            private set

        override fun bindView(itemView: View) {
            dataBinding = itemView.tag as ItemHealthGoalDetailDailyProgressBinding
        }
    }
}
