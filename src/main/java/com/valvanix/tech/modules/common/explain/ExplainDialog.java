/*
 * Bottom-anchored activity that shows an explanation sheet made of an optional title, an optional
 * description and a list of key/value paragraphs. Callers open it through ARouter with either a
 * JSON payload or a preset type name. onCreate injects those extras and builds an ExplainInfo,
 * from the JSON when present or else from ExplainInfoFactory, before calling super.onCreate. It
 * then widens the window to the screen width and caps the root view at 60% of the screen height
 * after the first layout. The activity closes itself when no info could be built.
 */
package com.valvanix.tech.modules.common.explain;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valvanix.tech.R;
import com.valvanix.tech.modules.base.KeyValueAdapter;
import com.valvanix.tech.modules.common.explain.beans.ExplainInfo;
import com.valvanix.tech.modules.common.explain.beans.GsonExplainInfo;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.common.display.DensityUtils;
import com.landavo.base.common.display.ScreenMetrics;
import com.landavo.base.utils.json.GsonUtils;
import com.landavo.base.widgets.recycler.decoration.divider.DividerBuilder;

/**
 * @desc 说明弹窗
 */
@Route(path = "/app/explain")
public class ExplainDialog extends BaseActivity {
    @Autowired(name = "type")
    String explainType; // 说明类型，对应 ExplainType 的名称
    @Autowired(name = "content")
    String explainContent; // GsonExplainInfo 的 json，不为空时优先于 explainType

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Stays null when neither extra yields content; initView then binds nothing and onCreate
     * finishes the activity.
     */
    @Nullable
    private ExplainInfo explainInfo;

    /**
     * Passes the enum's name so that onCreate can turn it back with ExplainType.valueOf.
     */
    public static void startWithType(ExplainType explainType) {
        ARouter.getInstance().build("/app/explain")
                .withString("type", explainType.name())
                .navigation();
    }

    /**
     * The JSON is parsed as GsonExplainInfo in onCreate, and a non-empty value wins over any type
     * extra.
     */
    public static void startWithContent(String content) {
        ARouter.getInstance().build("/app/explain")
                .withString("content", content)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_explain;
    }

    @Override
    protected void initView() {
        // Guards the case where neither extra produced content; the views keep their layout
        // defaults and onCreate finishes the activity.
        if (explainInfo == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // Colour 0 is fully transparent, so the 16 dp dividers act only as spacing between items.
        recyclerView.addItemDecoration(new DividerBuilder(this)
                .color(0)
                .size(DensityUtils.dp2px(16.0F))
                .build());
        recyclerView.setAdapter(new KeyValueAdapter(this, explainInfo.getList(), R.layout.item_explain));

        titleTv.setText(explainInfo.getTitle());
        descTv.setText(explainInfo.getDesc());
        // The title and description are hidden when null or empty, so a JSON payload may leave
        // either out.
        titleTv.setVisibility(!TextUtils.isEmpty(explainInfo.getTitle()) ? View.VISIBLE : View.GONE);
        descTv.setVisibility(!TextUtils.isEmpty(explainInfo.getDesc()) ? View.VISIBLE : View.GONE);
        // A null or empty list hides the recycler instead of leaving blank space.
        recyclerView.setVisibility(explainInfo.getList() == null || explainInfo.getList().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources turn off the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills explainType and explainContent from the intent, and must run before either is read
        // below.
        ARouter.getInstance().inject(this);

        try {
            // Content takes priority. A null or unknown type name makes valueOf throw, and a JSON
            // string that fails to parse or converts badly also throws; the catch swallows these,
            // leaving explainInfo null.
            if (!TextUtils.isEmpty(explainContent)) {
                GsonExplainInfo gsonExplainInfo = GsonUtils.getInstance()
                        .fromJson(explainContent, GsonExplainInfo.class);
                explainInfo = gsonExplainInfo.convert();
            } else {
                explainInfo = ExplainInfoFactory.getExplainInfo(ExplainType.valueOf(explainType));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onCreate(savedInstanceState);
        // Pins the sheet to the bottom of the screen and stretches it to the full screen width.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenMetrics.screenWidth;
        getWindow().setAttributes(layoutParams);

        adjustRootViewHeight();
        // This check runs after the window setup, so an empty dialog closes straight away instead
        // of staying open.
        if (explainInfo == null) {
            finish();
        }
    }

    /**
     * Waits for a layout pass so the real height is known; for example, on a 2000 px tall screen
     * the cap is 1200 px, and a taller root is resized to screen width by 1200.
     */
    private void adjustRootViewHeight() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 高度最多为屏幕高度的 60%
                int maxHeight = (int) (ScreenMetrics.screenHeight * 0.6);
                if (rootView.getHeight() > maxHeight) {
                    rootView.setLayoutParams(new FrameLayout.LayoutParams(ScreenMetrics.screenWidth, maxHeight));
                }
                // Removed after the first pass, so the check runs once and its own resize does not
                // trigger it again.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }
}
