/*
 * Clears the bits of other from this Int: 0b1110 andInv 0b0110 gives 0b1000.
 */
package life.league.genesis.extension

infix fun Int.andInv(other: Int): Int = this and other.inv()
