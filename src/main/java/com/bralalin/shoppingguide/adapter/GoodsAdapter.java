/*
 * Binds a JSON array of goods to RecyclerView rows built from item_goods. Each element's title,
 * price, originalPrice and sales fields fill one row. setGoods replaces the whole array and
 * redraws every row, and holders are created per row view and reused on scroll.
 */
package com.bralalin.shoppingguide.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app133443.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品列表适配器(各商品列表通用)：图片、标题、券后价、原价、销量
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    /**
     * Starts as an empty array, so the list shows zero rows before the first setGoods call.
     */
    private JSONArray goods = new JSONArray();

    /**
     * goods must not be null, since getItemCount calls length() on it. Every row is rebound,
     * because notifyDataSetChanged gives no finer change information.
     */
    public void setGoods(JSONArray goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        JSONObject item = goods.optJSONObject(position);
        holder.title.setText(item.optString("title"));
        // optString gives an empty string when the key is missing, so the price is formatted
        // exactly as the server sent it and is never parsed as a number.
        holder.price.setText(holder.itemView.getContext().getString(R.string.goods_price, item.optString("price")));
        holder.originalPrice.setText(holder.itemView.getContext().getString(R.string.goods_price, item.optString("originalPrice")));
        // optInt yields 0 when sales is missing or not numeric, so such rows show a zero sales
        // count.
        holder.sales.setText(holder.itemView.getContext().getString(R.string.goods_sales, item.optInt("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.length();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView originalPrice;
        final TextView sales;

        GoodsHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_goods_title);
            price = (TextView) itemView.findViewById(R.id.item_goods_price);
            originalPrice = (TextView) itemView.findViewById(R.id.item_goods_original_price);
            // The strike-through is set once, when the holder is created, because holders are
            // reused. OR-ing keeps the flags the TextView already had.
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sales = (TextView) itemView.findViewById(R.id.item_goods_sales);
        }
    }
}
