package life.league.roadrunner

import life.league.genesis.widget.input.DropDownInputRow
import life.league.genesis.widget.input.TextInputRow
import life.league.roadrunner.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The province gate a new install starts at: supported provinces go on to sign-in, others leave an email. */
class RegionGateTest : AppTest() {

    private fun MainActivity.pickProvince(code: String) {
        settleUntil { destination() == R.id.geofencingRegionFragment }
        findViewById<DropDownInputRow>(R.id.province).setSelectedValue(code)
        // The click waits until the row reports the code, so the confirm reads the chosen
        // province.
        settleUntil { findViewById<DropDownInputRow>(R.id.province).getSelectedValue()?.value == code }
        findViewById<android.view.View>(R.id.confirm).performClick()
    }

    @Test
    fun confirmingWithoutAProvinceAsksForOneThenASupportedOneGoesOnToSignIn() {
        val activity = startApp()
        settleUntil { activity.destination() == R.id.geofencingRegionFragment }
        activity.findViewById<android.view.View>(R.id.confirm).performClick()
        // Confirming with no province shows the prompt text somewhere in the window.
        assertTrue(settleUntil { activity.window.decorView.showsText(activity.getString(R.string.please_select_province)) })
        // The gate stays the current destination after the rejected confirm.
        assertEquals(R.id.geofencingRegionFragment, activity.destination())
        activity.pickProvince("ON")
        assertTrue(settleUntil { activity.destination() == R.id.loginIntroFragment })
    }

    @Test
    fun unsupportedProvinceLeavesAnEmailThenSeesTheConfirmation() {
        val activity = startApp()
        activity.pickProvince("QC")
        assertTrue(settleUntil { activity.destination() == R.id.geofencingEmailFragment })

        activity.findViewById<TextInputRow>(R.id.email).setTextValue("sam@mail.test")
        activity.findViewById<android.view.View>(R.id.confirm).performClick()
        assertTrue(settleUntil { activity.destination() == R.id.geofencingConfirmOptInFragment })
        // single() fails unless exactly one subscription is recorded on this class's server.
        val subscription = server.state.marketingSubscriptions.single()
        assertEquals("sam@mail.test", subscription.getString("email"))
        assertEquals("QC", subscription.getJSONObject("marketing_params").getString("province"))
    }
}
