/*
 * Activity opened when a push notification is tapped. It shows the activity_mipush layout, and
 * when the push base class delivers the message intent it logs that intent's body extra.
 */
package com.valvanix.tech.modules.activites.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.valvanix.tech.R;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushActivity extends UmengNotifyClickActivity {

    private static String TAG = MipushActivity.class.getName();

    private TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);

        textView = findViewById(R.id.mipushTextView);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Reads the body extra from the intent the base class passes in.
        String body = intent.getStringExtra("body");
        Log.i(TAG, body);
    }
}
