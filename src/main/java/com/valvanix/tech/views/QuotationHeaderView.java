/*
 * Header that shows a SKU's image, name and weight, plus the total price of that weight at the
 * latest quote. The price info arrives through updatePriceViews and the SKU through setSkuInfo, in
 * either order. Each method caches its input, and whichever one finds the other already present
 * writes the total.
 */
package com.valvanix.tech.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.SkuInfo;
import com.valvanix.tech.quotation.beans.IPriceInfo;
import com.landavo.base.utils.glide.ImageLoader;

public class QuotationHeaderView extends BasePriceView {
    @BindView(R.id.tv_sku_name)
    TextView tvShopName;
    @BindView(R.id.iv_sku_image)
    ImageView ivShopName;
    @BindView(R.id.tv_sku_wight)
    TextView tvSkuWight;
    @BindView(R.id.tv_sku_equals_monkey)
    TextView tvequalsMonkey;
    @Nullable
    private SkuInfo skuInfo;

    @BindView(R.id.tv_weight_desc)
    TextView tvWeightDesc;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;

    /**
     * Holds the last non-null price info, so that setSkuInfo can compute the total when the SKU
     * arrives after the price.
     */
    private IPriceInfo priceInfo2;
    public QuotationHeaderView(Context context) {
        this(context,null);
    }

    public QuotationHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public QuotationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean shouldColorLatestPrice() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_quotation_header;
    }

    @Override
    protected void updatePriceViews(@Nullable IPriceInfo priceInfo) {
        super.updatePriceViews(priceInfo);
        if (priceInfo == null) {
            return;
        }
        // The price is cached before the SKU check, so a later setSkuInfo call can still use it.
        priceInfo2 = priceInfo;
        if (skuInfo == null) {
            return;
        }

        // The total is weight times latest price, formatted with two decimals in the default
        // locale. For example, 2.5 × 400.10 gives "1000.25".
        String money=String.format("%.2f", skuInfo.getShopWeight().multiply(priceInfo.getLatestPrice()));
        tvequalsMonkey.setText(money);
    }

    /**
     * Only the latest-price text goes back to the default string. The cached price and SKU are
     * kept.
     */
    public void resetPrice() {
        latestPriceTv.setText(R.string.default_price);
    }

    /**
     * sku must not be null. Its name decides which unit strings are shown below.
     */
    public void setSkuInfo(SkuInfo sku) {
        this.skuInfo = sku;
        ImageLoader.with(this).load(sku.getIconUrl())
                .placeholder(R.drawable.default_user)
                .transform(new MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                .into(ivShopName);
        tvShopName.setText(sku.getShopName());
        tvSkuWight.setText(sku.getShopWeight().toPlainString());
        //显示计量单位
        if(sku.getName().contains("kg")){
            tvWeightDesc.setText(R.string.sku_weight_kg);
            tvUnitPrice.setText(R.string.sku_unit_price_kg);
        }else if(sku.getName().contains("t")){
            tvWeightDesc.setText(R.string.sku_weight_t);
            tvUnitPrice.setText(R.string.sku_unit_price_t);
        }else {
            tvWeightDesc.setText(R.string.sku_weight_g);
            tvUnitPrice.setText(R.string.sku_unit_price_g);
        }

        if(priceInfo2 != null){
            String money=String.format("%.2f", sku.getShopWeight().multiply(priceInfo2.getLatestPrice()));
            tvequalsMonkey.setText(money);
        }
    }
}
