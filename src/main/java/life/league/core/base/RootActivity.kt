package life.league.core.base
