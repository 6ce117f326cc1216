/*
 * DiffUtil calls this to compare an old and a new list. areItemsTheSame pairs rows by id, and only
 * for paired rows does areContentsTheSame compare the fields shown.
 */
package co.ke.eazybooks.customer.diffcallbacks

import androidx.recyclerview.widget.DiffUtil
import co.ke.eazybooks.customer.serializers.BookSerializer

/**
 * Books are the same item when their ids match, and unchanged when what a row shows matches.
 */
class BookDiffCallback(
    private val oldList: List<BookSerializer>,
    private val newList: List<BookSerializer>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // A field left out of this check can change without the row being redrawn, so any field a
        // row starts to show must be added here.
        return old.name == new.name && old.grade == new.grade && old.price == new.price &&
            old.imgUrl == new.imgUrl && old.publisher == new.publisher
    }
}
