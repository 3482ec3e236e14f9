/*
 * Shows the quick-action menu by attaching a `TriageMenuController` to the recycler view and
 * feeding it the page held by `TriageMenuViewModel`. `onCreateView` inflates the binding, builds
 * the controller with this fragment as its listener, wires the toolbar's back arrow, then
 * subscribes to the view model's state and starts a fetch. A loaded page switches the screen from
 * the loading frame to the list, gets default chat entries if it has none, and is then handed to
 * the controller. A failure shows an error dialog whose dismissal ends the activity. The
 * controller calls back into the listener methods here to open a sub-menu, follow a deeplink or
 * offer an emergency dial sheet.
 */
package life.league.triage.triage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.RootActivity
import life.league.core.base.RootFragment
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.extension.displayErrorDialog
import life.league.core.util.ConnectivityUtils
import life.league.core.util.StringProvider
import life.league.genesis.extension.toggleGoneVisibility
import life.league.genesis.widget.dialog.ActionBottomSheetDialog
import life.league.triage.R
import life.league.triage.analytics.closeQuickActionMenu
import life.league.triage.analytics.viewQuickActionMenu
import life.league.triage.databinding.FragmentTriageMenuBinding
import life.league.triage.model.QuickActionChatItem
import life.league.triage.model.QuickActionDetailItem
import life.league.triage.model.QuickActionMainPage
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TriageMenuFragment : RootFragment(), TriageMenuController.Listener {

    /**
     * Assigned only in `onCreateView`, so `setLoadingState` and anything else that touches views
     * must run after the view exists.
     */
    private lateinit var binding: FragmentTriageMenuBinding

    private val viewModel by viewModel<TriageMenuViewModel>()
    private val analytics by inject<AnalyticsTracker>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTriageMenuBinding.inflate(inflater, container, false)
        // A new controller is built for every view creation and is kept only by the recycler view,
        // so each new view gets its own controller and observer.
        val controller = TriageMenuController(
            listener = this,
            stringProvider = StringProvider(resources),
            analyticsTracker = analytics
        )
        binding.recyclerView.setController(controller)

        binding.toolbar.setNavigationOnClickListener {
            // The close event is logged before the back press is delegated to the host activity,
            // so it is recorded even if the activity finishes.
            analytics.closeQuickActionMenu(false)
            activity?.onBackPressed()
        }
        // This pulls the data from the API to populate the epoxy models
        setupObservables(controller)

        return binding.root
    }

    /**
     * Log when the user has opened the quick action menu
     */
    override fun onResume() {
        super.onResume()
        analytics.viewQuickActionMenu()
    }

    private fun setupObservables(controller: TriageMenuController) {
        // Observing with `viewLifecycleOwner` removes this observer when the view is destroyed. A
        // recreated view's observer receives the latest state again, as LiveData does.
        viewModel.quickActions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Loading -> { setLoadingState(loading = true) }
                is Loaded -> {
                    setLoadingState(loading = false)
                    // The defaults are added before the page is given to the controller, so the
                    // page the controller receives already contains them.
                    populateChatItems(it.data)
                    controller.quickActionMainPage = it.data
                }
                is Failed -> {
                    // The loading state is left as it is here, so the loading frame stays shown
                    // behind the dialog. The activity is looked up again on dismiss because the
                    // fragment may have been detached by then.
                    getActivity()?.let { activity ->
                        (activity as? RootActivity)?.displayErrorDialog(
                            getStringIfAdded(R.string.triage_error),
                            onDismiss = { getActivity()?.finishAffinity() }
                        )
                    }
                }
            }
        })
        // The fetch starts only after the observer is registered, and runs again on every
        // `onCreateView`.
        viewModel.fetchQuickActions()
    }

    /**
     * Adds the default chat items when the page has none
     */
    fun populateChatItems(quickActions: QuickActionMainPage) {
        // This mutates the page's own `chatItems` list in place. A page with even one chat item
        // from the server gets none of the three defaults.
        if (quickActions.chatItems.isEmpty()) {
            quickActions.chatItems.add(
                QuickActionChatItem(
                    getStringIfAdded(R.string.care_title),
                    getStringIfAdded(R.string.care_desc),
                    "",
                    "/member/conversations/care-navigator",
                    R.drawable.ic_care_navigator
                )
            )
            quickActions.chatItems.add(
                QuickActionChatItem(
                    getStringIfAdded(R.string.nurse_title),
                    getStringIfAdded(R.string.nurse_desc),
                    "",
                    "/member/conversations/registered-nurse",
                    R.drawable.ic_nurse
                )
            )
            quickActions.chatItems.add(
                QuickActionChatItem(
                    getStringIfAdded(R.string.diet_title),
                    getStringIfAdded(R.string.diet_desc),
                    "",
                    "/member/conversations/dietitian",
                    R.drawable.ic_dietitian
                )
            )
        }
    }

    /**
     * The two views get opposite flags, so the loading frame and the list switch together.
     */
    fun setLoadingState(loading: Boolean) {
        binding.loadingFrame.toggleGoneVisibility(loading)
        binding.recyclerView.toggleGoneVisibility(!loading)
    }

    /**
     * The chosen detail item is passed along with a step value of 2.
     */
    override fun navigateToSubMenu(quickActionDetail: QuickActionDetailItem) {
        findNavController().navigate(
            TriageMenuFragmentDirections.onSubMenu(quickActionDetail, 2)
        )
    }

    override fun navigateToDeeplink(url: String) {
        (activity as? RootActivity)?.navigateToDeeplink(url, true, false)
    }

    override fun call911() {
        ActionBottomSheetDialog.Builder()
            .setTitle("Call 911?")
            .addAction(
                ActionBottomSheetDialog.Action(
                    name = "Call 911"
                ) {
                    // `ACTION_DIAL` only opens the dialer with the number filled in and places no
                    // call. When the telephony check fails, the action does nothing.
                    if (ConnectivityUtils.isTelephonyEnabled(context)) {
                        startActivity(Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:911")
                        })
                    }
                }
            )
            .addAction(
                ActionBottomSheetDialog.Action(
                    name = "Cancel"
                ) {}
            ).show(parentFragmentManager)
    }
}
