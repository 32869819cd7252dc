/*
 * Shows a dialog that cannot be cancelled, pinned to the top of the screen, with a title and a tip
 * text, and lets callers close it without keeping a reference. show() builds a new instance,
 * stores it in the shared static field and passes both strings through the fragment arguments;
 * initData() later reads them back into the bound text views. close() dismisses whatever that
 * field points to and then clears it, so calling close() twice, or before any show(), does
 * nothing.
 */
package com.valvanix.tech.modules.main.persmission;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;

public class InformPermissionDialog extends BaseDialogFragment {

  private static final String TITLE_KEY = "key_title";
  private static final String CONTENT_KEY = "key_content";

  @BindView(R.id.tv_title)
  TextView mTitleTv;

  @BindView(R.id.tv_tip)
  TextView mTipsTv;

  /**
   * Holds only the instance from the latest show(), or its copy recreated by the system; an older
   * one still on screen can no longer be reached through close().
   */
  private static InformPermissionDialog currentDialog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-null state bundle means the system rebuilt this fragment, so this copy takes the place
    // of the one that is gone and close() still reaches the visible dialog.
    if (savedInstanceState != null) {
      currentDialog = this;
    }
  }

  public static void close() {
    if (currentDialog != null) {
      currentDialog.dismiss();
      currentDialog = null;
    }
  }

  public static void show(FragmentManager fragmentManager, String title, String content) {
    currentDialog = new InformPermissionDialog();
    Bundle bundle = new Bundle();
    bundle.putString(TITLE_KEY, title);
    bundle.putString(CONTENT_KEY, content);
    currentDialog.setArguments(bundle);
    currentDialog.show(fragmentManager, InformPermissionDialog.class.getName());
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void initData() {
    // With both flags off, neither the back key nor a tap outside dismisses it; only close() or
    // code holding the instance can.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);

    // Arguments set in show() are kept across recreation, so a rebuilt dialog shows the same title
    // and tip.
    String title = getArguments().getString(TITLE_KEY);
    String content = getArguments().getString(CONTENT_KEY);

    mTitleTv.setText(title);
    mTipsTv.setText(content);
  }

  @Override
  public void onStart() {
    super.onStart();
    final Window window = getDialog().getWindow();
    if (window == null) {
      return;
    }
    // Colour 0 is fully transparent in ARGB, so only the layout's own background is drawn.
    window.setBackgroundDrawable(new ColorDrawable(0));
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    final WindowManager.LayoutParams attributes = window.getAttributes();
    // Top gravity, full width and content height make the dialog a strip across the top edge.
    attributes.gravity = Gravity.TOP;
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(attributes);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_inform_permission;
  }
}
