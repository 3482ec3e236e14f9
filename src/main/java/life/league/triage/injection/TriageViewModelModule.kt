/*
 * Koin module that builds TriageMenuViewModel with a Repository taken from the container. A
 * Repository definition must be loaded, or resolution fails.
 */
package life.league.triage.injection

import life.league.core.repository.Repository
import life.league.triage.triage.TriageMenuViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object TriageViewModelModule {
    val module = module {
        this.viewModel {
            val repository: Repository = get()
            TriageMenuViewModel(
                repo = repository
            )
        }
    }
}
