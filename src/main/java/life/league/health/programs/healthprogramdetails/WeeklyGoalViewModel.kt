/*
 * Epoxy model for one weekly goal row, showing a week number, a name and an optional status, with
 * a click listener on the whole layout. It uses the same pattern as the details card: buildView
 * stores the binding in the root view's tag, the holder casts it back, and bind copies the
 * attributes into the views.
 */
package life.league.health.programs.healthprogramdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

import life.league.health.R
import life.league.health.databinding.ItemHealthWeeklyGoalBinding

abstract class WeeklyGoalViewModel : EpoxyModelWithHolder<WeeklyGoalViewModel.SimpleDataBindingHolder>() {

    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHealthWeeklyGoalBinding? = null
            private set

        override fun bindView(itemView: View) {
            // Relies on buildView having stored an ItemHealthWeeklyGoalBinding in the tag. A view
            // from anywhere else would fail this cast.
            dataBinding = itemView.tag as ItemHealthWeeklyGoalBinding
        }
    }

    override fun getDefaultLayout() = R.layout.item_health_weekly_goal

    override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder {
        return SimpleDataBindingHolder()
    }

    override fun buildView(parent: ViewGroup): View {
        val binding = ItemHealthWeeklyGoalBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The binding is kept on the view so the holder can recover it when Epoxy binds the row.
        binding.root.tag = binding
        return binding.root
    }

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var weekNumber: String = ""

    @EpoxyAttribute
    var name: String = ""

    @EpoxyAttribute
    var status: String = ""

    override fun bind(holder: SimpleDataBindingHolder) {
        // Skips binding when the holder has not been bound to a view.
        val binding = (holder.dataBinding) ?: return

        binding.apply {
            weekName.text = name
            binding.weekNumber.text = this@WeeklyGoalViewModel.weekNumber
            // A null clickListener removes any listener left from an earlier bind of this reused
            // view.
            binding.layout.setOnClickListener(clickListener)
            // Visibility is set on every bind, so a reused row does not keep an earlier state. For
            // example, "" hides the status, while "Completed" shows it with that text.
            if (this@WeeklyGoalViewModel.status.isEmpty()) binding.status.visibility =
                View.GONE else {
                binding.status.visibility = View.VISIBLE
                binding.status.text = this@WeeklyGoalViewModel.status
            }
        }
    }
}
