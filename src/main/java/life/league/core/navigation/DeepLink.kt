/*
 * Pairs a path regex with a subclass-supplied String-returning construct function.
 */
package life.league.core.navigation

import kotlin.Function
import kotlin.text.Regex

abstract class DeepLink(val path: Regex){
    abstract val construct: Function<String>
}
