/*
 * Formats a date in the default locale's long date style.
 */
package life.league.genesis.extension

import java.text.DateFormat
import java.util.Date

fun Date.formatLong(): String = DateFormat.getDateInstance(DateFormat.LONG).format(this)
