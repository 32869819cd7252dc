/*
 * Adapter for the sign-in reward list: each item is a SigninPointsInfo drawn by an inner
 * ViewHolder, which reads the adapter's context and its optional fixed width. Holders get their
 * width once when created and their content on every bind, so setItemWidth must come before the
 * RecyclerView creates its holders.
 */
package com.valvanix.tech.modules.main.welfare;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvanix.tech.R;
import com.valvanix.tech.beans.SigninPointsInfo;
import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class SignListAdapter extends BaseRecyclerAdapter<SigninPointsInfo,SignListAdapter.ViewHolder> implements ItemClickListener {

    private Context context;
    /**
     * Null keeps the width from the inflated layout; a value forces each newly created item to
     * that width in pixels with wrapped height.
     */
    private Integer itemWidth;

    public SignListAdapter(Context context){
        super(context);
        this.context=context;

    }

    @Override
    public void onItemClick(View view, int position) {

    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SigninPointsInfo signinPointsInfo=getItem(position);
        holder.bind(signinPointsInfo);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter passes itself as the click listener, so item clicks arrive at onItemClick.
        return new ViewHolder(getLayoutInflater().inflate(R.layout.item_sign_list,parent,false),this);
    }
    /**
     * A non-static inner class, so bind can use the adapter's context and the constructor can read
     * itemWidth.
     */
    class ViewHolder extends ClickViewHolder{
        @BindView(R.id.point_coupon_tv)
        TextView pointCouponTv;
        @BindView(R.id.sign_days_tv)
        TextView SignDaysTv;
        @BindView(R.id.signed_days_iv)
        ImageView signedDaysIv;
        public ViewHolder(View itemView,ItemClickListener listener) {
            super(itemView,listener);
            ButterKnife.bind(this,itemView);
            // The width is applied here rather than in bind, so a later change affects only
            // holders created after it.
            if (itemWidth!=null){
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.itemView.setLayoutParams(lp);
            }
        }
        public void bind(SigninPointsInfo signPointsInfo) {
            // A signed day uses the signed background and shows the signed_days image instead of
            // the day label; an unsigned day hides that image and shows the day count formatted
            // through the sign_days string.
            if (signPointsInfo.getSignType()){
                pointCouponTv.setBackground(context.getResources().getDrawable(R.drawable.icon_point_signed));
                SignDaysTv.setVisibility(View.GONE);
                signedDaysIv.setVisibility(View.VISIBLE);
            }else {
                signedDaysIv.setVisibility(View.GONE);
                SignDaysTv.setVisibility(View.VISIBLE);
                SignDaysTv.setText(context.getResources().getString(R.string.sign_days,signPointsInfo.getSignDays()));
                pointCouponTv.setBackground(context.getResources().getDrawable(R.drawable.icon_point_unsigned));
            }
                // With a coupon, the text is the single character at index 1 of the coupon name
                // plus the yuan suffix, so the name needs at least two characters; a name whose
                // second character is 8 shows 8元. Without a coupon name the points number is
                // shown.
                if (signPointsInfo.getCouponName()!=null){
                    String couponAmount=signPointsInfo.getCouponName().substring(1,2);
                    pointCouponTv.setText(couponAmount+"元");
                }else {
                    pointCouponTv.setText(String.valueOf(signPointsInfo.getPoints()));
                }

        }
    }

    /**
     * Call before the list is populated; holders that already exist keep their old width.
     */
    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }
}
