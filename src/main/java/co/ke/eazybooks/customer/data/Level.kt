/*
 * Pairs a title with a mutable list of level items.
 */
package co.ke.eazybooks.customer.data

import co.ke.eazybooks.customer.serializers.LevelItem

data class Level(var title: String, var items: ArrayList<LevelItem>)
