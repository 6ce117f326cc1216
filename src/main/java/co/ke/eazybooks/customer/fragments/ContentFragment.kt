/*
 * newInstance stores the banner URL in the arguments, and onCreateView reads it back and hands it
 * to Glide to load into imageView. The listener only hides the progress on either outcome. Because
 * it returns false, Glide still places the loaded image, or the ic_thumbnail error drawable, into
 * the view. The fragment must be made through newInstance or otherwise get arguments, since
 * requireArguments throws when there are none.
 */
package co.ke.eazybooks.customer.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.ke.eazybooks.customer.R
import co.ke.eazybooks.customer.databinding.FragmentContentBinding
import co.ke.eazybooks.customer.utils.makeGone

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * One banner of the overview slider (fragment_content): the banner image, with the progress shown
 * until the image has loaded or failed.
 */
class ContentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContentBinding.inflate(inflater, container, false)
        // The key must match the one newInstance writes. A missing key gives null here.
        val bannerUrl = requireArguments().getString("bannerURL")

        Glide.with(this).load(bannerUrl)
            .apply(RequestOptions().error(R.drawable.ic_thumbnail))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    binding.progress.makeGone()
                    // Returning false lets Glide go on to show the error drawable. Returning true
                    // would tell Glide the listener dealt with the failure itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    binding.progress.makeGone()
                    // Returning false lets Glide set the image on the view itself.
                    return false
                }
            })
            .into(binding.imageView)

        return binding.root
    }

    companion object {
        fun newInstance(bannerUrl: String): ContentFragment {
            val fragment = ContentFragment()
            val args = Bundle()
            // Kept in the arguments, so the URL is still there when the system recreates the
            // fragment.
            args.putString("bannerURL", bannerUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
