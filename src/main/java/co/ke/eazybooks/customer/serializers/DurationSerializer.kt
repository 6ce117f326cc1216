package co.ke.eazybooks.customer.serializers

/**
 * A leg's duration (directions). Nothing reads its fields.
 */
class DurationSerializer
