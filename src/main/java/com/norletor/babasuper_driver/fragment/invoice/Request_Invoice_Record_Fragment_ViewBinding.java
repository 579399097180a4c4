/*
 * Connects the fragment's xListView field to the view with the matching id in its inflated layout
 * and clears it on unbind, which the fragment calls from onDestroyView.
 */
package com.norletor.babasuper_driver.fragment.invoice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class Request_Invoice_Record_Fragment_ViewBinding implements Unbinder {
  private Request_Invoice_Record_Fragment target;

  @UiThread
  public Request_Invoice_Record_Fragment_ViewBinding(Request_Invoice_Record_Fragment target,
      View source) {
    this.target = target;

    // Fails if the layout has no view with this id or it is not an XListView.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xListView'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Request_Invoice_Record_Fragment target = this.target;
    // Only one unbind is allowed; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xListView = null;
  }
}
