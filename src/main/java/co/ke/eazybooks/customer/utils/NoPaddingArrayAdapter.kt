package co.ke.eazybooks.customer.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * An ArrayAdapter whose selected-item view has no padding, so a spinner's text lines up with the
 * fields around it. It reads objects itself, so changes to that list show after
 * notifyDataSetChanged.
 */
class NoPaddingArrayAdapter<T>(context: Context, resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
        return view
    }
}
