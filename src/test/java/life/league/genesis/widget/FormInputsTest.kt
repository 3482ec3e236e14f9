/*
 * Robolectric tests for form input widgets. They check what each widget reports to its listeners,
 * how the drop-down places its placeholder ahead of the options in its spinner, and click handlers
 * that come from layout attributes. The date field test needs a real themed activity, because
 * clicking the field opens a DatePickerDialog. Every other test builds its views from a bare
 * context.
 */
package life.league.genesis.widget

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import life.league.genesis.R
import life.league.genesis.buildAndBind
import life.league.genesis.genesisContext
import life.league.genesis.text
import life.league.genesis.extension.formatLong
import life.league.genesis.widget.input.DropDownInputRow
import life.league.genesis.widget.input.PhoneNumberInputRow
import life.league.genesis.widget.input.TextInputRowModel_
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Date
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class FormInputsTest {

    @Test
    fun textInputReportsTypedTextAndShowsItsErrorWhenInvalid() {
        // Collects every text change, so the last entry is the current text.
        val typed = mutableListOf<String>()
        val row = TextInputRowModel_()
            .id("t")
            .captionText("First name")
            .invalidText("Required")
            .onTextChanged { typed += it }
            .buildAndBind()

        assertEquals("First name", row.text(R.id.caption))
        row.findViewById<EditText>(R.id.value).setText("Ada")
        assertEquals("Ada", typed.last())
        // Hidden until the row is marked invalid.
        assertEquals(View.GONE, row.findViewById<View>(R.id.error_text).visibility)

        row.isInvalid(true)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.error_text).visibility)
        assertEquals("Required", row.text(R.id.error_text))
    }

    @Test
    fun dropDownReportsTheOptionPickedBehindItsPlaceholder() {
        val picked = mutableListOf<DropDown.Option>()
        val row = DropDownInputRow(genesisContext())
        val cm = DropDown.Option("cm", "Centimetres")
        val inches = DropDown.Option("in", "Feet and inches")
        row.setPlaceholderText("Pick a unit")
        row.setOptions(DropDownInputRow.Options(listOf(cm, inches)))
        row.setOnSelectionChanged { picked += it }

        row.findViewById<DropDown>(R.id.dropdown).getChildAt(0)
            .let { it as androidx.appcompat.widget.AppCompatSpinner }
            .setSelection(2)

        assertEquals(listOf(inches), picked)
        assertEquals(inches, row.getSelectedValue())
    }

    @Test
    fun dropDownRowRecycledFromThePlaceholderPassesItsTouchOn() {
        val dropDown = DropDown(genesisContext())
        dropDown.placeholderText = "Pick a unit"
        dropDown.options = listOf(DropDown.Option("cm", "Centimetres"), DropDown.Option("in", "Feet and inches"))
        val adapter = (dropDown.getChildAt(0) as AppCompatSpinner).adapter
        val parent = FrameLayout(genesisContext())

        val placeholderRow = adapter.getDropDownView(0, null, parent)
        // The placeholder row is clickable, so it takes the touch itself and selects nothing.
        assertEquals(true, placeholderRow.isClickable)
        // The placeholder row is passed back as convertView. The adapter must reset clickable when
        // it reuses the row, or taps on the option would never reach the list.
        val optionRow = adapter.getDropDownView(1, placeholderRow, parent)
        assertEquals("Centimetres", optionRow.text(R.id.option))
        assertEquals(false, optionRow.isClickable)
    }

    @Test
    fun dropDownPlaceholderSetAfterTheOptionsReachesTheSpinner() {
        val dropDown = DropDown(genesisContext())
        dropDown.options = listOf(DropDown.Option("cm", "Centimetres"), DropDown.Option("in", "Feet and inches"))
        dropDown.placeholderText = "Pick a unit"

        val spinner = dropDown.getChildAt(0) as AppCompatSpinner
        // Two options plus the placeholder give three spinner entries, even though the placeholder
        // was set second.
        assertEquals(3, spinner.count)
    }

    @Test
    fun phoneNumberFieldsInflateWithAClickHandlerFromTheLayout() {
        // An android:onClick attribute naming a method. Both phone views must register a click
        // listener from it when they are built.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.onClick, "onPhoneTapped").build()

        assertEquals(true, EditPhoneNumber(genesisContext(), attrs).hasOnClickListeners())
        assertEquals(true, PhoneNumberInputRow(genesisContext(), attrs).hasOnClickListeners())
    }

    @Test
    fun dateFieldOpensThePickerAndReportsThePickedDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The theme is set on the activity before setup runs onCreate, so the views and dialog
            // resolve Genesis theme attributes.
            it.get().setTheme(R.style.Theme_Genesis)
        }.setup().get()
        val dates = mutableListOf<Date>()
        val field = EditDate(activity)
        activity.setContentView(field)
        field.setOnDateChangedListener { dates += it }

        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months and GregorianCalendar months both count from zero, so the same three
        // numbers name the same day.
        dialog.updateDate(1990, 4, 17)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs any callback the dialog posts, so the listener has been called before the
        // assertions.
        ShadowLooper.idleMainLooper()

        val picked = GregorianCalendar(1990, 4, 17).time
        assertEquals(listOf(picked), dates)
        // The field shows the date in the form formatLong gives.
        assertEquals(picked.formatLong(), field.text.toString())
    }
}
