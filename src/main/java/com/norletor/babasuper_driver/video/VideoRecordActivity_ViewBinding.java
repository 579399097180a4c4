/*
 * Binds VideoRecordActivity's five view fields from a source view and sends clicks on tv_ok to the
 * activity's onClick. All binding happens in the constructor. unbind may run only once, and it
 * clears the fields and the tv_ok listener. tv_ok is the only view given a listener here, since
 * the press-and-hold on tv_video is set up by the activity through its own touch listener.
 */
package com.norletor.babasuper_driver.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
    private VideoRecordActivity target;

    private View tvOkView;

    @UiThread
    public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
        // Searches from the window's decor view, so the content view must be set first, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted field name if the id is missing or the view has the
        // wrong type.
        target.textureview = Utils.findRequiredViewAsType(source, R.id.textureview, "field 'textureview'", CircleTextureView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.cvPb = Utils.findRequiredViewAsType(source, R.id.cv_pb, "field 'cvPb'", CircleVideoProgressBar.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecordActivity target = this.target;
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textureview = null;
        target.tvReset = null;
        target.cvPb = null;
        target.tvVideo = null;
        target.tvOk = null;

        // The listener is removed so tv_ok no longer refers to this binding.
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
