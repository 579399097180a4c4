/*
 * Connects the fragment's xListView and llExplain fields to the views with matching ids in the
 * inflated layout, and clears them again on unbind. The fragment's unbinder points to an instance
 * of this class and calls unbind from onDestroyView.
 */
package com.norletor.babasuper_driver.fragment.invoice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotia.mylibrary.xListView.XListView;
import com.norletor.babasuper_driver.R;

public class Open_Invoice_Fragment_ViewBinding implements Unbinder {
  private Open_Invoice_Fragment target;

  @UiThread
  public Open_Invoice_Fragment_ViewBinding(Open_Invoice_Fragment target, View source) {
    this.target = target;

    // The lookup fails if the view is absent or of another type.
    target.xListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'xListView'", XListView.class);
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Open_Invoice_Fragment target = this.target;
    // A second unbind throws, since target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xListView = null;
    target.llExplain = null;
  }
}
