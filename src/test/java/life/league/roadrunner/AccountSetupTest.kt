package life.league.roadrunner

import android.view.View
import java.util.GregorianCalendar
import life.league.core.observable.Failed
import life.league.core.observable.State
import life.league.genesis.widget.input.DateInputRow
import life.league.genesis.widget.input.DropDownInputRow
import life.league.genesis.widget.input.TextInputRow
import life.league.genesis.widget.question.MultipleSelectionQuestion
import life.league.roadrunner.account.AccountSetupCompleteFragment
import life.league.roadrunner.account.AccountSetupGenderFragment
import life.league.roadrunner.account.AccountSetupLandingFragment
import life.league.roadrunner.account.AccountSetupLocationFragment
import life.league.roadrunner.account.AccountSetupPersonalInfoFragment
import life.league.roadrunner.account.AccountSetupViewModel
import life.league.roadrunner.account.genderidentity.SelectGenderIdentityDialogFragment
import life.league.roadrunner.account.pronoun.SelectPronounDialogFragment
import life.league.roadrunner.main.MainActivity
import life.league.roadrunner.util.GeofencingUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A signed-in member whose profile is not set up goes through the setup wizard, then home. */
class AccountSetupTest : AppTest() {

    /**
     * Polls up to the settle timeout, then fails with the current destination's resource name and
     * each shown fragment's class and resumed flag, which shows where the wizard stopped.
     */
    private inline fun <reified F : androidx.fragment.app.Fragment> MainActivity.await(): F {
        settleUntil { shown<F>(this) != null }
        return shown<F>(this) ?: throw AssertionError("${F::class.java.simpleName} not shown: ${resources.getResourceEntryName(destination() ?: 0)} ${shownFragments(this).map { it.javaClass.simpleName + ":" + it.isResumed }}")
    }

    /** Opens a picker from [row], ticks its first option and confirms. */
    private inline fun <reified D : androidx.fragment.app.DialogFragment> MainActivity.pickFirst(gender: AccountSetupGenderFragment, row: Int) {
        // The row on the gender step opens the picker dialog of type D.
        gender.click(row)
        val dialog = await<D>()
        // The option rows sit in the options container inside the multiple-selection question.
        val options = dialog.requireView().findViewById<MultipleSelectionQuestion>(R.id.multiple_selection_question)
            .findViewById<android.view.ViewGroup>(R.id.options)
        // Clicking the label of the first row ticks that option, so exactly one is picked; the
        // server check expects one entry.
        options.getChildAt(0).findViewById<View>(R.id.label).performClick()
        dialog.click(R.id.confirm)
        // Waits until the dialog is gone so that the next click reaches the gender step and not
        // the dialog.
        settleUntil { shown<D>(this) == null }
    }

    @Test
    fun newMemberSetsUpTheAccountAndGoesHome() {
        // signedIn is not called: region availability is set by hand, and the user is user-2 with
        // its own session and device token.
        koin.get<GeofencingUtils>().setAvailableInRegion(true)
        accountUtils.sessionId = "session-2"
        accountUtils.deviceToken = "device-2"
        accountUtils.userId = "user-2"
        koin.unlocked()
        val activity = startApp()
        activity.await<AccountSetupLandingFragment>().click(R.id.confirm)

        // nothing entered: each field shows its error and the wizard stays
        val personal = activity.await<AccountSetupPersonalInfoFragment>()
        personal.click(R.id.confirm)
        // One empty submit shows all three errors, so the test waits for the first and asserts the
        // other two straight away.
        settleUntil { personal.requireView().showsText(activity.getString(R.string.invalid_first_name_entered)) }
        assertTrue(personal.requireView().showsText(activity.getString(R.string.invalid_last_name_entered)))
        assertTrue(personal.requireView().showsText(activity.getString(R.string.invalid_dob_entered)))
        // The invalid submit leaves the personal info step resumed rather than moving on.
        assertTrue(personal.isResumed)

        personal.requireView().findViewById<TextInputRow>(R.id.first_name).setTextValue("Ana")
        personal.requireView().findViewById<TextInputRow>(R.id.last_name).setTextValue("Ruiz")
        // GregorianCalendar months start at zero, so 6 is July: 14 July 1985.
        personal.requireView().findViewById<DateInputRow>(R.id.date_of_birth).setDate(GregorianCalendar(1985, 6, 14).time)
        personal.click(R.id.confirm)

        val gender = activity.await<AccountSetupGenderFragment>()
        gender.requireView().findViewById<DropDownInputRow>(R.id.sex_at_birth).setSelectedValue("female")
        activity.pickFirst<SelectGenderIdentityDialogFragment>(gender, R.id.gender_identity)
        activity.pickFirst<SelectPronounDialogFragment>(gender, R.id.pronouns)
        gender.click(R.id.confirm)

        val location = activity.await<AccountSetupLocationFragment>().requireView()
        location.findViewById<TextInputRow>(R.id.street_address_one).setTextValue("12 King St")
        location.findViewById<TextInputRow>(R.id.city).setTextValue("Toronto")
        location.findViewById<DropDownInputRow>(R.id.province).setSelectedValue("ON")
        // "12345" fails the postal code format check; the error shows and the wizard stays on the
        // location step.
        location.findViewById<TextInputRow>(R.id.postal_code).setTextValue("12345")
        location.findViewById<View>(R.id.confirm).performClick()
        settleUntil { location.showsText(activity.getString(R.string.please_enter_valid_postal_code_format)) }
        assertTrue(location.showsText(activity.getString(R.string.please_enter_valid_postal_code_format)))
        // "M5H 2N2" passes and is saved without its space, as "M5H2N2", as the last assertion
        // checks.
        location.findViewById<TextInputRow>(R.id.postal_code).setTextValue("M5H 2N2")
        location.findViewById<View>(R.id.confirm).performClick()

        activity.await<AccountSetupCompleteFragment>().click(R.id.confirm)
        assertTrue(settleUntil { activity.destination() == R.id.mainNavHostFragment })
        val profile = server.state.user("user-2")!!.getJSONObject("user_profile")
        assertEquals("Ana", profile.getString("first_name"))
        assertEquals("female", profile.getString("sex"))
        // One option was ticked in each picker, so each list holds exactly one entry.
        assertEquals(1, profile.getJSONArray("gender_identity").length())
        assertEquals(1, profile.getJSONArray("pronouns").length())
        assertEquals("M5H2N2", profile.getJSONArray("locations").getJSONObject(0).getString("postal"))
    }

    @Test
    fun addressWithoutItsPartsIsRejectedPartByPartAndNotSent() {
        // koin.get() supplies the view model's single constructor dependency from the app's graph.
        val viewModel = AccountSetupViewModel(koin.get())
        val context = RuntimeEnvironment.getApplication()
        // Casts the field's state to Failed and reads its message; a null or non-failed state
        // throws, which fails the test.
        val error = { state: State<*>? -> (state as Failed).getErrorMessage(context) }

        viewModel.validateLocation(address1 = "", address2 = "", city = "", province = null, postalCode = "")
        assertEquals(context.getString(R.string.invalid_address_one_entered), error(viewModel.address1.value))
        assertEquals(context.getString(R.string.invalid_city_entered), error(viewModel.city.value))
        assertEquals(context.getString(R.string.invalid_province_entered), error(viewModel.province.value))
        // an empty postal code asks for one rather than for its format
        assertEquals(context.getString(R.string.invalid_postal_code_entered), error(viewModel.postalCode.value))
        // The location is marked invalid and isUserProfileSet stays null, so nothing was sent to
        // the server.
        assertEquals(false, viewModel.isLocationValid.value)
        assertNull(viewModel.isUserProfileSet.value)
    }
}
