/*
 * Binds a ServiceFragment to its inflated layout. The constructor finds five container and list
 * views and stores them straight into the fragment's fields. It then finds 36 clickable views,
 * keeps each one in a field of this binder, and attaches a debounced click listener that forwards
 * to the fragment's onClick. unbind undoes that work: it nulls the fragment's view fields,
 * detaches every listener and drops the binder's own references. The binder holds its fragment in
 * target from construction until unbind, and a null target is what marks the binding as cleared,
 * so unbind can run only once per binder.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null here makes a second unbind
   * throw instead of nulling fields on the fragment again.
   */
  private ServiceFragment target;

  /**
   * Each private View field from here on keeps one clicked view only so that unbind can reach it
   * again to detach its listener; the fragment's own fields cover just the five views assigned at
   * the top of the constructor.
   */
  private View viewBtnCheck;

  private View viewBtnCPhoto;

  private View viewBtnCTraffic;

  private View viewBtnCOrder;

  private View viewBtnCPeccancy;

  private View viewBtnCUnit;

  private View viewBtnC119;

  private View viewBtnCJudicial;

  private View viewBtnCFunds;

  private View viewBtnCBook;

  private View viewBtnCCredential;

  private View viewBtnCQues;

  private View viewBtnC3DParty;

  private View viewBtnCRoadcondition;

  private View viewBtnCGIS;

  private View viewBtnOA;

  private View viewBtnUnit;

  private View viewBtnCommunity;

  private View viewBtnCircular;

  private View viewBtn119;

  private View viewBtnParty;

  private View viewBtnNPC;

  private View viewBtnPCC;

  private View viewBtnWater;

  private View viewBtnSafe;

  private View viewBtnCWisdomCommi;

  private View viewBtnCWisdomMoveCar;

  private View viewBtnCPjDailyPaper;

  private View viewBtnCLhEveningPaper;

  private View viewBtnCCloudOverlook;

  private View viewCustomGovWorkTv;

  private View viewCustomGovWorkTv1;

  private View viewCustomPublicTv;

  private View viewBtnMoreServicePlatform;

  private View viewBtnQAService;

  private View viewBtnSuggest;

  /**
   * As the annotation states, this must run on the main thread. Every lookup below fails fast with
   * an IllegalStateException if its id is absent from source, so a layout missing any one of these
   * ids cannot be bound at all.
   */
  @UiThread
  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    // Scratch variable: each lookup overwrites it, and its value is copied into that view's own
    // field before the next lookup.
    View view;
    // findRequiredViewAsType both checks that the view is present and casts it to
    // ConstraintLayout. A view with this id but of another class is reported with the quoted field
    // name in the exception message.
    target.layout_GovWork = Utils.findRequiredViewAsType(source, R.id.layout_GovWork, "field 'layout_GovWork'", ConstraintLayout.class);
    target.layout_GovWork1 = Utils.findRequiredViewAsType(source, R.id.layout_GovWork1, "field 'layout_GovWork1'", ConstraintLayout.class);
    // The three RecyclerView fields are only located and assigned here; nothing in this binder
    // sets an adapter or layout manager on them.
    target.officalMoudleRv = Utils.findRequiredViewAsType(source, R.id.officalModuleRv, "field 'officalMoudleRv'", RecyclerView.class);
    target.officalMoudleRv1 = Utils.findRequiredViewAsType(source, R.id.officalModuleRv1, "field 'officalMoudleRv1'", RecyclerView.class);
    target.citizenMoudleRv = Utils.findRequiredViewAsType(source, R.id.citizenModuleRv, "field 'citizenMoudleRv'", RecyclerView.class);
    // From here each clickable view follows the same three steps: look it up, remember it in a
    // binder field, then attach a listener. The quoted string names the handler method for error
    // messages, since there is no fragment field for these views.
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClick'");
    viewBtnCheck = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all of its instances. A click
    // clears the flag and posts its reset to the main thread, so a second tap on any bound view is
    // dropped if it arrives before that reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the constructor's final parameter captured by the listener, not
        // this.target, so the listener would keep forwarding even after unbind nulls the field;
        // detaching it in unbind is what stops that and releases the fragment from the view.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Photo, "method 'onClick'");
    viewBtnCPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Traffic, "method 'onClick'");
    viewBtnCTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Order, "method 'onClick'");
    viewBtnCOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Peccancy, "method 'onClick'");
    viewBtnCPeccancy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Unit, "method 'onClick'");
    viewBtnCUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_119, "method 'onClick'");
    viewBtnC119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Judicial, "method 'onClick'");
    viewBtnCJudicial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Funds, "method 'onClick'");
    viewBtnCFunds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Book, "method 'onClick'");
    viewBtnCBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Credential, "method 'onClick'");
    viewBtnCCredential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Ques, "method 'onClick'");
    viewBtnCQues = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_3DParty, "method 'onClick'");
    viewBtnC3DParty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_Roadcondition, "method 'onClick'");
    viewBtnCRoadcondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_GIS, "method 'onClick'");
    viewBtnCGIS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_OA, "method 'onClick'");
    viewBtnOA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Unit, "method 'onClick'");
    viewBtnUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Community, "method 'onClick'");
    viewBtnCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Circular, "method 'onClick'");
    viewBtnCircular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_119, "method 'onClick'");
    viewBtn119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Party, "method 'onClick'");
    viewBtnParty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_NPC, "method 'onClick'");
    viewBtnNPC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_PCC, "method 'onClick'");
    viewBtnPCC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Water, "method 'onClick'");
    viewBtnWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Safe, "method 'onClick'");
    viewBtnSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_WisdomCommi, "method 'onClick'");
    viewBtnCWisdomCommi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_WisdomMoveCar, "method 'onClick'");
    viewBtnCWisdomMoveCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_PjDailyPaper, "method 'onClick'");
    viewBtnCPjDailyPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_LhEveningPaper, "method 'onClick'");
    viewBtnCLhEveningPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_cloudOverlook, "method 'onClick'");
    viewBtnCCloudOverlook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // customGovWorkTv, customGovWorkTv1 and customPublicTv are wired like the buttons; only a
    // click listener is attached, so the binder needs them only as plain View.
    view = Utils.findRequiredView(source, R.id.customGovWorkTv, "method 'onClick'");
    viewCustomGovWorkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customGovWorkTv1, "method 'onClick'");
    viewCustomGovWorkTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customPublicTv, "method 'onClick'");
    viewCustomPublicTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The service platform's "more", Q&A and suggestion buttons, which onClick also handles,
    // share one listener.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // Assigned straight to its field without the scratch variable, since the shared listener is
    // already built; the field is still needed so unbind can detach it.
    viewBtnMoreServicePlatform = Utils.findRequiredView(source, R.id.btnMore_ServicePlatform, "method 'onClick'");
    viewBtnMoreServicePlatform.setOnClickListener(onClick);
    viewBtnQAService = Utils.findRequiredView(source, R.id.btnQAService, "method 'onClick'");
    viewBtnQAService.setOnClickListener(onClick);
    viewBtnSuggest = Utils.findRequiredView(source, R.id.btnSuggest, "method 'onClick'");
    viewBtnSuggest.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    ServiceFragment target = this.target;
    // A repeated call fails here before touching any view; going further would call
    // setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so that it no longer holds views from this hierarchy.
    target.layout_GovWork = null;
    target.layout_GovWork1 = null;
    target.officalMoudleRv = null;
    target.officalMoudleRv1 = null;
    target.citizenMoudleRv = null;

    // Each view loses its listener before its field is dropped. The order matters: once the field
    // is null the binder has no way back to the view, and the listener, which holds the fragment,
    // would stay on it.
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
    viewBtnCPhoto.setOnClickListener(null);
    viewBtnCPhoto = null;
    viewBtnCTraffic.setOnClickListener(null);
    viewBtnCTraffic = null;
    viewBtnCOrder.setOnClickListener(null);
    viewBtnCOrder = null;
    viewBtnCPeccancy.setOnClickListener(null);
    viewBtnCPeccancy = null;
    viewBtnCUnit.setOnClickListener(null);
    viewBtnCUnit = null;
    viewBtnC119.setOnClickListener(null);
    viewBtnC119 = null;
    viewBtnCJudicial.setOnClickListener(null);
    viewBtnCJudicial = null;
    viewBtnCFunds.setOnClickListener(null);
    viewBtnCFunds = null;
    viewBtnCBook.setOnClickListener(null);
    viewBtnCBook = null;
    viewBtnCCredential.setOnClickListener(null);
    viewBtnCCredential = null;
    viewBtnCQues.setOnClickListener(null);
    viewBtnCQues = null;
    viewBtnC3DParty.setOnClickListener(null);
    viewBtnC3DParty = null;
    viewBtnCRoadcondition.setOnClickListener(null);
    viewBtnCRoadcondition = null;
    viewBtnCGIS.setOnClickListener(null);
    viewBtnCGIS = null;
    viewBtnOA.setOnClickListener(null);
    viewBtnOA = null;
    viewBtnUnit.setOnClickListener(null);
    viewBtnUnit = null;
    viewBtnCommunity.setOnClickListener(null);
    viewBtnCommunity = null;
    viewBtnCircular.setOnClickListener(null);
    viewBtnCircular = null;
    viewBtn119.setOnClickListener(null);
    viewBtn119 = null;
    viewBtnParty.setOnClickListener(null);
    viewBtnParty = null;
    viewBtnNPC.setOnClickListener(null);
    viewBtnNPC = null;
    viewBtnPCC.setOnClickListener(null);
    viewBtnPCC = null;
    viewBtnWater.setOnClickListener(null);
    viewBtnWater = null;
    viewBtnSafe.setOnClickListener(null);
    viewBtnSafe = null;
    viewBtnCWisdomCommi.setOnClickListener(null);
    viewBtnCWisdomCommi = null;
    viewBtnCWisdomMoveCar.setOnClickListener(null);
    viewBtnCWisdomMoveCar = null;
    viewBtnCPjDailyPaper.setOnClickListener(null);
    viewBtnCPjDailyPaper = null;
    viewBtnCLhEveningPaper.setOnClickListener(null);
    viewBtnCLhEveningPaper = null;
    viewBtnCCloudOverlook.setOnClickListener(null);
    viewBtnCCloudOverlook = null;
    viewCustomGovWorkTv.setOnClickListener(null);
    viewCustomGovWorkTv = null;
    viewCustomGovWorkTv1.setOnClickListener(null);
    viewCustomGovWorkTv1 = null;
    viewCustomPublicTv.setOnClickListener(null);
    viewCustomPublicTv = null;
    // The three views that share one listener are detached one at a time; clearing one leaves the
    // shared instance on the other two until their own lines run.
    viewBtnMoreServicePlatform.setOnClickListener(null);
    viewBtnMoreServicePlatform = null;
    viewBtnQAService.setOnClickListener(null);
    viewBtnQAService = null;
    // After this last pair the binder holds neither the fragment nor any view, so keeping this
    // object alive no longer keeps the layout alive.
    viewBtnSuggest.setOnClickListener(null);
    viewBtnSuggest = null;
  }
}
