/*
 * Renders a health program card in an Epoxy list. buildView inflates the card's binding and stores
 * it in the root view's tag, the holder reads it back from that tag, and bind copies the text,
 * image id, click listener and optional margins onto the card. The attributes are mutable
 * properties whose defaults are empty text, no listener and no margins.
 */
package life.league.health.programs.healthprograms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.databinding.ItemHealthProgramCardBinding

@EpoxyModelClass
abstract class HealthProgramCardViewModel : EpoxyModelWithHolder<HealthProgramCardViewModel.SimpleDataBindingHolder>() {

  @EpoxyAttribute var overline: String = ""
  @EpoxyAttribute var title: String = ""
  @EpoxyAttribute var caption: String = ""
  @EpoxyAttribute var description: String = ""
  @EpoxyAttribute var imageContentId: String = ""
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  @EpoxyAttribute var applyMargins: Boolean = false

  override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder = SimpleDataBindingHolder()

  override fun getDefaultLayout(): Int = R.layout.item_health_program_card

  override fun buildView(parent: ViewGroup): View {
    val dataBinding = ItemHealthProgramCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // SimpleDataBindingHolder.bindView reads this tag back and casts it, so a view not built here
    // would fail that cast.
    dataBinding.root.tag = dataBinding
    return dataBinding.root
  }

  override fun bind(holder: SimpleDataBindingHolder) {
    // Does nothing when the holder has not yet been given a view, because dataBinding stays null
    // until bindView runs.
    holder.dataBinding?.apply {
      card.setOverlineText(overline)
      card.setTitleText(title)
      card.setCaptionText(caption)
      card.setDescriptionText(description)
      card.setOnClickListener(clickListener)
      card.setImageContentId(imageContentId)
      // Margins are set only when applyMargins is true; when it is false, the card's margins are
      // left as they are.
      if (applyMargins) {
        card.setMarginRes(
          SpacingAttrRes(
            topSpacingResId = R.attr.spacing_one_and_half,
            leftSpacingResId = R.attr.spacing_two,
            rightSpacingResId = R.attr.spacing_one_and_half
          )
        )
      }
    }
  }

  class SimpleDataBindingHolder : EpoxyHolder() {
    var dataBinding: ItemHealthProgramCardBinding? = null
      private set

    override fun bindView(itemView: View) {
      dataBinding = itemView.tag as ItemHealthProgramCardBinding
    }
  }
}
