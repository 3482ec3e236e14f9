/*
 * Represents a money value as an amount in hundredths, a second whole amount and a currency code.
 * Moshi maps them to the JSON keys M, F and C, and Parcelable lets it travel between Android
 * components.
 */
package life.league.core.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Money(
        @Json(name = "M")
        val amountWithCoins: Int = 0,
        @Json(name = "F")
        val dollarAmount: Int = 0,
        @Json(name = "C")
        val currency: String = ""
) : Parcelable {

    /**
     * Converts hundredths to a decimal, so an amountWithCoins of 1250 gives 12.5.
     */
    val doubleAmount: Double
        get() = amountWithCoins / 100.0

    override fun describeContents() = 0

    /**
     * Writes two ints and then a string, and the Creator must read them back in exactly this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(amountWithCoins)
        writeInt(dollarAmount)
        writeString(currency)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Money> = Creator()
    }

    class Creator : Parcelable.Creator<Money> {

        /**
         * Arguments are read in the same order writeToParcel wrote them: amountWithCoins,
         * dollarAmount, currency.
         */
        override fun createFromParcel(parcel: Parcel) = Money(parcel.readInt(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls(size)
        }
    }
}
