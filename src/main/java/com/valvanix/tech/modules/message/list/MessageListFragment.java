/*
 * Pages through messages of one type and opens a message's link after a tap. onCreate reads the
 * type from the arguments, and loadPage sends it with the page number and size to the presenter. A
 * tap records the row and its message, then asks the presenter to mark it read; the presenter
 * calls back markReadAndOpen on success or openLink on an API error, and both act on the recorded
 * message.
 */
package com.valvanix.tech.modules.message.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valvanix.tech.R;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.route.Navigator;
import com.landavo.base.app.BaseListFragment;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;
import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessageListFragment extends BaseListFragment<MessageInfo> implements MessageListContract.View2, ItemClickListener{
    @Inject
    MessageListPresenter presenter;
    private OnMessageReadListener listener;
    /**
     * currentMessage and currentPosition are written by onItemClick and read by the presenter
     * callbacks, so a callback acts on the row tapped most recently, even if an earlier request
     * answers later.
     */
    private MessageInfo currentMessage;
    private NewMessageAdapter adapter3;
    private int currentPosition;
    private String messageType;

    public static MessageListFragment newInstance(String type){
        Bundle args = new Bundle();
        args.putString("type", type);
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnMessageReadListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MessageInfo> dataList) {
        // Kept in a field so markReadAndOpen can refresh the tapped row; the fragment itself is
        // the click listener.
        adapter3 = new NewMessageAdapter(getContext(), dataList);
        adapter3.setItemClickListener(this);
        return adapter3;
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        super.setupLayoutManager(recyclerView);
        recyclerView.setBackground(getContext().getResources().getDrawable(R.color.white));
        recyclerView.addItemDecoration(new DividerBuilder(getContext())
                .size(DensityUtils.dp2px(1.0F))
                .color(R.color.color_F5F5F5)
                .build());
        recyclerView.setPadding(DensityUtils.dp2px(16.0F), 0,
                DensityUtils.dp2px(16.0F), getResources().getDimensionPixelSize(R.dimen.activity_bottom_margin));
        // Lets rows scroll through the side and bottom padding instead of being clipped at it.
        recyclerView.setClipToPadding(false);
    }

    @Override
    public void openLink() {
        if (currentMessage != null && currentMessage.getLink() != null) {
            Navigator.navigateToPath(currentMessage.getLink());
        }
    }

    @Override
    public void markReadAndOpen() {
        // currentMessage must already be set by onItemClick, since it is used here without a null
        // check. Marking the bean read and notifying only that position redraws the row without
        // its unread dot.
        if (adapter3 != null) {
            currentMessage.setReaded(true);
            adapter3.notifyItemChanged(currentPosition);
        }
        if (listener != null) listener.onMessageRead();
        if (currentMessage.getLink() != null) {
            Navigator.navigateToPath(currentMessage.getLink());
        }
    }

    @Override
    protected void loadPage(int page) {
        Map<String, String> params = new HashMap<>();
        // For page 2 this sends pageSize "10", pageNo "2" and the type from the arguments, all as
        // strings.
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        params.put("type", messageType);
        presenter.applyParams(params);
    }

    @Override
    public void showEmpty() {
        if (loadingView != null) loadingView.showEmpty("暂无消息", R.drawable.load_img_empty_message);
    }

    public void refresh(){
        requestData(true);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        currentPosition = position;
        currentMessage = dataList.get(position);
        presenter.markAsRead(currentMessage.getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this line throws.
        messageType = getArguments().getString("type");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface OnMessageReadListener{
        void onMessageRead();
    }
}
