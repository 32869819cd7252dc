/*
 * Turns a list of SkuInfo into single-select shop cards for a RecyclerView, each showing the shop
 * name, a prepay amount and a rounded icon. SingleSelectAdapter owns the item list and the
 * selected position. onBindViewHolder fills a card through ViewHolder.bind and then marks it
 * selected when its position matches. The optional item width is read in the ViewHolder
 * constructor, so setItemWidth must be called before the RecyclerView creates holders.
 */
package com.valvanix.tech.follow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.valvanix.tech.R;
import com.valvanix.tech.beans.ContractInfo;
import com.valvanix.tech.beans.SkuInfo;
import com.landavo.base.common.text.SpanUtil;
import com.landavo.base.utils.glide.ImageLoader;
import com.landavo.base.widgets.adapter.SingleSelectAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

public class SkuShopAdapter extends SingleSelectAdapter<SkuInfo, SkuShopAdapter.ViewHolder> {

  /**
   * Used by the holders for drawables, colors, dimensions and span styling.
   */
  private Context context;
  private ContractInfo contractInfo;
  /**
   * Null keeps the layout's own width. A value fixes the width in pixels, but only for holders
   * created after it is set.
   */
  private Integer itemWidth;
  private int selectedPosition2;

  class ViewHolder extends ClickViewHolder {

    TextView shopNameView;
    ImageView shopPhotoView;
    TextView prePayView;
    ConstraintLayout rootView;

    public ViewHolder(View itemView, ItemClickListener listener) {
      super(itemView, listener);
      shopNameView = (TextView) itemView.findViewById(R.id.tv_shop_name);
      shopPhotoView = (ImageView) itemView.findViewById(R.id.iv_shop_photo);
      prePayView = (TextView) itemView.findViewById(R.id.tv_pre_pay);
      rootView = (ConstraintLayout) itemView.findViewById(R.id.const_root_view);

      // Fixed item width when one was set, height wraps content
      if (itemWidth != null) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, -2);
        itemView.setLayoutParams(layoutParams);
      }
    }

    void setSelected(boolean selected) {
      // Toggles the root view's selected state, which state-aware drawables on it can react to.
      // Because bind replaces the background, onBindViewHolder calls this after bind.
      rootView.setSelected(selected);
    }

    void bind(SkuInfo skuInfo, int position) {

      // The background is set again on every bind, so a recycled holder does not keep the look of
      // its previous item.
      Drawable drawable = androidx.core.content.ContextCompat
          .getDrawable(context, R.drawable.sku_shop_bg);

      rootView.setBackground(drawable);
      shopNameView.setText(skuInfo.getShopName());

      // Builds the text as a fixed prefix, the amount in the title color at size 16, then a fixed
      // suffix. stripTrailingZeros with toPlainString drops padding and avoids exponent form:
      // 12.50 shows as 12.5, and 200.00 as 200 rather than 2E+2.
      SpannableStringBuilder builder = new SpannableStringBuilder("订金");
      SpanUtil.appendStyledText(context, builder, skuInfo.getPrePay().stripTrailingZeros().toPlainString(),
          androidx.core.content.ContextCompat
              .getColor(context, R.color.title_color), 16);
      builder.append("元");
      prePayView.setText(builder);

      // CenterCrop runs before RoundedCorners in the MultiTransformation, so the corners are cut
      // on the already cropped image.
      ImageLoader.with(itemView).load(skuInfo.getIconUrl())
          .transform(new com.bumptech.glide.load.MultiTransformation<>(
              new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
              new RoundedCorners(context.getResources()
                  .getDimensionPixelSize(R.dimen.small_corner_radius)))).into(shopPhotoView);
    }
  }

  public SkuShopAdapter(Context context, ContractInfo contractInfo) {
    super(context);
    this.context = context;
    this.contractInfo = contractInfo;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The adapter itself is passed as the ItemClickListener, so item clicks reach the adapter's
    // own handler.
    return new ViewHolder(getInflater().inflate(R.layout.item_create_order_shop_type, parent, false),
        this);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    SkuInfo skuInfo = getItem(position);
    holder.bind(skuInfo, position);
    // Selection is decided on each bind against getSelectedPosition, so rows must be rebound for a
    // change of selection to show.
    holder.setSelected(getSelectedPosition() == position);
  }

  public void setItemWidth(Integer itemWidth) {
    this.itemWidth = itemWidth;
  }

  public void setSelectedPosition2(int selectedPosition2) {
    this.selectedPosition2 = selectedPosition2;
  }
}
