/* Stand-in for the Icepick library: the base of the generated X$$Icepick classes and the helper
 * that they call to put and get values under prefixed keys. */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

  public static class Object<T> extends Injector {
    public void restore(T target, Bundle state) {
    }

    public void save(T target, Bundle state) {
    }
  }

  public static class Helper {
    private final String prefix;
    private final Map<String, Bundler<?>> bundlers;

    /**
     * This stub stores the bundlers but never reads them, and it has no methods that use them,
     * whereas Icepick's helper also puts and gets a field's value through that field's custom
     * Bundler.
     */
    public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
      this.prefix = prefix;
      this.bundlers = bundlers;
    }

    public boolean getBoolean(Bundle state, String key) {
      return state.getBoolean(prefix + key);
    }

    public void putBoolean(Bundle state, String key, boolean value) {
      state.putBoolean(prefix + key, value);
    }

    public int getInt(Bundle state, String key) {
      return state.getInt(prefix + key);
    }

    public void putInt(Bundle state, String key, int value) {
      state.putInt(prefix + key, value);
    }

    public double getDouble(Bundle state, String key) {
      return state.getDouble(prefix + key);
    }

    public void putDouble(Bundle state, String key, double value) {
      state.putDouble(prefix + key, value);
    }

    public String getString(Bundle state, String key) {
      return state.getString(prefix + key);
    }

    public void putString(Bundle state, String key, String value) {
      state.putString(prefix + key, value);
    }

    public <P extends Parcelable> P getParcelable(Bundle state, String key) {
      return state.getParcelable(prefix + key);
    }

    public void putParcelable(Bundle state, String key, Parcelable value) {
      state.putParcelable(prefix + key, value);
    }

    public <P extends Parcelable> ArrayList<P> getParcelableArrayList(Bundle state, String key) {
      return state.getParcelableArrayList(prefix + key);
    }

    public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
      state.putParcelableArrayList(prefix + key, value);
    }

    public Serializable getSerializable(Bundle state, String key) {
      return state.getSerializable(prefix + key);
    }

    public void putSerializable(Bundle state, String key, Serializable value) {
      state.putSerializable(prefix + key, value);
    }
  }
}
