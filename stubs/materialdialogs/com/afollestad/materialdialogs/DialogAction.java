/* Stand-in for the material-dialogs library: which button of a MaterialDialog was pressed. */
package com.afollestad.materialdialogs;

public enum DialogAction {
  POSITIVE,
  NEGATIVE
}
