/*
 * Holds one price variation, where both the name and the price may be null.
 */
package co.ke.eazybooks.customer.data

data class Price(var id: Int, var variationName: String?, var variationPrice: Int?) {
}
