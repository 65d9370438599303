/*
 * Shows a swipeable pager of seven pages, each an ImageView with the same mipmap image, inside the
 * fragment_main layout. onCreateView inflates the layout, binds the pager field through
 * ButterKnife and then attaches the adapter, so the adapter is only set once the field holds a
 * view. onDestroyView releases the binding, after which pager is no longer usable until the view
 * is created again.
 */
package com.lannevan.dyspd.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.base.BaseFragment;

public class MainFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_main, container, false);

        // Binding fills the pager field from the inflated view; setAdapter on the next line
        // depends on this having run first.
        unbinder = ButterKnife.bind(this, v);
        pager.setAdapter(pagerAdapter);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // The page count is fixed at seven and does not depend on any data.
            return 7;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page's ImageView as its key, so a page matches its key
            // only when they are the same object.
            return view == o;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ImageView view = new ImageView(context);

            view.setImageResource(R.mipmap.ff);

            ((ViewPager) container).addView(view);

            return view;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }
    };

}
