/*
 * Gson model for the country details returned when the SDK initializes, mapping snake_case JSON
 * keys onto nullable string fields. InitResponse holds one as its countryData, and Container2
 * wraps a single record under the "response" key.
 */
package payments.zomato.paymentkit.models.initializesdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryData2
    constructor(
        @field:SerializedName("country_id")
        @field:Expose
        val countryId: String?,
        @field:SerializedName("country_name_en")
        @field:Expose
        val countryNameEn: String?,
        @field:SerializedName("country_alpha2_code")
        @field:Expose
        val countryAlpha2Code: String?,
        @field:SerializedName("country_alpha3_code")
        @field:Expose
        val countryAlpha3Code: String?,
        @field:SerializedName("country_isd_code")
        @field:Expose
        val countryIsdCode: String?,
        @field:SerializedName("country_flag")
        @field:Expose
        val countryFlag: String?
    ) {


    // Every field is nullable, so a missing key leaves null instead of breaking parsing.
    class Container2
    internal constructor(@field:SerializedName("response") @field:Expose val response: CountryData2?)
}
