/*
 * Declares a Koin module with a factory for each health screen's ViewModel. Each viewModel block
 * builds an instance when one is requested. Each get() resolves a constructor argument by type
 * from definitions registered elsewhere in the Koin graph. The module has to be loaded into Koin
 * before these ViewModels can be obtained.
 */
package life.league.health.injection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import life.league.health.articles.ArticlesViewModel
import life.league.health.category.HealthSolutionCategoryViewModel
import life.league.health.profile.builder.dailyscreener.BuilderDailyScreenerDataSharingViewModel
import life.league.health.profile.dailyscreener.DailyScreenerResultsViewModel
import life.league.health.programs.goaldetails.ProgramCompleteViewModel
import life.league.health.programs.healthprogramdetails.StartProgramViewModel

object HealthViewModelModule {

    val module = module {

        viewModel {
            DailyScreenerResultsViewModel(api = get(),
                )
        }

        viewModel {
            HealthSolutionCategoryViewModel(
                api = get(),
            )
        }

        viewModel {
            BuilderDailyScreenerDataSharingViewModel(
                api = get(),
            )
        }

        viewModel {
            // Named arguments tie each get() to one parameter, so the type that is resolved comes
            // from that parameter's declared type.
            StartProgramViewModel(
                repo = get(),
                pointsRepo = get(),
                api = get(),
                navigation = get(),
                analyticsTracker = get(),
            )
        }

        viewModel {
            ProgramCompleteViewModel(
                pointsRepo = get()
            )
        }

        viewModel { ArticlesViewModel(repository = get()) }
    }
}
