/*
 * Epoxy row that shows a title and an optional description through a data-binding object.
 * buildView inflates the binding and keeps it in the root view's tag. The holder's bindView reads
 * it back from that tag, and bind then copies both attributes into its views. If the holder has no
 * binding, bind changes nothing.
 */
package life.league.health.common.epoxyviewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import life.league.health.R
import life.league.health.databinding.ItemHeaderWithDescriptionBinding

@EpoxyModelClass
abstract class HeaderWithDescriptionViewModel : EpoxyModelWithHolder<HeaderWithDescriptionViewModel.SimpleDataBindingHolder>() {

    @EpoxyAttribute
    var title: CharSequence = ""
    @EpoxyAttribute
    var description: CharSequence = ""

    override fun getDefaultLayout() = R.layout.item_header_with_description

    override fun createNewHolder(parent: ViewParent) = SimpleDataBindingHolder()

    // The binding is stored as the root's tag so the holder can pick it up in bindView
    override fun buildView(parent: ViewGroup): View {
        val dataBinding = ItemHeaderWithDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        dataBinding.root.tag = dataBinding
        return dataBinding.root
    }

    override fun bind(holder: SimpleDataBindingHolder) {
        holder.dataBinding?.run {
            // The this@ qualifier reads the model's fields, because inside run the binding's title
            // and description views shadow them.
            title.text = this@HeaderWithDescriptionViewModel.title
            description.text = this@HeaderWithDescriptionViewModel.description
            // An empty description, the default included, is GONE so it takes no space. For
            // example, "" gives GONE and "Tips" gives VISIBLE.
            if (this@HeaderWithDescriptionViewModel.description.isEmpty()) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
            }
        }
    }

    class SimpleDataBindingHolder : EpoxyHolder() {
        var dataBinding: ItemHeaderWithDescriptionBinding? = null
            private set

        override fun bindView(itemView: View) {
            // The cast relies on buildView having stored the binding in this view's tag.
            dataBinding = itemView.tag as ItemHeaderWithDescriptionBinding
        }
    }
}
