/*
 * A title, subtitle and integer image value that @Parcelize makes parcelable.
 */
package co.ke.eazybooks.customer.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderItem(var title: String, var subtitle: String, var imageSrc: Int) : Parcelable {}
