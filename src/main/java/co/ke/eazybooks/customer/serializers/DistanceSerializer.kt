package co.ke.eazybooks.customer.serializers

/**
 * A leg's distance (directions). Nothing reads its fields.
 */
class DistanceSerializer
