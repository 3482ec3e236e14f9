/*
 * Hands QuickActionMainPage's class to BaseTypeConverter so page values can be converted for the
 * database.
 */
package life.league.triage.data.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.triage.model.QuickActionMainPage

class QuickActionMainPageConverter : BaseTypeConverter<QuickActionMainPage>(QuickActionMainPage::class.java)
