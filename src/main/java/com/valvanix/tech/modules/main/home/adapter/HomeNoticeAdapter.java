/*
 * Feeds a list of MessageInfo notices to an AdapterView, one title row per notice with a close
 * icon. getView reuses the holder stored in the view's tag when a row is recycled. The holder
 * remembers the notice it last bound, so both click handlers act on the row's current notice.
 * Tapping the row navigates to the notice link and records an event with the title. Tapping the
 * close icon passes the notice to the OnNoticeCloseListener the owner has set.
 */
package com.valvanix.tech.modules.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvanix.tech.R;
import com.valvanix.tech.statistics.UmengEventReporter;
import com.valvanix.tech.modules.message.beans.MessageInfo;
import com.valvanix.tech.route.Navigator;

import java.util.List;

public class HomeNoticeAdapter extends BaseAdapter {

    /**
     * Callback for the close icon; it receives the notice the row was showing.
     */
    public interface OnNoticeCloseListener {
        void onClose(MessageInfo notice);
    }

    private Context context;
    private List<MessageInfo> notices;
    private OnNoticeCloseListener closeListener;

    public HomeNoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MessageInfo getItem(int i) {
        return notices.get(i);
    }

    /**
     * Stores the caller's list by reference and does not notify observers, so the owner calls
     * notifyDataSetChanged after setting or changing it.
     */
    public void setNotices(List<MessageInfo> notices) {
        this.notices = notices;
    }

    public void setOnCloseListener(OnNoticeCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setNotices is called.
        return notices == null ? 0 : notices.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NoticeViewHolder2 viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_notice, parent, false);
            viewHolder = new NoticeViewHolder2(convertView);
            // Tagging the row with its holder lets recycled rows skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NoticeViewHolder2) convertView.getTag();
        }
        viewHolder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class NoticeViewHolder2 implements View.OnClickListener {

        MessageInfo notice;
        private TextView titleView;
        private ImageView closeView;

        public NoticeViewHolder2(View view) {
            titleView = view.findViewById(R.id.name_tv);
            closeView = view.findViewById(R.id.close_iv);
            view.setOnClickListener(this);
            closeView.setOnClickListener(this::onCloseClick);
        }

        private void onCloseClick(View view) {
            // Ignores the tap when no listener is set or before the first bind.
            if (closeListener != null && notice != null) {
                closeListener.onClose(notice);
            }
        }

        void bind(MessageInfo notice) {
            this.notice = notice;
            titleView.setText(notice.getTitle());
        }

        @Override
        public void onClick(View view) {
            // Uses the notice from the latest bind, so a recycled row opens the link of the notice
            // it currently shows.
            Navigator.navigateToPath(notice.getLink());
            UmengEventReporter.trackEventWithParam(view.getContext(), "index_notice_click", "title", notice.getTitle());
        }
    }
}
