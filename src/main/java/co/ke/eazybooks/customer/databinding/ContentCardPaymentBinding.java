/*
 * Binds the content_card_payment layout, a ConstraintLayout root holding a CircularProgressView
 * and a WebView. Both views are looked up by id in bind after either inflate overload creates the
 * tree. The lookups run progress first, then webView, and the first one absent ends the search
 * with a NullPointerException naming its id.
 */
package co.ke.eazybooks.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.ke.eazybooks.customer.R;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class ContentCardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final WebView webView;

  private ContentCardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.content_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCardPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // findViewById is generic and its result is cast on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the null path.
      id = co.ke.longhorn.mbidhaa.R.id.progress;
      CircularProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, so both fields are non-null.
      return new ContentCardPaymentBinding((ConstraintLayout) rootView, progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
