/* Stand-in for Google Play services Tasks: called when a Task finishes. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
