/*
 * Shows a number inside a circle that the user can toggle between selected and unselected styling.
 * Each constructor calls setupView, which inflates the layout and then reads an optional rating
 * from XML. The rating setter writes into the inflated views, so binding must exist before any
 * rating assignment. The buttonSelected flag is shared by setButtonSelected and the click handler,
 * which flips it on every tap and then passes the current rating to the caller's callback.
 */
package life.league.genesis.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import life.league.genesis.R
import life.league.genesis.databinding.WidgetNumericCircleButtonBinding
import life.league.genesis.extension.layoutInflator
import life.league.genesis.extension.setTextAndVisibility
import life.league.genesis.extension.setTextColorAttr

class NumericCircleButton : FrameLayout {

    constructor(context: Context) :  super(context) {
        setupView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) :  super(context, attrs) {
        setupView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupView(context, attrs)
    }

    private lateinit var binding: WidgetNumericCircleButtonBinding
    private var buttonSelected: Boolean = false


    var rating: Int = 0
        set(value) {
            field = value

            binding.ratingNumber.setTextAndVisibility(rating.toString())
        }

    private fun setupView(context: Context, attrSet: AttributeSet? = null) {
        // Inflation must come before the attribute read below, because assigning rating goes
        // through the setter that touches binding.
        binding = WidgetNumericCircleButtonBinding.inflate(layoutInflator, this)

        attrSet?.let {
            with(context.theme.obtainStyledAttributes(it, R.styleable.NumericCircleButton, 0, 0)) {
                try {
                    // Falls back to 0 when the attribute is absent; the assignment runs the
                    // setter, so the label is filled in from XML.
                    rating = getInteger(R.styleable.NumericCircleButton_rating, 0)
                } finally {
                    recycle()
                }
            }
        }
    }

    /**
     * Invoke clickListener with the "rating" value of the button
     */
    fun setOnClickListener(clickListener: ((Int) -> Unit)? = null) {
        // The handler sits on the inflated root, not on this view, and is installed even when
        // clickListener is null, so tapping always toggles the styling.
        binding.root.setOnClickListener {
            // Toggling happens before the callback, so the selected styling has already changed
            // when the caller is notified.
            setButtonSelected(!buttonSelected)

            clickListener?.invoke(rating)
        }
    }

    /**
     * Set the button to either be in "active" styling or not
     */
    fun setButtonSelected(selected: Boolean = false) {
        if (selected) {
            with(binding.ratingNumber) {
                background = ContextCompat.getDrawable(context, R.drawable.background_selected_numeric_circle_button)
                setTextColorAttr(R.attr.color_text_button_circular_selected)
            }
        } else {
            with(binding.ratingNumber) {
                background = ContextCompat.getDrawable(context, R.drawable.background_unselected_numeric_circle_button)
                setTextColorAttr(R.attr.color_text_button_circular_unselected)
            }
        }

        // Recorded last so the next click toggles from the state that was just applied.
        buttonSelected = selected
    }

    /**
     * Set the button to be clickable / unclickable
     */
    fun setButtonEnabled(enabled: Boolean = true) {
        binding.root.isEnabled = enabled
    }
}
