/*
 * Hosts a MessageListFragment in a single-fragment activity. start puts the "title" and "type"
 * extras on the intent; initData uses the title as the screen title, and createFragment passes the
 * type to the fragment.
 */
package com.valvanix.tech.modules.message.list;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valvanix.tech.modules.base.SingleFragActivity;

public class MessageListActivity extends SingleFragActivity {

    @Override
    protected void initData() {
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected Fragment createFragment() {
        return MessageListFragment.newInstance(getIntent().getStringExtra("type"));
    }

    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
