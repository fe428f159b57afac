package com.fendadex.microid.microappsv2.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendadex.microid.microappsv2.R;
import com.fendadex.microid.microappsv2.module.model.CompanyVertical;
import com.fendadex.microid.microappsv2.module.model.Vertical;
import com.fendadex.microid.microappsv2.module.search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per vertical: bus booking is the search page, the others their page of the operator's
 * site. Pages are kept by vertical id, so a rebuilt list reuses the pages it still has.
 */
public class VerticalViewPagerAdapter extends FragmentPagerAdapter {

    private List<CompanyVertical> items = new ArrayList<>();

    public VerticalViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(List<CompanyVertical> items) {
        this.items = items;
    }

    @Override public Fragment getItem(int position) {
        Vertical vertical = items.get(position).vertical();
        return vertical == Vertical.BUS_BOOKING ? SearchFragment.newInstance() : VerticalPageFragment.newInstance(vertical);
    }

    /**
     * The search page, first in every list, keeps its view when it leaves the screen or the list is
     * rebuilt, as it loads its routes only once; a rebuilt pager gets that view back, and so the view
     * of any page restored from saved state that the list before it did not hold.
     */
    @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        View view = ((Fragment) page).getView();
        if (view != null && view.getParent() == null) container.addView(view);
        return page;
    }

    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (!(object instanceof SearchFragment)) super.destroyItem(container, position, object);
    }

    @Override public long getItemId(int position) {
        return items.get(position).id();
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public CharSequence getPageTitle(int position) {
        return items.get(position).vertical().title;
    }

    public static class VerticalPageFragment extends Fragment {

        static VerticalPageFragment newInstance(Vertical vertical) {
            VerticalPageFragment fragment = new VerticalPageFragment();
            Bundle arguments = new Bundle();
            arguments.putString("path", vertical.path);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            WebView webView = new WebView(inflater.getContext());
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getString(R.string.website) + getArguments().getString("path"));
            return webView;
        }
    }
}
