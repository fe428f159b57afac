/* Stand-in for Google Play services Tasks, as the Firebase stand-ins use it: an already finished
 * task that hands itself to each completion listener at once. */
package com.google.android.gms.tasks;

public final class Task<T> {
  private final boolean successful;

  public Task(boolean successful) {
    this.successful = successful;
  }

  public boolean isSuccessful() {
    return successful;
  }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
