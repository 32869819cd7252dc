/*
 * Shows the summed floating profit of the held positions for one contract in a draggable floating
 * text button, and tints its start icon by the sign of that sum. setContractCode checks
 * HoldPositionManager's list and hides the button when no position matches. While the button is
 * attached to a window it is registered on the default EventBus, so price pushes for its contract
 * rerun updateProfitText. Touch handling moves the view inside its parent, using the parent size
 * read on each press, and on release slides it to the nearer side edge.
 */
package com.valvanix.tech.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.HoldPositionInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.valvanix.tech.quotation.holder.PriceInfoHolder;
import com.valvanix.tech.session.HoldPositionManager;
import com.valvanix.tech.session.PriceManager;
import com.valvanix.tech.session.SkuManager;
import com.valvanix.tech.utils.FundsFormatter;
import com.landavo.base.common.display.DensityUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可拖动的悬浮按钮，显示当前品种持仓的浮动盈亏，随行情推送刷新。
 */
@SuppressLint("AppCompatCustomView")
public class AttachButton extends TextView {
    private static final String TAG = "AttachButton";

    /**
     * True once the current gesture has moved at least 2 pixels. It is reset on each press, and
     * while it is true onTouchEvent consumes events instead of passing them to TextView.
     */
    private boolean moved = false;
    /**
     * Raw screen position of the previous handled touch, used to work out move deltas. The release
     * step reads lastRawX to pick the snap side.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Parent measured size and window top, read on each press. Moves use them for bounds and
     * release uses them for snapping.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;
    /**
     * With draggable false, touches go straight to TextView. With snapToEdge false, the view stays
     * where it is released.
     */
    private boolean snapToEdge = true;
    private boolean draggable = true;
    private String contractCode;

    /**
     * Positions are matched to the code by commodity id. With no positions or no match the button
     * is hidden. Otherwise it is shown and its text is filled at once, without waiting for the
     * next price push.
     */
    public void setContractCode(@NonNull String contractCode) {
        this.contractCode = contractCode;
        List<HoldPositionInfo> mData = HoldPositionManager.getInstance().getHoldPositions();
        if (mData == null || mData.size() == 0) {
            setVisibility(GONE);
            return;
        }
        boolean find = false;
        for (HoldPositionInfo holdPositionInfo : mData) {
            if (holdPositionInfo.getCommodityId().equals(this.contractCode)) {
                find = true;
                break;
            }
        }
        if (find) {
            setVisibility(VISIBLE);
            updateProfitText(mData);
        } else {
            setVisibility(GONE);
        }
    }

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds one amount for each position of the current contract that has both a price and a SKU; a
     * position missing either is skipped. A coupon position with a negative directional difference
     * counts as 0.00. Every other position uses calculateProfit with the difference, the lot count
     * and the SKU weight. With no matches the total stays at zero.
     */
    private void updateProfitText(@NonNull List<HoldPositionInfo> mData) {
        BigDecimal totalProfit = BigDecimal.ZERO;

        for (HoldPositionInfo holdPositionInfo : mData) {
            // 只计算当前品种的持仓
            if (holdPositionInfo.getCommodityId().equals(contractCode)) {
                IPriceInfo priceInfo = PriceManager.getInstance().getPrice(holdPositionInfo.getCommodityId());
                SkuInfo skuInfo = SkuManager.getInstance().getSku(holdPositionInfo.getSkuId());

                // 判空以防缺少行情或者SKU数据
                if (priceInfo != null && skuInfo != null) {
                    BigDecimal latest = priceInfo.getLatestPrice();
                    BigDecimal diff = FundsFormatter.calculateDirectionalDiff(
                            holdPositionInfo.getOpenDirector(),
                            holdPositionInfo.getHoldPositionPrice(),
                            latest);
                    BigDecimal itemProfit;
                    if (holdPositionInfo.isCoupon() && diff.signum() < 0) {
                        itemProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
                    } else {
                        itemProfit = FundsFormatter.calculateProfit(
                                diff,
                                holdPositionInfo.getNum(),
                                skuInfo.getWeight());
                    }
                    totalProfit = totalProfit.add(itemProfit);
                }
            }
        }

        // 修改文字图标颜色
        int colorRes = totalProfit.signum() >= 0 ? R.color.color_rise : R.color.color_fall;
        if (Build.VERSION.SDK_INT >= 23) {
            // API 23+ 使用原生的 tint list
            setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
        } else {
            // 旧版本设备使用 DrawableCompat 自行着色
            Drawable[] drawables = getCompoundDrawables();
            Drawable startDrawable = drawables[0]; // 获取第一个图标
            if (startDrawable != null) {
                // Only the left drawable is re-tinted and set back; top, right and bottom are
                // kept.
                Drawable tinted = tintDrawable(startDrawable, ContextCompat.getColorStateList(getContext(), colorRes));
                // setCompoundDrawables draws each drawable with the bounds it already has, so the
                // new wrapper needs the old bounds to show at the same size.
                tinted.setBounds(startDrawable.getBounds());
                setCompoundDrawables(tinted, drawables[1], drawables[2], drawables[3]);
            }
        }

        setText(FundsFormatter.buildColoredYuanChange(getContext(), totalProfit));
    }

    // 兼容老api 的获取tint方法
    public Drawable tintDrawable(@NonNull Drawable drawable, ColorStateList colorStateList) {
        // Returns the wrapped drawable that carries the tint, and callers must install that
        // returned drawable for the tint to show.
        Drawable wrappedDrawable = wrapDrawable(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }

    @NonNull
    private Drawable wrapDrawable(@NonNull Drawable drawable) {
        // A new drawable from the constant state, followed by mutate(), gives this view its own
        // drawable state, so the tint does not spread to other users of the same resource. When
        // there is no constant state, the given drawable itself is wrapped.
        Drawable.ConstantState drawableState = drawable.getConstantState();
        Drawable wrappedDrawable = DrawableCompat.wrap(drawableState != null ? drawableState.newDrawable() : drawable);
        return wrappedDrawable.mutate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the rest of a gesture coming to this view after the
        // press, whatever onTouchEvent returns. The drag relies on this.
        super.dispatchTouchEvent(event);
        return true;
    }

    public String getmContractCode() {
        return contractCode;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceInfoHolder holder) {
        if (holder == null || contractCode == null) {
            return;
        }
        onPriceInfoChanged(holder.getPriceInfo());
    }

    private void onPriceInfoChanged(@Nullable IPriceInfo priceInfo) {
        List<HoldPositionInfo> mData = HoldPositionManager.getInstance().getHoldPositions();
        // With no held positions the push is dropped, and the last text and visibility stay as
        // they were.
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (priceInfo == null || !contractCode.equals(priceInfo.getContractCode())) {
            return;
        }
        updateProfitText(mData);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        if (!draggable) {
            if (moved) return moved;
            return super.onTouchEvent(touchEvent);
        }
        float currentRawX = touchEvent.getRawX();
        float currentRawY = touchEvent.getRawY();
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下时降低透明度
                setAlpha(0.6f);
                // 重置移动标记
                moved = false;
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    // 父控件的尺寸以及在窗口中的位置
                    int[] parentLocation = new int[2];
                    parent.getLocationInWindow(parentLocation);
                    parentHeight = parent.getMeasuredHeight();
                    parentWidth = parent.getMeasuredWidth();
                    parentTop = parentLocation[1];
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // 手指超出父控件范围时不处理
                if (currentRawX < 0 || currentRawX > parentWidth || currentRawY < parentTop || currentRawY > parentHeight + parentTop) {
                    break;
                }
                float deltaX = currentRawX - lastRawX;
                // 手指与上次位置的距离
                float deltaY = currentRawY - lastRawY;

                // The threshold is tested only until it first passes, and moved then stays true
                // until the next press. For example, deltas of 1 and 1 give a distance of about
                // 1.41, below 2, so the view still follows the finger but the gesture is not yet a
                // drag.
                if (!moved) {
                    // 利用勾股定理算出两点间的距离
                    double distance = Math.sqrt((double) (deltaX * deltaX + deltaY * deltaY));

                    // 判断手指是否真的移动的阈值
                    double treshold = 2;

                    if (distance < treshold) {
                        moved = false;
                    } else {
                        moved = true;
                    }
                }
                float currentX = getX();
                float currentY = getY();
                // 计算新位置并限制在父控件范围内
                float newX = currentX + deltaX;
                float newY = currentY + deltaY;
                // With a 1080-pixel parent and a 200-pixel view, maxX is 880. A computed newX of
                // 900 becomes 880, and -15 becomes 0. Y is clamped the same way.
                float maxX = parentWidth - getWidth();
                float maxY = parentHeight - getHeight();
                if (newX < 0) {
                    newX = 0;
                } else if (newX > maxX) {
                    newX = maxX;
                }
                if (newY < 0) {
                    newY = 0;
                } else if (newY > maxY) {
                    newY = maxY;
                }
                setX(newX);
                setY(newY);
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                break;
            case MotionEvent.ACTION_UP:
                setAlpha(0.9f);
                if (snapToEdge) {
                    // With parentWidth 1080 the midpoint is 540, so a last raw X of 400 slides
                    // left and 700 slides right.
                    float screenWidth = parentWidth / 2;
                    // 根据手指最后的x坐标吸附到左边或右边
                    if (lastRawX <= screenWidth) {
                        // The left target of -16 dp leaves part of the button past the edge. The
                        // right target mirrors it by adding 16 dp to the rightmost in-bounds x.
                        animate().x(-DensityUtils.dpToPx(16.0F)).start();
                    } else {
                        animate().x((parentWidth - getWidth()) + DensityUtils.dpToPx(16.0F)).start();
                    }
                }
                break;
        }

        // 拖动过则消费事件，否则交给默认处理
        if (moved) return moved;
        return super.onTouchEvent(touchEvent);
    }


}
