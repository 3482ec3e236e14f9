/*
 * Registers a Koin view-model factory that builds ChatLandingViewModel from injected api and
 * analyticsTracker instances.
 */
package life.league.chat.injection

import life.league.chat.landing.ChatLandingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ChatViewModelModule {

	val module = module {
		viewModel {
			ChatLandingViewModel(
				api = get(),
				analyticsTracker = get(),
			)
		}
	}
}
