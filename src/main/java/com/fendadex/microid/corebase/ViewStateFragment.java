/*
 * Base fragment that runs its hooks in a fixed order and shows BaseView states in its page.
 * onCreate restores Icepick fields and passes the arguments to initArguments only when there are
 * some. onViewCreated binds, injects, then calls initViews and onReady. onDestroyView calls
 * destroyPresenter and then unbinds. The MultiStateView is looked up from the current root view on
 * each call, so once the view is gone, state calls do nothing and messages fall back to a toast.
 * That toast is skipped when the fragment has no context.
 */
package com.fendadex.microid.corebase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import icepick.Icepick;

import com.fendadex.microid.corecommon.widget.MultiStateView;

/**
 * Base of every page: restores state and reads the arguments on create; on its view it binds,
 * injects, then calls initViews and onReady. BaseView states go to the MultiStateView of the page
 * when it has one, else errors become toasts.
 */
public abstract class ViewStateFragment extends Fragment implements BaseView {

    /**
     * Set in onViewCreated and null before it; onDestroyView checks it so an early teardown does
     * not fail.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Icepick.restoreInstanceState(this, savedInstanceState);
        if (getArguments() != null) initArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Injection runs on every view creation, after binding and before initViews; the default
        // does nothing.
        initDependencies();
        initViews();
        onReady();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // The presenter is released while the bound fields still point at views; unbind clears
        // them afterward.
        destroyPresenter();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    protected abstract int getContentLayout();

    protected void initArguments(Bundle arguments) {
    }

    protected void initDependencies() {
    }

    protected abstract void initViews();

    protected abstract void onReady();

    protected abstract void destroyPresenter();

    /**
     * Returns null when there is no view yet or the page layout has no multi_state_view.
     */
    private MultiStateView stateView() {
        View root = getView();
        return root != null ? root.findViewById(R.id.multi_state_view) : null;
    }

    @Override
    public void showProgress() {
        MultiStateView v = stateView();
        if (v != null) v.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void showContent() {
        MultiStateView v = stateView();
        if (v != null) v.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError(String message) {
        MultiStateView v = stateView();
        if (v == null) {
            showToast(message);
            return;
        }
        // The text is set before the switch, so the error appears with its message.
        v.setErrorText(message);
        v.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty(String message) {
        MultiStateView v = stateView();
        if (v == null) {
            showToast(message);
            return;
        }
        v.setEmptyText(message);
        v.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showToast(String message) {
        // getContext is null while the fragment is detached, and then no toast is made.
        if (getContext() != null) Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toggleAsyncProgress(boolean show) {
        MultiStateView v = stateView();
        if (v != null) v.setProgressVisible(show);
    }
}
