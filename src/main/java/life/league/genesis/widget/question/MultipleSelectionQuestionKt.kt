package life.league.genesis.widget.question
