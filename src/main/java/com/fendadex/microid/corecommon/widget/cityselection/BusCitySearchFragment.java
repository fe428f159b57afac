/*
 * City search dialog that adds a two-column grid of popular cities above the searchable list
 * inherited from SearchViewFragment. The static helpers put both lists into the arguments, then
 * build and show the fragment. onInflate reads the popular list and either hides the popular
 * section or sets up its grid, with this fragment as the selection listener. onQueryTextChange
 * then hides the section while a query is typed and shows it again once the query is cleared.
 * togglePopularList always switches the card and both labels together.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fendadex.microid.corecommon.R;
import com.fendadex.microid.corecommon.widget.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class BusCitySearchFragment<T extends Parcelable> extends SearchViewFragment {

    protected static final String ARG_POPULAR_DATA_LIST = "popular-data-list";

    @BindView(1587)
    protected CardView cvPopularcityCard;
    @BindView(1682)
    protected RecyclerView rcvPopularList;
    @BindView(1768)
    protected TextView tvPopularLabel;
    @BindView(1767)
    protected TextView tvOtherLabel;

    /**
     * Replaced in onInflate by the argument list, which may be null.
     */
    protected List<T> popularDataList = new ArrayList<>();
    /**
     * Stays null when there are no popular cities; onQueryTextChange uses that to never show the
     * empty section.
     */
    protected CityAdapter<T> popularCityAdapter;

    public BusCitySearchFragment() {
    }

    /**
     * Any exception from show() is logged and swallowed, so the caller gets no signal that the
     * dialog did not appear.
     */
    public static <T extends Parcelable> void showBusSearchViewFragment(@NonNull FragmentManager fragmentManager,
                                                                              List<T> dataList,
                                                                              List<T> popularDataList,
                                                                              @NonNull SearchViewCallback<T> searchViewCallback) {
        BusCitySearchFragment<T> searchFragment =
                BusCitySearchFragment.newFragmentInstance(dataList, popularDataList);
        searchFragment.setSearchViewCallback(searchViewCallback);
        try {
            searchFragment.show(fragmentManager, "BusCitySearchFragment");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Both lists must be ArrayList instances, or the casts throw a ClassCastException.
     */
    public static <T extends Parcelable> BusCitySearchFragment<T>
    newFragmentInstance(List<T> dataList, List<T> popularDataList) {
        BusCitySearchFragment<T> fragment = new BusCitySearchFragment<>();

        Bundle args = new Bundle();
        args.putParcelableArrayList("data-list", (ArrayList<T>) dataList);
        args.putParcelableArrayList(ARG_POPULAR_DATA_LIST, (ArrayList<T>) popularDataList);
        fragment.setArguments(args);

        fragment.setStyle(STYLE_NORMAL, R.style.SearchDialogTheme);

        return fragment;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Hides the grid on the first typed character and shows it again when the query is empty,
        // if there are popular cities. The visibility checks skip redundant toggles. The
        // superclass still runs the filtering afterwards.
        if (newText.length() > 0 && cvPopularcityCard.getVisibility() == VISIBLE) {
            togglePopularList(false);
        } else if (newText.length() == 0 && cvPopularcityCard.getVisibility() == GONE && popularCityAdapter != null) {
            togglePopularList(true);
        }
        return super.onQueryTextChange(newText);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bus_city_search;
    }

    @Override
    protected void onInflate() {
        cityAdapter.setLayoutRes(R.layout.item_bus_city_name);

        popularDataList = getArguments().getParcelableArrayList(ARG_POPULAR_DATA_LIST);

        // A null or empty popular list hides the section and leaves popularCityAdapter null, so
        // clearing the query never shows the section.
        if (popularDataList == null || popularDataList.size() == 0){
            togglePopularList(false);
        } else {
            popularCityAdapter = new CityAdapter<>(getActivity(),
                    popularDataList, this, R.layout.item_bus_city_name);
            // Two columns; the divider decoration is also given 2 so its spacing matches the grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rcvPopularList.setLayoutManager(gridLayoutManager);
            rcvPopularList.setAdapter(popularCityAdapter);

            Drawable dividerDrawable = getActivity().getResources().getDrawable(R.drawable.divider);
            rcvPopularList.addItemDecoration(new GridDividerItemDecoration(dividerDrawable,
                    dividerDrawable, 2));
            togglePopularList(true);
        }

        // Turns off nested scrolling on both lists, so their scroll events are not passed to a
        // nested-scrolling parent.
        rcvSearchableList.setNestedScrollingEnabled(false);
        rcvPopularList.setNestedScrollingEnabled(false);
    }
    /**
     * The labels change together with the card, so a label never appears without its card.
     */
    void togglePopularList(boolean show){
        int visibility = show ? VISIBLE : GONE;
        cvPopularcityCard.setVisibility(visibility);
        tvPopularLabel.setVisibility(visibility);
        tvOtherLabel.setVisibility(visibility);
    }
}
