package co.ke.eazybooks.customer.data

/**
 * Posted on EventBus. Type 1: an order was placed, so the cart screens close.
 */
data class NewEvent(val type: Int)
