/*
 * City search dialog for buses that reuses the search list from SearchViewCoreUiV2Fragment and
 * only replaces the screen layout and the item layout. The static helpers put the full list and
 * the popular list into the arguments, then build and show the fragment.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.fendadex.microid.corecommon.R;
import com.fendadex.microid.corecommon.R2;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BusCitySearchCoreUiV2Fragment<T extends Parcelable> extends SearchViewCoreUiV2Fragment {

    protected static final String ARG_POPULAR_DATA_LIST = "popular-data-list";

    @BindView(R2.id.tv_other_city)
    protected TextView tvOtherLabel;

    public BusCitySearchCoreUiV2Fragment() {
    }

    /**
     * Any exception from show() is logged and swallowed, so the caller gets no signal that the
     * dialog did not appear.
     */
    public static <T extends Parcelable> void showBusSearchViewFragment(FragmentManager fragmentManager,
                                                                             List<T> dataList,
                                                                             List<T> popularDataList,
                                                                             SearchViewCallback<T> searchViewCallback) {
        BusCitySearchCoreUiV2Fragment<T> searchFragment =
                BusCitySearchCoreUiV2Fragment.newFragmentInstance(dataList, popularDataList);
        searchFragment.setSearchViewCallback(searchViewCallback);
        try {
            searchFragment.show(fragmentManager, "BusCitySearchFragment");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Both lists must really be ArrayList instances; any other List type fails the cast with a
     * ClassCastException.
     */
    public static <T extends Parcelable> BusCitySearchCoreUiV2Fragment<T>
    newFragmentInstance(List<T> dataList, List<T> popularDataList) {
        BusCitySearchCoreUiV2Fragment<T> fragment = new BusCitySearchCoreUiV2Fragment<>();

        Bundle args = new Bundle();
        args.putParcelableArrayList("data-list", (ArrayList<T>) dataList);
        args.putParcelableArrayList(ARG_POPULAR_DATA_LIST, (ArrayList<T>) popularDataList);
        fragment.setArguments(args);

        fragment.setStyle(STYLE_NORMAL, R.style.SearchDialogTheme);

        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bus_city_search_core_ui_v2;
    }

    @Override
    protected void onInflate() {
        // Swaps the adapter's item layout after inflation; setLayoutRes also notifies the adapter
        // so the list rebinds.
        cityAdapter.setLayoutRes(R.layout.item_bus_city_name_core_ui_v2);

    }
}
