package co.ke.eazybooks.customer.serializers

/**
 * One step of a leg (directions). Nothing reads its fields.
 */
class StepSerializer
