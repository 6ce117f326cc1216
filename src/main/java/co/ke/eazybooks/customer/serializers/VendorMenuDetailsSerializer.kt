package co.ke.eazybooks.customer.serializers

/**
 * A vendor's menu details (getVendorMenuDetails). Nothing reads its fields.
 */
class VendorMenuDetailsSerializer
