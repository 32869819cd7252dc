package com.valvanix.tech.modules.main.user;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import butterknife.ButterKnife;

import com.landavo.base.widgets.adapter.BaseRecyclerAdapter;
import com.landavo.base.widgets.holder.ClickViewHolder;
import com.landavo.base.widgets.holder.ItemClickListener;

/**
 * The user tab's entry lists, whose items each have a type. An update changes the item of its
 * type and rebinds only that row; updates for a type that is not in the list are ignored.
 */
abstract class UserEntryAdapter<T, E, VH extends UserEntryAdapter.EntryHolder<T>> extends BaseRecyclerAdapter<T, VH> {
    private final Function<T, E> typeOf;

    UserEntryAdapter(Context context, Function<T, E> typeOf) {
        super(context);
        this.typeOf = typeOf;
    }

    void update(E type, Consumer<T> change) {
        for (int i = 0; i < getItemCount(); i++) {
            if (typeOf.apply(getItem(i)) == type) {
                change.accept(getItem(i));
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(getItem(position));
    }

    abstract static class EntryHolder<T> extends ClickViewHolder {
        EntryHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }

        abstract void bind(T info);
    }
}
