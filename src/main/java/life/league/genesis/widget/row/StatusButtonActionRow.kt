package life.league.genesis.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import life.league.genesis.R
import life.league.genesis.databinding.WidgetStatusButtonActionRowBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.widget.model.SpacingAttrRes
import life.league.genesis.widget.sticker.DependentInviteStatus

/**
 * Row combining an action row, a button and a status badge; every constructor inflates the same
 * layout, so all setters may be called once construction finishes.
 */
class StatusButtonActionRow : ConstraintLayout {

    private lateinit var binding: WidgetStatusButtonActionRowBinding

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupViews()
    }

    private fun setupViews() {
        // Inflates with attachToRoot true, so the widget's views become children of this layout;
        // the binding must exist before any setter runs.
        binding = WidgetStatusButtonActionRowBinding.inflate(layoutInflator, this, true)
        // Zeroes all four margins of the inner action row so it sits flush inside this row.
        binding.actionRow.setMarginRes(SpacingAttrRes(R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_none))
    }

    // region actionRow

    /**
     * Sets the text for the title of the action row.
     */
    @JvmOverloads
    fun setActionRowTitleText(text: CharSequence = "") {
        binding.actionRow.setTitleText(text)
    }

    /**
     * Sets the text for the body of the action row.
     */
    @JvmOverloads
    fun setActionRowBodyText(text: CharSequence = "") {
        binding.actionRow.setBodyText(text)
    }

    /**
     * Sets the text for the body subtitle of the action row.
     */
    @JvmOverloads
    fun setActionRowBodySubtitleText(text: CharSequence = "") {
        binding.actionRow.setBodySubtitleText(text)
    }

    /**
     * Sets image resource for the icon of the action row.
     */
    fun setActionRowIcon(@DrawableRes imageResId: Int) {
        binding.actionRow.setIconImageResource(imageResId)
    }

    /**
     * Sets the click listener for the action row.
     */
    @JvmOverloads
    fun setActionRowClick(onClickListener: View.OnClickListener? = null) {
        binding.actionRow.setOnClick(onClickListener)
    }

    // endregion

    // region button

    /**
     * Sets the text for the button.
     */
    @JvmOverloads
    fun setButtonText(text: CharSequence = "") {
        binding.button.setText(text)
    }

    /**
     * Sets the click listener for the button.
     */
    @JvmOverloads
    fun setButtonOnClick(onClickListener: View.OnClickListener? = null) {
        binding.button.setOnClick(onClickListener)
    }

    /**
     * Sets the visibility for the button.
     */
    @JvmOverloads
    fun setButtonVisibility(isVisible: Boolean? = null) {
        // Only an explicit true shows the button; false and null (the default) both remove it from
        // layout with GONE rather than INVISIBLE.
        if (isVisible == true) {
            binding.button.visibility = View.VISIBLE
        } else {
            binding.button.visibility = View.GONE
        }
    }

    // endregion

    // region badge

    /**
     * Sets the status for the badge.
     */
    @JvmOverloads
    fun setBadgeStatus(status: DependentInviteStatus? = null) {
        // A null status leaves the badge showing whatever status it had before.
        status?.let { binding.statusBadge.setStatus(it)}
    }

    /**
     * Sets the visibility for the badge.
     */
    @JvmOverloads
    fun setBadgeVisibility(isVisible: Boolean? = null) {
        // As with the button, null and false both hide the badge with GONE.
        if (isVisible == true) {
            binding.statusBadge.visibility = View.VISIBLE
        } else {
            binding.statusBadge.visibility = View.GONE
        }
    }

    // endregion
}
