/*
 * Lets Room store Member as a column through BaseTypeConverter.
 */
package life.league.roadrunner.repository.database.typeconverter

import life.league.core.cache.typeconverter.BaseTypeConverter
import life.league.roadrunner.model.Member

class MemberTypeConverter :
    BaseTypeConverter<Member>(Member::class.java)
