/*
 * Shows a chosen date as text and lets the user change it through a spinner date-picker dialog
 * that opens on tap. The setters store each date and bound in its own Calendar. The click handler
 * reads these Calendars when it builds the dialog: it presets the spinners to the chosen date, or
 * to the default when none is chosen, and applies the max and min bounds if they are set. Picking
 * a date writes it back through setDate and then notifies the listener, while setting a date from
 * code never notifies it.
 */
package life.league.genesis.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import life.league.genesis.R
import life.league.genesis.extension.dpToPx
import life.league.genesis.extension.formatLong
import life.league.genesis.extension.getColorFromAttr
import life.league.genesis.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.extension.hideKeyboard
import life.league.genesis.extension.setTextAppearanceFromAttr

class EditDate : AppCompatTextView {

    /**
     * True for 300 ms after a tap opens the dialog; taps made while it is true are ignored.
     */
    private var showingDialog = false

    /**
     * Null until a date is set or picked; null means the field shows no date and the dialog falls
     * back to defaultDateCalendar.
     */
    private var dateCalendar: Calendar? = null
    /**
     * Null means no lower bound is passed to the dialog.
     */
    private var minDateCalendar: Calendar? = null
    /**
     * Null means no upper bound is passed to the dialog.
     */
    private var maxDateCalendar: Calendar? = null
    /**
     * Holds the current time from when the view was created; setDefaultDate changes it in place
     * and never replaces it.
     */
    private var defaultDateCalendar: Calendar = Calendar.getInstance()

    /**
     * Called only after a date is picked in the dialog.
     */
    private var listener: ((date: Date) -> Unit)? = null

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        setTextAppearanceFromAttr(R.attr.typography_body1)
        setHintTextColor(context.getColorFromAttr(R.attr.color_text_hint))
        setBackgroundResource(R.drawable.background_input_valid)
        setPadding(
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_one),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_one),
            context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters)
        )
        // Fixed height of 48 dp, converted to pixels for this screen.
        height = context.dpToPx(48f).toInt()

        setOnClickListener {
            if (showingDialog.not()) {
                // Ignore repeated taps for a short while so only one dialog opens
                showingDialog = true
                // Clears the flag 300 ms later, even if the dialog is still open, so the guard
                // only covers quick repeated taps.
                Handler().postDelayed({ showingDialog = false }, 300)

                context.hideKeyboard(windowToken)

                // With no date set and the default untouched, the spinners open on today's date.
                val selectedDate = dateCalendar ?: defaultDateCalendar

                val builder = SpinnerDatePickerDialogBuilder()
                    .context(context)
                    .spinnerTheme(R.style.Genesis_Widget_DatePickerSpinner)
                    .showDaySpinner(true)
                    .showTitle(false)
                    .defaultDate(
                        selectedDate.get(Calendar.YEAR),
                        selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DAY_OF_MONTH)
                    )
                    .callback { view, year, monthOfYear, dayOfMonth ->
                        val date = GregorianCalendar(year, monthOfYear, dayOfMonth).time
                        // GregorianCalendar takes a 0-based month, like Calendar.MONTH, and yields
                        // local midnight, so day 5 of month index 2 is stored as midnight of that
                        // day in the device time zone.
                        setDate(date)
                        // Runs after the text is updated, so getDate already returns the new date
                        // here.
                        listener?.invoke(date)
                    }
                // Bounds are read on every tap, so changes made between taps apply the next time
                // the dialog opens.
                maxDateCalendar?.let {
                    builder.maxDate(
                        it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)
                    )
                }
                minDateCalendar?.let {
                    builder.minDate(
                        it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)
                    )
                }
                builder.build()
                    .show()
            }
        }
    }

    /**
     * Stores a new Calendar holding the date's instant, not the Date object, so later changes to
     * the passed Date do not affect this view; null clears both the stored date and the text.
     */
    fun setDate(date: Date?) {
        if (date != null) {
            dateCalendar = Calendar.getInstance()
            dateCalendar!!.time = date
            text = date.formatLong()
        } else {
            dateCalendar = null
            text = null
        }
    }

    fun getDate(): Date? {
        return dateCalendar?.time
    }

    /**
     * Unlike setDate(Date?), this always sets a date; for example, 0 shows the epoch in the device
     * time zone.
     */
    fun setDate(timeStamp: Long) {
        dateCalendar = Calendar.getInstance()
        dateCalendar!!.timeInMillis = timeStamp
        text = dateCalendar!!.time.formatLong()
    }

    /**
     * Only changes where the spinners start when no date is chosen; the shown text stays as it is.
     */
    fun setDefaultDate(defaultDate: Date) {
        defaultDateCalendar.time = defaultDate
    }

    fun setDefaultDate(timeStamp: Long) {
        defaultDateCalendar.timeInMillis = timeStamp
    }

    fun getDefaultDate(): Date {
        return defaultDateCalendar.time
    }

    /**
     * Null removes the upper bound.
     */
    fun setMaxDate(maxDate: Date?) {
        if (maxDate != null) {
            maxDateCalendar = Calendar.getInstance()
            maxDateCalendar!!.time = maxDate
        } else {
            maxDateCalendar = null
        }
    }

    fun setMaxDate(timeStamp: Long) {
        maxDateCalendar = Calendar.getInstance()
        maxDateCalendar!!.timeInMillis = timeStamp
    }

    fun getMaxDate(): Date? {
        return maxDateCalendar?.time
    }

    /**
     * Null removes the lower bound.
     */
    fun setMinDate(minDate: Date?) {
        if (minDate != null) {
            minDateCalendar = Calendar.getInstance()
            minDateCalendar!!.time = minDate
        } else {
            minDateCalendar = null
        }
    }

    fun setMinDate(timeStamp: Long) {
        minDateCalendar = Calendar.getInstance()
        minDateCalendar!!.timeInMillis = timeStamp
    }

    fun getMinDate(): Date? {
        return minDateCalendar?.time
    }

    /**
     * Passing null stops notifications.
     */
    fun setOnDateChangedListener(listener: ((date: Date) -> Unit)?) {
        this.listener = listener
    }
}
