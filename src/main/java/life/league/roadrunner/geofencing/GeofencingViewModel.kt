/*
 * Backs a geofencing flow with two request chains: checking whether a province is supported, and
 * subscribing an email for a province. Each chain first emits Loading on its LiveData. It fails
 * early with a string resource when local input is unusable, and otherwise calls the API and maps
 * the callback to Loaded or Failed. Both LiveData fields are SingleLiveEvent instances exposed as
 * read-only LiveData and cast back internally whenever a value is set. Region support is also
 * stored through geofencingUtils before the result is emitted.
 */
package life.league.roadrunner.geofencing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import java.util.regex.Pattern
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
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
import life.league.roadrunner.api.getRegionSupport
import life.league.roadrunner.api.subscribeToGetNotifiedWhenAvailableInRegion
import life.league.roadrunner.model.GeofenceRegion
import life.league.roadrunner.model.RegionSupport
import life.league.roadrunner.util.GeofencingUtils

class GeofencingViewModel(
  private val api: API,
  private val geofencingUtils: GeofencingUtils,
  private val analytics: AnalyticsTracker
) : ViewModel() {
  /**
   * Declared as LiveData so callers only observe; the methods below cast back to SingleLiveEvent
   * to write.
   */
  val region: LiveData<State<GeofenceRegion>> = SingleLiveEvent<State<GeofenceRegion>>()
  val optedIntoEmail: LiveData<State<Empty>> = SingleLiveEvent<State<Empty>>()

  fun validateRegionSupport(
    provinceCode: String?
  ) {
    (region as SingleLiveEvent<State<GeofenceRegion>>).value = Loading()
    // A missing province fails right after Loading, with a prompt resource and no network call.
    if (provinceCode == null) {
      (region as SingleLiveEvent<State<GeofenceRegion>>).value = Failed(R.string.please_select_province)
      return
    }
    api.getRegionSupport(
      provinceCode,
      object : RequestCallback<RegionSupport>() {
        override fun onSuccess(response: RegionSupport) {
          when(val outcome = Success(response)) {
            is Success -> {
              // Wrapping the response in Success means this branch always runs, and the flag is
              // stored via geofencingUtils before observers get the Loaded state.
              val supported = (outcome.response as RegionSupport).supported
              geofencingUtils.setAvailableInRegion(supported)
              // For example, province "ON" with supported false still emits Loaded, carrying an
              // unsupported region.
              val regionToEmit = GeofenceRegion(provinceCode, supported)
              (region as SingleLiveEvent<State<GeofenceRegion>>).value = Loaded(regionToEmit)
            }
          }
        }

        override fun onFailure(errorResponse: String?) {
          // A null error becomes an empty string, so Failed always gets a non-null message.
          when(val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
            is Success -> {
              val supported = (outcome.response as RegionSupport).supported
              geofencingUtils.setAvailableInRegion(supported)
              val regionToEmit = GeofenceRegion(provinceCode, supported)
              (region as SingleLiveEvent<State<GeofenceRegion>>).value = Loaded(regionToEmit)
            }
            is Failure -> {
              (region as SingleLiveEvent<State<GeofenceRegion>>).value = Failed(outcome.errorResponse)
            }
          }
        }
      }
    )
  }

  fun optIntoEmailList(
    email: String,
    provinceCode: String
  ) {
    (optedIntoEmail as SingleLiveEvent<State<Empty>>).value = Loading()
    // Basic "local@domain" shape check before hitting the API
    if (Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+$").matcher(email).matches().not()) {
      (optedIntoEmail as SingleLiveEvent<State<Empty>>).value = Failed(R.string.enter_valid_email)
      return
    }
    // Tracked once the email passes validation but before the request resolves, so failed
    // subscriptions are counted too.
    analytics.trackGeoFenceEmailOptIn()
    api.subscribeToGetNotifiedWhenAvailableInRegion(
      email,
      provinceCode,
      object : RequestCallback<Empty>() {
        override fun onSuccess(response: Empty) {
          when(val outcome = Success(response)) {
            is Success -> {
              (optedIntoEmail as SingleLiveEvent<State<Empty>>).value = Loaded(Empty)
            }
          }
        }

        // Same mapping as the region request: a null error becomes an empty string in Failed.
        override fun onFailure(errorResponse: String?) {
          when(val outcome: Outcome<*> = Failure(errorResponse ?: "")) {
            is Success -> {
              (optedIntoEmail as SingleLiveEvent<State<Empty>>).value = Loaded(Empty)
            }
            is Failure -> {
              (optedIntoEmail as SingleLiveEvent<State<Empty>>).value = Failed(outcome.errorResponse)
            }
          }
        }
      }
    )
  }
}
