/*
 * A header view with a status colour that inflates its own layout into itself and fills it from
 * XML attributes at construction. Each constructor calls setupViews, which creates the binding
 * every public setter uses. Some texts go straight to the title and subtitle views. The card
 * title, overline, description and action texts are forwarded to the inner card view. The Status
 * enum picks a matching pair of background and icon drawables, and setButtonAction shows or hides
 * a separate button.
 */
package life.league.genesis.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.genesis.R
import life.league.genesis.databinding.WidgetStatusPageHeaderBinding
import life.league.genesis.extension.getLayoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.updateMargins
import life.league.genesis.widget.model.SpacingAttrRes

class StatusPageHeader : FrameLayout {

    constructor(context: Context) : super(context) {
        setupViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        setupViews(context, attrs)
    }

    /**
     * Assigned only in setupViews, which every constructor runs first, so the setters can rely on
     * it being set.
     */
    private lateinit var binding: WidgetStatusPageHeaderBinding

    private fun setupViews(context: Context, attrSet: AttributeSet?) {
        val inflater = this.getLayoutInflator()
        // Passing true attaches the inflated views as children of this FrameLayout, so no addView
        // call is needed.
        binding = WidgetStatusPageHeaderBinding.inflate(inflater, this, true)

        val typedArray = context.theme.obtainStyledAttributes(
            attrSet, R.styleable.StatusPageHeader, 0, 0
        )

        try {
            // The integer attribute is used as an index into Status.values() in declaration order,
            // so 0 is GRAY, 1 GREEN, 2 YELLOW and 3 RED; a missing attribute defaults to 0, which
            // gives GRAY.
            setStatus(Status.values()[typedArray.getInt(R.styleable.StatusPageHeader_color_status, 0)])

            // A missing string attribute becomes an empty string, so every setter still runs and
            // sets content.
            setTitleText(
                typedArray.getString(R.styleable.StatusPageHeader_title_text)
                    ?: ""
            )

            setSubTitleText(
                typedArray.getString(R.styleable.StatusPageHeader_subtitle_text)
                    ?: ""
            )

            setCardTitleText(
                typedArray.getString(R.styleable.StatusPageHeader_card_title_text)
                    ?: ""
            )

            setOverlineText(
                typedArray.getString(R.styleable.StatusPageHeader_overline_text)
                    ?: ""
            )

            setActionText(
                typedArray.getString(R.styleable.StatusPageHeader_action_text)
                    ?: ""
            )

            setDescriptionText(
                typedArray.getString(R.styleable.StatusPageHeader_description_text)
                    ?: ""
            )

        } finally {
            // Recycling in finally releases the TypedArray even if one of the setters above
            // throws.
            typedArray.recycle()
        }
    }

    @JvmOverloads
    fun setButtonAction(action: ButtonAction? = null) {
        if (action != null) {
            binding.button.visibility = View.VISIBLE
            // When both a text and a resource id are given, the resource id wins because it is
            // assigned second. For example, buttonText "Retry" with buttonTextResId set shows the
            // resource string.
            if (action.buttonText != null) {
                binding.button.text = action.buttonText
            }
            if (action.buttonTextResId != null) {
                binding.button.text = context.getString(action.buttonTextResId)
            }
            // Each call replaces the previous listener, so only the latest action runs.
            binding.button.setOnClickListener {
                action.buttonAction()
            }
        } else {
            // GONE removes the button from layout rather than leaving blank space.
            binding.button.visibility = View.GONE
        }
    }

    @JvmOverloads
    fun setStatus(
        status: Status = Status.GRAY
    ) {
        // Both drawables come from the same enum constant, so the background and icon always
        // change together.
        binding.backgroundStatus.setImageResource(status.backgroundImage)
        binding.statusImage.setImageResource(status.statusImage)
    }

    @JvmOverloads
    fun setOverlineText(overline: CharSequence = "") {
        binding.card.setOverlineText(overline)
    }

    /** Description text can be empty
     * */
    @JvmOverloads
    fun setDescriptionText(description: CharSequence = "") {
        binding.card.setDescriptionText(description)
    }

    @JvmOverloads
    fun setCardTitleText(title: CharSequence = ""){
        binding.card.setTitleText(title)
    }

    /** Title is not hidden if
     * title text is empty
     * */
    @JvmOverloads
    fun setTitleText(title: CharSequence = "") {
        binding.title.text = title
    }

    @JvmOverloads
    fun setSubTitleText(subtitle: CharSequence = "") {
        binding.subtitle.setTextAndVisibility(subtitle)
    }

    @JvmOverloads
    fun setActionText(actionText: CharSequence = "") {
        binding.card.setActionText(actionText)
    }

    @JvmOverloads
    fun setOnActionClick(clickListener: View.OnClickListener? = null) {
        // The listener is attached to the whole card view, not to the action text alone.
        binding.card.setOnClickListener(clickListener)
    }

    @JvmOverloads
    fun setMarginRes(spacingAttrRes: SpacingAttrRes = SpacingAttrRes()) {
        this.updateMargins(spacingAttrRes)
    }

    /**
     * Reordering these constants changes which status an XML integer selects, because setupViews
     * indexes values() by position.
     */
    enum class Status(
        @DrawableRes internal val backgroundImage: Int,
        @DrawableRes internal val statusImage: Int
    ) {
        GRAY(
            backgroundImage = R.drawable.background_status_page_gray,
            statusImage = R.drawable.ic_status_page_header_gray
        ),
        GREEN(
            backgroundImage = R.drawable.background_status_page_green,
            statusImage = R.drawable.ic_status_page_header_green
        ),
        YELLOW(
            backgroundImage = R.drawable.background_status_page_yellow,
            statusImage = R.drawable.ic_status_page_header_yellow
        ),
        RED(
            backgroundImage = R.drawable.background_status_page_red,
            statusImage = R.drawable.ic_status_page_header_red
        )
    }

    /**
     * buttonText is used when buttonTextResId is null; with neither set, the button keeps whatever
     * text it already had.
     */
    data class ButtonAction(
        val buttonText: CharSequence? = null,
        @StringRes val buttonTextResId: Int? = null,
        val buttonAction: () -> Unit
    )
}
