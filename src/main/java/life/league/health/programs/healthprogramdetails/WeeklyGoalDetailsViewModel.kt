/*
 * Epoxy model for a week details card that shows a title and a description the user can expand.
 * buildView inflates the binding and stores it in the root view's tag. The holder's bindView reads
 * the binding back from that tag, and bind fills in the text and wires the Read more button.
 * buildView and the holder must agree on the binding type kept in the tag.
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
import life.league.health.databinding.ItemHealthProgramWeekDetailsCardBinding

abstract class WeeklyGoalDetailsViewModel : EpoxyModelWithHolder<WeeklyGoalDetailsViewModel.SimpleDataBindingHolder>() {

    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHealthProgramWeekDetailsCardBinding? = null
            private set

        override fun bindView(itemView: View) {
            // The cast works only for views made by buildView, which puts this binding type in the
            // tag. Any other tag would throw ClassCastException.
            dataBinding = itemView.tag as ItemHealthProgramWeekDetailsCardBinding
        }
    }

    override fun getDefaultLayout() = R.layout.item_health_program_week_details_card

    override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder = SimpleDataBindingHolder()

    override fun buildView(parent: ViewGroup): View {
        val binding = ItemHealthProgramWeekDetailsCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The tag lets the holder get the binding back without inflating again or looking views
        // up.
        binding.root.tag = binding
        return binding.root
    }

    @EpoxyAttribute
    var title: String = ""

    @EpoxyAttribute
    var description: String = ""

    override fun bind(holder: SimpleDataBindingHolder) {
        // dataBinding is null only if bindView has not run, and then nothing is bound.
        val binding = (holder.dataBinding) ?: return

        binding.apply {
            title.text = this@WeeklyGoalDetailsViewModel.title
            description.text = this@WeeklyGoalDetailsViewModel.description
            // Tapping Read more removes the line limit and hides the button itself.
            binding.readMore.setOnClickListener {
                description.maxLines = Int.MAX_VALUE
                binding.readMore.visibility = View.GONE
            }
        }
    }
}
