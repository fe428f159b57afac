/* Stand-in for the material-dialogs library (0.9.x API): an AlertDialog built from a title,
 * content or custom view and two buttons, each button dismissing it after its callback. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * Built on AlertDialog in this stub; the library's MaterialDialog derives from Dialog through its
 * own DialogBase and lays out its views itself.
 */
public class MaterialDialog extends AlertDialog {

  private MaterialDialog(Builder builder) {
    super(builder.context);
    if (builder.title != null) setTitle(builder.title);
    if (builder.content != null) setMessage(builder.content);
    if (builder.customView != null) setView(builder.customView);
    setCancelable(builder.cancelable);
    if (builder.positiveText != null) {
      setButton(BUTTON_POSITIVE, builder.positiveText,
          (dialog, which) -> press(builder.onPositive, DialogAction.POSITIVE));
    }
    if (builder.negativeText != null) {
      setButton(BUTTON_NEGATIVE, builder.negativeText,
          (dialog, which) -> press(builder.onNegative, DialogAction.NEGATIVE));
    }
  }

  private void press(SingleButtonCallback callback, DialogAction action) {
    if (callback != null) callback.onClick(this, action);
  }

  public interface SingleButtonCallback {
    void onClick(MaterialDialog dialog, DialogAction which);
  }

  public static class Builder {
    private final Context context;
    private CharSequence title;
    private CharSequence content;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private SingleButtonCallback onPositive;
    private SingleButtonCallback onNegative;
    private View customView;
    private boolean cancelable = true;

    public Builder(Context context) {
      this.context = context;
    }

    public final Context getContext() {
      return context;
    }

    public Builder title(CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder content(CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder positiveText(CharSequence text) {
      positiveText = text;
      return this;
    }

    public Builder negativeText(CharSequence text) {
      negativeText = text;
      return this;
    }

    public Builder onPositive(SingleButtonCallback callback) {
      onPositive = callback;
      return this;
    }

    public Builder onNegative(SingleButtonCallback callback) {
      onNegative = callback;
      return this;
    }

    public Builder cancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    /**
     * wrapInScrollView is ignored in this stub, whereas material-dialogs places the custom view
     * inside a ScrollView when it is true.
     */
    public Builder customView(View view, boolean wrapInScrollView) {
      customView = view;
      return this;
    }

    public MaterialDialog build() {
      return new MaterialDialog(this);
    }

    public MaterialDialog show() {
      MaterialDialog dialog = build();
      dialog.show();
      return dialog;
    }
  }
}
