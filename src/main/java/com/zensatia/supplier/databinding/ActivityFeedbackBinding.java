/*
 * Holds typed references to the seven child views of the activity_feedback layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and funnel into bind, which can also
 * wrap a root inflated elsewhere. bind resolves every ID before calling the private constructor,
 * so a binding either exists with all fields set or is never created.
 */
package com.zensatia.supplier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensatia.supplier.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView feedbackNum;

  @NonNull
  public final RecyclerView feedbackRlv;

  @NonNull
  public final TextView feedbackSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView permissionMessage;

  @NonNull
  public final LinearLayout permissionOverlay;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText feedbackContent, @NonNull TextView feedbackNum,
      @NonNull RecyclerView feedbackRlv, @NonNull TextView feedbackSubmit,
      @NonNull LinearLayout llTop, @NonNull TextView permissionMessage,
      @NonNull LinearLayout permissionOverlay) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackNum = feedbackNum;
    this.feedbackRlv = feedbackRlv;
    this.feedbackSubmit = feedbackSubmit;
    this.llTop = llTop;
    this.permissionMessage = permissionMessage;
    this.permissionOverlay = permissionOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, the view is added
    // to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, with ll_top missing, the
    // first four views are found, id is left at R.id.ll_top, and the two permission lookups are
    // skipped.
    missingId: {
      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_num;
      TextView feedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNum == null) {
        break missingId;
      }

      id = R.id.feedback_rlv;
      RecyclerView feedbackRlv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRlv == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.permissionMessage;
      TextView permissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (permissionMessage == null) {
        break missingId;
      }

      id = R.id.permissionOverlay;
      LinearLayout permissionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionOverlay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, feedbackContent, feedbackNum,
          feedbackRlv, feedbackSubmit, llTop, permissionMessage, permissionOverlay);
    }
    // id names the first missing view; getResourceName gives its full resource name so the
    // NullPointerException message points at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
