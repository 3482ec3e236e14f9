/*
 * Epoxy model for a helpful tip card that inflates its own data-binding layout. buildView stores
 * the binding in the root view's tag. The holder's bindView reads the binding back from that tag,
 * and bind then pushes each attribute onto the card. The generated HelpfulTipCardViewModel_
 * subclass is what the DSL helper instantiates.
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
import life.league.health.databinding.ItemHelpfulTipCardBinding

@EpoxyModelClass
abstract class HelpfulTipCardViewModel : EpoxyModelWithHolder<HelpfulTipCardViewModel.SimpleDataBindingHolder>() {
  @EpoxyAttribute var overline: String = ""
  @EpoxyAttribute var title: String = ""
  @EpoxyAttribute var description: String = ""
  @EpoxyAttribute var imageContentId: String = ""
  @EpoxyAttribute var imageUrl: String = ""
  @EpoxyAttribute var clickListener: View.OnClickListener? = null
  @EpoxyAttribute var applyMargins: Boolean = false

  override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder = SimpleDataBindingHolder()

  override fun getDefaultLayout(): Int = R.layout.item_helpful_tip_card

  /**
   * This replaces Epoxy's default inflation, so each view gets exactly one binding object that
   * later binds reuse.
   */
  override fun buildView(parent: ViewGroup): View {
    val dataBinding = ItemHelpfulTipCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // The holder reads the binding back from the root view's tag
    dataBinding.root.tag = dataBinding
    return dataBinding.root
  }

  override fun bind(holder: SimpleDataBindingHolder) {
    // If the holder has no binding yet, nothing is set on the card.
    holder.dataBinding?.apply {
      card.setOverlineText(overline)
      card.setTitleText(title)
      card.setDescriptionText(description)
      card.setOnClickListener(clickListener)

      // The content id takes precedence. When it is empty, which is the default, the card falls
      // back to imageUrl, which may itself be empty.
      if (imageContentId.isNotEmpty()) {
        card.setImageContentId(imageContentId)
      } else {
        card.setImageUrl(imageUrl)
      }

      if (applyMargins) {
        card.setMarginRes(
          SpacingAttrRes(
            leftSpacingResId = R.attr.spacing_two,
            rightSpacingResId = R.attr.spacing_one_and_half,
            topSpacingResId = R.attr.spacing_one_and_half
          )
        )
      }
    }
  }

  class SimpleDataBindingHolder : EpoxyHolder() {
    var dataBinding: ItemHelpfulTipCardBinding? = null
      private set

    override fun bindView(itemView: View) {
      // Only buildView sets this tag, so a view created any other way makes the cast throw
      // ClassCastException.
      dataBinding = itemView.tag as ItemHelpfulTipCardBinding
    }
  }
}
