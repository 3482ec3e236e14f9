package life.league.genesis.widget.dialog
