/*
 * Epoxy list row model that shows one helpful tip: an overline, a title, a description, an image
 * and a click listener. buildView inflates the view binding and stores it in the root view's tag.
 * The holder reads that tag back in its bindView, and bind then pushes the attributes into the
 * cached binding. The tag must therefore be set before the holder binds.
 */
package life.league.health.programs.goaldetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import life.league.genesis.extension.loadContent
import life.league.genesis.extension.loadUrl
import life.league.health.R
import life.league.health.databinding.ItemHelpfulTipRowBinding

@EpoxyModelClass
abstract class HelpfulTipRowViewModel :
    EpoxyModelWithHolder<HelpfulTipRowViewModel.SimpleDataBindingHolder>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null
    @EpoxyAttribute
    var overline: String = ""
    @EpoxyAttribute
    var title: String = ""
    @EpoxyAttribute
    var description: String = ""
    @EpoxyAttribute
    var imageContentId: String = ""
    @EpoxyAttribute
    var imageUrl: String = ""

    override fun getDefaultLayout(): Int = R.layout.item_helpful_tip_row
    override fun createNewHolder(parent: ViewParent): SimpleDataBindingHolder = SimpleDataBindingHolder()

    override fun buildView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHelpfulTipRowBinding.inflate(inflater, parent, false)

        binding.root.tag = binding
        return binding.root
    }

    override fun bind(holder: SimpleDataBindingHolder) {
        // dataBinding stays null until the holder's bindView has run, and in that case nothing is
        // bound.
        holder.dataBinding?.apply {
            row.setOverlineText(overline)
            row.setTitleText(title)
            row.setDescriptionText(description)
            row.setOnClickListener(clickListener)

            // A non-empty content id takes precedence, and the URL is loaded only when the id is
            // empty.
            if (imageContentId.isNotEmpty()) {
                row.imageView?.loadContent(imageContentId)
            } else {
                row.imageView?.loadUrl(imageUrl)
            }
        }
    }

    /**
     * The holder owns no views of its own. It keeps only the binding recovered from the item
     * view's tag, and the setter is private so only bindView can change it.
     */
    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHelpfulTipRowBinding? = null
            private set

        override fun bindView(itemView: View) {
            dataBinding = itemView.tag as ItemHelpfulTipRowBinding
        }
    }
}
