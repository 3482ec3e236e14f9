/*
 * Groups marketplace analytics strings by kind: page names and categories, plus empty holders for
 * actions and labels.
 */
package life.league.marketplace.analytics

private class MarketplaceAnalytics {

    object Pages {
        const val MARKETPLACE = "Marketplace"
    }

    object Categories {
        const val MARKETPLACE = "Marketplace"
    }

    object Actions {

    }

    object Labels {

    }
}
