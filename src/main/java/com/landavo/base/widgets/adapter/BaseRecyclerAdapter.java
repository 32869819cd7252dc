package com.landavo.base.widgets.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.widgets.holder.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the item list and the row click listener for its subclasses, which only create and bind
 * their view holders. The list handed to the constructor is kept as it is (not copied), so a caller
 * that changes it and calls notifyDataSetChanged sees the change.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context context;
    private final LayoutInflater inflater;
    private List<T> data;
    private ItemClickListener itemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unchecked")
    public BaseRecyclerAdapter(Context context, List<? extends T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data == null ? new ArrayList<T>() : (List<T>) data;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getItems() {
        return data;
    }

    /**
     * Replaces the items with the given list, kept as it is like the constructor's (null clears
     * them), and redraws all rows.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> list) {
        data = list == null ? new ArrayList<T>() : (List<T>) list;
        notifyDataSetChanged();
    }

    public void setItems(List<? extends T> list) {
        setData(list);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holders read the listener when they are created, so it must be set before the list lays out.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        setItemClickListener(listener);
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }
}
