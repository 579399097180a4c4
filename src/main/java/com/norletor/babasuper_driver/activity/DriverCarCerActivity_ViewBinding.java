/*
 * Binds the views of DriverCarCerActivity's layout to the activity's fields and routes clicks on
 * the tappable views to the activity's single onClick(View) method. The constructor looks up each
 * id under a source view and stores the cast view in the activity's field. For clickable views it
 * also keeps the view in a private field of this class, so the listener can be removed later.
 * Every listener forwards to target.onClick, so the activity tells clicks apart by view id.
 * Binding has to happen after the layout is set, and unbind may run only once; after it, this
 * object holds no views.
 */
package com.norletor.babasuper_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norletor.babasuper_driver.R;

/**
 * Implements Unbinder, so the code that creates this object can release the bindings through
 * unbind(). Each instance is tied to the one activity it was built with, through the target field.
 */
public class DriverCarCerActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it, and unbind nulls it; unbind treats a null value
     * here as proof that the bindings were already cleared.
     */
    private DriverCarCerActivity target;
    /**
     * Each view field from here down keeps one clickable view found in the constructor, only so
     * unbind can clear its click listener. Adding a clickable binding means adding a field here, a
     * find-and-listen step in the constructor and a clearing pair in unbind.
     */
    private View view7f0901d1;
    private View view7f0901e3;
    private View view7f0902ab;
    private View view7f0901e4;
    private View view7f09021c;
    private View view7f09026e;
    private View view7f0901e1;
    private View view7f0901e2;
    private View view7f09021b;
    private View view7f090233;
    private View view7f090234;
    private View view7f0904c7;
    private View view7f0904bf;
    private View view7f0904cb;
    private View view7f0900c8;
    private View view7f0902c6;
    private View view7f0902bb;
    private View view7f09026d;
    private View view7f09026a;
    private View view7f0902c9;
    private View view7f0902e4;

    /**
     * Binds against the activity's window decor view, so ids are searched across the whole window.
     * The content view has to be set before this runs, or the first required lookup finds nothing
     * and throws.
     */
    @UiThread
    public DriverCarCerActivity_ViewBinding(DriverCarCerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must be called on the main thread. findRequiredView and findRequiredViewAsType throw an
     * IllegalStateException, naming the field or method from the description string, when the id
     * is not found under source. The cast step likewise fails when the view is not of the given
     * class.
     */
    @UiThread
    public DriverCarCerActivity_ViewBinding(final DriverCarCerActivity target, View source) {
        // Stored so unbind can reach the activity later. The listeners below capture the final
        // parameter rather than this field, so they keep the activity reachable until unbind
        // removes them from their views.
        this.target = target;

        // One local variable is reused for each view that needs both a field and a listener: found
        // once, cast into the activity field, kept in a view field of this class, then given a
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back_arrow, "field 'ivBackArrow' and method 'onClick'");
        target.ivBackArrow = Utils.castView(view, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
        view7f0901d1 = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after the previous one. A fast double tap on this view, or on another debounced
        // view, reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that are only displayed, without a click handler, are found and cast in one call
        // and get no view field. Unbind only has to null their activity field.
        target.tvTitleTextCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_text_center, "field 'tvTitleTextCenter'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cer_front, "field 'ivCerFront' and method 'onClick'");
        target.ivCerFront = Utils.castView(view, R.id.iv_cer_front, "field 'ivCerFront'", ImageView.class);
        view7f0901e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cer_front_add, "field 'ivCerFrontAdd' and method 'onClick'");
        target.ivCerFrontAdd = Utils.castView(view, R.id.iv_cer_front_add, "field 'ivCerFrontAdd'", ImageView.class);
        view7f0901e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUploadOk = Utils.findRequiredViewAsType(source, R.id.tv_upload_ok, "field 'tvUploadOk'", TextView.class);
        target.tvNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_name_msg, "field 'tvNameMsg'", TextView.class);
        target.ivNameEdit = Utils.findRequiredViewAsType(source, R.id.iv_name_edit, "field 'ivNameEdit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_name_flag, "field 'llNameFlag' and method 'onClick'");
        target.llNameFlag = Utils.castView(view, R.id.ll_name_flag, "field 'llNameFlag'", LinearLayout.class);
        view7f0902ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCarUserNo = Utils.findRequiredViewAsType(source, R.id.tv_car_user_no, "field 'tvCarUserNo'", TextView.class);
        target.ivUserCarEdit = Utils.findRequiredViewAsType(source, R.id.iv_user_car_edit, "field 'ivUserCarEdit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_car_user_info, "field 'llCarUserInfo' and method 'onClick'");
        target.llCarUserInfo = Utils.castView(view, R.id.ll_car_user_info, "field 'llCarUserInfo'", LinearLayout.class);
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llDriverCerInfo = Utils.findRequiredViewAsType(source, R.id.ll_driver_cer_info, "field 'llDriverCerInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_cer_back, "field 'ivCerBack' and method 'onClick'");
        target.ivCerBack = Utils.castView(view, R.id.iv_cer_back, "field 'ivCerBack'", ImageView.class);
        view7f0901e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cer_back_add, "field 'ivCerBackAdd' and method 'onClick'");
        target.ivCerBackAdd = Utils.castView(view, R.id.iv_cer_back_add, "field 'ivCerBackAdd'", ImageView.class);
        view7f0901e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_road_transport_licence, "field 'ivRoadTransport' and method 'onClick'");
        target.ivRoadTransport = Utils.castView(view, R.id.iv_road_transport_licence, "field 'ivRoadTransport'", ImageView.class);
        view7f09021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_work_certificate, "field 'ivWorkCert' and method 'onClick'");
        target.ivWorkCert = Utils.castView(view, R.id.iv_work_certificate, "field 'ivWorkCert'", ImageView.class);
        view7f090233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_road_transport_licence_add, "field 'ivRoadTransportAdd' and method 'onClick'");
        target.ivRoadTransportAdd = Utils.castView(view, R.id.iv_road_transport_licence_add, "field 'ivRoadTransportAdd'", ImageView.class);
        view7f09021c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_work_certificate_add, "field 'ivWorkCertAdd' and method 'onClick'");
        target.ivWorkCertAdd = Utils.castView(view, R.id.iv_work_certificate_add, "field 'ivWorkCertAdd'", ImageView.class);
        view7f090234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUploadBackOk = Utils.findRequiredViewAsType(source, R.id.tv_upload_back_ok, "field 'tvUploadBackOk'", TextView.class);
        // A TextView that both shows text and takes clicks goes through the same find, cast, keep
        // and listen steps as the image views above.
        view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber' and method 'onClick'");
        target.tvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        view7f0904c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
        target.tvOpeningDate = Utils.findRequiredViewAsType(source, R.id.tv_opening_date, "field 'tvOpeningDate'", TextView.class);
        target.tvCarPossessor = Utils.findRequiredViewAsType(source, R.id.tv_car_possessor, "field 'tvCarPossessor'", TextView.class);
        target.tvCarIdentificationCode = Utils.findRequiredViewAsType(source, R.id.tv_car_identification_code, "field 'tvCarIdentificationCode'", TextView.class);
        target.tvRoadTransportLicence = Utils.findRequiredViewAsType(source, R.id.tv_road_transport_licence, "field 'tvRoadTransportLicence'", TextView.class);
        target.tvWorkCertificate = Utils.findRequiredViewAsType(source, R.id.tv_work_certificate, "field 'tvWorkCertificate'", TextView.class);
        // Both of these are read as EditText, so the views with ids tv_gross_mass and
        // tv_approved_load must be EditText in the layout. Otherwise the cast fails, with the
        // field name in the message.
        target.etGrossMass = Utils.findRequiredViewAsType(source, R.id.tv_gross_mass, "field 'etGrossMass'", EditText.class);
        target.etApprovedLoad = Utils.findRequiredViewAsType(source, R.id.tv_approved_load, "field 'etApprovedLoad'", EditText.class);
        target.llCarFlag = Utils.findRequiredViewAsType(source, R.id.ll_car_flag, "field 'llCarFlag'", LinearLayout.class);
        target.llDrivingLicenseInfo = Utils.findRequiredViewAsType(source, R.id.ll_driving_license_info, "field 'llDrivingLicenseInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_car_color_info, "field 'tvCarColorInfo' and method 'onClick'");
        target.tvCarColorInfo = Utils.castView(view, R.id.tv_car_color_info, "field 'tvCarColorInfo'", TextView.class);
        view7f0904bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_type_info, "field 'tvCarTypeInfo' and method 'onClick'");
        target.tvCarTypeInfo = Utils.castView(view, R.id.tv_car_type_info, "field 'tvCarTypeInfo'", TextView.class);
        view7f0904cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llCarLisenceInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_lisence_info, "field 'llCarLisenceInfo'", LinearLayout.class);
        // The Button is handled like the other clickable views. What pressing it does is decided
        // in the activity's onClick by view id, not here.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        view7f0900c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // From here on the views have a click handler but no activity field. The description names
        // only the method, nothing is written into the activity, and the view field is the only
        // reference kept, so unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.ll_register_date, "method 'onClick'");
        view7f0902c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_opening_date, "method 'onClick'");
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_possessor, "method 'onClick'");
        view7f09026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_car_identification_code, "method 'onClick'");
        view7f09026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_road_transport_licence, "method 'onClick'");
        view7f0902c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_certificate, "method 'onClick'");
        view7f0902e4 = view;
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
        DriverCarCerActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException. Target is
        // cleared before any other work, so the check fires on any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 36 activity fields that the constructor filled, so the activity stops
        // referencing the views. Any later use of these fields in the activity sees null.
        target.ivBackArrow = null;
        target.tvTitleTextCenter = null;
        target.ivMore = null;
        target.ivCerFront = null;
        target.ivCerFrontAdd = null;
        target.tvUploadOk = null;
        target.tvNameMsg = null;
        target.ivNameEdit = null;
        target.llNameFlag = null;
        target.tvCarUserNo = null;
        target.ivUserCarEdit = null;
        target.llCarUserInfo = null;
        target.llDriverCerInfo = null;
        target.ivCerBack = null;
        target.ivCerBackAdd = null;
        target.ivRoadTransport = null;
        target.ivWorkCert = null;
        target.ivRoadTransportAdd = null;
        target.ivWorkCertAdd = null;
        target.tvUploadBackOk = null;
        target.tvCarNumber = null;
        target.tvRegisterDate = null;
        target.tvOpeningDate = null;
        target.tvCarPossessor = null;
        target.tvCarIdentificationCode = null;
        target.tvRoadTransportLicence = null;
        target.tvWorkCertificate = null;
        target.etGrossMass = null;
        target.etApprovedLoad = null;
        target.llCarFlag = null;
        target.llDrivingLicenseInfo = null;
        target.tvCarColorInfo = null;
        target.tvCarTypeInfo = null;
        target.llCarLisenceInfo = null;
        target.btnSure = null;
        target.llRoot = null;

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // captured the activity. Nulling the field then leaves this object with no view. All 21
        // view fields set in the constructor are cleared here, one listener-and-null pair each.
        view7f0901d1.setOnClickListener(null);
        view7f0901d1 = null;
        view7f0901e3.setOnClickListener(null);
        view7f0901e3 = null;
        view7f0901e4.setOnClickListener(null);
        view7f0901e4 = null;
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;
        view7f0901e1.setOnClickListener(null);
        view7f0901e1 = null;
        view7f0901e2.setOnClickListener(null);
        view7f0901e2 = null;
        view7f09021b.setOnClickListener(null);
        view7f09021b = null;
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f09021c.setOnClickListener(null);
        view7f09021c = null;
        view7f090234.setOnClickListener(null);
        view7f090234 = null;
        view7f0904c7.setOnClickListener(null);
        view7f0904c7 = null;
        view7f0904bf.setOnClickListener(null);
        view7f0904bf = null;
        view7f0904cb.setOnClickListener(null);
        view7f0904cb = null;
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f0902c6.setOnClickListener(null);
        view7f0902c6 = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
        view7f09026d.setOnClickListener(null);
        view7f09026d = null;
        view7f09026a.setOnClickListener(null);
        view7f09026a = null;
        view7f0902c9.setOnClickListener(null);
        view7f0902c9 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
    }
}
