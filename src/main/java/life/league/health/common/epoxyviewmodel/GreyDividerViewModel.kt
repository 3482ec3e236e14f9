/*
 * Epoxy row that only inflates the grey divider layout into a FrameLayout, with no attributes or
 * binding code.
 */
package life.league.health.common.epoxyviewmodel

import android.widget.FrameLayout

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass

import life.league.health.R

@EpoxyModelClass
abstract class GreyDividerViewModel : EpoxyModel<FrameLayout>() {
    override fun getDefaultLayout() = R.layout.item_grey_divider
}
