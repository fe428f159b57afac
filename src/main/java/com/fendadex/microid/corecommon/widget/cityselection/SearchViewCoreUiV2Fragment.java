/*
 * Shows a full-screen dialog that lists Parcelable items, narrows them as the user types and hands
 * the tapped item to a caller-supplied callback. The static show helper builds the fragment
 * through newInstance, which puts the list in the arguments bundle, and attaches the callback
 * before showing it. onCreateView binds the views, reads the list back and wires the toolbar
 * SearchView so each text change reruns a case-insensitive prefix filter and feeds the result to
 * the adapter. A selection or the back arrow hides the keyboard and dismisses the dialog; the
 * reset label clears the query.
 */
package com.fendadex.microid.corecommon.widget.cityselection;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendadex.microid.corecommon.R;
import com.fendadex.microid.corecommon.R2;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements both adapter listener interfaces, but only a CityCoreUiV2Adapter is built here, with
 * this fragment as its listener.
 */
public class SearchViewCoreUiV2Fragment<T extends Parcelable> extends DialogFragment
        implements SearchView.OnQueryTextListener,
        CityAdapter.CitySelectionListener<T>, CityCoreUiV2Adapter.CitySelectionListener<T> {

  protected static final String ARG_DATA_LIST = "data-list";

  @BindView(R2.id.toolbar) protected Toolbar toolbar;
  @BindView(R2.id.rcv_searchable_list) protected RecyclerView rcvSearchableList;

  /**
   * Held as a field because resetOnCLick needs it after onCreateView; it is null until
   * onCreateView runs.
   */
  protected SearchView searchView;
  /**
   * onQueryTextChange filters this field, not the rows the adapter currently shows.
   */
  protected List<T> dataList = new ArrayList<>();
  protected CityCoreUiV2Adapter<T> cityAdapter;
  /**
   * May be null; only setSearchViewCallback assigns it, and onCitySelected skips the call when it
   * is null.
   */
  protected SearchViewCallback<T> searchViewCallback;

  public static <T extends Parcelable> void showSearchViewCoreUiV2Fragment(
      FragmentManager fragmentManager, List<T> dataList,
      SearchViewCallback<T> searchViewCallback) {

    SearchViewCoreUiV2Fragment<T> fragment = newInstance(dataList);
    fragment.setSearchViewCallback(searchViewCallback);
    // Any exception from show is logged through Timber and swallowed, so the caller gets no sign
    // that the dialog did not appear.
    try {
      fragment.show(fragmentManager, "search_view_fragment");
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  public static <T extends Parcelable> SearchViewCoreUiV2Fragment<T> newInstance(List<T> dataList) {
    SearchViewCoreUiV2Fragment<T> fragment = new SearchViewCoreUiV2Fragment<>();
    Bundle arguments = new Bundle();
    // The cast requires callers to pass an ArrayList; any other List implementation fails here
    // with a ClassCastException.
    arguments.putParcelableArrayList(ARG_DATA_LIST, (ArrayList<T>) dataList);
    fragment.setArguments(arguments);
    fragment.setStyle(STYLE_NORMAL, R.style.SearchDialogTheme);
    return fragment;
  }

  /**
   * Keeps the items whose lowercased toString starts with the lowercased query, in their original
   * order. For the query "ja", "Jakarta" is kept and "West Java" is dropped, because only the
   * prefix counts. An empty query matches every item.
   */
  private static <T> List<T> filter(List<T> dataList, String query) {
    final String lowerCaseQuery = query.toLowerCase();

    final List<T> filteredModelList = new ArrayList<>();
    for (T model : dataList) {
      String text = model.toString().toLowerCase();
      if (text.startsWith(lowerCaseQuery)) {
        filteredModelList.add(model);
      }
    }
    return filteredModelList;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // A dialog restored after recreation has no callback to take a pick, so it closes.
    if (savedInstanceState != null && searchViewCallback == null) {
      dismiss();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The layout comes from getLayoutRes so a subclass can swap it, but it must still contain the
    // toolbar, list and reset views that ButterKnife binds.
    View rootView = inflater.inflate(getLayoutRes(), container, false);
    ButterKnife.bind(this, rootView);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    toolbar.inflateMenu(R.menu.menu_city_selection);
    toolbar.setNavigationOnClickListener(view -> hideKeyboardAndDismiss());

    MenuItem menuItem = toolbar.getMenu().findItem(R.id.action_search);
    // The calls below keep the field expanded and as wide as the toolbar allows instead of
    // collapsing to an icon, so typing can start at once.
    searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
    searchView.setQueryHint("Search");
    searchView.setMaxWidth(Integer.MAX_VALUE);
    searchView.setIconifiedByDefault(false);
    searchView.setIconified(false);
    searchView.onActionViewExpanded();
    searchView.setOnQueryTextListener(this);

    dataList = (getArguments().getParcelableArrayList(ARG_DATA_LIST));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    rcvSearchableList.setLayoutManager(layoutManager);
    cityAdapter =
        new CityCoreUiV2Adapter<>(getActivity(), dataList, this);
    rcvSearchableList.setAdapter(cityAdapter);

    // Runs last, after the views are bound and the adapter is attached, so an override can rely on
    // both.
    onInflate();

    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getDialog().getWindow() != null) {
      getDialog().getWindow().getAttributes().windowAnimations = R.style.SearchDialogTheme;
    }
  }

  @Override
  public void onStart() {
    // Runs after super.onStart, when the dialog window exists, and stretches it to fill the screen
    // in both directions.
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      if (dialog.getWindow() != null) {
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
      }
    }
  }

  @Override
  public void onCitySelected(T model) {
    if (searchViewCallback != null) {
      // The item is delivered before the dialog is dismissed.
      searchViewCallback.onItemSelected(model);
    }
    hideKeyboardAndDismiss();
  }

  @Override
  public boolean onQueryTextSubmit(String s) {
    // Returning false leaves submit handling to the SearchView; filtering already happens on every
    // change.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    // Every keystroke rebuilds the filtered list in full and hands it to the adapter; returning
    // true marks the change as handled.
    List<T> filteredList = filter(dataList, query);
    cityAdapter.replaceAll(filteredList);
    return true;
  }

  public void setSearchViewCallback(SearchViewCallback<T> searchViewCallback) {
    this.searchViewCallback = searchViewCallback;
  }

  protected void hideKeyboardAndDismiss() {
    // Requires an attached activity, since getActivity() is dereferenced here.
    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    View view = getActivity().getCurrentFocus();
    // The keyboard is hidden only when a view in the activity has focus; dismiss runs either way.
    if (view != null) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    dismiss();
  }

  protected int getLayoutRes() {
    return R.layout.fragment_search_view;
  }

  @OnClick(R2.id.tv_reset)
  public void resetOnCLick() {
    // An empty query with submit set to true fires onQueryTextChange with "", which matches every
    // item and restores the full list; onQueryTextSubmit is also called and returns false.
    searchView.setQuery("", true);
  }
  protected void onInflate() {

  }


  /**
   * Receives the tapped item just before the dialog closes.
   */
  public interface SearchViewCallback<T> {
    void onItemSelected(T item);
  }
}
