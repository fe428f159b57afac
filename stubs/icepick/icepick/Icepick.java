/* Stand-in for the Icepick library: finds the generated X$$Icepick class of a target, walking up
 * its class chain, and lets it save or restore the target's @State fields. */
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class Icepick {
  private static final Injector.Object<java.lang.Object> NONE = new Injector.Object<>();
  private static final Map<Class<?>, Injector.Object<java.lang.Object>> INJECTORS = new HashMap<>();

  private Icepick() {
  }

  public static <T> void saveInstanceState(T target, Bundle state) {
    injectorFor(target.getClass()).save(target, state);
  }

  public static <T> void restoreInstanceState(T target, Bundle state) {
    injectorFor(target.getClass()).restore(target, state);
  }

  @SuppressWarnings("unchecked")
  private static Injector.Object<java.lang.Object> injectorFor(Class<?> cls) {
    Injector.Object<java.lang.Object> injector = INJECTORS.get(cls);
    if (injector != null) return injector;
    String name = cls.getName();
    if (cls == java.lang.Object.class || name.startsWith("android.") || name.startsWith("androidx.")) {
      injector = NONE;
    } else {
      try {
        injector = (Injector.Object<java.lang.Object>) Class.forName(name + "$$Icepick")
            .getDeclaredConstructor().newInstance();
      } catch (ClassNotFoundException e) {
        injector = injectorFor(cls.getSuperclass());
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to create the state injector of " + name, e);
      }
    }
    INJECTORS.put(cls, injector);
    return injector;
  }
}
