package co.ke.eazybooks.customer.events

/**
 * Posted on EventBus when the payment for a checkout has been received.
 */
data class PaymentEvent(val checkoutId: Int)
