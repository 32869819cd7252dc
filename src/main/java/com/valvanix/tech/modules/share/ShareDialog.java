/*
 * Bottom-anchored, full-width share sheet that lists every share channel in a four-column grid and
 * closes from its cancel button. initData builds the grid from the enum values and registers the
 * dialog itself as the item click listener, so taps arrive in onItemClick with the item's
 * position. The same fragment also works embedded in a layout, where ShareImageActivity finds it
 * by id and switches it to image sharing.
 */
package com.valvanix.tech.modules.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvanix.tech.R;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.Arrays;
import java.util.List;

public class ShareDialog extends BaseDialogFragment implements ItemClickListener {
    @BindView(R.id.share_type_rv)
    RecyclerView shareTypeRv;

    private List<ShareChannel> shareChannels;

    /**
     * Share mode: setShareTypeImage sets it to typeImage, and typeDefault is the other value.
     */
    private int shareType;

    private static int typeDefault = 1;
    private static int typeImage = 2;

    private static String KEY_SHARE_TYPE = "key_share_type";
    private static String KEY_SHARE_CONTENT = "key_share_content";

    @Override
    public void dismiss() {
        if (getDialog() != null) {
            super.dismiss();
        }
    }

    @Override
    protected int getAnimStyle() {
        return R.style.AnimSlideBottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Channels wrap into rows of four; six channels, for example, take two rows.
        shareTypeRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        shareChannels = Arrays.asList(ShareChannel.values());
        ShareChannelAdapter adapter = new ShareChannelAdapter(getContext(), shareChannels);
        adapter.setOnItemClickListener(this);
        shareTypeRv.setAdapter(adapter);
    }

    public static void showDialog(final FragmentManager fm, String content) {
    }

    public void setShareTypeImage(String imagePath) {
        shareType = typeImage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(View itemView, int position) {
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        dismiss();
    }
}
