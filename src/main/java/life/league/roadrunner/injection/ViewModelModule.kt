/*
 * Registers with Koin how to build each screen's ViewModel. Each viewModel block is a factory that
 * Koin runs when an Android owner first asks for that ViewModel type. The constructor arguments
 * are filled from definitions in other loaded modules. The ViewModel machinery keeps the built
 * instance for the life of that owner, so the factory is not rerun on configuration changes.
 */
package life.league.roadrunner.injection

import life.league.authentication.AuthenticationViewModel
import life.league.core.permission.PermissionViewModel
import life.league.health.profile.healthneed.HealthNeedViewModel
import life.league.roadrunner.account.AccountSetupViewModel
import life.league.roadrunner.account.genderidentity.SelectGenderIdentityViewModel
import life.league.roadrunner.account.pronoun.SelectPronounViewModel
import life.league.roadrunner.base.SplashViewModel
import life.league.roadrunner.geofencing.GeofencingViewModel
import life.league.roadrunner.home.HomeViewModel
import life.league.roadrunner.login.LoginViewModel
import life.league.roadrunner.main.MainViewModel
import life.league.roadrunner.rewards.balance.RewardsBalanceViewModel
import life.league.roadrunner.rewards.transactions.RewardsTransactionsViewModel
import life.league.roadrunner.settings.SettingsViewModel
import life.league.roadrunner.settings.notifications.NotificationSettingsViewModel
import life.league.roadrunner.settings.personalinfo.PersonalInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin uses these definitions only after this module is loaded alongside the modules that supply
 * the injected dependencies.
 */
object ViewModelModule {
    val module = module {

        // Each get() is resolved by the declared type of its constructor parameter. If no
        // definition exists for that type, resolution fails when this ViewModel is first
        // requested, not when the app starts.
        viewModel {
            SplashViewModel(
                repo = get(),
                accountUtils = get(),
                geofencingUtils = get()
            )
        }

        // Named arguments pin each resolved value to its parameter, so reordering the constructor
        // parameters does not change the wiring here.
        viewModel {
            LoginViewModel(
                api = get(),
                repo = get(),
                accountUtils = get(),
                pcoAccountUtils = get()
            )
        }

        viewModel {
            AuthenticationViewModel(
                api = get(),
                repo = get()
            )
        }

        viewModel {
            AccountSetupViewModel(
                api = get()
            )
        }

        viewModel {
            GeofencingViewModel(
                api = get(),
                geofencingUtils = get(),
                analytics = get()
            )
        }

        viewModel {
            MainViewModel(
                api = get(),
                repo = get(),
                accountUtils = get(),
                privacyLockUtils = get(),
                pcoAccountUtils = get()
            )
        }

        // The constructor takes no arguments, so this factory needs nothing else from the Koin
        // graph.
        viewModel {
            PermissionViewModel()
        }

        viewModel {
            RewardsBalanceViewModel(
                repository = get(),
                pcoAccountUtils = get()
            )
        }

        viewModel {
            RewardsTransactionsViewModel(
                repository = get()
            )
        }

        viewModel {
            PersonalInfoViewModel(
                api = get(),
                repo = get()
            )
        }

        viewModel {
            SettingsViewModel(
                accountUtils = get(),
                privacyLockUtils = get()
            )
        }

        viewModel {
            HomeViewModel(
                repository = get(),
                pcoAccountUtils = get()
            )
        }

        viewModel {
            NotificationSettingsViewModel(
                api = get(),
                repo = get()
            )
        }

        // This ViewModel and SelectPronounViewModel both depend only on a stringProvider.
        viewModel {
            SelectGenderIdentityViewModel(
                stringProvider = get()
            )
        }

        viewModel {
            SelectPronounViewModel(
                stringProvider = get()
            )
        }

        // A ViewModel with no block in this module cannot be obtained through Koin's viewModel
        // lookup.
        viewModel {
            HealthNeedViewModel(
                api = get()
            )
        }
    }
}
