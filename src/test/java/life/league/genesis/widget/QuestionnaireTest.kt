/*
 * Robolectric tests that drive the genesis question widgets as a user would. They cover a value
 * question that shows an inch count as separate feet and inches fields, a multi-select stack
 * question whose exclusive option clears the other options, and a cloud select question that
 * reports a tap. Each test builds its widget on genesisContext() and gives it data through a
 * setter. It then registers a listener that collects each report, and finds child views by id to
 * edit or click them. Each check reads the last report, the widget's value or a view's state.
 */
package life.league.genesis.widget

import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import life.league.genesis.R
import life.league.genesis.genesisContext
import life.league.genesis.widget.question.CloudSelectQuestion
import life.league.genesis.widget.question.OptionFillParent
import life.league.genesis.widget.question.OptionWrapContent
import life.league.genesis.widget.question.StackSelectQuestion
import life.league.genesis.widget.question.ValueQuestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {

    /**
     * Option values and labels shared by the height tests: the same two-option list serves as the
     * unit choice in both of them.
     */
    private val cm = DropDown.Option("cm", "cm")
    /**
     * These tests expect the option whose value is ValueQuestion.INCHES_VALUE to be the one that
     * splits a value into feet and inches fields.
     */
    private val feetAndInches = DropDown.Option(ValueQuestion.INCHES_VALUE, "ft/in")

    @Test
    fun heightInFeetAndInchesIsSplitAndAnsweredInInches() {
        val answers = mutableListOf<Int?>()
        val question = ValueQuestion(genesisContext())
        // The chosen unit is feet and inches while the default is cm, so this case shows that the
        // chosen unit wins over the default.
        question.setValueAndUnits(
            ValueQuestion.ValueAndUnits(67, feetAndInches, ValueQuestion.Units(cm, listOf(cm, feetAndInches)))
        )
        // Each reported value is appended, so answers.last() below is the report caused by the
        // edit.
        question.setOnValueChanged { value, _ -> answers += value }

        val feet = question.findViewById<EditText>(R.id.value)
        val inches = question.findViewById<EditText>(R.id.inches_value)
        // 67 inches splits as 67 / 12 = 5 feet with 67 - 60 = 7 inches left over, while getValue()
        // still answers the whole 67.
        assertEquals("5", feet.text.toString())
        assertEquals("7", inches.text.toString())
        assertEquals(67, question.getValue())

        // Editing only the inches field recombines it with the shown 5 feet: 5 × 12 + 11 = 71.
        inches.setText("11")
        assertEquals(71, answers.last())
    }

    @Test
    fun heightWithoutAChosenUnitIsSplitWhenTheDefaultIsFeetAndInches() {
        val question = ValueQuestion(genesisContext())
        // No unit is chosen here, so the default feet and inches applies and the same 67 splits
        // into 5 and 7.
        question.setValueAndUnits(
            ValueQuestion.ValueAndUnits(67, null, ValueQuestion.Units(feetAndInches, listOf(cm, feetAndInches)))
        )

        assertEquals("5", question.findViewById<EditText>(R.id.value).text.toString())
        assertEquals("7", question.findViewById<EditText>(R.id.inches_value).text.toString())
        assertEquals(67, question.getValue())
    }

    @Test
    fun valueWithoutUnitsOffersNoUnitChoice() {
        val question = ValueQuestion(genesisContext())
        // With null units there is nothing to choose between, so the unit drop-down and the inches
        // field are both hidden and the value stays whole.
        question.setValueAndUnits(ValueQuestion.ValueAndUnits(42, null, null))

        assertEquals(android.view.View.GONE, question.findViewById<DropDown>(R.id.unit).visibility)
        assertEquals(android.view.View.GONE, question.findViewById<EditText>(R.id.inches_value).visibility)
        assertEquals(42, question.getValue())
    }

    @Test
    fun exclusiveOptionClearsTheOthersInMultiSelect() {
        val selections = mutableListOf<List<StackSelectQuestion.Option>>()
        val question = StackSelectQuestion(genesisContext())
        // Multi-select mode is set before the options, so the rows built from them allow more than
        // one selection.
        question.setSelectionMode(StackSelectQuestion.SELECTION_MODE_MULTI_SELECT)
        val running = StackSelectQuestion.Option("run", "Running")
        val swimming = StackSelectQuestion.Option("swim", "Swimming")
        // Only this option is marked exclusive; selecting it should deselect every other row.
        val none = StackSelectQuestion.Option("none", "None of these", exclusive = true)
        question.setOptions(listOf(running, swimming, none))
        question.setOnSelectionChanged { selections += it }

        // Rows are the children of the selections layout, in the same order as the list given to
        // setOptions.
        val rows = question.findViewById<LinearLayout>(R.id.selections)
        (rows.getChildAt(0) as OptionFillParent).performClick()
        (rows.getChildAt(1) as OptionFillParent).performClick()
        // The comparison uses sets, so only which options are selected is checked, not their
        // order.
        assertEquals(setOf(running, swimming), selections.last().toSet())

        (rows.getChildAt(2) as OptionFillParent).performClick()
        // Tapping the exclusive row leaves it as the only selection, and the first row's
        // optionSelected shows that it was cleared.
        assertEquals(listOf(none), selections.last())
        assertEquals(false, (rows.getChildAt(0) as OptionFillParent).optionSelected)
    }

    @Test
    fun cloudSelectReportsTheTappedOption() {
        val selections = mutableListOf<List<CloudSelectQuestion.SelectionOption>>()
        val question = CloudSelectQuestion(genesisContext())
        val yoga = CloudSelectQuestion.SelectionOption("yoga", "Yoga")
        val cycling = CloudSelectQuestion.SelectionOption("cycle", "Cycling")
        question.setOptions(listOf(yoga, cycling))
        question.setOnSelectionChanged { selections += it }

        (question.findViewById<FlexboxLayout>(R.id.selections).getChildAt(1) as OptionWrapContent).performClick()
        // The whole list of reports is compared, so one tap must give exactly one report holding
        // only the tapped option.
        assertEquals(listOf(listOf(cycling)), selections)
    }
}
