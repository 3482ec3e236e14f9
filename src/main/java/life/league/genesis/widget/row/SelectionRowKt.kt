package life.league.genesis.widget.row
