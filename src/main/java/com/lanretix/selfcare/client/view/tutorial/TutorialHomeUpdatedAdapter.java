/*
 * Pager adapter that inflates one layout per tutorial item, using the item's layout id, and adds
 * it to the container. Each inflated view is also the page key, so isViewFromObject compares by
 * identity and destroyItem removes that same view. On the last page, a clear-cache message is
 * hidden unless the judgement model reports hasNewHomeDeleteCache.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.JudgementModel;

import java.util.List;

public class TutorialHomeUpdatedAdapter extends PagerAdapter {
    public List<TutorialHomeUpdatedItem> items;
    public Context context;
    public JudgementModel judgementModel;

    public TutorialHomeUpdatedAdapter(Context context, List<TutorialHomeUpdatedItem> items,
                                      JudgementModel judgementModel) {
        this.context = context;
        this.items = items;
        this.judgementModel = judgementModel;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        if (items == null)
            return 0;

        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = (ViewGroup) LayoutInflater.from(context).inflate(
                items.get(position).getIllustrationLayoutId(), container, false);
        // judgementModel is read before the position test, so it must be non-null for every page;
        // only the last position, for example 3 in a 4-item list, can hide the message.
        if (!judgementModel.hasNewHomeDeleteCache() && position == items.size() - 1) {
            TextView tvClearCacheMessage = view.findViewById(R.id.tvClearCacheMessage);
            tvClearCacheMessage.setVisibility(View.GONE);
        }
        // The layout was inflated with attachToRoot false, so it is attached here, as the pager
        // expects instantiateItem to do.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own view, so identity is the match.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
