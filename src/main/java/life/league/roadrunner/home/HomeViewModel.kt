/*
 * Loads the home tab's data into LiveData holders, each written only here through its private
 * MutableLiveData and exposed read-only through a getter. fetchPoints runs only for rewards
 * accounts. It marks the points Loading on the caller's thread, then on an IO coroutine collects
 * the member flow and, for each successful member, the points flow for that member's household,
 * posting Loaded or Failed. fetchProducts and fetchPrograms use callback requests whose non-null
 * return value is shown first, with the callback's result replacing it. Failures of products and
 * programs leave their LiveData untouched.
 */
package life.league.roadrunner.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.repository.Repository
import life.league.health.model.programs.HealthGoalProgram
import life.league.health.model.programs.HealthGoalPrograms
import life.league.health.model.programs.UserHealthGoalPrograms
import life.league.health.repository.getHealthGoalPrograms
import life.league.health.repository.getUserHealthGoalPrograms
import life.league.marketplace.lifemarket.LifemarketMerchList
import life.league.marketplace.repository.getLifemarketMerchList
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.roadrunner.R
import life.league.roadrunner.model.HouseholdPoints
import life.league.roadrunner.repository.getMembers
import life.league.roadrunner.repository.getPoints
import life.league.roadrunner.util.PcoAccountUtils

/**
 * The home tab's data: whether the user has a rewards account and, if so, the household's points;
 * the featured and recommended products; the active goal and the recommended programs.
 */
class HomeViewModel(
    private val repository: Repository,
    private val pcoAccountUtils: PcoAccountUtils
) : ViewModel() {

    private val mutableHouseholdPoints = MutableLiveData<State<HouseholdPoints>>()
    val householdPoints: LiveData<State<HouseholdPoints>>
        get() = mutableHouseholdPoints

    private val mutableFeaturedProducts = MutableLiveData<LifemarketMerchList>()
    val featuredProducts: LiveData<LifemarketMerchList>
        get() = mutableFeaturedProducts

    private val mutableRecommendedProducts = MutableLiveData<LifemarketMerchList>()
    val recommendedProducts: LiveData<LifemarketMerchList>
        get() = mutableRecommendedProducts

    /** The program in progress, whose current goal is the active goal; null when there is none. */
    private val mutableActiveProgram = MutableLiveData<HealthGoalProgram?>()
    val activeProgram: LiveData<HealthGoalProgram?>
        get() = mutableActiveProgram

    private val mutableRecommendedPrograms = MutableLiveData<List<HealthGoalProgram>>()
    val recommendedPrograms: LiveData<List<HealthGoalProgram>>
        get() = mutableRecommendedPrograms

    /**
     * A rewards account is taken to exist when the stored pcid is non-empty; with an empty pcid
     * fetchPoints returns before householdPoints receives any value.
     */
    val isPcoAccount: Boolean
        get() = pcoAccountUtils.pcid.isNotEmpty()

    fun fetchPoints() {
        if (!isPcoAccount) return
        // Set with value on the calling thread, which LiveData requires to be the main thread; the
        // results below come from an IO coroutine and so use postValue.
        mutableHouseholdPoints.value = Loading()
        viewModelScope.launch(Dispatchers.IO) {
            // The points flow for a member is collected inside the member collector, so each
            // member emission starts its own points fetch; a failed member lookup and a failed
            // points request yield the same error message.
            repository.getMembers(pcoAccountUtils.pcid).collect { member ->
                when (member) {
                    is Success -> repository.getPoints(member.response.householdId).collect { points ->
                        mutableHouseholdPoints.postValue(
                            when (points) {
                                is Success -> Loaded(points.response)
                                is Failure -> Failed<HouseholdPoints>(R.string.rewards_balance_error)
                            }
                        )
                    }
                    is Failure -> mutableHouseholdPoints.postValue(Failed(R.string.rewards_balance_error))
                }
            }
        }
    }

    /** Each list shows what the cache holds at once, then the server's list when it arrives. */
    fun fetchProducts() {
        fetchMerchList(FEATURED_PRODUCTS_LIST_ID, mutableFeaturedProducts)
        fetchMerchList(RECOMMENDED_PRODUCTS_LIST_ID, mutableRecommendedProducts)
    }

    private fun fetchMerchList(listId: String, products: MutableLiveData<LifemarketMerchList>) {
        // Both the let block on the return value and onSuccess set value, which LiveData permits
        // only on the main thread, so this must be called there.
        repository.getLifemarketMerchList(listId, MAX_IMAGE_HEIGHT_PX, MAX_LIST_SIZE, object : RequestCallback<LifemarketMerchList>() {
            override fun onSuccess(response: LifemarketMerchList) {
                products.value = response
            }

            // A list that cannot be had is left out of the home screen
            override fun onFailure(errorResponse: String?) {}
        })?.let { products.value = it }
    }

    /**
     * The active program is shown first from the returned value if it is non-null, then from
     * onSuccess; currentProgram may be null, and that null is set as the value.
     */
    fun fetchPrograms() {
        repository.getUserHealthGoalPrograms(object : RequestCallback<UserHealthGoalPrograms>() {
            override fun onSuccess(response: UserHealthGoalPrograms) {
                mutableActiveProgram.value = response.currentProgram
            }

            override fun onFailure(errorResponse: String?) {}
        })?.let { mutableActiveProgram.value = it.currentProgram }
        // The return value of this request is not used, so recommendedPrograms gets a value only
        // when onSuccess runs.
        repository.getHealthGoalPrograms(object : RequestCallback<HealthGoalPrograms>() {
            override fun onSuccess(response: HealthGoalPrograms) {
                mutableRecommendedPrograms.value = response.recommendedPrograms
            }

            override fun onFailure(errorResponse: String?) {}
        })
    }

    /**
     * Every merch list request sends MAX_IMAGE_HEIGHT_PX and MAX_LIST_SIZE along with the list id,
     * so both lists are requested with a height of 480 and a size of 10.
     */
    companion object {
        const val FEATURED_PRODUCTS_LIST_ID = "featured"
        const val RECOMMENDED_PRODUCTS_LIST_ID = "recommended"
        const val MAX_LIST_SIZE = 10
        const val MAX_IMAGE_HEIGHT_PX = 480
    }
}
