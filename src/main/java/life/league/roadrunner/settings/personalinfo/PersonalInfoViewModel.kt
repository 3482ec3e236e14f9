/*
 * Holds a personal-information form as observable per-field states and sends it back as a profile
 * update. fetchPersonalInfo fills every field from the repository's user. The set methods validate
 * each edit and store either Loaded with the value or Failed with a message resource. validateInfo
 * reads those stored states into a User and posts it through the API, reporting progress and
 * result on isUserProfileSet. Each public LiveData is created mutable and cast back inside the
 * class for writes, so callers can only observe.
 */
package life.league.roadrunner.settings.personalinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import java.util.Locale
import life.league.core.api.setUserProfile
import life.league.core.base.SingleLiveEvent
import life.league.core.extension.isOnlyLetters
import life.league.core.extension.isOnlyNumbersAndLetters
import life.league.core.extension.isPostalCodeValid
import life.league.core.model.user.GenderIdentity
import life.league.core.model.user.Location
import life.league.core.model.user.Pronoun
import life.league.core.model.user.Province
import life.league.core.model.user.User
import life.league.core.model.user.UserProfile
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.core.repository.getUser
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.roadrunner.R

/**
 * api is used only by the save in validateInfo, and repo only by the fetch in fetchPersonalInfo.
 */
class PersonalInfoViewModel(private val api: API, private val repo: Repository) : ViewModel() {

    /**
     * Each State field holds Loaded with the accepted value or Failed with a string resource id
     * for the error. It is null until a fetch or an edit writes it.
     */
    val firstName: LiveData<State<String>> = MutableLiveData<State<String>>()
    val lastName: LiveData<State<String>> = MutableLiveData<State<String>>()
    val dateOfBirth: LiveData<State<Date>> = MutableLiveData<State<Date>>()
    /**
     * This flag has no setter or validation here. It is copied from the fetch and sent back on
     * save, as false if it was never set.
     */
    val optedIntoMarketingCommunications: LiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * sex is only written by the fetch and has no setter, so a save sends back the fetched value
     * unchanged.
     */
    val sex: LiveData<State<String>> = MutableLiveData<State<String>>()
    val genderIdentities: LiveData<List<GenderIdentity>> = MutableLiveData<List<GenderIdentity>>()
    val pronouns: LiveData<List<Pronoun>> = MutableLiveData<List<Pronoun>>()
    val address1: LiveData<State<String>> = MutableLiveData<State<String>>()
    val address2: LiveData<State<String>> = MutableLiveData<State<String>>()
    val city: LiveData<State<String>> = MutableLiveData<State<String>>()
    val province: LiveData<State<Province>> = MutableLiveData<State<Province>>()
    val postalCode: LiveData<State<String>> = MutableLiveData<State<String>>()
    /**
     * countryCode and phoneNumber are plain values from the fetch with no setter, and validateInfo
     * does not read them.
     */
    val countryCode: LiveData<Int> = MutableLiveData<Int>()
    val phoneNumber: LiveData<String> = MutableLiveData<String>()
    /**
     * Carries both the failure of a fetch and the Loading, Loaded or Failed progress of a save.
     */
    val isUserProfileSet: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

    fun fetchPersonalInfo() {
        repo.getUser(object : RequestCallback<UserProfile>() {
            // Overwrites every field from the fetched user. A null date of birth becomes
            // Failed(dob_is_missing). A province type that matches no Province.getAll() entry
            // becomes Failed(province_is_missing). Either one blocks isDataValid until the user
            // sets a value. A null address2 is loaded as an empty string.
            override fun onSuccess(response: UserProfile) {
                val user = (Success(response).response as UserProfile).user

                (firstName as MutableLiveData<State<String>>).value = Loaded(user.firstName)
                (lastName as MutableLiveData<State<String>>).value = Loaded(user.lastName)
                (dateOfBirth as MutableLiveData<State<Date>>).value =
                    user.dateOfBirth?.let { dateOfBirth -> Loaded(dateOfBirth) }
                        ?: Failed(R.string.dob_is_missing)
                (optedIntoMarketingCommunications as MutableLiveData<Boolean>).value = user.optedIntoMarketingCommunications
                (sex as MutableLiveData<State<String>>).value = Loaded(user.sex)
                val genderIdentityOptions = GenderIdentity.getAll()
                // Known options keep the order of GenderIdentity.getAll(), not the user's order.
                // Each getAll() entry is kept or dropped once, however often the user lists its
                // type. Example: user types [x, a, y], with only a known, gives [a] here, then x
                // is appended with -1 below and y is dropped.
                val genderIdentities =
                    genderIdentityOptions.filter { user.genderIdentities.contains(it.type) }.toMutableList()
                // Keep the first type the user has that is not among the known options
                user.genderIdentities.firstOrNull { type -> genderIdentityOptions.none { it.type == type } }?.let {
                    genderIdentities.add(GenderIdentity(it, -1))
                }
                (this@PersonalInfoViewModel.genderIdentities as MutableLiveData<List<GenderIdentity>>).value = genderIdentities
                val pronounOptions = Pronoun.getAll()
                val pronouns = pronounOptions.filter { user.pronouns.contains(it.type) }.toMutableList()
                // Same rule as for gender identities: known pronouns come in Pronoun.getAll()
                // order, plus at most the first unknown type, wrapped with -1.
                user.pronouns.firstOrNull { type -> pronounOptions.none { it.type == type } }?.let {
                    pronouns.add(Pronoun(it, -1))
                }
                (this@PersonalInfoViewModel.pronouns as MutableLiveData<List<Pronoun>>).value = pronouns
                (address1 as MutableLiveData<State<String>>).value = Loaded(user.location.address1)
                (address2 as MutableLiveData<State<String>>).value = Loaded(user.location.address2 ?: "")
                (city as MutableLiveData<State<String>>).value = Loaded(user.location.city)
                (province as MutableLiveData<State<Province>>).value =
                    Province.getAll().firstOrNull { it.type == user.location.province }?.let { province ->
                        Loaded(province)
                    } ?: Failed(R.string.province_is_missing)
                (postalCode as MutableLiveData<State<String>>).value = Loaded(user.location.postalCode)
                (phoneNumber as MutableLiveData<String>).value = user.phoneNumber
                (countryCode as MutableLiveData<Int>).value = user.phoneCountryCode
            }

            // A Failure is never a Success, so this branch does not call onSuccess. A failed fetch
            // leaves every field at its previous value and emits a Failed state on isUserProfileSet.
            override fun onFailure(errorResponse: String?) {
                when (val outcome: Any = Failure(errorResponse ?: "")) {
                    is Success<*> -> onSuccess(outcome.response as UserProfile)
                    else -> (isUserProfileSet as SingleLiveEvent<State<Empty>>).value =
                        Failed(R.string.error_setting_up_account)
                }
            }
        })
    }

    /**
     * The checks stop at the first failure, so empty input reports invalid_first_name_entered
     * rather than the characters message. Only a value that passes isOnlyLetters is stored as
     * Loaded.
     */
    fun setFirstName(firstName: String) {
        if (firstName.isEmpty()) {
            (this.firstName as MutableLiveData<State<String>>).value = Failed(R.string.invalid_first_name_entered)
            return
        }

        if (!firstName.isOnlyLetters()) {
            (this.firstName as MutableLiveData<State<String>>).value = Failed(R.string.characters_first_name_entered)
            return
        }

        (this.firstName as MutableLiveData<State<String>>).value = Loaded(firstName)
    }

    /**
     * Follows the same empty-then-letters order as setFirstName, with the last-name messages.
     */
    fun setLastName(lastName: String) {
        if (lastName.isEmpty()) {
            (this.lastName as MutableLiveData<State<String>>).value = Failed(R.string.invalid_last_name_entered)
            return
        }

        if (!lastName.isOnlyLetters()) {
            (this.lastName as MutableLiveData<State<String>>).value = Failed(R.string.characters_last_name_entered)
            return
        }

        (this.lastName as MutableLiveData<State<String>>).value = Loaded(lastName)
    }

    /**
     * A null date stores Failed so that isDataValid blocks saving. A non-null date is accepted
     * with no range check.
     */
    fun setDateOfBirth(dateOfBirth: Date?) {
        if (dateOfBirth == null) {
            (this.dateOfBirth as MutableLiveData<State<Date>>).value = Failed(R.string.invalid_dob_entered)
            return
        }

        (this.dateOfBirth as MutableLiveData<State<Date>>).value = Loaded(dateOfBirth)
    }

    /**
     * An empty value fails first. Any other value must pass isOnlyNumbersAndLetters before it is
     * stored as Loaded.
     */
    fun setAddress1(address1: String) {
        if (address1.isEmpty()) {
            (this.address1 as MutableLiveData<State<String>>).value = Failed(R.string.invalid_address_one_entered)
            return
        }

        if (!address1.isOnlyNumbersAndLetters()) {
            (this.address1 as MutableLiveData<State<String>>).value = Failed(R.string.characters_address_entered)
            return
        }

        (this.address1 as MutableLiveData<State<String>>).value = Loaded(address1)
    }

    fun setAddress2(address2: String) {
        if (address2.isEmpty()) {
            // Empty input clears address2. address2 is optional and is not part of isDataValid. An
            // address2 already empty is not written again, as its observer sets the field's text.
            if (this.address2.value?.loadedData != "") (this.address2 as MutableLiveData<State<String>>).value = Loaded("")
            return
        }
        if (address2.isNotEmpty() && !address2.isOnlyNumbersAndLetters()) {
            (this.address2 as MutableLiveData<State<String>>).value = Failed(R.string.characters_address_entered)
            return
        }

        (this.address2 as MutableLiveData<State<String>>).value = Loaded(address2)
    }

    /**
     * Empty input is checked before isOnlyLetters, so each case reports its own message.
     */
    fun setCity(city: String) {
        if (city.isEmpty()) {
            (this.city as MutableLiveData<State<String>>).value = Failed(R.string.invalid_city_entered)
            return
        }

        if (!city.isOnlyLetters()) {
            (this.city as MutableLiveData<State<String>>).value = Failed(R.string.characters_city_entered)
            return
        }

        (this.city as MutableLiveData<State<String>>).value = Loaded(city)
    }

    /**
     * A null selection stores Failed, which keeps isDataValid false until a province is chosen.
     */
    fun setProvince(province: Province?) {
        if (province == null) {
            (this.province as MutableLiveData<State<Province>>).value = Failed(R.string.invalid_province_entered)
            return
        }

        (this.province as MutableLiveData<State<Province>>).value = Loaded(province)
    }

    /**
     * There are two failure messages: one for empty input, then one for the format check by
     * isPostalCodeValid. Accepted text is stored as given and later sent unchanged in the
     * Location.
     */
    fun setPostalCode(postalCode: String) {
        if (postalCode.isEmpty()) {
            (this.postalCode as MutableLiveData<State<String>>)
                .value = Failed(R.string.invalid_postal_code_entered)
            return
        }

        if (!postalCode.isPostalCodeValid()) {
            (this.postalCode as MutableLiveData<State<String>>)
                .value = Failed(R.string.please_enter_valid_postal_code_format)
            return
        }

        (this.postalCode as MutableLiveData<State<String>>).value = Loaded(postalCode)
    }

    fun setGenderIdentities(genderIdentities: List<GenderIdentity>) {
        // Equal lists leave the value untouched, so observers are not notified again when the same
        // selection is passed in.
        if (this.genderIdentities.value == genderIdentities) {
            return
        }

        (this.genderIdentities as MutableLiveData<List<GenderIdentity>>).value = genderIdentities
    }

    /**
     * Same equality guard as setGenderIdentities, applied to pronouns.
     */
    fun setPronouns(pronouns: List<Pronoun>) {
        if (this.pronouns.value == pronouns) {
            return
        }

        (this.pronouns as MutableLiveData<List<Pronoun>>).value = pronouns
    }

    /**
     * When a required field is not Loaded, this returns without posting anything to
     * isUserProfileSet. Otherwise it posts Loading first, and the API callback then replaces it
     * with the result.
     */
    fun validateInfo() {
        if (!isDataValid()) {
            return
        }

        (isUserProfileSet as SingleLiveEvent<State<Empty>>).value = Loading()

        // Null fields become empty strings. The country is always the code of Locale.CANADA,
        // whatever province is chosen, and the province is sent by its type.
        val location =
            Location(
                address1 = address1.value?.loadedData ?: "",
                address2 = address2.value?.loadedData ?: "",
                city = city.value?.loadedData ?: "",
                province = province.value?.loadedData?.type ?: "",
                country = Locale.CANADA.country,
                postalCode = postalCode.value?.loadedData ?: ""
            )

        // dateOfBirth stays nullable, while the list fields are reduced to their type strings. An
        // unknown type that was wrapped with -1 during the fetch is therefore sent back by its
        // type.
        val user = User(
            firstName = firstName.value?.loadedData ?: "",
            lastName = lastName.value?.loadedData ?: "",
            sex = sex.value?.loadedData ?: "",
            dateOfBirth = dateOfBirth.value?.loadedData,
            genderIdentities = genderIdentities.value.orEmpty().map { it.type },
            pronouns = pronouns.value.orEmpty().map { it.type },
            optedIntoMarketingCommunications = optedIntoMarketingCommunications.value ?: false,
            location = location
        )

        api.setUserProfile(
            user,
            object : RequestCallback<Empty>() {
                // A successful save posts Loaded(Empty), which closes the Loading state posted
                // before the call.
                override fun onSuccess(response: Empty) {
                    (isUserProfileSet as SingleLiveEvent<State<Empty>>).value = Loaded(Empty)

                }

                override fun onFailure(errorResponse: String?) {
                    (isUserProfileSet as SingleLiveEvent<State<Empty>>).value = when (Failure(errorResponse ?: "") as Any) {
                        is Success<*> -> Loaded(Empty)
                        else -> Failed(R.string.error_setting_up_account)
                    }
                }

            })
    }

    /**
     * A field counts as valid only when its current State is Loaded, so a null value from a field
     * never fetched or set fails too. Example: after a fetch with no date of birth, dateOfBirth is
     * Failed, and validateInfo returns early until setDateOfBirth stores a date. sex, address2 and
     * the two lists are not checked.
     */
    private fun isDataValid() = firstName.value is Loaded<*> && lastName.value is Loaded<*>
            && dateOfBirth.value is Loaded<*>
            && address1.value is Loaded<*> && city.value is Loaded<*>
            && province.value is Loaded<*> && postalCode.value is Loaded<*>

    companion object {
        private const val TAG = "AuthenticationViewModel"
    }
}
