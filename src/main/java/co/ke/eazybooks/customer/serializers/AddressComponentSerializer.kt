package co.ke.eazybooks.customer.serializers

/**
 * One part of a geocoded address. Nothing reads its fields.
 */
class AddressComponentSerializer
