/*
 * Collects account setup input in three steps (personal info, gender, location) and publishes each
 * field as a State, so the UI shows either the accepted value or an error string resource. Each
 * validate method checks every field of its step, then posts one validity flag for the step. A
 * valid location step sends a User built from the values stored by all earlier steps, plus the
 * lists given to the setters, through the API, with progress reported in isUserProfileSet.
 * Personal info and gender therefore need validating before location, or their fields go out
 * empty.
 */
package life.league.roadrunner.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import java.util.Locale
import life.league.core.analytics.AnalyticsTracker
import life.league.core.api.setUserProfile
import life.league.core.base.SingleLiveEvent
import life.league.core.extension.isPostalCodeValid
import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.Location
import life.league.core.model.user.Pronoun
import life.league.core.model.user.Province
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.roadrunner.R
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Fields are exposed as read-only LiveData and cast back to their mutable type when written, so
 * each declared initializer type must match the cast used in the validate methods.
 */
class AccountSetupViewModel(private val api: API): ViewModel(), KoinComponent {
    val firstName: LiveData<State<String>> = MutableLiveData()
    val lastName: LiveData<State<String>> = MutableLiveData()
    val dateOfBirth: LiveData<State<Date>> = MutableLiveData()
    val optedIntoMarketingCommunications: LiveData<Boolean> = MutableLiveData()
    val sex: LiveData<State<String>> = MutableLiveData()
    private var genderIdentities: List<GenderIdentity> = emptyList()
    private var pronouns: List<Pronoun> = emptyList()
    val address1: LiveData<State<String>> = MutableLiveData()
    val address2: LiveData<String> = MutableLiveData()
    val city: LiveData<State<String>> = MutableLiveData()
    val province: LiveData<State<Province>> = MutableLiveData()
    val postalCode: LiveData<State<String>> = MutableLiveData()
    /**
     * These step flags are written once at the end of each validate call, after that step's field
     * states.
     */
    val isPersonalInfoValid: LiveData<Boolean> = SingleLiveEvent()
    val isGenderValid: LiveData<Boolean> = SingleLiveEvent()
    val isLocationValid: LiveData<Boolean> = SingleLiveEvent()
    val accountSetupComplete: LiveData<Empty> = SingleLiveEvent()
    /**
     * Moves through Loading, then Loaded(Empty) or Failed while the profile request runs.
     */
    val isUserProfileSet: MutableLiveData<State<Empty>> = MutableLiveData()

    fun validatePersonalInfo(
        firstName: String, lastName: String, dateOfBirth: Date?,
        optedIntoMarketingCommunications: Boolean
    ) {
        // Every check runs even after an earlier one fails, so each field gets its own state. For
        // example, an empty first name and a null date give firstName Failed, lastName Loaded,
        // dateOfBirth Failed and a false flag.
        var isValid = true
        if (firstName.isEmpty()) {
            isValid = false
            (this.firstName as MutableLiveData<State<String>>).value = Failed(R.string.invalid_first_name_entered)
        } else {
            (this.firstName as MutableLiveData<State<String>>).value = Loaded(firstName)
        }
        if (lastName.isEmpty()) {
            isValid = false
            (this.lastName as MutableLiveData<State<String>>).value = Failed(R.string.invalid_last_name_entered)
        } else {
            (this.lastName as MutableLiveData<State<String>>).value = Loaded(lastName)
        }
        if (dateOfBirth == null) {
            isValid = false
            (this.dateOfBirth as MutableLiveData<State<Date>>).value = Failed(R.string.invalid_dob_entered)
        } else {
            (this.dateOfBirth as MutableLiveData<State<Date>>).value =
                Loaded(dateOfBirth)
        }
        (this.optedIntoMarketingCommunications as MutableLiveData<Boolean>).value =
            optedIntoMarketingCommunications
        (this.isPersonalInfoValid as SingleLiveEvent<Boolean>).value = isValid
    }

    /**
     * A null or empty sex fails with the same message.
     */
    fun validateGender(sex: String?) {
        var isValid = true
        if (sex.isNullOrEmpty()) {
            isValid = false
            (this.sex as MutableLiveData<State<String>>).value = Failed(R.string.invalid_sex_entered)
        } else {
            (this.sex as MutableLiveData<State<String>>).value = Loaded(sex)
        }
        (this.isGenderValid as SingleLiveEvent<Boolean>).value = isValid
    }

    fun validateLocation(address1: String, address2: String, city: String, province: Province?, postalCode: String) {
        var isValid = true
        (this.address2 as MutableLiveData<String>).value = address2
        if (address1.isEmpty()) {
            isValid = false
            (this.address1 as MutableLiveData<State<String>>).value = Failed(R.string.invalid_address_one_entered)
        } else {
            (this.address1 as MutableLiveData<State<String>>).value = Loaded(address1)
        }
        if (city.isEmpty()) {
            isValid = false
            (this.city as MutableLiveData<State<String>>).value = Failed(R.string.invalid_city_entered)
        } else {
            (this.city as MutableLiveData<State<String>>).value = Loaded(city)
        }
        if (province == null) {
            isValid = false
            (this.province as MutableLiveData<State<Province>>).value = Failed(R.string.invalid_province_entered)
        } else {
            (this.province as MutableLiveData<State<Province>>).value = Loaded(province)
        }

        val isPostalCodeValid = postalCode.isPostalCodeValid()

        // Emptiness is checked before format, so an empty code gets the missing-field message
        // rather than the format message.
        if (postalCode.isEmpty()) {
            isValid = false
            (this.postalCode as MutableLiveData<State<String>>).value = Failed(R.string.invalid_postal_code_entered)
        }

        else if (!isPostalCodeValid) {
            // Non-empty but rejected by isPostalCodeValid gets the format message.
            isValid = false
            (this.postalCode as MutableLiveData<State<String>>).value = Failed(R.string.please_enter_valid_postal_code_format)
        }

        else {
            (this.postalCode as MutableLiveData<State<String>>).value = Loaded(postalCode)
        }
        (this.isLocationValid as SingleLiveEvent<Boolean>).value = isValid
        // Only a fully valid location step triggers the request, which makes location the last
        // input step.
        if (isValid) setUserProfile()
    }

    /**
     * Only emits an event for observers and sends nothing to the API.
     */
    fun completeAccountSetup() {
        (accountSetupComplete as SingleLiveEvent<Empty>).value = Empty
    }

    /**
     * Stored as given and sent only as their type values in the next profile request, empty unless
     * set.
     */
    fun setGenderIdentities(genderIdentities: List<GenderIdentity>) {
        this.genderIdentities = genderIdentities
    }

    fun setPronouns(pronouns: List<Pronoun>) {
        this.pronouns = pronouns
    }

    private fun setUserProfile() {
        // Set before building the request so observers see a pending state right away.
        isUserProfileSet.value = Loading()

        // Country is always Canada's code. Any field whose state holds no loaded value is sent as
        // an empty string.
        val location = Location(
            address1 = address1.value?.loadedData ?: "",
            address2 = address2.value ?: "",
            city =  city.value?.loadedData ?: "",
            province = province.value?.loadedData?.type ?: "",
            country = Locale.CANADA.country,
            postalCode = postalCode.value?.loadedData ?: ""
        )


        // Reads what the earlier validate calls stored, so a step that was never validated sends
        // empty strings, a null birth date and false for marketing.
        val user = User(
            firstName =  firstName.value?.loadedData ?: "",
            lastName = lastName.value?.loadedData ?: "",
            sex = sex.value?.loadedData ?: "",
            dateOfBirth = dateOfBirth.value?.loadedData,
            genderIdentities = genderIdentities.map { it.type },
            pronouns = pronouns.map { it.type },
            optedIntoMarketingCommunications = optedIntoMarketingCommunications.value ?: false,
            location = location
        )

        // Both callbacks write isUserProfileSet with value rather than postValue.
        api.setUserProfile(user, object : RequestCallback<Empty>() {
            override fun onSuccess(response: Empty) {
                val successState: Success<Any?> = Success(response)
                isUserProfileSet.value = Loaded(Empty)
            }

            override fun onFailure(errorResponse: String?) {
                val failedState: Outcome<*> = Failure(errorResponse ?: "")
                if (failedState is Success<*>) {
                    this@AccountSetupViewModel.isUserProfileSet.value = Loaded(Empty)
                } else {
                    // The server's error text is sent to analytics as a debug event, and the user
                    // sees a generic setup error resource.
                    get<AnalyticsTracker>()
                        .trackDebugEvent((failedState as Failure).errorResponse)
                    isUserProfileSet.value = Failed(R.string.error_setting_up_account)
                }
            }
        })
    }
}
