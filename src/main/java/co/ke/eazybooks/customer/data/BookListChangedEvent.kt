/*
 * Carries a list of book records wrapped as a single event.
 */
package co.ke.eazybooks.customer.data

import co.ke.eazybooks.customer.serializers.BookSerializer

data class BookListChangedEvent(var items: List<BookSerializer>)
