/*
 * Connects GainSquareViewHolder to its row layout. The constructor looks up eight views by id and
 * assigns them to the holder's fields. It then gives the detail and look-more views debouncing
 * click listeners that call target.onViewClicked. unbind reverses this: it nulls the holder's
 * fields, clears both listeners and drops its own references, and it may run only once.
 */
package com.valvanix.tech.modules.main.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvanix.tech.R;

public class GainSquareViewHolder_ViewBinding implements Unbinder {
    private GainSquareViewHolder target;

    /**
     * Kept only so that unbind can remove the listeners set on these two views.
     */
    private View detailTv;
    private View lookMoreLl;

    @UiThread
    public GainSquareViewHolder_ViewBinding(final GainSquareViewHolder target, View source) {
        this.target = target;
        View view;
        // Each lookup throws if the id is missing from source or the view is not of the stated
        // class, and the message names the field. Once construction finishes, none of the holder's
        // bound fields is null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.avatarOneIv = Utils.findRequiredViewAsType(source, R.id.avatar_one_iv, "field 'avatarOneIv'", ImageView.class);
        target.avatarTwoIv = Utils.findRequiredViewAsType(source, R.id.avatar_two_iv, "field 'avatarTwoIv'", ImageView.class);
        target.avatarThreeIv = Utils.findRequiredViewAsType(source, R.id.avatar_three_iv, "field 'avatarThreeIv'", ImageView.class);
        target.avatarFourIv = Utils.findRequiredViewAsType(source, R.id.avatar_four_iv, "field 'avatarFourIv'", ImageView.class);
        target.avatarFiveIv = Utils.findRequiredViewAsType(source, R.id.avatar_five_iv, "field 'avatarFiveIv'", ImageView.class);
        target.avatarSixIv = Utils.findRequiredViewAsType(source, R.id.avatar_six_iv, "field 'avatarSixIv'", ImageView.class);
        target.allProfitMonkeyTv = Utils.findRequiredViewAsType(source, R.id.all_profit_monkey_tv, "field 'allProfitMonkeyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onViewClicked'");
        detailTv = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // on the main thread. A rapid double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_more_ll, "method 'onViewClicked'");
        lookMoreLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first. A repeated unbind then
        // hits the exception instead of clearing everything twice.
        GainSquareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.avatarOneIv = null;
        target.avatarTwoIv = null;
        target.avatarThreeIv = null;
        target.avatarFourIv = null;
        target.avatarFiveIv = null;
        target.avatarSixIv = null;
        target.allProfitMonkeyTv = null;

        detailTv.setOnClickListener(null);
        detailTv = null;
        lookMoreLl.setOnClickListener(null);
        lookMoreLl = null;
    }
}
