package life.league.genesis.widget
